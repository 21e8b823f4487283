/*
 * Builds and sends the app's account, security, bank-card and wallet requests. Each public method
 * fills a map of string parameters and hands it to a new HttpRequest, together with a request code
 * chosen by the caller and an endpoint from ApiUrls or ExtraApiUrls. Most methods add the access
 * token, which they read from PreferenceStore at call time; the sign-up, verification-code and
 * lookup calls send none. Results reach the callback returned by getCallback. Login is the
 * exception: it goes through UserApiCallback so that the returned tokens are saved first. login
 * and register also sign their parameters with HMAC-SHA1 through SignUtils, and logout reports the
 * device before dropping the local session.
 */
package com.telvoto.android.api;

import android.content.Context;
import android.text.TextUtils;

import com.telvoto.android.config.ApiUrls;
import com.telvoto.android.config.ExtraApiUrls;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.http.SignUtils;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps no state between requests. Every call builds its own parameter map and HttpRequest, so one
 * call never sees another's parameters. Results are told apart only by the request code passed
 * back to the callback.
 */
public class UserApi extends BaseApi {

    protected static final String TAG = "UserApi";

    /**
     * The context is handed to BaseApi. UserApiCallback later reads it back as api.context to
     * check the device's pre-registration flag and to upload device info.
     */
    public UserApi(Context ctx) {
        super(ctx);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(int requestCode) {
        // Sends an empty parameter map. No access token is attached here, unlike getAccountDetail.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.registerNoteUrl(), getCallback(), params);
    }

    /**
     * 获取账户信息
     */
    public void getAccountDetail(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The token is read each time the method runs, so a call made after logout sends whatever
        // PreferenceStore then returns for it.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.userInfoUrl(), getCallback(), params);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(int requestCode, String phone, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No access token is added. Only phone and type are sent, and both are passed through
        // unchecked, so null or empty values reach HttpRequest as given.
        params.put("phone", phone);
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyCodeUrl(), getCallback(), params);
    }

    /** 更新提现验证结果 */
    public void updateWithdrawAuth(int requestCode, String isWithdrawAuth) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // isWithdrawAuth is sent as the caller's string; it is not converted or validated here.
        params.put("isWithdrawAuth", isWithdrawAuth);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.updateWithdrawAuthUrl(), getCallback(), params);
    }

    /**
     * 登陆
     */
    public void login(int requestCode, String phone, String password) {
        ApiResponse<Object> response = new ApiResponse<Object>();

        // Both nonce and timestamp come from the millisecond clock, but through two separate
        // reads, so the two strings can differ by a millisecond or more.
        String nonce = String.valueOf(System.currentTimeMillis());
        String timestamp = String.valueOf(System.currentTimeMillis());

        // 时间戳固定为10位
        if (timestamp != null && timestamp.length() > 10) {
            // Current millisecond times have 13 digits, so this branch is the one that normally
            // runs. Keeping the first 10 characters gives whole seconds: 1234567890123 becomes
            // 1234567890.
            timestamp = timestamp.substring(0, 10);
        } else if (timestamp != null && timestamp.length() < 10) {
            // Pads a shorter value on the right with zeros up to 10 characters. The loop starts at
            // i = length and adds one zero per step until i reaches 10, so "12345" gets five zeros
            // and becomes "1234500000".
            for (int i = timestamp.length(); 10 - i > 0; i++) {
                timestamp += "0";
            }
        }
        // Digits carry no whitespace, so trim leaves the value as it is. From here on the
        // timestamp is exactly 10 characters long.
        timestamp = timestamp.trim();

        // Collects the eight OAuth and x_auth pairs that are signed. Platform, imei and channel
        // are added only to params later, so the signature does not cover them.
        Map<String, String> usersMap = new HashMap<String, String>();
        usersMap.put("oauth_consumer_key", "YOUR_CONSUMER_KEY");
        usersMap.put("oauth_nonce", nonce);
        usersMap.put("oauth_signature_method", "HMAC-SHA1");
        usersMap.put("oauth_timestamp", timestamp);
        usersMap.put("oauth_version", "1.0");
        usersMap.put("x_auth_model", "client_auth");
        usersMap.put("x_auth_password", password);
        usersMap.put("x_auth_username", phone);
        // Copies the entries in HashMap iteration order, which is not the order they were put in.
        // The order of pairs in the signed string is whatever SignUtils.joinParams produces from
        // this collection.
        Iterator<Map.Entry<String, String>> iterator = usersMap.entrySet().iterator();
        Collection<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>();
        while (iterator.hasNext()) {
            entries.add(iterator.next());
        }

        String str = SignUtils.joinParams(entries);
        // Signs the joined string with HMAC-SHA1, keyed by the consumer secret. The server can
        // verify it only by rebuilding the same string from the same eight values.
        String signatureData = SignUtils.hmacSha1Sign(str, "YOUR_CONSUMER_SECRET");

        // Repeats the signed pairs word for word, so the server receives exactly the values that
        // went into the signature. Changing a value here without changing it in usersMap makes the
        // signature stop matching.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("oauth_consumer_key", "YOUR_CONSUMER_KEY");
            params.put("oauth_nonce", nonce);
            params.put("oauth_signature_method", "HMAC-SHA1");
            params.put("oauth_timestamp", timestamp);
            params.put("oauth_version", "1.0");
            params.put("x_auth_model", "client_auth");
            params.put("x_auth_password", password);
            params.put("x_auth_username", phone);
            params.put("oauth_signature", signatureData);

            // These three extras travel with the login request but are not covered by
            // oauth_signature.
            params.put("platform", "Android");
            params.put("imei", DensityUtil.getDeviceId2());
            params.put("channel", "yingyongbao");

        } catch (Exception e) {
        }

        // Uses UserApiCallback instead of getCallback so that the access and refresh tokens are
        // stored before the caller's own callback sees the login result.
        ResultCallback back = new UserApiCallback(this);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.accessTokenUrl(), back, params);
    }

    /**
     * 注册
     */
    public void register(int requestCode, String phone, String nickName, String password, String payPasword, String verifyCode, String recommendPhone) {
        // Builds the sign-up signature text by joining seven fields with "&" in a fixed order:
        // secret, key, phone, password, nickName, payPasword and verifyCode. For example, secret
        // S, key K, phone 1, password p, nickname n, pay password q and code 9 give
        // "S&K&1&p&n&q&9". recommendPhone is not included, so the signature does not cover it.
        StringBuffer sb = new StringBuffer();
        String secret = "YOUR_CONSUMER_SECRET";
        String key = "YOUR_CONSUMER_KEY";
        sb.append(secret).append("&").append(key).append("&").append(phone).append("&").append(password).append("&").append(nickName).append("&").append(payPasword).append("&")
                .append(verifyCode);
        // The consumer secret is both the HMAC key and the first segment of the text being signed.
        String signature = SignUtils.hmacSha1Sign(sb.toString(), secret);
        HashMap<String, String> params = new HashMap<String, String>();

        // Only the consumer key and the signature are sent, not the full OAuth set that login
        // uses. There is no nonce and no timestamp.
        params.put("oauth_consumer_key", key);

        params.put("phone", phone);
        params.put("password", password);
        params.put("nick_name", nickName);
        params.put("pay_password", payPasword);
        params.put("verify_code", verifyCode);
        params.put("oauth_signature", signature);
        params.put("platform", "Android");
        params.put("imei", DensityUtil.getDeviceId2());
        params.put("channel", "yingyongbao");
        // The referral phone is sent only when it is non-empty, so a blank referral is left out of
        // the request rather than sent as an empty value.
        if (StringUtils.isNotEmpty(recommendPhone)) {
            params.put("recommendPhone", recommendPhone);
        }
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.registerUrl(), getCallback(), params);
    }

    /**
     * 设置真实姓名
     */
    public void setRealName(int requestCode, String realName, String idNo) {
        HashMap<String, String> params = new HashMap<String, String>();
        // realName and idNo are sent as given. This method does not store idNo; bindBankCard later
        // reads an idNo value from PreferenceStore on its own.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("realName", realName);
        params.put("idNo", idNo);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyUserRealNameUrl(), getCallback(), params);
    }

    /**
     * 判断类型
     */
    public void queryBankType(int requestCode, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // type is sent even when null or empty. queryTypeStatus, by contrast, leaves the key out
        // when it is empty.
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.sendBankCodeUrl(), getCallback(), params);
    }

    /**
     * 验证手机
     */
    public void verifyPhone(int requestCode, String verifyCode, String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The phone goes under the key verifyPhone and the code under verifyCode. checkPhoneCode
        // sends a similar pair under phone and code, so the keys differ between the two calls.
        params.put("verifyCode", verifyCode);
        params.put("verifyPhone", phone);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyBankCodeUrl(), getCallback(), params);
    }

    /**
     * 获取实名认证状态
     */
    public void getRealNameStatus(int requestCode) {
        // Sends no parameters at all, not even the access token.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.bankGetUrl(), getCallback(), params);
    }

    /**
     * 选择开户银行
     */
    public void selectBank(int requestCode, String bankId, String cityId, String bankName) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The keys here are the lower-case bankid and cityid, while bindBankCard uses bankId. Each
        // endpoint has its own spelling, so the keys cannot be unified without breaking one of
        // them.
        params.put("bankid", bankId);
        params.put("cityid", cityId);
        params.put("bankName", bankName);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.bankQueryUrl(), getCallback(), params);
    }

    /**
     * 获取银行列表
     */
    public void getBankList(int requestCode) {
        // Empty map and no token, the same as getRealNameStatus and getBalance.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.cityUrl(), getCallback(), params);
    }

    /**
     * 获取城市列表
     */
    public void getCityList(int requestCode, String parentId) {
        HashMap<String, String> params = new HashMap<String, String>();
        // parentId is the only parameter. It is passed through unchecked and sent without an
        // access token.
        params.put("parentId", parentId);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.cityListUrl(), getCallback(), params);
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(int requestCode, String cardNo, String confirmCardNo, String bankId, String bankName, String bankPro, String bankCity, String verifyCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // confirmCardNo is sent next to cardNo without being compared to it; this method performs
        // no equality check.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("cardNo", cardNo);
        params.put("confirmCardNo", confirmCardNo);
        params.put("bankId", bankId);
        params.put("bankName", bankName);
        params.put("bankProvince", bankPro);
        params.put("bankCity", bankCity);
        params.put("verifyCode", verifyCode);
        // The ID number is not a parameter of this method. It is read from PreferenceStore under
        // the key idNo, so it carries whatever value was last saved there.
        params.put("idNo", PreferenceStore.getValue("idNo"));

        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.addBankInfoUrl(), getCallback(), params);
    }

    /**
     * 账户充值
     */
    public void recharge(int requestCode, String payMoney) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // payMoney is the amount as the caller formatted it. No parsing or range check happens
        // before it is sent.
        params.put("payMoney", payMoney);

        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.generateOrderUrl(), getCallback(), params);
    }

    /**
     * 账户提现
     */
    public void withdraw(int requestCode, String payMoney) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Uses the same payMoney key as recharge but a different endpoint.
        params.put("payMoney", payMoney);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.generateOrderV2Url(), getCallback(), params);
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(int requestCode, String payPassword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Shares its endpoint with changePassword. This call sends the new value under payPassword
        // and sends no old password, while changePassword uses the keys password and oldPassword.
        params.put("payPassword", payPassword);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyPayPasswordUrl(), getCallback(), params);
    }

    /**
     * 重置支付密码
     */
    public void resetPayPassword(int requestCode, String newPayPwd, String identityId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("payPassword", newPayPwd);
        // The identity number goes under idCard, the same key used by verifyPayPasswordIdentity,
        // checkIdCard and resetPassword.
        params.put("idCard", identityId);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyPayPasswordIdCardUrl(), getCallback(), params);
    }

    /**
     * 验证支付身份
     */
    public void verifyPayPasswordIdentity(int requestCode, String payPwd, String idCard, String phone, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("payPassword", payPwd);
        params.put("idCard", idCard);
        params.put("phone", phone);
        // All five values, including the caller's type, are sent together in a single request.
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyUserTelVerifyUrl(), getCallback(), params);
    }

    /**
     * 验证手机
     */
    public void checkPhoneCode(int requestCode, String phone, String phoneCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("phone", phone);
        // The SMS code goes under the key code, not phoneCode.
        params.put("code", phoneCode);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyUserTelUrl(), getCallback(), params);
    }

    /**
     * 修改支付密码
     */
    public void changePassword(int requestCode, String newPassword, String oldPassword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The keys password and oldPassword are the same ones changeLoginPassword uses; the two
        // methods differ only in their endpoint.
        params.put("password", newPassword);
        params.put("oldPassword", oldPassword);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyPayPasswordUrl(), getCallback(), params);
    }

    /**
     * 修改登陆密码
     */
    public void changeLoginPassword(int requestCode, String newPassword, String oldPassword) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("password", newPassword);
        params.put("oldPassword", oldPassword);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyPasswordUrl(), getCallback(), params);
    }

    /**
     * 按类型查询
     */
    public void queryTypeList(int requestCode, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // type is always put into the map, even when empty.
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.forgetPayPasswordUrl(), getCallback(), params);
    }

    /**
     * 验证身份证与验证码
     */
    public void checkIdCard(int requestCode, String idCard, String code, String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The arguments come in the order idCard, code, phone, while resetPassword takes code,
        // idCard, phone. Callers pass them by position, so swapping them sends values under the
        // wrong keys.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("phone", phone);
        params.put("idCard", idCard);
        params.put("code", code);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyPayPasswordMobileUrl(), getCallback(), params);
    }

    /**
     * 重置登陆密码
     */
    public void resetPassword(int requestCode, String code, String idCard, String phone, String password) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike resetPasswordByCode, this reset also sends the access token along with the code,
        // ID card, phone and new password.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("code", code);
        params.put("idCard", idCard);
        params.put("phone", phone);
        params.put("password", password);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyPayPasswordMobileUrl(), getCallback(), params);
    }

    /**
     * 绑定邮箱
     */
    public void bindEmail(int requestCode, String password, String email) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The account password travels in the same request as the email address.
        params.put("password", password);
        params.put("email", email);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.setVerifyEmailUrl(), getCallback(), params);
    }

    /**
     * 获取安全中心
     */
    public void getSecurityInfo(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the access token.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.inviteUrl(), getCallback(), params);
    }

    /**
     * 按类型获取信息
     */
    public void getTypeInfo(int requestCode, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // type is always sent, even when empty.
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.sendModifyEmailCodeUrl(), getCallback(), params);
    }

    /**
     * 验证身份证号
     */
    public void verifyIdCard(int requestCode, String idCard, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The argument order is idCard then code.
        params.put("idCard", idCard);
        params.put("code", code);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyVerifyEmailCodeUrl(), getCallback(), params);
    }

    /**
     * 验证邮箱
     */
    public void verifyEmail(int requestCode, String code, String email) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The argument order is code then email, the reverse of bindEmail's password-then-email
        // order.
        params.put("code", code);
        params.put("email", email);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyVerifyEmailUrl(), getCallback(), params);
    }

    /**
     * 更新姓名
     */
    public void updateName(int requestCode, String phone, String name) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The phone and the name are sent together with the token.
        params.put("phone", phone);
        params.put("name", name);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.checkAccountUrl(), getCallback(), params);
    }

    /**
     * 注册
     */
    public void registerWithName(int requestCode, String phone, String name, String password) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike register, this sign-up path is unsigned and carries the current access token in
        // place of the consumer key.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("phone", phone);
        params.put("name", name);
        params.put("password", password);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.checkAccountV2Url(), getCallback(), params);
    }

    /**
     * 获取未读消息个数
     */
    public void getUnreadCount(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the access token.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.amountUrl(), getCallback(), params);
    }

    /**
     * 提现申请
     */
    public void submitWithdraw(int requestCode, String tradePwd, String money, String bankNo, String couponId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The trade password goes under dealpwd and the bank identifier under bankId.
        // withdrawWithCode sends the same keys to the same endpoint.
        params.put("dealpwd", tradePwd);
        params.put("money", money);
        params.put("bankId", bankNo);
        // The coupon is optional: an empty id leaves useCoupon out of the request entirely.
        if (StringUtils.isNotEmpty(couponId)) {
            params.put("useCoupon", couponId);
        }
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.withdrawalUrl(), getCallback(), params);
    }

    /**
     * 提现申请(短信校验码)
     */
    public void withdrawWithCode(int requestCode, String tradePwd, String money, String bankNo, String couponId, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("dealpwd", tradePwd);
        params.put("money", money);
        params.put("bankId", bankNo);
        // TextUtils.isEmpty is true for both null and "", so a missing code or coupon simply
        // leaves its key out instead of sending an empty value.
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(couponId)) {
            params.put("useCoupon", couponId);
        }
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.withdrawalUrl(), getCallback(), params);
    }

    /**
     * 验证时发送短信验证码
     */
    public void sendCodeByType(int requestCode, String phone, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Carries the access token, unlike sendVerifyCode, although both send phone and type.
        params.put("access_token", PreferenceStore.getAccessToken());
        params.put("phone", phone);
        params.put("type", type);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.forgetLoginPasswordUrl(), getCallback(), params);
    }

    /**
     * 校验验证码
     */
    public void verifyCode(int requestCode, String inputCode, String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No access token is sent. Like resetPasswordByCode, this call sends only the code and
        // phone, plus the new password in the reset case.
        params.put("code", inputCode);
        params.put("phone", phone);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyLoginPasswordMobileUrl(), getCallback(), params);
    }

    /**
     * 设置登录密码
     */
    public void resetPasswordByCode(int requestCode, String code, String phone, String password) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        params.put("phone", phone);
        params.put("password", password);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.modifyLoginPasswordMobileUrl(), getCallback(), params);
    }

    /**
     * 校验交易密码
     */
    public void checkDealPwd(int requestCode, String dealPwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The trade password is sent as dealpwd, in lower case, while uploadIdCardImages uses
        // dealPwd.
        params.put("dealpwd", dealPwd);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyPayPasswordUrl(), getCallback(), params);
    }

    /**
     * 账户历史记录
     */
    public void queryRecords(int requestCode, String startTime, String endTime, String recordType, String pageNo, String pageSize) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Each filter is added only when it is non-empty, so leaving out startTime, endTime or
        // recordType drops that key rather than sending a blank one.
        if (StringUtils.isNotEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (StringUtils.isNotEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (StringUtils.isNotEmpty(recordType)) {
            // The record type is sent under the key momeyType, spelled exactly this way.
            // queryRecordsByType sends its filter under type and to a different endpoint.
            params.put("momeyType", recordType);
        }
        // The paging values are always put into the map, even when null or empty. pageNo goes
        // under page and pageSize under pages.
        params.put("page", pageNo);
        params.put("pages", pageSize);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.tradRecordUrl(), getCallback(), params);
    }

    /**
     * 账户资金信息
     */
    public void getRecordSummary(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the access token.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.potypeListUrl(), getCallback(), params);
    }

    /**
     * 账户历史记录(按类型)
     */
    public void queryRecordsByType(int requestCode, String startTime, String endTime, String type, String pageNo, String pageSize) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        if (StringUtils.isNotEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (StringUtils.isNotEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        if (StringUtils.isNotEmpty(type)) {
            // Uses the same optional-filter rule as queryRecords, but with the key type.
            params.put("type", type);
        }
        params.put("page", pageNo);
        params.put("pages", pageSize);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.tradRecordNewUrl(), getCallback(), params);
    }

    /**
     * 获取最新数据标志
     */
    public void getLatestStatus(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the access token.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.sendActiveEmailUrl(), getCallback(), params);
    }

    /**
     * 余额
     */
    public void getBalance(int requestCode) {
        // Sends no parameters, not even the token.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.inviteInfoUrl(), getCallback(), params);
    }

    /**
     * 钱包提现
     */
    public void withdrawMoney(int requestCode, String money, String couponId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The amount goes under withdrawalMoney, not under the money or payMoney keys used by the
        // other withdrawal calls.
        params.put("withdrawalMoney", money);
        if (StringUtils.isNotEmpty(couponId)) {
            // The coupon is added only when it is non-empty, the same rule submitWithdraw follows.
            params.put("useCoupon", couponId);
        }
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.calculateWithdrawFeeUrl(), getCallback(), params);
    }

    /**
     * 可用卡券列表
     */
    public void getCouponList(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the access token.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.withdrawalCouponUrl(), getCallback(), params);
    }

    /**
     * 我的钱包
     */
    public void getWalletInfo(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeProviderUrl(), getCallback(), params);
    }

    /**
     * 流程信息
     */
    public void getFlowInfo(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.withdrawDetailUrl(), getCallback(), params);
    }

    /**
     * 提现详情
     */
    public void getWithdrawDetail(int requestCode, String wid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // wid is passed through unchecked.
        params.put("wid", wid);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.cancelWithdrawUrl(), getCallback(), params);
    }

    /**
     * 银行卡支付提交
     */
    public void payByCard(int requestCode, String money, String bankCardNo, String name, String idCard) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The amount, card number, holder name and ID number are all sent in one request under
        // payMoney, payCard, name and idCard.
        params.put("payMoney", money);
        params.put("payCard", bankCardNo);
        params.put("name", name);
        params.put("idCard", idCard);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.paymentOrderUrl(), getCallback(), params);
    }

    /**
     * 检查绑卡状态
     */
    public void getBankBind(int requestCode) {
        // Builds the same request as getCardDetail: the same endpoint with only the access token.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeBankCardGetUrl(), getCallback(), map);
    }

    /**
     * 解绑卡片
     */
    public void unbindCard(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the token. No card id is passed, unlike deleteBankCard, which sends id.
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeBankCardListUrl(), getCallback(), params);
    }

    /**
     * 添加银行卡
     * 
     * @param name
     * @param identityCard
     * @param bankChannel
     * @param bankNo
     */
    public void addBankCard(int requestCode, String name, String identityCard, String bankChannel, String bankNo) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Renames the arguments into server keys: name becomes accountName, identityCard becomes
        // identityCardNum, bankChannel becomes bankCategory and bankNo becomes bankCardNum.
        params.put("accountName", name);
        params.put("identityCardNum", identityCard);
        params.put("bankCategory", bankChannel);
        params.put("bankCardNum", bankNo);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeBankCardAddUrl(), getCallback(), params);
    }

    /*
     * 删除银行卡信息
     */
    public void deleteBankCard(int requestCode, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // id is passed through unchecked.
        params.put("id", id);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeBankCardRemoveUrl(), getCallback(), params);
    }

    /**
     * 获取银行卡明细
     */
    public void getCardDetail(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.rechargeBankCardGetUrl(), getCallback(), params);
    }

    /**
     * 注册配置
     */
    public void getRegisterConfig(int requestCode) {
        // The endpoint comes from ExtraApiUrls rather than ApiUrls, and no token is sent.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ExtraApiUrls.getRegisterConfigUrl(), getCallback(), params);
    }

    /**
     * 充值/提现/投资配置
     */
    public void getPayConfig(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        // Sends only the access token.
        hr.request(requestCode, ApiUrls.withdrawFeeUrl(), getCallback(), params);
    }

    /**
     * 服务协议
     */
    public void getAgreement(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.newInviteUrl(), getCallback(), params);
    }

    /** 按类型查询状态 */
    public void queryTypeStatus(int requestCode, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // type is optional here: an empty value leaves the key out.
        if (StringUtils.isNotEmpty(type)) {
            params.put("type", type);
        }
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.sendWithdrawalCodeUrl(), getCallback(), params);
    }

    /** 验证验证码 */
    public void verifyCodeOnly(int requestCode, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The code is sent under the key code together with the token.
        params.put("code", code);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.verifyWithdrawalCodeUrl(), getCallback(), params);
    }

    /**
     * 获取设置
     */
    public void getSettings(int requestCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        HttpRequest hr = new HttpRequest();
        // The endpoint comes from ExtraApiUrls, and the access token is sent with it.
        hr.request(requestCode, ExtraApiUrls.withdrawalCouponListUrl(), getCallback(), params);
    }



    /** 上传图片 */
    public void uploadImage(int requestCode, String imageData) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // The file name and extension are fixed to android.jpg and jpg whatever imageData holds,
        // so every upload is labelled as a JPEG.
        params.put("data", imageData);
        params.put("fileName", "android.jpg");
        params.put("extName", "jpg");
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.uploadImageUrl(), getCallback(), params);
    }

    /** 提交证件 */
    public void uploadIdCardImages(int requestCode, String esignatureImagePath, String imagePath, String dealPwd) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", PreferenceStore.getAccessToken());
        // Argument names and keys cross over: esignatureImagePath is sent as imagePath, and the
        // argument named imagePath is sent as idImagePath.
        params.put("imagePath", esignatureImagePath);
        params.put("idImagePath", imagePath);
        params.put("dealPwd", dealPwd);
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.unbindBankCardUrl(), getCallback(), params);
    }

    /**
     * 已登录上报imei
     */
    public void reportDevice(int requestCode) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("access_token", PreferenceStore.getAccessToken());
        // Sends the token together with the device id; logout calls this with request code -1.
        map.put("imei", DensityUtil.getDeviceId2());
        HttpRequest hr = new HttpRequest();
        hr.request(requestCode, ApiUrls.logOffUrl(), getCallback(), map);
    }



    /**
     * The order of the three steps matters. reportDevice reads the access token into its map
     * before clearSession runs, so the device report still carries the token of the session being
     * closed. Resetting the pre-registered flag next makes UserApiCallback upload device info
     * again after the next successful login.
     */
    public static void logout(Context mContext) {
        new UserApi(mContext).reportDevice(-1);
        PreferenceStore.setPreRegisteredDevice(mContext, false);
        UserManager.getInstance().clearSession();
    }
}
