// Part of the lending server stand-in (see LendingServer): debts and debt transfers.
// A holder puts slices (State.SLICE_VALUE of principal each) of a repaying investment up for
// transfer at a coefficient of 90 to 100 percent; a buyer pays the price per slice, the holder
// gets the price less a fee of FEE_RATE percent, and the slices become the buyer's investment.
// The user's transfer lists: getTransferingDebts (applied, not sold out), getCanTransferDebts
// (repaying investments with free slices), getBuyTransferDebts (deals the user sold) and
// getTransferDebts (deals the user bought), each also under /api/v2.
package lendingserver;

import static lendingserver.LendingServer.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds each endpoint path to a lambda that reads and changes the in-memory State reached through
 * the call, turning the results into string-valued maps for the client. The lookups transfer, deal
 * and investment scan the State's lists and refuse with a 400 when nothing matches; investment
 * also requires the record to belong to the calling user. A buy runs all of its checks (buyable,
 * slices, the pay password and the balance) before it first changes a balance, and only then moves
 * money, slices and principal and records the deal. Remaining days come from the current clock
 * through keepDays, so quoted rates and gains for the same transfer shift from day to day. Every
 * list goes through page, which defaults to page 1 of 10 rows when a parameter is missing or not a
 * number.
 */
class DebtEndpoints {

    static final BigDecimal FEE_RATE = new BigDecimal("0.5");
    static final BigDecimal HUNDRED = new BigDecimal(100);
    static final long DAY = 24L * 3600 * 1000;

    static void register(LendingServer server) {
        server.on("/api/transferDept/get", call -> {
            List<State.Transfer> list = new ArrayList<State.Transfer>();
            for (State.Transfer t : call.state.transfers) {
                if (t.status == 1) {
                    list.add(t);
                }
            }
            Comparator<State.Transfer> by = "2".equals(call.get("order"))
                    ? Comparator.comparingInt(DebtEndpoints::keepDays)
                    : Comparator.comparing(DebtEndpoints::realRate);
            list.sort("0".equals(call.get("desc")) ? by : by.reversed());
            List<Object> beans = new ArrayList<Object>();
            for (State.Transfer t : page(list, call)) {
                beans.add(debtBean(t));
            }
            return beans;
        });
        server.on("/api/transferDept/detail", call -> {
            State.Transfer t = transfer(call, call.require("id"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("transferDebtMap", transferDetail(t));
            data.put("borrowDetail", borrowDetail(t.from.borrow));
            data.put("borrowFlags", new ArrayList<Object>());
            return data;
        });
        server.on("/api/transferDept/record", call -> {
            State.Transfer t = transfer(call, call.require("id"));
            List<Object> records = new ArrayList<Object>();
            for (State.Deal d : page(t.deals, call)) {
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("buyerName", name(d.bought.user));
                r.put("transTime", time(d.time));
                r.put("transDebtPrice", money(d.paid));
                records.add(r);
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("transferList", records);
            return data;
        });
        server.on("/api/user/transfer/canBuyTransferDebt", call -> {
            buyable(call, call.user());
            return null;
        });
        server.on("/api/user/transfer/calculateEarnings", call -> {
            State.Transfer t = buyable(call, call.user());
            int n = slices(call.get("sliceNum"), t.remainSlice);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("payPrice", money(t.price.multiply(new BigDecimal(n))));
            data.put("expectedGain", money(gain(t, n)));
            return data;
        });
        LendingServer.Endpoint buy = call -> {
            State.User buyer = call.user();
            State.Transfer t = buyable(call, buyer);
            int n = slices(call.get("sliceNum"), t.remainSlice);
            AccountEndpoints.checkPay(buyer, call.get("dealpwd"));
            BigDecimal paid = t.price.multiply(new BigDecimal(n));
            if (buyer.balance.compareTo(paid) < 0) {
                throw new LendingServer.Refused(400, "可用余额不足");
            }
            BigDecimal fee = paid.multiply(FEE_RATE).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            BigDecimal principal = State.SLICE_VALUE.multiply(new BigDecimal(n));
            buyer.balance = buyer.balance.subtract(paid);
            t.from.user.balance = t.from.user.balance.add(paid).subtract(fee);
            t.from.amount = t.from.amount.subtract(principal);
            t.remainSlice -= n;
            if (t.remainSlice == 0) {
                t.status = 2;
            }
            State.Investment bought = call.state.addInvestment(buyer, t.from.borrow, principal);
            call.state.addDeal(t, bought, n, paid, fee);
            call.state.record(buyer, State.INVEST, "debt", t.from.borrow.title, paid, false).borrowId = t.from.borrow.id;
            call.state.record(t.from.user, State.RETURN, "principal", t.from.borrow.title, paid.subtract(fee), true).borrowId = t.from.borrow.id;
            return null;
        };
        server.on("/api/user/transfer/buyTransferDebt", buy);
        server.on("/api/v2/user/transfer/buyTransferDebt", buy);
        server.on("/api/user/transfer/getBuyTransferDebtConfig", call -> {
            call.user();
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("minSliceNum", "1");
            data.put("rate", "90-100");
            return data;
        });
        server.on("/api/user/transfer/calculateTransferDebt", call -> {
            State.Investment inv = investment(call, call.user(), call.require("investId"));
            // the copies field asks for a quote before a coefficient is typed: quoted at 100
            String given = call.get("transPriceRate");
            BigDecimal rate = rate(given == null || given.isEmpty() ? "100" : given);
            int n = slices(call.get("sliceNum"), freeSlices(call.state, inv));
            BigDecimal price = State.SLICE_VALUE.multiply(rate).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            BigDecimal total = price.multiply(new BigDecimal(n));
            BigDecimal fee = total.multiply(FEE_RATE).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("tranSlicePrice", money(price));
            data.put("transfee", money(fee));
            data.put("getMoney", money(total.subtract(fee)));
            return data;
        });
        server.on("/api/user/transfer/applyTransferDebt", call -> {
            State.User user = call.user();
            State.Investment inv = investment(call, user, call.require("investId"));
            if (inv.borrow.status != 4) {
                throw new LendingServer.Refused(400, "该债权不可转让");
            }
            BigDecimal rate = rate(call.get("transPriceRate"));
            int n = slices(call.get("sliceNum"), freeSlices(call.state, inv));
            AccountEndpoints.checkPay(user, call.get("dealpwd"));
            State.Transfer t = call.state.addTransfer(inv, n, rate);
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("id", t.id);
            return data;
        });
        server.on("/api/user/transfer/cancelApplyDebt", call -> {
            State.User user = call.user();
            State.Transfer t = transfer(call, call.require("id"));
            if (t.from.user != user || t.status != 1) {
                throw new LendingServer.Refused(400, "该转让不可撤销");
            }
            t.status = 3;
            return null;
        });
        server.on("/api/user/transfer/updateTransferDebtRemark", call -> {
            State.User user = call.user();
            State.Deal deal = deal(call, call.require("debtDealId"));
            if (deal.transfer.from.user != user) {
                throw new LendingServer.Refused(400, "无此记录");
            }
            deal.sellerRemark = remark(call);
            return null;
        });
        server.on("/api/user/transfer/updateBuyTransferDebtRemark", call -> {
            State.User user = call.user();
            State.Deal deal = deal(call, call.require("debtDealId"));
            if (deal.bought.user != user) {
                throw new LendingServer.Refused(400, "无此记录");
            }
            deal.bought.remark = remark(call);
            return null;
        });
        server.on("/api/user/updateInvestRemark", call -> {
            State.Investment inv = investment(call, call.user(), call.require("investId"));
            inv.remark = remark(call);
            return null;
        });
        for (String v : new String[] {"/api/", "/api/v2/"}) {
            server.on(v + "user/transfer/getTransferingDebts", call -> {
                State.User user = call.user();
                List<Object> rows = new ArrayList<Object>();
                for (State.Transfer t : call.state.transfers) {
                    if (t.from.user == user && t.status == 1) {
                        rows.add(transferingRow(t));
                    }
                }
                return page(rows, call);
            });
            server.on(v + "user/transfer/getCanTransferDebts", call -> {
                State.User user = call.user();
                List<Object> rows = new ArrayList<Object>();
                for (State.Investment inv : call.state.investments) {
                    if (inv.user == user && inv.borrow.status == 4 && freeSlices(call.state, inv) > 0) {
                        rows.add(transferableRow(call.state, inv));
                    }
                }
                return page(rows, call);
            });
            server.on(v + "user/transfer/getBuyTransferDebts", call -> deals(call, true));
            server.on(v + "user/transfer/getTransferDebts", call -> deals(call, false));
            server.on(v + "user/getBiddingCreditor", call -> creditors(call, server, 2));
            server.on(v + "user/getRecyclingCreditor", call -> creditors(call, server, 4));
            server.on(v + "user/getPaidCreditor", call -> creditors(call, server, 5));
        }
    }

    /**
     * The DebtBean JSON of a transfer, as the transferred-debt lists read it: realRate a fraction
     * there (the list rows show it times 100), in percent in the detail (transferDetail), which
     * Ui2_TransferDebtDetailsActivity shows as it comes.
     */
    static Map<String, Object> debtBean(State.Transfer t) {
        State.Borrow b = t.from.borrow;
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", String.valueOf(t.id));
        m.put("borrowId", String.valueOf(b.id));
        m.put("borrowTitle", b.title);
        m.put("borrowWay", String.valueOf(b.borrowWay));
        m.put("transferorId", String.valueOf(t.from.user.id));
        m.put("publisher", name(t.from.user));
        m.put("debtStatus", String.valueOf(t.status));
        m.put("realRate", realRate(t).divide(HUNDRED, 4, RoundingMode.HALF_UP).toPlainString());
        m.put("annualRate", money(b.annualRate));
        m.put("keepDays", String.valueOf(keepDays(t)));
        m.put("deadline", String.valueOf(b.dayDeadline));
        m.put("remainBorrowLimit", String.valueOf(keepDays(t)));
        m.put("sliceNum", String.valueOf(t.slices));
        m.put("remainSlice", String.valueOf(t.remainSlice));
        m.put("transPriceRate", money(t.rate));
        m.put("transPrice", money(t.price));
        m.put("debtSliceValue", money(State.SLICE_VALUE));
        m.put("dueinSlice", money(State.SLICE_VALUE.add(interest(b, State.SLICE_VALUE, keepDays(t)))));
        m.put("dueinPrincipal", money(State.SLICE_VALUE.multiply(new BigDecimal(t.remainSlice))));
        m.put("publishTime", time(t.time));
        return m;
    }

    static int keepDays(State.Transfer t) {
        return keepDays(t.from.borrow);
    }

    /** The remaining days of a debt: the borrow's term less the days since it was published. */
    static int keepDays(State.Borrow b) {
        return (int) Math.max(1, b.dayDeadline - (System.currentTimeMillis() - b.publishTime) / DAY);
    }

    static BigDecimal interest(State.Borrow b, BigDecimal principal, int days) {
        return principal.multiply(b.annualRate).multiply(new BigDecimal(days))
                .divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP);
    }

    /** What n slices bring the buyer over their price: principal and interest to come, less the price. */
    static BigDecimal gain(State.Transfer t, int n) {
        BigDecimal principal = State.SLICE_VALUE.multiply(new BigDecimal(n));
        return principal.add(interest(t.from.borrow, principal, keepDays(t))).subtract(t.price.multiply(new BigDecimal(n)));
    }

    /** The buyer's yearly rate: the gain on the price over the remaining days, in percent. */
    static BigDecimal realRate(State.Transfer t) {
        return gain(t, 1).multiply(new BigDecimal(36500))
                .divide(t.price.multiply(new BigDecimal(keepDays(t))), 2, RoundingMode.HALF_UP);
    }

    static Map<String, Object> transferDetail(State.Transfer t) {
        Map<String, Object> m = debtBean(t);
        State.Borrow b = t.from.borrow;
        m.put("realRate", money(realRate(t)));
        m.put("investId", String.valueOf(t.from.id));
        m.put("username", name(t.from.user));
        m.put("totalSlice", String.valueOf(t.slices));
        m.put("transedSlice", String.valueOf(t.slices - t.remainSlice));
        m.put("remainTransPrice", money(t.price.multiply(new BigDecimal(t.remainSlice))));
        m.put("debtValue", money(State.SLICE_VALUE.multiply(new BigDecimal(t.slices))));
        m.put("borrowAmount", money(b.amount));
        m.put("manageFeeRate", money(FEE_RATE));
        m.put("isFreeManageFee", "0");
        m.put("paymentMode", String.valueOf(b.paymentMode));
        m.put("applyTime", time(t.time));
        m.put("maxRepayDate", date(repayDate(b)));
        m.put("nextRepayDate", date(repayDate(b)));
        m.put("dealCount", String.valueOf(t.deals.size()));
        m.put("investFrom", "1");
        return m;
    }

    static Map<String, Object> borrowDetail(State.Borrow b) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", String.valueOf(b.id));
        m.put("borrowTitle", b.title);
        m.put("annualRate", money(b.annualRate));
        m.put("dayDeadline", String.valueOf(b.dayDeadline));
        m.put("borrowSum", money(b.amount));
        m.put("borrowWay", String.valueOf(b.borrowWay));
        m.put("paymentMode", String.valueOf(b.paymentMode));
        m.put("borrowStatus", String.valueOf(b.status));
        return m;
    }

    static long repayDate(State.Borrow b) {
        return b.publishTime + b.dayDeadline * DAY;
    }

    /** Slices of an investment not yet on an open transfer. */
    static int freeSlices(State state, State.Investment inv) {
        int free = inv.amount.divide(State.SLICE_VALUE, 0, RoundingMode.DOWN).intValue();
        for (State.Transfer t : state.transfers) {
            if (t.from == inv && t.status == 1) {
                free -= t.remainSlice;
            }
        }
        return free;
    }

    static Map<String, Object> transferingRow(State.Transfer t) {
        State.Borrow b = t.from.borrow;
        Map<String, Object> m = debtBean(t);
        m.put("investId", String.valueOf(t.from.id));
        m.put("debtStatusTitle", "转让中");
        m.put("debtValue", money(State.SLICE_VALUE.multiply(new BigDecimal(t.remainSlice))));
        m.put("dayDeadline", String.valueOf(b.dayDeadline));
        m.put("borrowAmount", money(b.amount));
        m.put("remark", t.from.remark);
        return m;
    }

    static Map<String, Object> transferableRow(State state, State.Investment inv) {
        State.Borrow b = inv.borrow;
        int days = keepDays(b);
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", String.valueOf(inv.id));
        m.put("investId", String.valueOf(inv.id));
        m.put("borrowId", String.valueOf(b.id));
        m.put("borrowTitle", b.title);
        m.put("borrowWay", String.valueOf(b.borrowWay));
        m.put("debtValue", money(inv.amount));
        m.put("keepDays", String.valueOf(days));
        m.put("remainBorrowLimit", String.valueOf(days));
        m.put("recievedPI", "0.00");
        m.put("dueinPI", money(inv.amount.add(interest(b, inv.amount, days))));
        m.put("remainSlice", String.valueOf(freeSlices(state, inv)));
        m.put("annualRate", money(b.annualRate));
        m.put("repayDate", date(repayDate(b)));
        m.put("dayDeadline", String.valueOf(b.dayDeadline));
        m.put("borrowAmount", money(b.amount));
        m.put("remark", inv.remark);
        return m;
    }

    /** Deals the user sold (sold) or bought, newest first. */
    static List<Object> deals(LendingServer.Call call, boolean sold) throws LendingServer.Refused {
        State.User user = call.user();
        List<Object> rows = new ArrayList<Object>();
        for (State.Transfer t : call.state.transfers) {
            for (State.Deal d : t.deals) {
                if ((sold ? t.from.user : d.bought.user) != user) {
                    continue;
                }
                State.Borrow b = t.from.borrow;
                BigDecimal value = State.SLICE_VALUE.multiply(new BigDecimal(d.slices));
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("id", String.valueOf(d.id));
                m.put("investId", String.valueOf((sold ? t.from : d.bought).id));
                m.put("borrowId", String.valueOf(b.id));
                m.put("borrowTitle", b.title);
                m.put("annualRate", money(b.annualRate));
                m.put("dayDeadline", String.valueOf(b.dayDeadline));
                m.put("borrowAmount", money(b.amount));
                m.put("transTime", time(d.time));
                m.put("transedSlice", String.valueOf(d.slices));
                m.put("transDebtValue", money(value));
                m.put("transDebtPrice", money(d.paid));
                if (sold) {
                    m.put("buyerName", name(d.bought.user));
                    m.put("manageFee", money(d.fee));
                    m.put("realIncome", money(d.paid.subtract(d.fee)));
                    m.put("transferorProfit", money(d.paid.subtract(d.fee).subtract(value)));
                    m.put("remark", d.sellerRemark);
                } else {
                    m.put("transName", name(t.from.user));
                    m.put("transSum", money(d.paid));
                    m.put("realRate", money(realRate(t)));
                    m.put("transferorProfit", money(value.subtract(d.paid)));
                    m.put("remainBorrowLimit", String.valueOf(keepDays(t)));
                    m.put("remark", d.bought.remark);
                }
                rows.add(0, m);
            }
        }
        return page(rows, call);
    }

    /**
     * The user's investments whose borrow is in the given status (2 bidding, also 3 full; 4
     * repaying; 5 repaid), in the fields of BiddingCreditor, RecyclingCreditor and PaidCreditor.
     */
    static List<Object> creditors(LendingServer.Call call, LendingServer server, int status) throws LendingServer.Refused {
        State.User user = call.user();
        List<Object> rows = new ArrayList<Object>();
        for (State.Investment inv : call.state.investments) {
            State.Borrow b = inv.borrow;
            int s = b.status == 3 ? 2 : b.status;
            if (inv.user != user || s != status || inv.amount.signum() <= 0) {
                continue;
            }
            BigDecimal interest = interest(b, inv.amount, b.dayDeadline);
            String repay = date(repayDate(b));
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", inv.id);
            m.put("investId", inv.id);
            m.put("borrowId", b.id);
            m.put("borrowTitle", b.title);
            m.put("annualRate", b.annualRate);
            m.put("borrowAmount", b.amount.intValue());
            m.put("dayDeadline", b.dayDeadline);
            m.put("isDayThe", 2);
            m.put("borrowWay", b.borrowWay);
            m.put("paymentMode", b.paymentMode);
            m.put("borrowStatus", b.status);
            m.put("investFrom", 1);
            m.put("investAmount", money(inv.amount));
            m.put("realAmount", inv.amount);
            m.put("remark", inv.remark);
            m.put("protocol", "http://127.0.0.1:" + server.port() + "/protocol/invest?id=" + inv.id);
            Map<String, Object> share = new LinkedHashMap<String, Object>();
            share.put("shareRed", "http://127.0.0.1:" + server.port() + "/redShare?investId=" + inv.id);
            share.put("urlMsg", b.title);
            share.put("image", "");
            m.put("redShare", share);
            Map<String, Object> repayment = new LinkedHashMap<String, Object>();
            repayment.put("repayDate", repay);
            repayment.put("hasInterest", interest);
            repayment.put("hasPrincipal", inv.amount);
            repayment.put("repayStatus", status == 5 ? 2 : 1);
            List<Object> repayList = new ArrayList<Object>();
            repayList.add(repayment);
            m.put("repayList", repayList);
            if (status == 2) {
                m.put("investTime", time(inv.time));
                m.put("schedules", money(b.invested.multiply(HUNDRED).divide(b.amount, 2, RoundingMode.DOWN)));
                m.put("willGetInterest", money(interest));
                m.put("willGetPI", money(inv.amount.add(interest)));
                m.put("deadline", String.valueOf(b.dayDeadline));
            } else if (status == 4) {
                m.put("investTime", inv.time);
                m.put("hasInterest", 0);
                m.put("hasPrincipal", 0);
                m.put("willGetPI", inv.amount.add(interest));
                m.put("repayMinDate", repay);
                m.put("periods", "1/1");
            } else {
                m.put("investTime", inv.time);
                m.put("profit", interest);
                m.put("totalPI", inv.amount.add(interest));
                m.put("maxRepayDate", repay);
                m.put("maxRealPayDate", repay);
            }
            rows.add(m);
        }
        return page(rows, call);
    }

    static State.Transfer transfer(LendingServer.Call call, String id) throws LendingServer.Refused {
        for (State.Transfer t : call.state.transfers) {
            if (String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        throw new LendingServer.Refused(400, "债权转让不存在");
    }

    static State.Deal deal(LendingServer.Call call, String id) throws LendingServer.Refused {
        for (State.Transfer t : call.state.transfers) {
            for (State.Deal d : t.deals) {
                if (String.valueOf(d.id).equals(id)) {
                    return d;
                }
            }
        }
        throw new LendingServer.Refused(400, "无此记录");
    }

    static State.Investment investment(LendingServer.Call call, State.User user, String id) throws LendingServer.Refused {
        for (State.Investment inv : call.state.investments) {
            if (inv.user == user && String.valueOf(inv.id).equals(id)) {
                return inv;
            }
        }
        throw new LendingServer.Refused(400, "无此债权");
    }

    /** A transfer the user may buy: on sale and not the user's own. */
    static State.Transfer buyable(LendingServer.Call call, State.User user) throws LendingServer.Refused {
        State.Transfer t = transfer(call, call.require("id"));
        if (t.status != 1) {
            throw new LendingServer.Refused(400, "该债权已转让完毕");
        }
        if (t.from.user == user) {
            throw new LendingServer.Refused(400, "不能购买自己转让的债权");
        }
        return t;
    }

    /** A whole number of slices from 1 to max. */
    static int slices(String text, int max) throws LendingServer.Refused {
        int n;
        try {
            n = Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "请输入正确的份数");
        }
        if (n < 1 || n > max) {
            throw new LendingServer.Refused(400, "份数须在1到" + max + "之间");
        }
        return n;
    }

    static BigDecimal rate(String text) throws LendingServer.Refused {
        try {
            BigDecimal rate = new BigDecimal(text == null ? "" : text.trim());
            if (rate.compareTo(new BigDecimal(90)) >= 0 && rate.compareTo(HUNDRED) <= 0) {
                return rate;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new LendingServer.Refused(400, "转让系数须在90到100之间");
    }

    static String remark(LendingServer.Call call) {
        String remark = call.get("remark");
        return remark == null ? "" : remark;
    }

    static <T> List<T> page(List<T> all, LendingServer.Call call) {
        return LendingServer.page(all, number(call.get("page"), 1), number(call.get("pages"), 10));
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String name(State.User user) {
        if (user.nickname != null && !user.nickname.isEmpty()) {
            return user.nickname;
        }
        String p = user.phone;
        return p.length() > 7 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }
}
