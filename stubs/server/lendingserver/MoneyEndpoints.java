// Part of the lending server stand-in (see LendingServer): recharge, withdrawal and bank cards.
// It also stands in for the payment gateway the app's PayEasePay talks to (order query and trade
// number, XML signed with the merchant key) and for the backend of the payment plugin stand-in
// (com.payplugin), which reports a trade paid only when a test set it paid. A card payment
// (/api/pay/paymentOrder) is billed by no one here: it answers unpaid.
package lendingserver;

import static lendingserver.LendingServer.map;
import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Registers handlers on the given LendingServer. Recharge orders and uploaded pictures sit in
 * static maps that every call shares, and they last as long as the class stays loaded. A recharge
 * has to run in this order: generateOrder makes an Order, then the gateway's ordersend call stores
 * a trade number on it, and only then can /upmp/pay with that number mark it paid, credit the
 * balance and record the recharge. Both gateway calls are checked with an HMAC-MD5 of mid and oid
 * under the merchant key. A withdrawal moves the amount plus fees from balance to frozen and
 * leaves a pending record, and none of these handlers changes that record afterwards.
 */
class MoneyEndpoints {

    /** The platform's merchant account at the payment gateway. */
    static final String MERCHANT_ID = "8089";
    static final String MERCHANT_KEY = "standin-merchant-key";
    /** Fees: a fixed fee per withdrawal, and a percentage of recharged money not yet invested. */
    static final BigDecimal FEE = new BigDecimal("3.00");
    static final BigDecimal UNUSED_RECHARGE_RATE = new BigDecimal("0.5");
    /** A withdrawal from this sum on wants an SMS code when isWithdrawAuth is "1". */
    static final BigDecimal SMS_FROM = new BigDecimal(500);
    static final BigDecimal RECHARGE_LIMIT = new BigDecimal(50000);
    static final Charset GBK = Charset.forName("GBK");

    /** The bank list: bankid, bankname, fullName, thirdPayments ("2": card payment by the platform). */
    static final String[][] BANKS = {
            {"1", "工商银行", "中国工商银行", "1,2"},
            {"2", "建设银行", "中国建设银行", "1,2"},
            {"3", "农业银行", "中国农业银行", "1"},
            {"4", "招商银行", "招商银行", "1,2"},
            {"5", "中国银行", "中国银行", "1"}};
    /** Provinces (id, name) and their cities (id, name). */
    static final String[][] PROVINCES = {{"11", "北京"}, {"31", "上海"}, {"33", "浙江省"}, {"44", "广东省"}};
    static final String[][] CITIES = {
            {"1101", "北京市"}, {"3101", "上海市"}, {"3301", "杭州市"}, {"3302", "宁波市"},
            {"4401", "广州市"}, {"4403", "深圳市"}};

    /** A recharge order at the gateway. */
    static class Order {
        final String oid;
        final State.User user;
        final BigDecimal amount;
        String tn;
        boolean paid;

        Order(String oid, State.User user, BigDecimal amount) {
            this.oid = oid;
            this.user = user;
            this.amount = amount;
        }
    }

    static final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    /** Pictures uploaded (unbinding a card), by the path answered. */
    static final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
    static final Random random = new Random();

    static void register(LendingServer server) {
        // ---- banks, regions, withdrawal card
        server.on("/api/bank/get", call -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (String[] bank : BANKS) {
                list.add(map("bankid", bank[0], "bankname", bank[1], "fullName", bank[2], "thirdPayments", bank[3]));
            }
            return list;
        });
        server.on("/api/bank/getCity", call -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (String[] province : PROVINCES) {
                list.add(map("id", Long.parseLong(province[0]), "cityname", province[1]));
            }
            return list;
        });
        server.on("/api/bank/getCityList", call -> {
            String parent = call.require("parentId");
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (String[] city : CITIES) {
                if (city[0].startsWith(parent)) {
                    list.add(map("id", Long.parseLong(city[0]), "cityname", city[1]));
                }
            }
            return list;
        });
        server.on("/api/user/sendBankCode", call -> AccountEndpoints.sendCode(call.state, call.user().phone));
        server.on("/api/user/verifyBankCode", call -> {
            State.User user = call.user();
            if (!user.phone.equals(call.get("verifyPhone"))) {
                throw new LendingServer.Refused(400, "手机号码与账户不符");
            }
            checkCode(call, user, call.get("verifyCode"), false);
            return null;
        });
        server.on("/api/user/addBankInfo", call -> {
            State.User user = call.user();
            checkCode(call, user, call.get("verifyCode"), true);
            if (user.realName.isEmpty() || user.idNo.isEmpty()) {
                throw new LendingServer.Refused(400, "请先完成实名认证");
            }
            for (State.Card card : user.banks) {
                if (!"4".equals(card.status)) {
                    throw new LendingServer.Refused(400, "已绑定银行卡");
                }
            }
            String cardNo = cardNo(call.get("cardNo"));
            if (!cardNo.equals(call.get("confirmCardNo"))) {
                throw new LendingServer.Refused(400, "两次输入的银行卡号不一致");
            }
            String[] bank = bank(call.get("bankId"), false);
            State.Card card = new State.Card(call.state.nextId(), bank[0], bank[1], cardNo);
            card.holder = user.realName;
            card.idNo = user.idNo;
            card.province = call.require("bankProvince");
            card.city = call.require("bankCity");
            // the platform's review passes at once
            user.banks.clear();
            user.banks.add(card);
            return null;
        });
        server.on("/api/uploadImage", call -> {
            call.user();
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(call.require("data"));
            } catch (IllegalArgumentException e) {
                throw new LendingServer.Refused(400, "图片格式不正确");
            }
            String path = "/upload/" + call.state.nextId() + "." + call.get("extName");
            uploads.put(path, picture);
            return path;
        });
        server.on("/api/user/userUnBundBankCard", call -> {
            State.User user = call.user();
            checkPayPassword(user, call.get("dealPwd"));
            if (!uploads.containsKey(call.get("imagePath")) || !uploads.containsKey(call.get("idImagePath"))) {
                throw new LendingServer.Refused(400, "请上传身份证和银行卡照片");
            }
            State.Card card = user.banks.isEmpty() ? null : user.banks.get(0);
            if (card == null || !("1".equals(card.status) || "5".equals(card.status))) {
                throw new LendingServer.Refused(400, "没有可解绑的银行卡");
            }
            // the platform's review passes at once: the card is unbound
            user.banks.remove(card);
            return null;
        });

        // ---- recharge cards
        server.on("/api/user/rechargebankcard/get", call -> {
            call.user();
            Map<String, Object> banks = new LinkedHashMap<String, Object>();
            for (String[] bank : BANKS) {
                if (bank[3].contains("2")) {
                    banks.put(bank[0], bank[1]);
                }
            }
            return banks;
        });
        server.on("/api/user/rechargebankcard/list", call -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (State.Card card : call.user().rechargeCards) {
                list.add(map("id", String.valueOf(card.id), "bank", card.bankName, "name", card.holder,
                        "cardNum", "**** **** **** " + tail(card.cardNo), "identityCardNum", card.idNo,
                        "bankCardNum", card.cardNo, "accountName", card.holder));
            }
            return list;
        });
        server.on("/api/user/rechargebankcard/add", call -> {
            State.User user = call.user();
            String holder = call.require("accountName");
            String idNo = call.require("identityCardNum");
            if (!user.realName.isEmpty() && !(user.realName.equals(holder) && user.idNo.equals(idNo))) {
                throw new LendingServer.Refused(400, "持卡人须为实名认证的本人");
            }
            String[] bank = bank(call.get("bankCategory"), true);
            String cardNo = cardNo(call.get("bankCardNum"));
            for (State.Card card : user.rechargeCards) {
                if (card.cardNo.equals(cardNo)) {
                    throw new LendingServer.Refused(400, "该银行卡已添加");
                }
            }
            State.Card card = new State.Card(call.state.nextId(), bank[0], bank[1], cardNo);
            card.holder = holder;
            card.idNo = idNo;
            user.rechargeCards.add(card);
            return null;
        });
        server.on("/api/user/rechargebankcard/remove", call -> {
            State.User user = call.user();
            State.Card card = rechargeCard(user, "id", call.get("id"));
            user.rechargeCards.remove(card);
            return null;
        });

        // ---- recharge
        server.on("/api/pay/paymentOrder", call -> {
            State.User user = call.user();
            BigDecimal amount = rechargeAmount(call.get("payMoney"));
            State.Card card = rechargeCard(user, "payCard", call.get("payCard"));
            if (!card.holder.equals(call.get("name")) || !card.idNo.equals(call.get("idCard"))) {
                throw new LendingServer.Refused(400, "持卡人信息与银行卡不符");
            }
            // no one bills the card here: the payment stays unpaid
            return map("ret_code", "2008", "ret_msg", "支付未完成", "result_pay", "PROCESSING",
                    "no_order", newOrder(user, amount).oid, "money_order", money(amount));
        });
        server.on("/api/pay/generateOrder", call -> {
            State.User user = call.user();
            Order order = newOrder(user, rechargeAmount(call.get("payMoney")));
            return map("mid", MERCHANT_ID, "oid", order.oid, "md5", MERCHANT_KEY);
        });
        // the payment gateway: the order query and the trade number for the payment plugin
        server.on("/merchant/order/order_ack_oid_list.jsp", call -> {
            Order order = gatewayOrder(call);
            if (order == null) {
                return xml("orderdetail", "1", "订单不存在", call, "pstatus", "");
            }
            return xml("orderdetail", "0", "", call, "pstatus", order.paid ? "1" : "0");
        });
        server.on("/customer/gb/pay_mobile_payment_upmp_ordersend.jsp", call -> {
            Order order = gatewayOrder(call);
            if (order == null || order.paid) {
                return xml("sendmessage", "1", order == null ? "订单不存在" : "订单已支付", call, "bankrefnumber", "");
            }
            order.tn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + call.state.nextId();
            return xml("sendmessage", "0", "", call, "bankrefnumber", order.tn);
        });
        // the payment plugin's backend: a trade the plugin paid
        server.on("/upmp/pay", call -> {
            String tn = call.require("tn");
            for (Order order : orders.values()) {
                if (tn.equals(order.tn) && !order.paid) {
                    order.paid = true;
                    order.user.balance = order.user.balance.add(order.amount);
                    call.state.record(order.user, State.RECHARGE, "", "充值", order.amount, true);
                    return null;
                }
            }
            throw new LendingServer.Refused(400, "交易不存在");
        });

        // ---- withdrawal
        server.on("/api/user/getWithdrawFee", call -> {
            call.user();
            return map("fee1", money(FEE), "fee2", UNUSED_RECHARGE_RATE.toPlainString());
        });
        server.on("/api/user/calculateWithdrawFee", call -> {
            State.User user = call.user();
            BigDecimal amount = amount(call.get("withdrawalMoney"), "提现金额格式不正确");
            State.Coupon coupon = "1".equals(call.get("useCoupon")) ? firstCoupon(user) : null;
            return fees(user, amount, coupon);
        });
        server.on("/api/user/withdrawalCoupon", call -> {
            int count = 0;
            for (State.Coupon coupon : call.user().coupons) {
                if (usable(coupon)) {
                    count++;
                }
            }
            return map("totalLeftCnt", String.valueOf(count));
        });
        server.on("/api/user/verifyPayPassword", call -> {
            checkPayPassword(call.user(), call.get("dealpwd"));
            return null;
        });
        server.on("/api/user/sendWithdrawalCode", call -> AccountEndpoints.sendCode(call.state, call.user().phone));
        server.on("/api/user/verifyWithdrawalCode", call -> {
            State.User user = call.user();
            checkCode(call, user, call.get("code"), false);
            return null;
        });
        server.on("/api/user/updateWithdrawAuthById", call -> {
            State.User user = call.user();
            String auth = call.require("isWithdrawAuth");
            if (!"1".equals(auth) && !"2".equals(auth)) {
                throw new LendingServer.Refused(400, "验证方式不正确");
            }
            user.isWithdrawAuth = auth;
            return null;
        });
        server.on("/api/user/withdrawal", call -> {
            State.User user = call.user();
            checkPayPassword(user, call.get("dealpwd"));
            State.Card card = user.banks.isEmpty() ? null : user.banks.get(0);
            if (card == null || !"1".equals(card.status) || !String.valueOf(card.id).equals(call.get("bankId"))) {
                throw new LendingServer.Refused(400, "请先绑定银行卡");
            }
            BigDecimal amount = amount(call.get("money"), "提现金额格式不正确");
            if ("2".equals(user.isWithdrawAuth) || "1".equals(user.isWithdrawAuth) && amount.compareTo(SMS_FROM) >= 0) {
                if (call.get("code") == null) {
                    throw new LendingServer.Refused(400, "请输入短信验证码");
                }
                checkCode(call, user, call.get("code"), true);
            }
            State.Coupon coupon = null;
            if (call.get("useCoupon") != null) {
                for (State.Coupon c : user.coupons) {
                    if (String.valueOf(c.id).equals(call.get("useCoupon")) && usable(c)) {
                        coupon = c;
                    }
                }
                if (coupon == null) {
                    throw new LendingServer.Refused(400, "提现券不可用");
                }
            }
            Map<String, Object> fees = fees(user, amount, coupon);
            BigDecimal total = new BigDecimal((String) fees.get("totalAmount"));
            if (total.compareTo(user.balance) > 0) {
                throw new LendingServer.Refused(400, "可用余额不足");
            }
            if (coupon != null) {
                coupon.used = true;
            }
            user.balance = user.balance.subtract(total);
            user.frozen = user.frozen.add(total);
            State.Record record = call.state.record(user, State.WITHDRAW, "", "提现", total, false);
            record.status = State.PENDING;
            record.fee = total.subtract(amount);
            return null;
        });

        // ---- money coming back from investments (回款)
        server.on("/api/user/backAcountList", call -> {
            State.User user = call.user();
            boolean pendingOnly = "1".equals(call.get("repayStatus"));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            long today = System.currentTimeMillis();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (State.Investment investment : call.state.investments) {
                State.Borrow borrow = investment.borrow;
                if (investment.user != user || borrow.status != 4) {
                    continue;
                }
                int months = Math.max(1, borrow.dayDeadline / 30);
                BigDecimal interest = investment.amount.multiply(borrow.annualRate)
                        .divide(new BigDecimal(1200), 2, RoundingMode.HALF_UP);
                for (int i = 1; i <= months; i++) {
                    long date = borrow.publishTime + i * 30L * 86400000L;
                    if (pendingOnly && date < today) {
                        continue;
                    }
                    BigDecimal pi = i == months ? interest.add(investment.amount) : interest;
                    rows.add(map("type", "1", "borrowId", String.valueOf(borrow.id), "borrowWay", String.valueOf(borrow.borrowWay),
                            "investId", String.valueOf(investment.id), "investor", user.phone,
                            "repayDate", day.format(new Date(date)), "hasPI", money(pi)));
                }
            }
            return page(rows, call);
        });
    }

    // ---- helpers

    static String tail(String cardNo) {
        return cardNo.substring(cardNo.length() - 4);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, LendingServer.Call call) {
        return LendingServer.page(rows, Integer.parseInt(call.get("page") == null ? "1" : call.get("page")),
                Integer.parseInt(call.get("pages") == null ? "20" : call.get("pages")));
    }

    /** A positive sum of money with at most two decimals, or the refusal message. */
    static BigDecimal amount(String text, String message) throws LendingServer.Refused {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new LendingServer.Refused(400, message);
    }

    static BigDecimal rechargeAmount(String text) throws LendingServer.Refused {
        BigDecimal amount = amount(text, "充值金额格式不正确");
        if (amount.compareTo(RECHARGE_LIMIT) > 0) {
            throw new LendingServer.Refused(400, "单笔充值不能超过" + RECHARGE_LIMIT + "元");
        }
        return amount;
    }

    static String cardNo(String text) throws LendingServer.Refused {
        if (text == null || !text.matches("\\d{12,19}")) {
            throw new LendingServer.Refused(400, "银行卡号格式不正确");
        }
        return text;
    }

    /** A bank of the list by id (for a recharge card, one the platform bills cards of). */
    static String[] bank(String id, boolean recharge) throws LendingServer.Refused {
        for (String[] bank : BANKS) {
            if (bank[0].equals(id) && (!recharge || bank[3].contains("2"))) {
                return bank;
            }
        }
        throw new LendingServer.Refused(400, "请选择银行");
    }

    static State.Card rechargeCard(State.User user, String by, String value) throws LendingServer.Refused {
        for (State.Card card : user.rechargeCards) {
            if (("id".equals(by) ? String.valueOf(card.id) : card.cardNo).equals(value)) {
                return card;
            }
        }
        throw new LendingServer.Refused(400, "请选择充值银行卡");
    }

    static Order newOrder(State.User user, BigDecimal amount) {
        Order order = new Order(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "-" + MERCHANT_ID
                + "-" + random.nextInt(1000000), user, amount);
        orders.put(order.oid, order);
        return order;
    }

    /** The code last sent to the user's phone (AccountEndpoints.sendCode); use: it is spent. */
    static void checkCode(LendingServer.Call call, State.User user, String code, boolean use) throws LendingServer.Refused {
        AccountEndpoints.checkCode(call.state, user.phone, code == null ? "" : code);
        if (use) {
            call.state.codes.remove(user.phone);
        }
    }

    static void checkPayPassword(State.User user, String password) throws LendingServer.Refused {
        if (user.payPassword.isEmpty()) {
            throw new LendingServer.Refused(400, "请先设置交易密码");
        }
        AccountEndpoints.checkPay(user, password);
    }

    static boolean usable(State.Coupon coupon) {
        return !coupon.used && coupon.endTime > System.currentTimeMillis();
    }

    static State.Coupon firstCoupon(State.User user) {
        for (State.Coupon coupon : user.coupons) {
            if (usable(coupon)) {
                return coupon;
            }
        }
        return null;
    }

    /**
     * The fees of a withdrawal: the fixed fee (less what a coupon covers), and on the part of it
     * that was recharged and not invested since (rechargeNotUserSum) a percentage (extraFee);
     * totalAmount is what leaves the balance.
     */
    static Map<String, Object> fees(State.User user, BigDecimal amount, State.Coupon coupon) {
        BigDecimal fee = coupon == null ? FEE : FEE.subtract(coupon.value).max(BigDecimal.ZERO);
        BigDecimal unused = BigDecimal.ZERO;
        for (State.Record record : user.records) {
            if (State.RECHARGE.equals(record.type)) {
                unused = unused.add(record.amount);
            } else if (State.INVEST.equals(record.type)) {
                unused = unused.subtract(record.amount).max(BigDecimal.ZERO);
            }
        }
        unused = unused.min(amount);
        BigDecimal extra = unused.multiply(UNUSED_RECHARGE_RATE).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return map("fee", money(fee), "totalAmount", money(amount.add(fee).add(extra)), "extraFee", money(extra),
                "rechargeNotUserSum", money(unused));
    }

    // ---- the payment gateway

    /** The order a gateway call names, if its v_mac is the merchant's; else null. */
    static Order gatewayOrder(LendingServer.Call call) {
        String mid = call.get("v_mid");
        String oid = call.get("v_oid");
        if (!MERCHANT_ID.equals(mid) || oid == null || !hmac(mid + oid).equalsIgnoreCase(call.get("v_mac"))) {
            return null;
        }
        return orders.get(oid);
    }

    /** A gateway answer: status, statusdesc, mid, oid, one more field and the sign of the four. */
    static LendingServer.Raw xml(String root, String status, String desc, LendingServer.Call call, String field, String value) {
        String mid = String.valueOf(call.get("v_mid"));
        String oid = String.valueOf(call.get("v_oid"));
        String text = "<?xml version=\"1.0\" encoding=\"GBK\"?><" + root + "><status>" + status + "</status><statusdesc>"
                + desc + "</statusdesc><mid>" + mid + "</mid><oid>" + oid + "</oid><" + field + ">" + value + "</" + field
                + "><sign>" + hmac(status + mid + oid + value) + "</sign></" + root + ">";
        return new LendingServer.Raw("text/xml; charset=GBK", text.getBytes(GBK));
    }

    /** HMAC-MD5 with the merchant key, lower-case hex (as the app's KeyUtils). */
    static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(MERCHANT_KEY.getBytes(GBK), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(GBK))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
