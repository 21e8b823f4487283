// Part of the lending server stand-in (see LendingServer): borrow projects: lists, details and investing.
// A project on sale (status 2) takes bids of at least SLICE_PRICE up to what is left; its sale
// runs SALE_DAYS from publishTime. The borrower repays in n = dayDeadline / 30 monthly rows (at
// least one), the interest being DebtEndpoints.interest over the whole term split evenly, the
// principal in even parts (paymentMode 1) or at the end (others). A bid spends the user's red
// packets first (together they deduct their sum, up to the highest rate among them in percent of
// the amount; a packet that adds nothing is refused), then the balance; it adds a
// State.Investment, which the debts area lists as the user's debts, a bill record and a trade
// message. The red reward calls (/api/user/redReward/..., also used by plans) are answered here.
package lendingserver;

import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BorrowEndpoints {

    static final BigDecimal SLICE_PRICE = new BigDecimal(50);
    static final int SALE_DAYS = 7;
    static final long DAY = DebtEndpoints.DAY;
    static final BigDecimal HUNDRED = new BigDecimal(100);

    static void register(final LendingServer server) {
        // the bid list; BorrowMoneyListPresenter asks for company borrows (borrowWay 8) only
        server.on("/api/borrow/getBorrowList", call -> {
            List<Object> beans = new ArrayList<Object>();
            for (State.Borrow b : call.state.borrows.values()) {
                if (call.get("borrowWay") == null || call.get("borrowWay").equals(String.valueOf(b.borrowWay))) {
                    beans.add(HomeEndpoints.borrowBean(call.state, b));
                }
            }
            return DebtEndpoints.page(beans, call);
        });
        LendingServer.Endpoint detail = call -> detail(server, call, borrow(call, call.require("borrowId")));
        server.on("/api/v2/borrow/getBorrowDetail", detail);
        server.on("/api/borrow/getBorrowDetail", detail);
        // the project's agreement and its borrower, the pages the screens open in a web view
        server.on("/protocol/borrow", call -> page(borrow(call, call.require("id")), "借款协议"));
        server.on("/borrower", call -> page(borrow(call, call.require("id")), "借款人信息"));
        // who joined, newest first: {history, count (pages)}
        LendingServer.Endpoint bids = call -> {
            State.Borrow b = borrow(call, call.require("borrowId"));
            State.User me = call.state.userByToken(call.get("access_token"));
            List<Object> history = new ArrayList<Object>();
            for (State.Investment inv : bidsOf(call.state, b)) {
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("username", DebtEndpoints.name(inv.user));
                r.put("investTime", DebtEndpoints.time(inv.time));
                r.put("investAmount", money(inv.amount));
                r.put("planId", 0);
                r.put("planNo", 0);
                r.put("myInvest", inv.user == me ? "1" : "0");
                r.put("iconList", new ArrayList<Object>());
                history.add(r);
            }
            int size = DebtEndpoints.number(call.get("pages"), 10);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("count", String.valueOf(Math.max(1, (history.size() + size - 1) / size)));
            data.put("history", DebtEndpoints.page(history, call));
            return data;
        };
        server.on("/api/v2/user/borrow/bidRecord", bids);
        server.on("/api/user/borrow/bidRecord", bids);
        // the borrower's repayment plan (ReplaymentPlan rows)
        LendingServer.Endpoint plan = call -> {
            State.Borrow b = borrow(call, call.require("borrowId"));
            List<Object> rows = new ArrayList<Object>();
            for (Row row : rows(b, b.amount)) {
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("id", row.period);
                r.put("repayPeriod", row.period + "/" + row.of);
                r.put("repayDate", DebtEndpoints.date(row.date));
                r.put("stillPrincipal", money(row.principal));
                r.put("stillInterest", money(row.interest));
                r.put("totalPay", row.principal.add(row.interest));
                r.put("repayType", row.principal.signum() == 0 ? 1 : row.interest.signum() == 0 ? 2 : 3);
                r.put("repayStatus", row.paid(b) ? "2" : "1");
                r.put("repayStateNote", row.paid(b) ? "已还" : "待还");
                rows.add(r);
            }
            return DebtEndpoints.page(rows, call);
        };
        server.on("/api/v2/user/borrow/replaymentPlan", plan);
        server.on("/api/user/borrow/replaymentPlan", plan);
        // what the borrower has repaid so far (ReplaymentRecord rows)
        server.on("/api/user/borrow/replaymentRecord", call -> {
            State.Borrow b = borrow(call, call.require("borrowId"));
            List<Object> rows = new ArrayList<Object>();
            for (Row row : rows(b, b.amount)) {
                if (b.status == 4 || b.status == 5 || b.status == 8) {
                    Map<String, Object> r = new LinkedHashMap<String, Object>();
                    r.put("id", row.period);
                    r.put("borrowTitle", b.title);
                    r.put("repayPeriod", row.period + "/" + row.of);
                    r.put("repayDate", DebtEndpoints.date(row.date));
                    r.put("repayStatus", row.paid(b) ? 2 : 1);
                    r.put("forPI", row.principal.add(row.interest));
                    rows.add(r);
                }
            }
            return DebtEndpoints.page(rows, call);
        });
        // may the user bid on it: signed in, on sale, something left, money to bid with
        server.on("/api/user/borrow/check", call -> {
            State.User user = call.user();
            if (call.get("borrowId") != null) {
                onSale(call, call.get("borrowId"));
                if (user.balance.signum() <= 0 && call.state.usableRedPackets(user).isEmpty()) {
                    throw new LendingServer.Refused(504, "账户余额不足，请先充值");
                }
            }
            return null;
        });
        // what an amount would earn, and what is left to invest
        server.on("/api/v2/user/borrow/getBidInvestProfit", call -> {
            State.Borrow b = onSale(call, call.require("borrowId"));
            BigDecimal amount = amount(b, call.get("investAmount"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("leftAmount", money(left(b)));
            data.put("investProfit", money(DebtEndpoints.interest(b, amount, b.dayDeadline)));
            return data;
        });
        LendingServer.Endpoint bid = call -> {
            State.User user = call.user();
            State.Borrow b = onSale(call, call.require("borrowId"));
            AccountEndpoints.checkPay(user, call.get("dealpwd"));
            BigDecimal amount = amount(b, call.get("investAmount"));
            List<State.RedPacket> packets = "1".equals(call.get("isRedRewardUsable"))
                    ? packets(call, user, call.get("redRewardsIds")) : new ArrayList<State.RedPacket>();
            BigDecimal cash = amount.subtract(deductible(packets, amount));
            if (cash.compareTo(user.balance) > 0) {
                String shortfall = money(cash.subtract(user.balance));
                if (call.path.startsWith("/api/v2/")) {
                    // Ui2_BuyBidActivity reads this as "recharge first"
                    Map<String, Object> data = new LinkedHashMap<String, Object>();
                    data.put("code", "400");
                    data.put("chargeNum", shortfall);
                    return data;
                }
                throw new LendingServer.Refused(503, "账户余额不足，还需充值" + shortfall + "元");
            }
            user.balance = user.balance.subtract(cash);
            for (State.RedPacket packet : packets) {
                packet.used = true;
            }
            b.invested = b.invested.add(amount);
            if (b.invested.compareTo(b.amount) >= 0) {
                b.status = 3;
            }
            call.state.addInvestment(user, b, amount);
            call.state.record(user, State.INVEST, "borrow", b.title, cash, false).borrowId = b.id;
            call.state.addMessage(user, State.MSG_TRADE, "投标成功", "您已成功投资" + b.title + " " + money(amount) + "元");
            return "";
        };
        server.on("/api/v2/user/borrow/bid", bid);
        server.on("/api/user/borrow/bid", bid);

        // red packets: the user's usable ones (RedPacket), their total, what some would deduct
        server.on("/api/user/redReward/getUserRedRewardList", call -> {
            List<Object> list = new ArrayList<Object>();
            for (State.RedPacket p : call.state.usableRedPackets(call.user())) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("id", String.valueOf(p.id));
                m.put("rewardId", String.valueOf(p.id));
                m.put("rewardName", p.name);
                m.put("rewardAmount", money(p.amount));
                m.put("canReward", money(p.amount));
                m.put("rewardRate", HomeEndpoints.plain(p.rate));
                m.put("endTime", String.valueOf(p.endTime));
                m.put("isUsable", "1");
                list.add(m);
            }
            return list;
        });
        server.on("/api/user/redReward/queryRedReward", call -> {
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("rewardAmount", money(total(call.state.usableRedPackets(call.user()))));
            return data;
        });
        server.on("/api/user/redReward/queryUserRedReward", call -> {
            List<State.RedPacket> usable = call.state.usableRedPackets(call.user());
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("totalRewardAmount", money(total(usable)));
            data.put("mostCanUserRed", money(deductible(usable, number(call.get("investAmount")))));
            return data;
        });
        // {code "200", data: deductible} or {code "400", message} when a packet chosen adds nothing
        LendingServer.Endpoint calc = call -> {
            List<State.RedPacket> chosen = packets(call, call.user(), call.get("redRewardsIds"));
            BigDecimal amount = number(call.get("investAmount"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            if (!chosen.isEmpty() && total(chosen).subtract(smallest(chosen)).compareTo(cap(chosen, amount)) >= 0) {
                data.put("code", "400");
                data.put("message", "所选红包超过本次投资可抵扣的额度");
                return data;
            }
            data.put("code", "200");
            data.put("data", money(deductible(chosen, amount)));
            return data;
        };
        server.on("/api/user/redReward/calcRedReward", calc);
        server.on("/api/v2/user/redReward/calcRedReward", calc);
    }

    /** BorrowDetailDataBean (both detail screens): borrowDetail and the borrower's pages. */
    static Map<String, Object> detail(LendingServer server, LendingServer.Call call, State.Borrow b) {
        long now = System.currentTimeMillis();
        List<Row> rows = rows(b, b.amount);
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("id", String.valueOf(b.id));
        d.put("borrowTitle", b.title);
        d.put("borrowStatus", String.valueOf(b.status));
        d.put("borrowWay", String.valueOf(b.borrowWay));
        d.put("borrowWayName", b.borrowWay == 8 ? "企业借款" : "个人借款");
        d.put("borrowWayText1", b.borrower);
        d.put("borrowWayText2", b.purpose);
        d.put("borrowInfo", b.purpose);
        d.put("borrowAmount", HomeEndpoints.plain(b.amount));
        d.put("borrowSum", money(b.amount));
        d.put("hasInvestAmount", money(b.invested));
        d.put("investAmount", money(left(b)));
        d.put("schedules", HomeEndpoints.plain(HomeEndpoints.percent(b.invested, b.amount)));
        d.put("annualRate", HomeEndpoints.plain(b.annualRate));
        d.put("isDayThe", "2");
        d.put("dayDeadline", String.valueOf(b.dayDeadline));
        d.put("deadline", String.valueOf(rows.size()));
        d.put("paymentMode", String.valueOf(b.paymentMode));
        d.put("guaranteeType", "1");
        d.put("prepaymentFeeRate", "0.01");
        d.put("slicePrice", HomeEndpoints.plain(SLICE_PRICE));
        d.put("minTenderedSum", HomeEndpoints.plain(SLICE_PRICE));
        d.put("remainNumbers", String.valueOf(left(b).divide(SLICE_PRICE, 0, RoundingMode.DOWN)));
        d.put("investNum", String.valueOf(HomeEndpoints.investors(call.state, b)));
        d.put("agreementName", "借款协议");
        d.put("agreementUrl", HomeEndpoints.host(server) + "/protocol/borrow?id=" + b.id);
        d.put("companyUrl", HomeEndpoints.host(server) + "/borrower?id=" + b.id);
        d.put("purpose", b.purpose);
        d.put("publishTime", DebtEndpoints.time(b.publishTime));
        d.put("trialTime", DebtEndpoints.time(b.publishTime));
        d.put("currentTime", String.valueOf(now));
        d.put("upcomingTime", DebtEndpoints.time(b.publishTime));
        d.put("upcomingTimeStamp", String.valueOf(b.publishTime));
        d.put("remainTime", String.valueOf(b.status == 2 ? Math.max(0, (b.publishTime + SALE_DAYS * DAY - now) / 1000) : 0));
        d.put("startRepayTime", DebtEndpoints.date(b.publishTime));
        d.put("payOffDate", DebtEndpoints.date(rows.get(rows.size() - 1).date));
        d.put("repayOffTime", DebtEndpoints.date(rows.get(rows.size() - 1).date));
        d.put("newOnly", "0");
        d.put("tenderAward", "1");
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        user.put("username", b.borrower);
        user.put("credit", "3");
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("borrowDetail", d);
        data.put("borrowFlags", new ArrayList<Object>());
        data.put("borrowUserMap", user);
        List<Object> certifications = new ArrayList<Object>();
        for (String name : b.certifications) {
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("name", name);
            c.put("auditStatus", 3);
            certifications.add(c);
        }
        data.put("UserCertification", certifications);
        data.put("borrowUserInfo", Arrays.asList(info("借款人", b.borrower), info("借款用途", b.purpose)));
        data.put("articleInfo", Arrays.asList(info("借款金额", money(b.amount)),
                info("还款期限", b.dayDeadline + "天")));
        data.put("riskInfo", new ArrayList<Object>());
        data.put("materialList", MoreEndpoints.materials(server, b));
        data.put("awardList", new ArrayList<Object>());
        data.put("tenderAward", "1");
        data.put("count", String.valueOf(HomeEndpoints.investors(call.state, b)));
        BigDecimal repaid = BigDecimal.ZERO;
        int repaidRows = 0;
        for (Row row : rows) {
            if (row.paid(b)) {
                repaid = repaid.add(row.principal).add(row.interest);
                repaidRows++;
            }
        }
        data.put("hasPI", money(repaid));
        data.put("hasSum", String.valueOf(repaidRows));
        return data;
    }

    static LendingServer.Raw page(State.Borrow b, String heading) {
        String html = "<html><body><h1>" + heading + "</h1><p>" + b.title + "：借款人" + b.borrower + "，借款"
                + money(b.amount) + "元，年利率" + HomeEndpoints.plain(b.annualRate) + "%，期限"
                + b.dayDeadline + "天，用途" + b.purpose + "。</p></body></html>";
        return new LendingServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Map<String, Object> info(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }

    /** One monthly repayment of a principal. */
    static class Row {
        int period;
        int of;
        long date;
        BigDecimal principal;
        BigDecimal interest;

        boolean paid(State.Borrow b) {
            return b.status == 5 || b.status == 8 || (b.status == 4 && date <= System.currentTimeMillis());
        }
    }

    static List<Row> rows(State.Borrow b, BigDecimal principal) {
        int n = Math.max(1, b.dayDeadline / 30);
        BigDecimal interest = DebtEndpoints.interest(b, principal, b.dayDeadline);
        BigDecimal count = new BigDecimal(n);
        BigDecimal interestPart = interest.divide(count, 2, RoundingMode.DOWN);
        BigDecimal principalPart = b.paymentMode == 1 ? principal.divide(count, 2, RoundingMode.DOWN) : BigDecimal.ZERO;
        List<Row> rows = new ArrayList<Row>();
        for (int k = 1; k <= n; k++) {
            Row row = new Row();
            row.period = k;
            row.of = n;
            row.date = b.publishTime + (long) b.dayDeadline * k / n * DAY;
            boolean last = k == n;
            row.interest = last ? interest.subtract(interestPart.multiply(new BigDecimal(n - 1))) : interestPart;
            row.principal = last ? principal.subtract(principalPart.multiply(new BigDecimal(n - 1))) : principalPart;
            rows.add(row);
        }
        return rows;
    }

    static List<State.Investment> bidsOf(State state, State.Borrow b) {
        List<State.Investment> list = new ArrayList<State.Investment>();
        for (State.Investment inv : state.investments) {
            if (inv.borrow == b) {
                list.add(0, inv);
            }
        }
        return list;
    }

    static BigDecimal left(State.Borrow b) {
        return b.amount.subtract(b.invested).max(BigDecimal.ZERO);
    }

    static State.Borrow borrow(LendingServer.Call call, String id) throws LendingServer.Refused {
        for (State.Borrow b : call.state.borrows.values()) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        throw new LendingServer.Refused(400, "标的不存在");
    }

    static State.Borrow onSale(LendingServer.Call call, String id) throws LendingServer.Refused {
        State.Borrow b = borrow(call, id);
        if (b.status != 2 || left(b).signum() == 0) {
            throw new LendingServer.Refused(505, "该标的当前不可投资");
        }
        return b;
    }

    /** An amount to bid: a number from SLICE_PRICE up to what is left. */
    static BigDecimal amount(State.Borrow b, String text) throws LendingServer.Refused {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "请输入正确的投资金额");
        }
        if (amount.compareTo(SLICE_PRICE) < 0) {
            throw new LendingServer.Refused(400, "投资金额不能少于" + HomeEndpoints.plain(SLICE_PRICE) + "元");
        }
        if (amount.compareTo(left(b)) > 0) {
            throw new LendingServer.Refused(400, "投资金额不能超过剩余可投金额" + money(left(b)) + "元");
        }
        return amount;
    }

    static BigDecimal number(String text) {
        try {
            return new BigDecimal(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The user's usable packets the comma list of ids names. */
    static List<State.RedPacket> packets(LendingServer.Call call, State.User user, String ids) throws LendingServer.Refused {
        List<State.RedPacket> usable = call.state.usableRedPackets(user);
        List<State.RedPacket> chosen = new ArrayList<State.RedPacket>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (id.trim().isEmpty() || id.trim().equals("0")) {
                continue;
            }
            State.RedPacket found = null;
            for (State.RedPacket p : usable) {
                if (String.valueOf(p.id).equals(id.trim())) {
                    found = p;
                }
            }
            if (found == null) {
                throw new LendingServer.Refused(400, "红包不可用");
            }
            chosen.add(found);
        }
        return chosen;
    }

    static BigDecimal total(List<State.RedPacket> packets) {
        BigDecimal sum = BigDecimal.ZERO;
        for (State.RedPacket p : packets) {
            sum = sum.add(p.amount);
        }
        return sum;
    }

    static BigDecimal smallest(List<State.RedPacket> packets) {
        BigDecimal least = packets.get(0).amount;
        for (State.RedPacket p : packets) {
            least = least.min(p.amount);
        }
        return least;
    }

    /** The most packets may deduct from an amount: the highest rate among them, in percent of it. */
    static BigDecimal cap(List<State.RedPacket> packets, BigDecimal amount) {
        BigDecimal rate = BigDecimal.ZERO;
        for (State.RedPacket p : packets) {
            rate = rate.max(p.rate);
        }
        return amount.multiply(rate).divide(HUNDRED, 2, RoundingMode.DOWN);
    }

    /** What packets deduct from an amount: their sum, up to the cap. */
    static BigDecimal deductible(List<State.RedPacket> packets, BigDecimal amount) {
        return total(packets).min(cap(packets, amount));
    }
}
