/*
 * Holds the signed-in user's profile and finance figures in memory and mirrors selected fields
 * into PreferenceStore. Each update is announced on the default EventBus. Loading is a two-step
 * chain: requestUserInfo or refreshUserInfo asks UserApi for account details, and
 * onReturnSucceedResult passes the "data" payload to saveUserData. It then immediately asks for
 * finance data, whose reply goes to saveFinanceData. The request codes 0 and 1 route replies,
 * because the single UserApi instance reports every result to this object. clearUserFields and
 * clearSession reverse the process by nulling stored keys and in-memory fields.
 */
package com.telvoto.android.data;

import android.content.Context;

import com.google.gson.Gson;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.UserApi;
import com.telvoto.android.bean.Bank;
import com.telvoto.android.bean.User;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.TelvoToActivity;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class UserManager implements ResultCallback {
    protected final static String TAG = "UserApi";

    /**
     * These are the key strings used for PreferenceStore. Other code reads them through
     * getStoredValue, and clearUserFields nulls most of them together.
     */
    public static final String realName = "realName";
    public static final String userName = "userName";
    public static final String email = "email";
    public static final String emailActivate = "emailActivate";
    public static final String idNoAuthCount = "idNoAuthCount";
    public static final String idNo = "idNo";
    public static final String cardNo = "cardNo";
    public static final String encryptCardNo = "encryptCardNo";
    public static final String bankName = "bankName";
    public static final String totalSum = "totalSum";
    public static final String usableSum = "usableSum";
    public static final String rebateSum = "rebateSum";
    public static final String idNoAuthStatus = "idNoAuthStatus";
    public static final String isWithdrawAuth = "isWithdrawAuth";
    public static final String redRewardSum = "redRewardSum";
    public static final String rewardCoupons = "rewardCoupons";
    /**
     * These codes tag UserApi calls so that onReturnSucceedResult can tell account replies (0)
     * from finance replies (1).
     */
    private static int userRequestCode = 0;
    private static int financeRequestCode = 1;

    /**
     * Created eagerly when the class loads. The constructor is public, though, so other instances
     * can exist, each with its own UserApi and callback.
     */
    private static UserManager instance = new UserManager();
    public User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserInfo userInfo;

    /**
     * Lazily creates an empty UserInfo so the save and clear methods can always call setters on
     * it. peekUserInfo returns the raw field without creating one.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * getStoredValue and getStoredText read the same PreferenceStore value, and both return "" for
     * missing keys.
     */
    public static String getStoredValue(String key) {
        return PreferenceStore.getValue(key);
    }

    public static String getStoredText(String key) {
        return PreferenceStore.getValue(key);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Reads SecurityApp.getAppContext() during instance construction, so the application context
     * is captured at that moment.
     */
    private UserApi request = new UserApi(SecurityApp.getAppContext());



    public UserManager() {
        // Registers this object as the receiver of every UserApi result, which is what drives the
        // onReturnSucceedResult chain.
        request.setCallback(this);
    }


    /**
     * Starts the chain; on success, the finance request follows automatically.
     */
    public void requestUserInfo() {
        request.getAccountDetail(userRequestCode);
    }

    public void refreshUserInfo() {
        request.getAccountDetail(userRequestCode);
    }



    /**
     * Calls getUnreadCount under financeRequestCode, so saveFinanceData parses the reply. The
     * account-detail step is skipped.
     */
    public void requestFinanceInfo() {
        request.getUnreadCount(financeRequestCode);
    }

    public void saveUserData(String json) {
        // Prior values are wiped first so that fields missing from the new payload keep no stale
        // data from a previous account. A failure here is logged and the save continues.
        try {
            clearUserFields();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Expects "user" and "bank" members. A missing one throws JSONException, which is
            // caught below; earlier writes stay in place and no event is posted.
            String userJson = jsonObject.getString("user");
            Gson gson = new Gson();
            user = gson.fromJson(userJson.toString(), User.class);
            // token holds the cell phone number, which is handed to DateUtils.setCellPhone.
            String token = user.getCellPhone();
            DateUtils.setUserId(user.getId());
            DateUtils.setCellPhone(token);
            PreferenceStore.putValue(this.realName, user.getRealName());
            PreferenceStore.putValue(this.isWithdrawAuth, user.getIsWithdrawAuth());
            PreferenceStore.putValue(this.userName, user.getUserName());
            PreferenceStore.putValue(this.email, user.getEmail());
            PreferenceStore.putValue(this.emailActivate, user.getEmailActivate());
            PreferenceStore.putValue(this.idNoAuthCount, user.getIdNoAuthCount());
            PreferenceStore.putValue(this.idNoAuthStatus, user.getIdNoAuthStatus());
            PreferenceStore.putValue(this.idNo, user.getIdNo());
            PreferenceStore.putValue(this.redRewardSum, user.getRedRewardSum());
            PreferenceStore.putValue(UserManager.rewardCoupons, user.getRewardCoupons());

            Calendar c = Calendar.getInstance();
            if (StringUtils.isNotEmpty(user.getBirthday())) {
                // Takes the first four characters as the birth year and subtracts it from the
                // current year, ignoring month and day. A birth year 10 below the current year
                // yields 10. A non-numeric prefix throws NumberFormatException, which the
                // JSONException handler does not catch.
                int year = Integer.parseInt(user.getBirthday().substring(0, 4));
                int age = c.get(Calendar.YEAR) - year;
                getUserInfo().setAge(age);
            } else {
                getUserInfo().setAge(0);
            }
            String bankJson = jsonObject.getString("bank");
            // BankListType supplies the List<Bank> generic type that Gson needs, since List.class
            // alone would lose the element type.
            Type type = new BankListType(this).getType();
            List<Bank> list = gson.fromJson(bankJson.toString(), type);
            // Only the first bank in the list is used. An empty or null list removes the card keys
            // instead.
            if (list != null && list.size() > 0) {
                getUserInfo().setBankId(list.get(0).getId());
                getUserInfo().setCardStatus(list.get(0).getCardStatus());
                getUserInfo().setReason(list.get(0).getReason());
                PreferenceStore.putValue(this.cardNo, list.get(0).getCardNo());
                PreferenceStore.putValue(this.bankName, list.get(0).getBankName());
                // The in-memory encrypted number is derived locally from cardNo, while the stored
                // encryptCardNo key takes the value sent by the server.
                getUserInfo().setEncryptCardNo(StringUtils.encryptCardNo(list.get(0).getCardNo()));
                PreferenceStore.putValue(this.encryptCardNo, list.get(0).getEncryptCardNo());
            } else if (list == null || list.size() == 0) {
                PreferenceStore.putValue(this.cardNo, null);
                PreferenceStore.putValue(this.bankName, null);
                PreferenceStore.putValue(this.encryptCardNo, null);
            }
            // Subscribers receive the User object itself. This post happens only if every step
            // above succeeded.
            EventBus.getDefault().post(user);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getString throws JSONException on a missing key, so a partial payload stops partway.
     * Earlier fields are updated and later ones are left unchanged, with no JSON saved and no
     * event posted.
     */
    public void saveFinanceData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String totalWillReceivePI = jsonObject.getString("totalWillReceivePI");
            getUserInfo().setTotalWillReceivePI(totalWillReceivePI);
            String totalInterest = jsonObject.getString("totalInterest");
            getUserInfo().setTotalInterest(totalInterest);
            String totalProperty = jsonObject.getString("totalProperty");
            getUserInfo().setTotalProperty(totalProperty);
            getUserInfo().setRewardAmount(jsonObject.getString("rewardAmount"));
            String totalFinalceMoney = jsonObject.getString("totalFinalceMoney");
            getUserInfo().setTotalFinalceMoney(totalFinalceMoney);
            String userFinanceMap = jsonObject.getString("userFinanceMap");
            // userFinanceMap, fundPlanMap and debtMap are nested objects. getString returns their
            // text, which is parsed again here.
            JSONObject userFinanceMapJSONObject = new JSONObject(userFinanceMap);
            getUserInfo().setUsableSum(userFinanceMapJSONObject.getString("usableSum"));
            // Only usableSum, totalSum and rebateSum are persisted; the other finance fields live
            // only in UserInfo.
            PreferenceStore.putValue(this.usableSum, getUserInfo().getUsableSum());
            getUserInfo().setTotalSum(userFinanceMapJSONObject.getString("totalSum"));
            PreferenceStore.putValue(this.totalSum, getUserInfo().getTotalSum());
            getUserInfo().setRebateSum(userFinanceMapJSONObject.getString("rebateSum"));
            PreferenceStore.putValue(this.rebateSum, getUserInfo().getRebateSum());
            getUserInfo().setFreezeSum(userFinanceMapJSONObject.getString("freezeSum"));
            String fundPlanMap = jsonObject.getString("fundPlanMap");
            JSONObject fundPlanMapJSONObject = new JSONObject(fundPlanMap);
            getUserInfo().setLjb_ordinaryDebtInvestTotal(fundPlanMapJSONObject.getString("totalLeftAmount"));
            getUserInfo().setLjb_profitRate(fundPlanMapJSONObject.getString("averageYield"));
            getUserInfo().setLjb_hasNumbers(fundPlanMapJSONObject.getString("bitCount"));
            getUserInfo().setTotalInvest(fundPlanMapJSONObject.getString("totalInvest"));
            getUserInfo().setTotalEarnings(fundPlanMapJSONObject.getString("totalEarnings"));
            String debtMap = jsonObject.getString("debtMap");
            JSONObject debtMapJSONObject = new JSONObject(debtMap);
            getUserInfo().setDebt_ordinaryDebtInvestTotal(debtMapJSONObject.getString("ordinaryDebtInvestTotal"));
            getUserInfo().setDebt_profitRate(debtMapJSONObject.getString("profitRate"));
            getUserInfo().setDebt_hasNumbers(debtMapJSONObject.getString("hasNumbers"));
            getUserInfo().setDebt_totalInterest(debtMapJSONObject.getString("totalInterest"));
            getUserInfo().setWithdrawApply(jsonObject.getString("withdrawApply"));
            // The raw payload is saved through DateUtils only after every field parsed.
            // clearSession later erases it by saving null.
            DateUtils.saveFinanceJson(SecurityApp.appContext, json);
            EventBus.getDefault().post(getUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the device with code -1 through a new UserApi that has no callback set here, then
     * marks the device unregistered before clearing the session.
     */
    public void logout(Context context) {
        new UserApi(context).reportDevice(-1);
        PreferenceStore.setPreRegisteredDevice(context, false);
        clearSession();
    }

    public void clearSession() {
        UserSession.setAccessToken("");
        UserSession.setRefreshToken("");
        clearUserFields();
        TelvoToActivity.sessionExpired = true;
        // A login time of 0 and a null finance JSON reset the values DateUtils keeps for the
        // session.
        DateUtils.setLoginTime(SecurityApp.appContext, 0L);
        DateUtils.saveFinanceJson(SecurityApp.appContext, null);
        // Posted last, so subscribers receive the UserSession only after tokens, fields, login
        // time and finance JSON are already reset.
        EventBus.getDefault().post(UserSession.getInstance());
    }

    /**
     * Nulls each stored key, which removes it, and the in-memory finance fields. The user field
     * and UserInfo's bank, usable, total and rebate values are left as they are.
     */
    public void clearUserFields() {
        DateUtils.setCellPhone((String) null);
        DateUtils.setLoginAccount((String) null);
        PreferenceStore.putValue(this.realName, null);
        PreferenceStore.putValue(this.userName, null);
        PreferenceStore.putValue(this.email, null);
        PreferenceStore.putValue(this.emailActivate, null);
        PreferenceStore.putValue(this.idNoAuthCount, null);
        PreferenceStore.putValue(this.idNo, null);
        PreferenceStore.putValue(this.cardNo, null);
        PreferenceStore.putValue(this.bankName, null);
        PreferenceStore.putValue(this.totalSum, null);
        PreferenceStore.putValue(this.usableSum, null);
        PreferenceStore.putValue(this.rebateSum, null);
        PreferenceStore.putValue(this.idNoAuthStatus, null);
        PreferenceStore.putValue(this.encryptCardNo, null);
        PreferenceStore.putValue(this.isWithdrawAuth, null);

        PreferenceStore.putValue(this.redRewardSum, null);
        getUserInfo().setTotalInterest(null);
        getUserInfo().setTotalWillReceivePI(null);
        getUserInfo().setTotalFinalceMoney(null);
        getUserInfo().setFreezeSum(null);
        getUserInfo().setLjb_ordinaryDebtInvestTotal(null);
        getUserInfo().setLjb_profitRate(null);
        getUserInfo().setTotalInvest(null);
        getUserInfo().setTotalEarnings(null);
        getUserInfo().setLjb_hasNumbers(null);
        getUserInfo().setDebt_ordinaryDebtInvestTotal(null);
        getUserInfo().setDebt_profitRate(null);
        getUserInfo().setDebt_hasNumbers(null);
        getUserInfo().setDebt_totalInterest(null);
        getUserInfo().setAge(0);
        DateUtils.setUserId((String) null);
    }


    /**
     * Unlike getUserInfo, this never creates a UserInfo, so it returns null until one has been
     * made or set.
     */
    public UserInfo peekUserInfo() {
        return userInfo;
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // A null JSON body is ignored, and any other request code falls through with no effect.
        JSONObject jsonObject = response.getJson();
        if (null != jsonObject) {
            if (requestCode == userRequestCode) {
                try {
                    saveUserData(jsonObject.getString("data"));
                    // The finance request is chained only after the account data is saved, so
                    // within this chain finance results arrive second.
                    request.getUnreadCount(financeRequestCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == financeRequestCode) {
                try {
                    saveFinanceData(jsonObject.getString("data"));
                    // saveFinanceData already posted the UserInfo and saveUserData posted the
                    // user, so subscribers see each object twice per refresh. These posts still
                    // run even if saveFinanceData stopped partway, because it catches its own
                    // JSONException.
                    EventBus.getDefault().post(user);
                    EventBus.getDefault().post(userInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {

    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }
}
