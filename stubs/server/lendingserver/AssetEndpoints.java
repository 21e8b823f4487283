// Part of the lending server stand-in (see LendingServer): my assets, bills, earnings, red packets and coupons.
// Figures come from the signed-in user's balance and frozen sum, the investments in State, and the
// user's records (State.Record: one per money movement), red packets and coupons. The red reward
// calls an investment makes (list, totals, deduction) are BorrowEndpoints'; the withdrawal and its
// coupon count are MoneyEndpoints'.
package lendingserver;

import static lendingserver.LendingServer.map;
import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AssetEndpoints {

    /** Records a page of the asset report holds. */
    static final int REPORT_PAGE = 10;
    static final BigDecimal HUNDRED = new BigDecimal(100);
    /** Interest is counted on a 360-day year. */
    static final BigDecimal YEAR_DAYS = new BigDecimal(360);
    /** The share of a friend's first investment an inviter gets back, in percent. */
    static final String INVITE_REBATE = "0.5";

    /** Kinds of money movement (State.Record.type) with their names; operate types under them. */
    static final String[][] TYPES = {
            {State.RECHARGE, "充值"}, {State.WITHDRAW, "提现"}, {State.INVEST, "投资"},
            {State.RETURN, "回款"}, {State.REWARD, "奖励"}};
    static final String[][] INVEST_KINDS = {{"borrow", "投标"}, {"plan", "加入计划"}, {"debt", "购买债权"}};
    static final String[][] RETURN_KINDS = {{"principal", "本金"}, {"interest", "利息"}};

    static void register(LendingServer server) {
        server.on("/api/user/getAmount", call -> finance(call.state, call.user()));
        server.on("/api/user/getWithdraDetail", call -> withdrawDetail(pendingWithdrawal(call.user(), null)));
        server.on("/api/user/cancelWithdraw", call -> {
            State.User user = call.user();
            State.Record withdrawal = pendingWithdrawal(user, call.require("wid"));
            withdrawal.status = State.CANCELLED;
            user.frozen = user.frozen.subtract(withdrawal.amount);
            user.balance = user.balance.add(withdrawal.amount);
            call.state.record(user, State.WITHDRAW, "", "取消提现", withdrawal.amount, true);
            return null;
        });
        server.on("/api/user/getPotypeList", call -> {
            call.user();
            List<Object> types = new ArrayList<Object>();
            for (String[] type : TYPES) {
                types.add(map("type", type[0], "typeName", type[1]));
            }
            return types;
        });
        server.on("/api/user/getTradRecordNew", AssetEndpoints::bills);
        server.on("/api/user/AssertReport/getType", call -> {
            call.user();
            List<Object> types = new ArrayList<Object>();
            for (String[] type : TYPES) {
                String[][] kinds = State.INVEST.equals(type[0]) ? INVEST_KINDS
                        : State.RETURN.equals(type[0]) ? RETURN_KINDS : new String[0][];
                List<Object> children = new ArrayList<Object>();
                for (String[] kind : kinds) {
                    children.add(map("name", kind[1], "operateType", kind[0]));
                }
                types.add(map("name", type[1], "type", type[0], "child", children));
            }
            return types;
        });
        server.on("/api/user/AssertReport/get", AssetEndpoints::report);

        server.on("/api/user/redReward/getUserRedReward", call -> {
            List<Object> list = new ArrayList<Object>();
            State.User user = call.user();
            for (State.RedPacket packet : call.state.redPackets) {
                if (packet.user == user) {
                    list.add(packetJson(packet));
                }
            }
            return list;
        });
        server.on("/api/user/redReward/getRedRewardInfo", call -> {
            call.user();
            return map("rule", Arrays.asList(
                    "1.每个红包最多抵扣投资金额的一定比例（红包上的抵扣比例），且不超过红包金额。",
                    "2.投资金额过小、所选红包无法抵用时，该红包不能选择。",
                    "3.红包过期后不能使用，使用后不退回。"));
        });
        // the red packet page the left menu opens in its web view: the packets of the token's user
        server.on("/envelopeApp", call -> {
            State.User user = call.state.userByToken(call.get("token"));
            String body = "<p>请先登录</p>";
            if (user != null) {
                StringBuilder rows = new StringBuilder();
                for (State.RedPacket packet : call.state.redPackets) {
                    if (packet.user == user) {
                        rows.append("<li>").append(packet.name).append(' ').append(money(packet.amount)).append("元 ")
                                .append(packet.used ? "已使用" : packet.endTime > System.currentTimeMillis() ? "可使用" : "已过期")
                                .append(" 有效期至").append(new SimpleDateFormat("yyyy-MM-dd").format(new Date(packet.endTime))).append("</li>");
                    }
                }
                body = "<ul>" + rows + "</ul>";
            }
            String html = "<html><head><title>我的红包</title></head><body>" + body + "</body></html>";
            return new LendingServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        server.on("/api/user/withdrawalCouponList", call -> {
            List<Object> list = new ArrayList<Object>();
            for (State.Coupon coupon : call.user().coupons) {
                if (usable(coupon)) {
                    list.add(map("id", String.valueOf(coupon.id), "value", coupon.value.stripTrailingZeros().toPlainString(),
                            "effectiveDateEnd", new SimpleDateFormat("yyyy-MM-dd").format(new Date(coupon.endTime))));
                }
            }
            return list;
        });

        server.on("/api/getInviteInfo", call -> LendingServer.GSON.toJson(map(
                "descript", "邀请好友注册并投资，您可获得好友首次投资金额" + INVITE_REBATE + "%的返利。",
                "tips", "1.分享您的邀请链接给好友。2.好友通过链接注册时自动填写您的手机号。"
                        + "3.好友完成首次投资后返利发放到您的账户。4.返利可用于投资或提现。")));
        server.on("/api/getInviteUrl", call -> {
            State.User user = call.user();
            return map("url", inviteUrl(user), "image", "",
                    "msg", (user.nickname != null ? user.nickname : user.phone) + "邀请您注册，首次投资后双方都有返利：");
        });
        server.on("/api/v2/getInviteUrl", call -> inviteUrl(call.user()));
    }

    /** The finance JSON of my assets (UserManager.saveFinanceData). */
    static Map<String, Object> finance(State state, State.User user) {
        BigDecimal held = BigDecimal.ZERO;
        BigDecimal expected = BigDecimal.ZERO;
        BigDecimal weighted = BigDecimal.ZERO;
        int count = 0;
        for (State.Investment investment : state.investments) {
            if (investment.user == user && investment.amount.signum() > 0 && holding(investment.borrow)) {
                held = held.add(investment.amount);
                weighted = weighted.add(investment.amount.multiply(investment.borrow.annualRate));
                expected = expected.add(interest(investment.amount, investment.borrow.annualRate, investment.borrow.dayDeadline));
                count++;
            }
        }
        BigDecimal planHeld = BigDecimal.ZERO;
        BigDecimal planWeighted = BigDecimal.ZERO;
        BigDecimal planInterest = BigDecimal.ZERO;
        int planCount = 0;
        for (State.PlanJoin join : state.planJoins) {
            if (join.user == user) {
                planInterest = planInterest.add(PlanEndpoints.earned(join));
                if (join.quit != 2) {
                    planHeld = planHeld.add(join.amount);
                    planWeighted = planWeighted.add(join.amount.multiply(join.plan.rate));
                    expected = expected.add(interest(join.amount, join.plan.rate, join.plan.lockDays));
                    planCount++;
                }
            }
        }
        BigDecimal interest = BigDecimal.ZERO;
        int pending = 0;
        for (State.Record record : user.records) {
            if (State.RETURN.equals(record.type) && "interest".equals(record.operateType)) {
                interest = interest.add(record.amount);
            }
            if (State.WITHDRAW.equals(record.type) && State.PENDING.equals(record.status)) {
                pending++;
            }
        }
        BigDecimal account = user.balance.add(user.frozen);
        BigDecimal property = held.add(planHeld);

        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("totalWillReceivePI", money(property.add(expected)));
        data.put("totalInterest", money(interest.add(planInterest)));
        data.put("totalProperty", money(property));
        data.put("rewardAmount", money(BorrowEndpoints.total(state.usableRedPackets(user))));
        data.put("totalFinalceMoney", money(account.add(property)));
        data.put("userFinanceMap", map("usableSum", money(user.balance), "totalSum", money(account),
                "rebateSum", "0.00", "freezeSum", money(user.frozen)));
        data.put("fundPlanMap", map("totalLeftAmount", money(planHeld),
                "averageYield", money(planCount == 0 ? BigDecimal.ZERO : planWeighted.divide(planHeld, 2, RoundingMode.HALF_UP)),
                "bitCount", String.valueOf(planCount), "totalInvest", money(planHeld), "totalEarnings", money(planInterest)));
        data.put("debtMap", map("ordinaryDebtInvestTotal", money(held),
                "profitRate", money(count == 0 ? BigDecimal.ZERO : weighted.divide(held, 2, RoundingMode.HALF_UP)),
                "hasNumbers", String.valueOf(count), "totalInterest", money(interest)));
        data.put("withdrawApply", String.valueOf(pending));
        return data;
    }

    /** A borrow whose investments are still held: not failed, repaid or repaid early. */
    static boolean holding(State.Borrow borrow) {
        return borrow.status != 5 && borrow.status != 6 && borrow.status != 8;
    }

    /** Interest of amount at annualRate percent over days (360-day year). */
    static BigDecimal interest(BigDecimal amount, BigDecimal annualRate, int days) {
        return amount.multiply(annualRate).multiply(new BigDecimal(days))
                .divide(HUNDRED.multiply(YEAR_DAYS), 2, RoundingMode.HALF_UP);
    }

    /** The user's withdrawal under review (the one with id wid, or any), or a refusal. */
    static State.Record pendingWithdrawal(State.User user, String wid) throws LendingServer.Refused {
        for (State.Record record : user.records) {
            if (State.WITHDRAW.equals(record.type) && State.PENDING.equals(record.status)
                    && (wid == null || wid.equals(String.valueOf(record.id)))) {
                return record;
            }
        }
        throw new LendingServer.Refused(400, "没有审核中的提现申请");
    }

    /** A withdrawal under review: its amount holds the fee. */
    static Map<String, Object> withdrawDetail(State.Record withdrawal) {
        return map("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(withdrawal.time)),
                "withdrawSum", money(withdrawal.amount.subtract(withdrawal.fee)), "feeSum", money(withdrawal.fee),
                "sum", money(withdrawal.amount), "id", String.valueOf(withdrawal.id));
    }

    /** The user's records, newest first. */
    static List<State.Record> newestFirst(State.User user) {
        List<State.Record> records = new ArrayList<State.Record>(user.records);
        records.sort(Comparator.comparingLong((State.Record r) -> r.time).thenComparingLong(r -> r.id).reversed());
        return records;
    }

    /** Bills (getTradRecordNew): {datas: [Bill], count}, newest first, of one type when given. */
    static Object bills(LendingServer.Call call) throws LendingServer.Refused {
        State.User user = call.user();
        String type = call.get("type");
        int page = number(call.require("page"));
        int size = number(call.require("pages"));
        long start = dayStart(call.get("startTime"), 0);
        long end = dayStart(call.get("endTime"), 1);
        List<State.Record> matching = new ArrayList<State.Record>();
        BigDecimal total = BigDecimal.ZERO;
        for (State.Record record : newestFirst(user)) {
            if ((type == null || type.equals(record.type)) && record.time >= start && record.time < end) {
                matching.add(record);
                total = total.add(record.income ? record.amount : record.amount.negate());
            }
        }
        List<Object> datas = new ArrayList<Object>();
        for (int i = (page - 1) * size; i < matching.size() && i < page * size; i++) {
            datas.add(billJson(user, matching.get(i)));
        }
        return map("datas", datas, "count", "共" + matching.size() + "笔，合计" + money(total) + "元");
    }

    static Map<String, Object> billJson(State.User user, State.Record record) {
        Map<String, Object> bill = map("id", record.id, "fundMode", record.title,
                "colorType", State.PENDING.equals(record.status) ? "1" : record.income ? "2" : "3",
                "remarks", "", "planId", record.planId, "borrow_id", record.borrowId, "recordTime", record.time,
                "usableSum", record.usableAfter, "freezeSum", record.frozenAfter,
                "totalSum", record.usableAfter.add(record.frozenAfter), "handleSum", record.amount,
                "income", record.income ? record.amount : BigDecimal.ZERO,
                "spending", record.income ? BigDecimal.ZERO : record.amount);
        bill.put("userId", user.id);
        bill.put("username", user.phone);
        return bill;
    }

    /**
     * The asset report: {note, willList, recordList}. A first page has the records under review
     * in willList and the newest REPORT_PAGE others in recordList; status "2" with since (an id)
     * answers the next older page; status "1" with after (a time) answers the newer records in
     * willList. type and operateType narrow the kind, startTime/endTime (ms) the days.
     */
    static Object report(LendingServer.Call call) throws LendingServer.Refused {
        State.User user = call.user();
        String type = call.get("type");
        String operateType = call.get("operateType");
        long start = call.get("startTime") == null ? Long.MIN_VALUE : dayOf(millis(call.get("startTime")), 0);
        long end = call.get("endTime") == null ? Long.MAX_VALUE : dayOf(millis(call.get("endTime")), 1);
        List<State.Record> pending = new ArrayList<State.Record>();
        List<State.Record> done = new ArrayList<State.Record>();
        for (State.Record record : newestFirst(user)) {
            if ((type == null || type.equals(record.type))
                    && (operateType == null || operateType.equals(record.operateType))
                    && record.time >= start && record.time < end) {
                (State.PENDING.equals(record.status) ? pending : done).add(record);
            }
        }
        List<Object> willList = null;
        List<Object> recordList = null;
        if ("1".equals(call.get("status"))) {
            long after = millis(call.require("after"));
            willList = new ArrayList<Object>();
            for (State.Record record : pending) {
                if (record.time > after) {
                    willList.add(reportItem(record));
                }
            }
            for (State.Record record : done) {
                if (record.time > after) {
                    willList.add(reportItem(record));
                }
            }
        } else {
            int from = 0;
            if ("2".equals(call.get("status"))) {
                String since = call.require("since");
                from = done.size();
                for (int i = 0; i < done.size(); i++) {
                    if (since.equals(String.valueOf(done.get(i).id))) {
                        from = i + 1;
                    }
                }
            } else {
                willList = new ArrayList<Object>();
                for (State.Record record : pending) {
                    willList.add(reportItem(record));
                }
            }
            recordList = new ArrayList<Object>();
            for (int i = from; i < done.size() && i < from + REPORT_PAGE; i++) {
                recordList.add(reportItem(done.get(i)));
            }
        }
        String note = pending.isEmpty() ? "" : pending.size() + "笔提现审核中";
        return map("note", note, "willList", willList, "recordList", recordList);
    }

    static Map<String, Object> reportItem(State.Record record) {
        Date time = new Date(record.time);
        return map("id", String.valueOf(record.id), "time", String.valueOf(record.time),
                "year", new SimpleDateFormat("yyyy").format(time),
                "yearDate", new SimpleDateFormat("yyyy-MM-dd").format(time),
                "date", new SimpleDateFormat("MM-dd").format(time),
                "title", record.title, "subTitle", "余额" + money(record.usableAfter),
                "showAmount", (record.income ? "+" : "-") + money(record.amount),
                "status", State.PENDING.equals(record.status) ? "1" : "0",
                "colorType", record.income ? "1" : "2", "url", "");
    }

    static boolean usable(State.Coupon coupon) {
        return !coupon.used && coupon.endTime > System.currentTimeMillis();
    }

    static Map<String, Object> packetJson(State.RedPacket packet) {
        long left = packet.endTime - System.currentTimeMillis();
        boolean canUse = !packet.used && left > 0;
        return map("id", String.valueOf(packet.id), "rewardId", String.valueOf(packet.id),
                "rewardName", packet.name, "rewardAmount", money(packet.amount),
                "canReward", canUse ? money(packet.amount) : "0.00", "rewardRate", packet.rate.stripTrailingZeros().toPlainString(),
                "rewardMark", "", "endTime", String.valueOf(packet.endTime), "isUsable", canUse ? "1" : "0",
                "validDay", String.valueOf(Math.max(0, left / (24L * 3600 * 1000))));
    }

    static String inviteUrl(State.User user) {
        return "http://m.example/register?recommendPhone=" + user.phone;
    }

    /** A day given as yyyy-MM-dd (or none): its start, or the next day's when plusDays is 1. */
    static long dayStart(String day, int plusDays) throws LendingServer.Refused {
        if (day == null || day.isEmpty()) {
            return plusDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        try {
            return dayOf(new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime(), plusDays);
        } catch (java.text.ParseException e) {
            throw new LendingServer.Refused(400, "日期格式错误");
        }
    }

    static long dayOf(long time, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c.getTimeInMillis();
    }

    static long millis(String text) throws LendingServer.Refused {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "参数错误");
        }
    }

    static int number(String text) throws LendingServer.Refused {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "参数错误");
        }
    }
}
