// Part of the lending server stand-in (see LendingServer): what the platform keeps, in memory.
package lendingserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static class User {
        public final long id;
        public String phone;
        public String password;
        public String payPassword = "";
        public String realName = "";
        public String idNo = "";
        public int idNoAuthCount;
        public String email = "";
        /** "1" while the e-mail waits for its activation link, "2" once activated (getUserInfo's emailActivate). */
        public String emailActivate = "";
        /** Activation mails sent to the e-mail (sendActiveEmail). */
        public int activationMails;
        public String nickname;
        public String token;
        public String refreshToken;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;
        /** The user's money movements, oldest first (see Record; append with State.record). */
        public final List<Record> records = new ArrayList<Record>();
        /** Withdrawal coupons given to the user (see Coupon). */
        public final List<Coupon> coupons = new ArrayList<Coupon>();
        /** The withdrawal card (getUserInfo's "bank" list; at most one) and recharge cards (see Card). */
        public final List<Card> banks = new ArrayList<Card>();
        public final List<Card> rechargeCards = new ArrayList<Card>();
        /** Withdrawals want an SMS code: "1" from 500 on, "2" always (getUserInfo's isWithdrawAuth). */
        public String isWithdrawAuth = "1";
        /** Messages to the user, oldest first (see Message; append with State.addMessage). */
        public final List<Message> messages = new ArrayList<Message>();
        /**
         * Notice settings as UpdateNoticeSetting saved them, by its names (joinPlan, withdrawSuc,
         * tenderSuc, tenderFail, receiveTenders, borrowUpcoming, fundplanUpcoming): "e,m,s", the
         * email, in-site message and SMS channels, each 2 on or 1 off. A name not saved yet is
         * "1,2,1" (MessageEndpoints).
         */
        public final Map<String, String> noticeSettings = new LinkedHashMap<String, String>();

        User(long id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<String, User>();
    /** Codes sent by SMS or voice, by phone number. */
    public final Map<String, String> codes = new LinkedHashMap<String, String>();
    public final List<String> sentCodes = new ArrayList<String>();
    private long nextId = 1000;

    /**
     * One money movement of a user (a bill record), kept in user.records. Whoever moves money
     * (recharge, withdrawal, an investment in a borrow, plan or debt, money coming back) first
     * changes user.balance / user.frozen, then appends one with State.record(...); the bill list,
     * the asset report and the bill types (AssetEndpoints) read them. type is one of the kinds
     * below (the bill filter sends it back); operateType narrows it (INVEST: the product "borrow",
     * "plan" or "debt"; RETURN: "principal" or "interest"); amount is the sum moved, always
     * positive, income tells the direction; status PENDING while it waits (a withdrawal under
     * review: amount and fee moved to frozen), DONE, or CANCELLED. borrowId / planId link the
     * product (-1 none).
     */
    public static class Record {
        public final long id;
        public final String type;
        public final String operateType;
        public final String title;
        public final BigDecimal amount;
        public final boolean income;
        public long time = System.currentTimeMillis();
        public String status = DONE;
        public long borrowId = -1;
        public long planId = -1;
        /** The part of amount that is a fee (a withdrawal's fee). */
        public BigDecimal fee = BigDecimal.ZERO;
        /** The balance and frozen sum right after this movement. */
        public BigDecimal usableAfter;
        public BigDecimal frozenAfter;

        Record(long id, String type, String operateType, String title, BigDecimal amount, boolean income) {
            this.id = id;
            this.type = type;
            this.operateType = operateType;
            this.title = title;
            this.amount = amount;
            this.income = income;
        }
    }

    /**
     * A bank card of a user (MoneyEndpoints adds and removes them). In user.banks, the withdrawal
     * card: status is Bank.cardStatus ("1" bound, "2" binding applied, "3" unbinding applied, "4"
     * bind failed, "5" unbind failed), reason why it failed. In user.rechargeCards, a card a recharge
     * pays from: holder and idNo are the card holder's.
     */
    public static class Card {
        public final long id;
        public final String bankId;
        public final String bankName;
        public final String cardNo;
        public String holder = "";
        public String idNo = "";
        public String province = "";
        public String city = "";
        public String status = "1";
        public String reason = "";

        public Card(long id, String bankId, String bankName, String cardNo) {
            this.id = id;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardNo = cardNo;
        }
    }

    /** Kinds of money movement (Record.type). */
    public static final String RECHARGE = "1", WITHDRAW = "2", INVEST = "3", RETURN = "4", REWARD = "5";
    /** Record.status. */
    public static final String DONE = "0", PENDING = "1", CANCELLED = "2";

    /** Appends a money movement to the user's records, after the balance was changed. */
    public Record record(User user, String type, String operateType, String title, BigDecimal amount, boolean income) {
        Record record = new Record(nextId(), type, operateType, title, amount, income);
        record.usableAfter = user.balance;
        record.frozenAfter = user.frozen;
        user.records.add(record);
        return record;
    }

    /**
     * A withdrawal coupon of a user (user.coupons): a withdrawal that uses it pays no fee (up to
     * value); the withdrawal endpoint sets used.
     */
    public static class Coupon {
        public final long id;
        public final BigDecimal value;
        public long endTime;
        public boolean used;

        Coupon(long id, BigDecimal value, long endTime) {
            this.id = id;
            this.value = value;
            this.endTime = endTime;
        }
    }

    public Coupon addCoupon(User user, BigDecimal value, long endTime) {
        Coupon coupon = new Coupon(nextId(), value, endTime);
        user.coupons.add(coupon);
        return coupon;
    }

    /**
     * A borrow project. Shared: HomeEndpoints seeds them, BorrowEndpoints lists and invests in them,
     * DebtEndpoints transfers their investments. status is BorrowBean.borrowStatus (2 on sale,
     * 3 full, 4 repaying, 5 repaid); the term is dayDeadline days.
     */
    public static class Borrow {
        public final long id;
        public String title;
        public BigDecimal amount;
        public BigDecimal invested = BigDecimal.ZERO;
        public BigDecimal annualRate;
        public int status = 2;
        public int borrowWay = 1;
        public int paymentMode = 1;
        public int dayDeadline = 90;
        public long publishTime = System.currentTimeMillis();
        /** The borrower as the project's pages show him (BorrowEndpoints): name, purpose, certifications passed. */
        public String borrower = "";
        public String purpose = "";
        public final List<String> certifications = new ArrayList<String>();
        /**
         * Pictures of the borrower's papers, in groups (the detail's materialList: TitleImage maps of
         * name and imagePath, a path on this server); the photo viewer shows them (MoreEndpoints
         * serves the pictures under /images/material/).
         */
        public final List<List<Map<String, String>>> materials = new ArrayList<List<Map<String, String>>>();

        public Borrow(long id, String title, BigDecimal amount, BigDecimal annualRate) {
            this.id = id;
            this.title = title;
            this.amount = amount;
            this.annualRate = annualRate;
        }
    }

    public final Map<Long, Borrow> borrows = new LinkedHashMap<Long, Borrow>();

    /**
     * What a user holds in a borrow project: one bid (BorrowEndpoints adds it and lowers the
     * balance) or slices bought from a transfer (DebtEndpoints). amount is the principal held; a
     * transfer sells it in slices of SLICE_VALUE. My debts list them by the borrow's status.
     */
    public static class Investment {
        public final long id;
        public final User user;
        public final Borrow borrow;
        public BigDecimal amount;
        public long time = System.currentTimeMillis();
        public String remark = "";

        public Investment(long id, User user, Borrow borrow, BigDecimal amount) {
            this.id = id;
            this.user = user;
            this.borrow = borrow;
            this.amount = amount;
        }
    }

    /**
     * A user's red packet: at an investment it deducts up to rate percent of the amount invested,
     * at most amount; used once (BorrowEndpoints answers the redReward calls and spends it).
     */
    public static class RedPacket {
        public final long id;
        public final User user;
        public BigDecimal amount;
        public BigDecimal rate;
        public String name = "";
        public long endTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        public boolean used;

        RedPacket(long id, User user, BigDecimal amount, BigDecimal rate) {
            this.id = id;
            this.user = user;
            this.amount = amount;
            this.rate = rate;
        }
    }

    public final List<RedPacket> redPackets = new ArrayList<RedPacket>();

    public RedPacket addRedPacket(User user, BigDecimal amount, BigDecimal rate) {
        RedPacket packet = new RedPacket(nextId(), user, amount, rate);
        redPackets.add(packet);
        return packet;
    }

    /** The user's packets not used and not expired. */
    public List<RedPacket> usableRedPackets(User user) {
        List<RedPacket> usable = new ArrayList<RedPacket>();
        for (RedPacket packet : redPackets) {
            if (packet.user == user && !packet.used && packet.endTime > System.currentTimeMillis()) {
                usable.add(packet);
            }
        }
        return usable;
    }

    public static final BigDecimal SLICE_VALUE = new BigDecimal(100);
    public final List<Investment> investments = new ArrayList<Investment>();

    public Investment addInvestment(User user, Borrow borrow, BigDecimal amount) {
        Investment investment = new Investment(nextId(), user, borrow, amount);
        investments.add(investment);
        return investment;
    }

    /**
     * An investment's slices put up for transfer (DebtEndpoints; the home list shows the
     * transferring ones with DebtEndpoints.debtBean). status 1 transferring, 2 sold out,
     * 3 cancelled; price is per slice, rate the price coefficient in percent (90 to 100).
     */
    public static class Transfer {
        public final long id;
        public final Investment from;
        public int slices;
        public int remainSlice;
        public BigDecimal rate;
        public BigDecimal price;
        public int status = 1;
        public long time = System.currentTimeMillis();
        public String remark = "";
        public final List<Deal> deals = new ArrayList<Deal>();

        Transfer(long id, Investment from, int slices, BigDecimal rate) {
            this.id = id;
            this.from = from;
            this.slices = slices;
            this.remainSlice = slices;
            this.rate = rate;
            this.price = SLICE_VALUE.multiply(rate).divide(new BigDecimal(100), 2, java.math.RoundingMode.HALF_UP);
        }
    }

    /** Slices of a transfer one buyer bought: paid in all, into the buyer's investment bought. */
    public static class Deal {
        public final long id;
        public final Transfer transfer;
        public final Investment bought;
        public final int slices;
        public final BigDecimal paid;
        public final BigDecimal fee;
        public final long time = System.currentTimeMillis();
        public String sellerRemark = "";

        Deal(long id, Transfer transfer, Investment bought, int slices, BigDecimal paid, BigDecimal fee) {
            this.id = id;
            this.transfer = transfer;
            this.bought = bought;
            this.slices = slices;
            this.paid = paid;
            this.fee = fee;
        }
    }

    public final List<Transfer> transfers = new ArrayList<Transfer>();

    public Transfer addTransfer(Investment from, int slices, BigDecimal rate) {
        Transfer transfer = new Transfer(nextId(), from, slices, rate);
        transfers.add(transfer);
        return transfer;
    }

    public Deal addDeal(Transfer transfer, Investment bought, int slices, BigDecimal paid, BigDecimal fee) {
        Deal deal = new Deal(nextId(), transfer, bought, slices, paid, fee);
        transfer.deals.add(deal);
        return deal;
    }

    /**
     * A plan (fund plan; LongJuBaoBean on the app's side). Shared: seed() makes them, the home list
     * shows them, PlanEndpoints lists them and lets users join. The title is type + no; rate is the
     * expected annual rate in percent (the app gets exceptedRate as a fraction); joined is the sum
     * users put in (leftAmount = amount - joined, saleRate = joined / amount), joinCount how many
     * joins. status is LongJuBaoBean.planStatus: 0 coming (opens at saleTime, ms), 1 open,
     * 2 locked, 3 open period, 4 ended.
     */
    public static class Plan {
        public final long id;
        public String type;
        public int no;
        public BigDecimal amount;
        public BigDecimal joined = BigDecimal.ZERO;
        public int joinCount;
        public BigDecimal rate;
        public int lockDays = 90;
        public int status = 1;
        public long saleTime = System.currentTimeMillis();
        public boolean newOnly;

        public Plan(long id, String type, int no, BigDecimal amount, BigDecimal rate) {
            this.id = id;
            this.type = type;
            this.no = no;
            this.amount = amount;
            this.rate = rate;
        }
    }

    public final List<Plan> plans = new ArrayList<Plan>();

    /**
     * What a user put into a plan (PlanEndpoints adds it at a join, after lowering the balance and
     * recording the money movement; my plans list them). quit is 0 held, 1 quitting, 2 quitted;
     * disposal the earnings disposal chosen (0 reinvest, 1 to the account).
     */
    public static class PlanJoin {
        public final long id;
        public final User user;
        public final Plan plan;
        public final BigDecimal amount;
        public final long time = System.currentTimeMillis();
        public String remark = "";
        public int quit;
        public long quitTime;
        public String disposal = "1";

        PlanJoin(long id, User user, Plan plan, BigDecimal amount) {
            this.id = id;
            this.user = user;
            this.plan = plan;
            this.amount = amount;
        }
    }

    public final List<PlanJoin> planJoins = new ArrayList<PlanJoin>();

    public PlanJoin addPlanJoin(User user, Plan plan, BigDecimal amount) {
        PlanJoin join = new PlanJoin(nextId(), user, plan, amount);
        planJoins.add(join);
        return join;
    }

    /** The home carousel: maps of TopEventImage's fields (image, jumpUrl), paths on this server. */
    public final List<Map<String, String>> carousels = new ArrayList<Map<String, String>>();

    /** The app version the platform offers (/api/getLastVersion) and the lowest one it allows. */
    public String lastVersion = "1.0.0";
    public String minVersion = "1.0";

    /** Feedback the app sent (/api/feedback, MoreEndpoints): maps of phone, qq, content, oldest first. */
    public final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();

    /** Paths a test makes the server refuse, with the refusal they get (see LendingServer). */
    public final Map<String, LendingServer.Refused> refusals = new java.util.concurrent.ConcurrentHashMap<String, LendingServer.Refused>();

    public State() {
        seed();
    }

    /**
     * What the platform holds when it starts, in one place: borrow projects (one on sale, one
     * coming in two hours, i.e. status 7 with publishTime its sale time, one company borrow
     * (borrowWay 8) on sale, one repaying), plans (one open, one coming tomorrow), one transfer of
     * a seed investor's investment in the repaying borrow, two carousel pictures and two announcements.
     */
    public void seed() {
        long now = System.currentTimeMillis();
        Borrow borrow = new Borrow(nextId(), "经营周转借款", new BigDecimal(100000), new BigDecimal("12.5"));
        borrow.invested = new BigDecimal(45600);
        borrow.borrowWay = 4;
        borrow.borrower = "王**";
        borrow.purpose = "店铺进货周转";
        borrow.certifications.addAll(java.util.Arrays.asList("身份认证", "工作认证", "收入认证"));
        borrows.put(borrow.id, borrow);
        borrow = new Borrow(nextId(), "购车借款", new BigDecimal(50000), new BigDecimal("10.8"));
        borrow.status = 7;
        borrow.borrowWay = 3;
        borrow.dayDeadline = 60;
        borrow.publishTime = now + 2 * 3600 * 1000L;
        borrows.put(borrow.id, borrow);
        borrow = new Borrow(nextId(), "企业流动资金借款", new BigDecimal(2000000), new BigDecimal(11));
        borrow.invested = new BigDecimal(500000);
        borrow.borrowWay = 8;
        borrow.dayDeadline = 180;
        borrows.put(borrow.id, borrow);
        borrow = new Borrow(nextId(), "装修借款", new BigDecimal(80000), new BigDecimal("9.6"));
        borrow.invested = borrow.amount;
        borrow.status = 4;
        borrow.borrowWay = 5;
        borrow.dayDeadline = 360;
        borrow.publishTime = now - 30 * 86400000L;
        borrows.put(borrow.id, borrow);
        User investor = addUser("13800000000", "seed" + nextId());
        Transfer transfer = addTransfer(addInvestment(investor, borrow, new BigDecimal(10000)), 100, new BigDecimal(98));
        transfer.remainSlice = 80;

        Plan plan = new Plan(nextId(), "稳盈计划", 12, new BigDecimal(1000000), new BigDecimal("9.5"));
        plan.joined = new BigDecimal(356000);
        plan.joinCount = 57;
        plans.add(plan);
        plan = new Plan(nextId(), "稳盈计划", 13, new BigDecimal(1000000), new BigDecimal("9.5"));
        plan.status = 0;
        plan.saleTime = now + 86400000L;
        plans.add(plan);

        for (int i = 1; i <= 2; i++) {
            Map<String, String> carousel = new LinkedHashMap<String, String>();
            carousel.put("image", "/images/banner" + i + ".png");
            carousel.put("jumpUrl", "/activityCenter/list?isApp=1");
            carousels.add(carousel);
        }
        addNews("平台系统升级公告", "本周六凌晨0点至6点系统升级，期间暂停充值和提现。");
        addNews("春节假期安排", "春节期间提现顺延至节后第一个工作日到账。");
    }

    /**
     * A message the platform sends a user (user.messages, oldest first). Any area may append one
     * with addMessage (e.g. on an investment: addMessage(user, MSG_TRADE, "投资成功", "...")).
     * MessageEndpoints shows them in the message center by group (MESSAGE_GROUPS: id, name) and,
     * all groups together, as the older screens' notices (站内信); read turns true when the app
     * marks it read there or here. content may hold simple HTML.
     */
    public static class Message {
        public final long id;
        public final String group;
        public final String title;
        public final String content;
        public final long time = System.currentTimeMillis();
        public boolean read;

        Message(long id, String group, String title, String content) {
            this.id = id;
            this.group = group;
            this.title = title;
            this.content = content;
        }
    }

    /** Message groups (Message.group): id and the name the message center shows. */
    public static final String MSG_SYSTEM = "1", MSG_TRADE = "2", MSG_RETURN = "3";
    public static final String[][] MESSAGE_GROUPS = {{MSG_SYSTEM, "系统消息"}, {MSG_TRADE, "交易消息"},
            {MSG_RETURN, "回款消息"}};

    public Message addMessage(User user, String group, String title, String content) {
        Message message = new Message(nextId(), group, title, content);
        user.messages.add(message);
        return message;
    }

    /** An announcement to everyone (news, oldest first); readBy holds the ids of users who opened it. */
    public static class News {
        public final long id;
        public final String title;
        public final String content;
        public final long time = System.currentTimeMillis();
        public final java.util.Set<Long> readBy = new java.util.HashSet<Long>();

        News(long id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    public final List<News> news = new ArrayList<News>();

    public News addNews(String title, String content) {
        News item = new News(nextId(), title, content);
        news.add(item);
        return item;
    }

    /**
     * Devices the push registration reported (/api/addXingePushDevice, /api/user/addXingeDeviceInfo),
     * by device token: the fields sent, and "userId" once a signed-in user reported it.
     */
    public final Map<String, Map<String, String>> devices = new LinkedHashMap<String, Map<String, String>>();

    public long nextId() {
        return ++nextId;
    }

    public User addUser(String phone, String password) {
        User user = new User(nextId(), phone, password);
        usersByPhone.put(phone, user);
        return user;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : usersByPhone.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Signs the user in: a new access token. */
    public String signIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }
}
