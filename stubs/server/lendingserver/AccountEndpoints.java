// Part of the lending server stand-in (see LendingServer): sign-in and account security.
package lendingserver;

import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class AccountEndpoints {

    /** The app's consumer key and secret (UserApi signs its xAuth calls with them). */
    static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
    static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    /** The xAuth fields UserApi.login signs. */
    static final String[] SIGNED = {"oauth_consumer_key", "oauth_nonce", "oauth_signature_method",
            "oauth_timestamp", "oauth_version", "x_auth_model", "x_auth_password", "x_auth_username"};

    /** The text the register screen shows on its button (/xauth/registerNote). */
    static String registerNote = "下一步";
    /** What a paid real-name check costs once two checks failed. */
    static final BigDecimal PAID_CHECK = new BigDecimal(5);
    private static final java.util.Random RANDOM = new java.util.Random();

    static void register(LendingServer server) {
        server.on("/xauth/access_token", call -> {
            String phone = call.require("x_auth_username");
            String password = call.require("x_auth_password");
            Map<String, String> signed = new TreeMap<String, String>();
            for (String name : SIGNED) {
                signed.put(name, call.require(name));
            }
            if (!CONSUMER_KEY.equals(call.get("oauth_consumer_key"))
                    || !sign(join(signed), CONSUMER_SECRET).equals(call.get("oauth_signature"))) {
                throw new LendingServer.Refused(401, "签名错误");
            }
            State.User user = call.state.usersByPhone.get(phone);
            if (user == null || !user.password.equals(password)) {
                throw new LendingServer.Refused(400, "用户名或密码错误");
            }
            call.state.signIn(user);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("access_token", user.token);
            data.put("formu_token", user.refreshToken);
            return data;
        });
        server.on("/xauth/logOff", call -> {
            State.User user = call.user();
            user.token = null;
            user.refreshToken = null;
            return null;
        });
        server.on("/api/user/getUserInfo", call -> userInfo(call.state, call.user()));

        // register: the account check (step one), the code, then the account itself
        server.on("/xauth/registerNote", call -> registerNote);
        server.on("/xauth/checkAccount", call -> checkNewAccount(call, call.get("name")));
        server.on("/api/v2/xauth/checkAccount", call -> {
            checkNewAccount(call, call.get("name"));
            if (call.require("password").length() < 6) {
                throw new LendingServer.Refused(400, "密码至少6位");
            }
            return null;
        });
        server.on("/xauth/getVerifyCode", call -> sendCode(call.state, newPhone(call, call.require("phone"))));
        server.on("/xauth/register", call -> {
            String phone = call.require("phone");
            String password = call.require("password");
            String nickName = call.require("nick_name");
            String payPassword = call.require("pay_password");
            String code = call.require("verify_code");
            String text = CONSUMER_SECRET + "&" + CONSUMER_KEY + "&" + phone + "&" + password + "&" + nickName + "&"
                    + payPassword + "&" + code;
            if (!CONSUMER_KEY.equals(call.get("oauth_consumer_key"))
                    || !sign(text, CONSUMER_SECRET).equals(call.get("oauth_signature"))) {
                throw new LendingServer.Refused(401, "签名错误");
            }
            checkNewAccount(call, nickName);
            checkCode(call.state, phone, code);
            checkPayPassword(payPassword);
            State.User user = call.state.addUser(phone, password);
            user.nickname = nickName;
            user.payPassword = payPassword;
            call.state.codes.remove(phone);
            return null;
        });

        // the forgotten login password: a code to the phone, the code checked, the new password
        server.on("/api/forgetLoginPassword", call -> sendCode(call.state, knownUser(call).phone));
        server.on("/api/verifyLoginPasswordMobile", call -> {
            checkCode(call.state, knownUser(call).phone, call.require("code"));
            return null;
        });
        server.on("/api/modifyLoginPasswordForMobile", call -> {
            State.User user = knownUser(call);
            checkCode(call.state, user.phone, call.require("code"));
            user.password = call.require("password");
            call.state.codes.remove(user.phone);
            return null;
        });

        // passwords of a signed-in user
        server.on("/api/user/modifyPassword", call -> {
            State.User user = call.user();
            if (!user.password.equals(call.require("oldPassword"))) {
                throw new LendingServer.Refused(400, "原密码错误");
            }
            user.password = call.require("password");
            return null;
        });
        server.on("/api/user/modifyPayPassword", call -> {
            State.User user = call.user();
            String password = call.get("payPassword");
            if (password == null) {
                if (!user.payPassword.equals(call.require("oldPassword"))) {
                    throw new LendingServer.Refused(400, "原交易密码错误");
                }
                password = call.require("password");
            }
            checkPayPassword(password);
            user.payPassword = password;
            return null;
        });
        server.on("/api/user/forgetPayPassword", call -> sendCode(call.state, call.user().phone));
        server.on("/api/user/verifyPayPasswordMobile", call -> {
            State.User user = call.user();
            checkIdCard(user, call.require("idCard"));
            checkCode(call.state, user.phone, call.require("code"));
            return null;
        });
        server.on("/api/user/modifyPayPasswordForMobile", call -> {
            State.User user = call.user();
            checkIdCard(user, call.require("idCard"));
            checkCode(call.state, user.phone, call.require("code"));
            String password = call.require("password");
            checkPayPassword(password);
            user.payPassword = password;
            call.state.codes.remove(user.phone);
            return null;
        });

        // a new phone: pay password and ID card first, then a code to the new phone
        server.on("/api/user/verifyPayPasswordAndIdCard", call -> {
            State.User user = call.user();
            checkIdCard(user, call.require("idCard"));
            checkPay(user, call.require("payPassword"));
            return null;
        });
        server.on("/api/user/modifyUserTelVerify", call -> {
            State.User user = call.user();
            checkIdCard(user, call.require("idCard"));
            checkPay(user, call.require("payPassword"));
            return sendCode(call.state, newPhone(call, call.require("phone")));
        });
        server.on("/api/user/modifyUserTel", call -> {
            State.User user = call.user();
            String phone = newPhone(call, call.require("phone"));
            checkCode(call.state, phone, call.require("code"));
            call.state.codes.remove(phone);
            call.state.usersByPhone.remove(user.phone);
            user.phone = phone;
            call.state.usersByPhone.put(phone, user);
            return null;
        });

        // the e-mail: set with the pay password; changed after a code to the phone and the ID card;
        // its activation mail sent again on request
        server.on("/api/user/setVerifyEmail", call -> {
            State.User user = call.user();
            checkPay(user, call.require("password"));
            user.email = email(call.require("email"));
            user.emailActivate = "1";
            return null;
        });
        server.on("/api/user/sendModifyEmailCode", call -> sendCode(call.state, call.user().phone));
        server.on("/api/user/verifyVerifyEmailCode", call -> {
            State.User user = call.user();
            checkIdCard(user, call.require("idCard"));
            checkCode(call.state, user.phone, call.require("code"));
            return null;
        });
        server.on("/api/user/modifyVerifyEmail", call -> {
            State.User user = call.user();
            checkCode(call.state, user.phone, call.require("code"));
            user.email = email(call.require("email"));
            user.emailActivate = "1";
            call.state.codes.remove(user.phone);
            return null;
        });
        server.on("/api/user/sendActiveEmail", call -> {
            State.User user = call.user();
            if (user.email.isEmpty()) {
                throw new LendingServer.Refused(400, "未设置邮箱");
            }
            user.activationMails++;
            return null;
        });

        // real name: the ID number must be a valid one; after two failures each check costs PAID_CHECK
        server.on("/api/user/verifyUserRealName", call -> {
            State.User user = call.user();
            if (!user.idNo.isEmpty()) {
                throw new LendingServer.Refused(400, "已实名认证");
            }
            String realName = call.require("realName").trim();
            String idNo = call.require("idNo").trim().toUpperCase();
            if (user.idNoAuthCount >= 2) {
                if (user.balance.compareTo(PAID_CHECK) < 0) {
                    throw new LendingServer.Refused(400, "可用余额不足");
                }
                user.balance = user.balance.subtract(PAID_CHECK);
                call.state.record(user, State.WITHDRAW, "realName", "实名认证费", PAID_CHECK, false);
            }
            if (!realName.matches("[\\u4e00-\\u9fa5·]{2,20}") || !validIdNo(idNo)) {
                user.idNoAuthCount++;
                throw new LendingServer.Refused(400, "姓名与身份证号码不符", String.valueOf(user.idNoAuthCount));
            }
            user.realName = realName;
            user.idNo = idNo;
            return null;
        });
    }

    /** A new account's phone must be a mobile number nobody uses; its nickname (if given) too. */
    static Object checkNewAccount(LendingServer.Call call, String nickName) throws LendingServer.Refused {
        newPhone(call, call.require("phone"));
        if (nickName != null && !nickName.isEmpty()) {
            for (State.User user : call.state.usersByPhone.values()) {
                if (nickName.equals(user.nickname)) {
                    throw new LendingServer.Refused(400, "该昵称已被使用");
                }
            }
        }
        return null;
    }

    static String newPhone(LendingServer.Call call, String phone) throws LendingServer.Refused {
        if (!phone.matches("1\\d{10}")) {
            throw new LendingServer.Refused(400, "手机号码格式不正确");
        }
        if (call.state.usersByPhone.containsKey(phone)) {
            throw new LendingServer.Refused(400, "该手机号已注册");
        }
        return phone;
    }

    static State.User knownUser(LendingServer.Call call) throws LendingServer.Refused {
        State.User user = call.state.usersByPhone.get(call.require("phone"));
        if (user == null) {
            throw new LendingServer.Refused(400, "该手机号未注册");
        }
        return user;
    }

    /** A new six-digit code for the phone (SMS or voice alike), kept in state.codes. */
    static Object sendCode(State state, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.codes.put(phone, code);
        state.sentCodes.add(phone + ":" + code);
        return null;
    }

    static void checkCode(State state, String phone, String code) throws LendingServer.Refused {
        if (!code.equals(state.codes.get(phone))) {
            throw new LendingServer.Refused(400, "验证码错误");
        }
    }

    static void checkPay(State.User user, String payPassword) throws LendingServer.Refused {
        if (!user.payPassword.equals(payPassword)) {
            throw new LendingServer.Refused(400, "交易密码错误");
        }
    }

    static void checkPayPassword(String payPassword) throws LendingServer.Refused {
        if (!payPassword.matches("\\d{6}")) {
            throw new LendingServer.Refused(400, "交易密码为6位数字");
        }
    }

    static void checkIdCard(State.User user, String idCard) throws LendingServer.Refused {
        if (user.idNo.isEmpty() || !user.idNo.equalsIgnoreCase(idCard.trim())) {
            throw new LendingServer.Refused(400, "身份证号码错误");
        }
    }

    static String email(String email) throws LendingServer.Refused {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new LendingServer.Refused(400, "邮箱格式不正确");
        }
        return email;
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 MOD 11-2 check. */
    static boolean validIdNo(String idNo) {
        if (!idNo.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == idNo.charAt(17);
    }

    /** The user JSON UserManager.saveUserData reads: "user" and "bank" (the withdrawal card). */
    static Map<String, Object> userInfo(State state, State.User user) {
        BigDecimal packets = BigDecimal.ZERO;
        List<State.RedPacket> usable = state.usableRedPackets(user);
        for (State.RedPacket packet : usable) {
            packets = packets.add(packet.amount);
        }
        Map<String, Object> u = new LinkedHashMap<String, Object>();
        u.put("id", String.valueOf(user.id));
        u.put("userId", String.valueOf(user.id));
        u.put("userName", user.nickname != null ? user.nickname : user.phone);
        u.put("cellPhone", user.phone);
        u.put("realName", user.realName);
        u.put("idNo", user.idNo);
        u.put("idNoAuthStatus", user.idNo.isEmpty() ? "1" : "2");
        u.put("idNoAuthCount", String.valueOf(user.idNoAuthCount));
        u.put("email", user.email);
        u.put("emailActivate", user.emailActivate);
        u.put("isWithdrawAuth", user.isWithdrawAuth);
        u.put("rewardCoupons", String.valueOf(usable.size()));
        u.put("redRewardSum", money(packets));
        List<Object> banks = new ArrayList<Object>();
        for (State.Card card : user.banks) {
            Map<String, Object> bank = new LinkedHashMap<String, Object>();
            bank.put("id", String.valueOf(card.id));
            bank.put("bankName", card.bankName);
            bank.put("cardNo", card.cardNo);
            bank.put("encryptCardNo", "**** **** **** " + card.cardNo.substring(Math.max(0, card.cardNo.length() - 4)));
            bank.put("cardStatus", card.status);
            bank.put("reason", card.reason);
            banks.add(bank);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("user", u);
        data.put("bank", banks);
        return data;
    }

    /** The signed text: names sorted, each name=value percent-encoded, joined by "&". */
    static String join(Map<String, String> sorted) {
        List<String> pairs = new ArrayList<String>();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            pairs.add(encode(entry.getKey()) + "=" + encode(entry.getValue()));
        }
        return String.join("&", pairs);
    }

    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** HMAC-SHA1 keyed with secret + "&", in Base64. */
    static String sign(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((secret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
