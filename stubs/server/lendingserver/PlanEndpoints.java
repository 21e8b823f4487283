// Part of the lending server stand-in (see LendingServer): plans: lists, details, joining, holding and quitting.
// A plan (State.Plan) sells for SALE_DAYS from saleTime, then locks the money for lockDays and
// opens for exit at the end (openTime). A join takes a multiple of UNIT, at least UNIT, up to
// what is left; it spends the user's red packets first (BorrowEndpoints' rules), then the
// balance, and adds a State.PlanJoin (my plans) and a money record (bills). A plan sold out locks
// (status 2). Expected earnings are AssetEndpoints.interest over the lock days; there is no join
// fee. The money of a join is lent out in equal parts to the borrows on sale, full, repaying or repaid: those
// parts are the plan's debts the app lists. My plans list the joins by PlanJoin.quit (held,
// quitting, quitted); no call of the app quits (its quit screen sends nothing), so only State
// changes quit.
package lendingserver;

import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PlanEndpoints {

    static final BigDecimal UNIT = new BigDecimal(100);
    static final int SALE_DAYS = 7;
    static final long DAY = HomeEndpoints.DAY;
    static final String QUIT_FEE_RATE = "0.002";

    static void register(final LendingServer server) {
        server.on("/images/plan_flag.png", call -> HomeEndpoints.picture(48, 48, 0xF5A623));
        server.on("/images/plan_summary.png", call -> HomeEndpoints.picture(640, 200, 0x4A90E2));

        // the plan lists: all plans (paged), and the older money tab's {list} of plans still selling
        server.on("/api/fundplan/getFundPlanList", call -> {
            List<Object> beans = new ArrayList<Object>();
            for (State.Plan plan : call.state.plans) {
                beans.add(bean(server, plan));
            }
            return DebtEndpoints.page(beans, call);
        });
        server.on("/api/fundplan/getFundPlan", call -> {
            List<Object> beans = new ArrayList<Object>();
            for (State.Plan plan : call.state.plans) {
                if (plan.status <= 1) {
                    beans.add(bean(server, plan));
                }
            }
            return LendingServer.map("list", beans);
        });
        // past plans: those ended, newest first (PastLongJuBao)
        server.on("/api/fundplan/getPastFundPlan", call -> {
            List<Object> past = new ArrayList<Object>();
            for (State.Plan plan : call.state.plans) {
                if (plan.status == 4) {
                    past.add(0, LendingServer.map("id", plan.id, "planNo", plan.no, "planAmount", plan.amount.longValue(),
                            "averageEarningsRate", plan.rate.divide(DebtEndpoints.HUNDRED), "accumulateEarnings",
                            AssetEndpoints.interest(plan.joined, plan.rate, plan.lockDays).intValue(), "capitalUtilizationRate",
                            plan.joined.divide(plan.amount, 4, RoundingMode.DOWN), "joinCount", plan.joinCount,
                            "saleTime", plan.saleTime, "bidCount", String.valueOf(plan.joinCount)));
                }
            }
            return DebtEndpoints.page(past, call);
        });
        // one plan: ThisBean (fundplan, fundFlags, baseInfo) and the older screen's feeInfo
        LendingServer.Endpoint detail = call -> {
            State.Plan plan = plan(call, call.require("planId"));
            String host = HomeEndpoints.host(server);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("fundplan", bean(server, plan));
            data.put("fundFlags", Arrays.asList(
                    LendingServer.map("image", host + "/images/plan_flag.png", "describe", "本息保障", "helpUrl", host + "/help/plan/safe"),
                    LendingServer.map("image", host + "/images/plan_flag.png", "describe", "到期自动退出", "helpUrl", "")));
            String[] amount = {"计划金额", money(plan.amount) + "元", ""};
            data.put("baseInfo", Arrays.asList(amount,
                    new String[] {"起投金额", money(UNIT) + "元", ""},
                    new String[] {"锁定期", plan.lockDays + "天", ""},
                    new String[] {"保障方式", "本息保障", host + "/protocol/plan/safe?planId=" + plan.id},
                    new String[] {"服务协议", "计划服务协议", host + "/protocol/plan?planId=" + plan.id}));
            data.put("feeInfo", Arrays.asList(new String[] {"加入费用", "0元", ""},
                    new String[] {"退出费用", "加入金额的" + new BigDecimal(QUIT_FEE_RATE).movePointRight(2).stripTrailingZeros().toPlainString() + "%", ""}));
            return data;
        };
        server.on("/api/v2/fundplan/getFundPlanById", detail);
        server.on("/api/fundplan/getFundPlanById", detail);
        // who joined, newest first: a list (v2), or {page, totalPageNum} (the older screen)
        LendingServer.Endpoint joinRecords = call -> {
            State.Plan plan = plan(call, call.require("planId"));
            State.User me = call.user();
            List<Object> records = new ArrayList<Object>();
            for (State.PlanJoin join : call.state.planJoins) {
                if (join.plan == plan) {
                    records.add(0, LendingServer.map("username", DebtEndpoints.name(join.user), "joinTime", join.time,
                            "investAmount", money(join.amount), "myInvest", join.user == me ? "1" : "0",
                            "iconList", new ArrayList<Object>()));
                }
            }
            if (call.path.startsWith("/api/v2/")) {
                return DebtEndpoints.page(records, call);
            }
            int size = DebtEndpoints.number(call.get("pages"), 10);
            return LendingServer.map("page", DebtEndpoints.page(records, call),
                    "totalPageNum", String.valueOf(Math.max(1, (records.size() + size - 1) / size)));
        };
        server.on("/api/v2/user/fundplan/getFundPlanJoinRecord", joinRecords);
        server.on("/api/user/fundplan/getFundPlanJoinRecord", joinRecords);

        // what an amount would earn and cost: {leftAmount, expectedIncome, joinFee, payFee, ...}
        server.on("/api/v2/user/fundplan/calEarnings", call -> {
            State.User user = call.user();
            State.Plan plan = plan(call, call.require("planId"));
            BigDecimal amount = amount(plan, call.get("investAmount"));
            List<State.RedPacket> usable = call.state.usableRedPackets(user);
            return LendingServer.map("leftAmount", money(left(plan)),
                    "expectedIncome", money(AssetEndpoints.interest(amount, plan.rate, plan.lockDays)),
                    "joinFee", money(BigDecimal.ZERO), "payFee", money(amount),
                    "totalRewardAmount", money(BorrowEndpoints.total(usable)),
                    "mostCanUserRed", money(BorrowEndpoints.deductible(usable, amount)));
        });
        // join: v2 answers a shortfall as {code "400", chargeNum}, the older one refuses it (503)
        LendingServer.Endpoint join = call -> {
            State.User user = call.user();
            State.Plan plan = plan(call, call.require("planId"));
            if (plan.status != 1) {
                throw new LendingServer.Refused(505, "该计划当前不可加入");
            }
            AccountEndpoints.checkPay(user, call.get("payPassword"));
            BigDecimal amount = amount(plan, call.get("amount"));
            List<State.RedPacket> packets = "1".equals(call.get("isRedRewardUsable"))
                    ? BorrowEndpoints.packets(call, user, call.get("redRewardsIds")) : new ArrayList<State.RedPacket>();
            BigDecimal cash = amount.subtract(BorrowEndpoints.deductible(packets, amount));
            if (cash.compareTo(user.balance) > 0) {
                String shortfall = money(cash.subtract(user.balance));
                if (call.path.startsWith("/api/v2/")) {
                    return LendingServer.map("code", "400", "chargeNum", shortfall);
                }
                throw new LendingServer.Refused(503, "账户余额不足，还需充值" + shortfall + "元");
            }
            user.balance = user.balance.subtract(cash);
            for (State.RedPacket packet : packets) {
                packet.used = true;
            }
            plan.joined = plan.joined.add(amount);
            plan.joinCount++;
            if (left(plan).signum() == 0) {
                plan.status = 2;
            }
            State.PlanJoin planJoin = call.state.addPlanJoin(user, plan, amount);
            if (call.get("earningsDisposal") != null) {
                planJoin.disposal = call.get("earningsDisposal");
            }
            State.Record record = call.state.record(user, State.INVEST, "plan", "加入" + plan.type + plan.no + "期", cash, false);
            record.planId = plan.id;
            call.state.addMessage(user, State.MSG_TRADE, "加入计划成功",
                    "您已成功加入" + plan.type + plan.no + "期，金额" + money(amount) + "元。");
            return LendingServer.map("amount", money(amount), "shareRed", "", "shareMsg", "", "begin", 0, "length", 0, "urlMsg", "");
        };
        server.on("/api/v2/user/fundplan/joinFundPlan", join);
        server.on("/api/user/fundplan/joinFundPlan", join);

        // my plans: held, quitting, quitted (MyLongJuBao), newest first
        for (String version : new String[] {"/api/", "/api/v2/"}) {
            server.on(version + "user/fundplan/getHoldFundPlan", call -> myPlans(server, call, 0));
            server.on(version + "user/fundplan/getQuitingFundPlan", call -> myPlans(server, call, 1));
            server.on(version + "user/fundplan/getQuitedFundPlan", call -> myPlans(server, call, 2));
        }
        // one of my plans as LongJuBaoDetail (the older detail screen)
        server.on("/api/user/fundplan/getJoinFundPlanDetail", call -> {
            State.PlanJoin j = myJoin(call, call.require("id"));
            State.Plan plan = j.plan;
            BigDecimal earnings = AssetEndpoints.interest(j.amount, plan.rate, plan.lockDays);
            String rate = HomeEndpoints.plain(plan.rate.divide(DebtEndpoints.HUNDRED));
            return LendingServer.map("id", String.valueOf(j.id), "planId", String.valueOf(plan.id),
                    "status", j.quit == 2 ? "1" : j.quit == 1 ? "2" : plan.status <= 1 ? "5" : "0",
                    "investAmount", money(j.amount), "realAmount", money(j.amount), "leftAmount", money(j.amount),
                    "excepted", money(earnings), "minExcepted", rate, "maxExcepted", rate,
                    "schedule", HomeEndpoints.plain(HomeEndpoints.percent(plan.joined, plan.amount)) + "%",
                    "hasInterest", money(earned(j)), "hasPrincipal", money(BigDecimal.ZERO),
                    "earningsDisposal", j.disposal, "totalEarnings", money(earned(j)),
                    "debtCount", String.valueOf(debtBorrows(call.state).size()), "openTime", DebtEndpoints.time(openTime(plan)),
                    "joinTime", DebtEndpoints.time(j.time) + ":00", "quitTime", j.quit == 2 ? DebtEndpoints.time(j.quitTime) : "",
                    "hasFI", money(BigDecimal.ZERO), "protocolNum", "FP" + j.id, "bidCount", "1",
                    "investor", String.valueOf(j.user.id), "readyQuitTime", String.valueOf(openTime(plan)));
        });
        // the debts a join's money went into, by debt status (9 repaying, 10 repaid, 2 bidding)
        LendingServer.Endpoint debts = call -> {
            State.PlanJoin j = myJoin(call, call.require("id"));
            int status = DebtEndpoints.number(call.get("status"), 9);
            List<State.Borrow> borrows = debtBorrows(call.state);
            List<Object> rows = new ArrayList<Object>();
            BigDecimal part = borrows.isEmpty() ? BigDecimal.ZERO
                    : j.amount.divide(new BigDecimal(borrows.size()), 2, RoundingMode.DOWN);
            for (State.Borrow b : borrows) {
                int s = b.status == 3 ? 2 : b.status == 4 ? 9 : b.status == 5 ? 10 : b.status;
                if (s != status) {
                    continue;
                }
                BigDecimal interest = DebtEndpoints.interest(b, part, b.dayDeadline);
                String repay = DebtEndpoints.date(DebtEndpoints.repayDate(b));
                Map<String, Object> m = LendingServer.map("id", b.id, "borrowId", b.id, "fundPlanId", j.plan.id,
                        "borrowTitle", b.title, "annualRate", b.annualRate, "borrowAmount", money(b.amount),
                        "dayDeadline", String.valueOf(b.dayDeadline), "borrowWay", b.borrowWay, "investFrom", 2,
                        "investAmount", money(part), "realAmount", part, "remark", "", "repayDate", repay,
                        "hasInterest", 0, "hasPrincipal", 0, "willGetPI", part.add(interest), "periods", "1/1",
                        "investTime", j.time, "profit", interest, "totalPI", part.add(interest), "maxRepayDate", repay,
                        "schedules", money(HomeEndpoints.percent(b.invested, b.amount)),
                        "willGetInterest", money(interest));
                rows.add(m);
            }
            return DebtEndpoints.page(rows, call);
        };
        server.on("/api/user/fundplan/fundPlanDebtList", debts);
        server.on("/api/v2/user/fundplan/fundPlanDebtList", debts);
        // a join's bills: the user's money records of that plan, newest first (Bill)
        server.on("/api/user/fundplan/fundPlanRecordList", call -> {
            State.PlanJoin j = myJoin(call, call.require("id"));
            List<Object> bills = new ArrayList<Object>();
            for (State.Record record : AssetEndpoints.newestFirst(j.user)) {
                if (record.planId == j.plan.id) {
                    bills.add(AssetEndpoints.billJson(j.user, record));
                }
            }
            return DebtEndpoints.page(bills, call);
        });
        // what a join does with its earnings: 0 reinvest, 1 to the account
        server.on("/api/user/fundplan/setEarningsDisposal", call -> {
            State.PlanJoin j = myJoin(call, call.require("id"));
            String disposal = call.require("disposal");
            if (!"0".equals(disposal) && !"1".equals(disposal)) {
                throw new LendingServer.Refused(400, "请选择收益处理方式");
            }
            j.disposal = disposal;
            return null;
        });
        // the remark of the user's joins of a plan
        server.on("/api/user/fundplan/updateFundPlanRemark", call -> {
            State.User user = call.user();
            String planId = call.require("planId");
            boolean found = false;
            for (State.PlanJoin j : call.state.planJoins) {
                if (j.user == user && String.valueOf(j.plan.id).equals(planId)) {
                    j.remark = DebtEndpoints.remark(call);
                    found = true;
                }
            }
            if (!found) {
                throw new LendingServer.Refused(400, "无此计划");
            }
            return null;
        });
    }

    /** A plan as LongJuBaoBean with what the plan screens read besides the home list's fields. */
    static Map<String, Object> bean(LendingServer server, State.Plan plan) {
        long now = System.currentTimeMillis();
        Map<String, Object> bean = HomeEndpoints.planBean(plan);
        String rate = (String) bean.get("exceptedRate");
        bean.put("type", "2");
        bean.put("minExceptedRate", rate);
        bean.put("maxExceptedRate", rate);
        bean.put("lockMonth", String.valueOf(plan.lockDays / 30));
        bean.put("investUnit", money(UNIT));
        bean.put("minAmountPerInvestor", HomeEndpoints.plain(UNIT));
        bean.put("maxAmountPerInvestor", HomeEndpoints.plain(plan.amount));
        bean.put("joinFeeRate", "0");
        bean.put("quitFeeRate", QUIT_FEE_RATE);
        bean.put("serviceFeeRate", "0");
        bean.put("saleTime", DebtEndpoints.time(plan.saleTime));
        bean.put("lockTime", DebtEndpoints.date(lockTime(plan)));
        bean.put("locktimeStamp", String.valueOf(lockTime(plan)));
        bean.put("openTime", DebtEndpoints.date(openTime(plan)));
        bean.put("valueDate", DebtEndpoints.date(lockTime(plan)));
        if (plan.status == 1) {
            long remain = Math.max(0, lockTime(plan) - now);
            bean.put("remainTimeStamp", String.valueOf(remain));
            bean.put("remainTime", remain / DAY + "天" + remain % DAY / 3600000L + "小时");
        }
        bean.put("lockRate", "");
        bean.put("soldAllTime", "");
        bean.put("soldOutTime", "");
        bean.put("accumulateEarnings", money(AssetEndpoints.interest(plan.joined, plan.rate, plan.lockDays)));
        bean.put("averageEarningsRate", rate);
        bean.put("capitalUtilizationRate", HomeEndpoints.plain(plan.joined.divide(plan.amount, 4, RoundingMode.DOWN)));
        bean.put("summaryInfo", plan.type + "：锁定期" + plan.lockDays + "天，到期自动退出，本息回到账户。");
        bean.put("summaryImg", HomeEndpoints.host(server) + "/images/plan_summary.png");
        bean.put("summaryUrl", HomeEndpoints.host(server) + "/help/plan?planId=" + plan.id);
        bean.put("earningsDisposal", "1");
        bean.put("isCanEarlyQuit", "0");
        return bean;
    }

    /** One of the user's joins as MyLongJuBao; v2 gives annualRate in percent, the older one a fraction. */
    static Map<String, Object> myPlan(LendingServer server, State state, State.PlanJoin j, boolean v2) {
        State.Plan plan = j.plan;
        BigDecimal interest = AssetEndpoints.interest(j.amount, plan.rate, plan.lockDays);
        String rate = HomeEndpoints.plain(plan.rate.divide(DebtEndpoints.HUNDRED));
        String host = HomeEndpoints.host(server);
        Map<String, Object> m = LendingServer.map("id", j.id, "planId", plan.id, "planNo", String.valueOf(plan.no),
                "planType", plan.type, "type", "2", "protocolNum", "FP" + j.id, "protocol", host + "/protocol/plan?joinId=" + j.id,
                "planAmount", HomeEndpoints.plain(plan.amount), "remark", j.remark, "hasInterest", earned(j),
                "hasPrincipal", 0, "leftAmount", j.amount, "investAmount", j.amount,
                "status", j.quit == 1 ? 2 : plan.status <= 1 ? 5 : plan.status == 2 ? 0 : 1,
                "annualRate", v2 ? HomeEndpoints.plain(plan.rate) : rate, "exceptedRate", rate, "minExceptedRate", rate, "maxExceptedRate", rate,
                "holdDays", String.valueOf((System.currentTimeMillis() - j.time) / DAY),
                "lockMonth", String.valueOf(plan.lockDays / 30), "lockDays", String.valueOf(plan.lockDays),
                "rate", j.quit == 2 ? "100%" : "0%", "manageFee", "0.00", "hasTransferAmount", j.quit == 2 ? money(j.amount) : "0.00",
                "willTansferAmount", j.quit == 2 ? "0.00" : money(j.amount), "debtCount", debtBorrows(state).size(),
                "saleTime", String.valueOf(plan.saleTime), "willGetPI", money(j.amount.add(interest)),
                "bidCount", 1, "planStatus", plan.status, "quitTime", j.quit == 2 ? j.quitTime : openTime(plan),
                "totalEarnings", money(earned(j)), "joinTime", String.valueOf(j.time),
                "readyQuitTime", String.valueOf(openTime(plan)), "investor", j.user.id,
                "earningsDisposal", DebtEndpoints.number(j.disposal, 1), "joinFee", "0.00",
                "quitFee", money(j.amount.multiply(new BigDecimal(QUIT_FEE_RATE))),
                "redShare", LendingServer.map("shareRed", host + "/redShare?planJoinId=" + j.id,
                        "urlMsg", "我加入了" + plan.type + plan.no + "期", "image", ""));
        m.put("repayList", Arrays.asList(LendingServer.map("repayDate", DebtEndpoints.date(openTime(plan)),
                "hasInterest", interest, "hasPrincipal", j.amount, "repayStatus", j.quit == 2 ? 2 : 1)));
        return m;
    }

    static List<Object> myPlans(LendingServer server, LendingServer.Call call, int quit) throws LendingServer.Refused {
        State.User user = call.user();
        List<Object> rows = new ArrayList<Object>();
        for (State.PlanJoin j : call.state.planJoins) {
            if (j.user == user && j.quit == quit) {
                rows.add(0, myPlan(server, call.state, j, call.path.startsWith("/api/v2/")));
            }
        }
        return DebtEndpoints.page(rows, call);
    }

    /** Interest a join has earned so far: from the lock on, day by day, up to the lock days. */
    static BigDecimal earned(State.PlanJoin j) {
        long days = (System.currentTimeMillis() - lockTime(j.plan)) / DAY;
        return AssetEndpoints.interest(j.amount, j.plan.rate, (int) Math.max(0, Math.min(j.plan.lockDays, days)));
    }

    /** The borrows a plan lends to: those on sale, full or repaying, and repaid ones. */
    static List<State.Borrow> debtBorrows(State state) {
        List<State.Borrow> borrows = new ArrayList<State.Borrow>();
        for (State.Borrow b : state.borrows.values()) {
            if (b.status >= 2 && b.status <= 5) {
                borrows.add(b);
            }
        }
        return borrows;
    }

    static long lockTime(State.Plan plan) {
        return plan.saleTime + SALE_DAYS * DAY;
    }

    static long openTime(State.Plan plan) {
        return lockTime(plan) + plan.lockDays * DAY;
    }

    static BigDecimal left(State.Plan plan) {
        return plan.amount.subtract(plan.joined);
    }

    /** An amount to join: a whole multiple of UNIT, at least UNIT, at most what is left. */
    static BigDecimal amount(State.Plan plan, String text) throws LendingServer.Refused {
        BigDecimal amount = BorrowEndpoints.number(text);
        if (amount.compareTo(UNIT) < 0) {
            throw new LendingServer.Refused(400, "加入金额不能少于" + money(UNIT) + "元");
        }
        if (amount.remainder(UNIT).signum() != 0) {
            throw new LendingServer.Refused(400, "加入金额须为" + money(UNIT) + "元的整数倍");
        }
        if (amount.compareTo(left(plan)) > 0) {
            throw new LendingServer.Refused(400, "加入金额不能超过剩余可加入金额" + money(left(plan)) + "元");
        }
        return amount;
    }

    static State.Plan plan(LendingServer.Call call, String id) throws LendingServer.Refused {
        for (State.Plan plan : call.state.plans) {
            if (String.valueOf(plan.id).equals(id)) {
                return plan;
            }
        }
        throw new LendingServer.Refused(400, "计划不存在");
    }

    static State.PlanJoin myJoin(LendingServer.Call call, String id) throws LendingServer.Refused {
        State.User user = call.user();
        for (State.PlanJoin j : call.state.planJoins) {
            if (j.user == user && String.valueOf(j.id).equals(id)) {
                return j;
            }
        }
        throw new LendingServer.Refused(400, "无此加入记录");
    }
}
