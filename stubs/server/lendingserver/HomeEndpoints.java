// Part of the lending server stand-in (see LendingServer): what the start and the home screen call
// (welcome pages and their pictures, version, side menu entry, the home index and carousels, the
// older main screen's red packet offer;
// push device registration and the unread count are MessageEndpoints'). The home lists are
// computed from State's borrows, plans and transfers; the maps below carry the JSON fields of the
// app's beans (BorrowBean/BorrowMoneyBean, LongJuBaoBean, DebtBean, SelectList, TopEventImage,
// WelcomePage, Version, ShowBlogBean).
package lendingserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class HomeEndpoints {

    static final long DAY = 86400000L;

    static void register(final LendingServer server) {
        final State state = server.state;
        // welcome pages: each shows on the splash from beginTime to endTime
        final List<Map<String, Object>> welcomePages = new ArrayList<Map<String, Object>>();
        Map<String, Object> page = new LinkedHashMap<String, Object>();
        page.put("id", 1);
        page.put("url", "/images/welcome.png");
        page.put("note", "welcome");
        page.put("beginTime", System.currentTimeMillis() - DAY);
        page.put("endTime", System.currentTimeMillis() + 30 * DAY);
        welcomePages.add(page);

        // the welcome pages that began after the one the app already has
        server.on("/api/getWelcomePhoto", call -> {
            long since = call.get("since_time") == null ? 0 : Long.parseLong(call.get("since_time"));
            List<Map<String, Object>> newer = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : welcomePages) {
                if ((Long) p.get("beginTime") > since) {
                    Map<String, Object> copy = new LinkedHashMap<String, Object>(p);
                    copy.put("url", host(server) + p.get("url"));
                    newer.add(copy);
                }
            }
            return newer;
        });
        server.on("/images/welcome.png", call -> picture(480, 800, 0x3F7FBF));
        // the carousel asks for its pictures with "=70-" before the extension (a resized copy)
        for (String name : new String[] {"/images/banner1", "/images/banner1=70-"}) {
            server.on(name + ".png", call -> picture(640, 240, 0xE8743B));
        }
        for (String name : new String[] {"/images/banner2", "/images/banner2=70-"}) {
            server.on(name + ".png", call -> picture(640, 240, 0x19A979));
        }
        server.on("/images/debt_empty.png", call -> picture(640, 160, 0xCCCCCC));

        server.on("/api/getLastVersion", call -> {
            List<Map<String, Object>> versions = new ArrayList<Map<String, Object>>();
            if ("Android".equals(call.require("platform"))) {
                String[] v = state.lastVersion.split("\\.");
                Map<String, Object> version = new LinkedHashMap<String, Object>();
                version.put("id", "1");
                version.put("platform", "Android");
                version.put("majorVersion", v[0]);
                version.put("minorVersion", v.length > 1 ? v[1] : "0");
                version.put("revisionVersion", v.length > 2 ? v[2] : "0");
                version.put("minVersion", state.minVersion);
                version.put("summary", "version " + state.lastVersion);
                version.put("url", host(server) + "/download/app.apk");
                versions.add(version);
            }
            return versions;
        });

        // the side menu's community entry
        server.on("/api/getRegisterConfig", call -> {
            Map<String, Object> blog = new LinkedHashMap<String, Object>();
            blog.put("indexName", "社区");
            blog.put("indexUrl", host(server) + "/community");
            return blog;
        });

        server.on("/api/index", call -> index(server));
        server.on("/api/getCarousels", call -> carousels(server));

        // the red packet offer the older main screen fetches (RedPackageConfig: title on the
        // register link, textLines on the account tab, paragraphs the rules "learn more" opens);
        // signed in, the lines count the user's usable red packets
        server.on("/api/user/getUserConfig", call -> {
            State.User user = state.userByToken(call.get("access_token"));
            List<String> lines = new ArrayList<String>();
            if (user == null) {
                lines.add("注册即送红包，投资时抵扣");
            } else {
                int count = 0;
                BigDecimal sum = BigDecimal.ZERO;
                for (State.RedPacket packet : state.redPackets) {
                    if (packet.user == user && !packet.used && packet.endTime > System.currentTimeMillis()) {
                        count++;
                        sum = sum.add(packet.amount);
                    }
                }
                lines.add("您有" + count + "个红包可用，共" + plain(sum) + "元");
            }
            Map<String, Object> config = new LinkedHashMap<String, Object>();
            config.put("title", "注册领红包");
            config.put("textLines", lines);
            config.put("paragraphs", java.util.Arrays.asList("红包在投资时按规则抵扣投资金额。", "红包自发放起30天内有效，过期作废。"));
            config.put("imageUrl", null);
            config.put("description", "红包");
            return config;
        });
    }

    static String host(LendingServer server) {
        return "http://127.0.0.1:" + server.port();
    }

    /** The home index (IndexBean): the lists, the picks on top, the carousel. */
    static Map<String, Object> index(LendingServer server) {
        State state = server.state;
        List<Object> borrowList = new ArrayList<Object>();
        List<Object> borrowMoney = new ArrayList<Object>();
        for (State.Borrow borrow : state.borrows.values()) {
            // company borrows (borrowWay 8) have their own list
            (borrow.borrowWay == 8 ? borrowMoney : borrowList).add(borrowBean(state, borrow));
        }
        List<Object> fundPlanList = new ArrayList<Object>();
        for (State.Plan plan : state.plans) {
            fundPlanList.add(planBean(plan));
        }
        List<Object> debtList = new ArrayList<Object>();
        for (State.Transfer transfer : state.transfers) {
            if (transfer.status == 1) {
                debtList.add(debtBean(transfer));
            }
        }
        Map<String, Object> index = new LinkedHashMap<String, Object>();
        index.put("selectedList", selected(state));
        index.put("borrowList", borrowList);
        index.put("borrowMoney", borrowMoney);
        index.put("debtList", debtList);
        index.put("fundPlanList", fundPlanList);
        index.put("carouselsList", carousels(server));
        // with no debt on sale the list ends with a picture that leads to the activities
        index.put("debtEmptyImgUrl", debtList.isEmpty() ? host(server) + "/images/debt_empty.png" : null);
        index.put("debtEmptyJumpUrl", debtList.isEmpty() ? host(server) + "/activityCenter/list?isApp=1" : null);
        return index;
    }

    static List<Map<String, String>> carousels(LendingServer server) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (Map<String, String> carousel : server.state.carousels) {
            Map<String, String> image = new LinkedHashMap<String, String>();
            image.put("image", host(server) + carousel.get("image"));
            image.put("jumpUrl", host(server) + carousel.get("jumpUrl"));
            list.add(image);
        }
        return list;
    }

    /** A borrow as BorrowBean / BorrowMoneyBean: rates in percent, terms in days (isDayThe 2). */
    static Map<String, Object> borrowBean(State state, State.Borrow borrow) {
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("id", borrow.id);
        bean.put("borrowTitle", borrow.title);
        bean.put("borrowStatus", borrow.status);
        bean.put("borrowWay", borrow.borrowWay);
        bean.put("annualRate", plain(borrow.annualRate));
        bean.put("borrowAmount", plain(borrow.amount));
        bean.put("schedules", plain(percent(borrow.invested, borrow.amount)));
        bean.put("isDayThe", 2);
        bean.put("deadline", "");
        bean.put("dayDeadline", String.valueOf(borrow.dayDeadline));
        bean.put("upcomingTime", String.valueOf(borrow.publishTime));
        bean.put("currentTime", String.valueOf(System.currentTimeMillis()));
        bean.put("investNum", String.valueOf(investors(state, borrow)));
        bean.put("newOnly", "0");
        return bean;
    }

    /** A plan as LongJuBaoBean: exceptedRate and saleRate are fractions, amounts in yuan. */
    static Map<String, Object> planBean(State.Plan plan) {
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("id", String.valueOf(plan.id));
        bean.put("planType", plan.type);
        bean.put("planNo", String.valueOf(plan.no));
        bean.put("planTitle", plan.type + plan.no);
        bean.put("planStatus", String.valueOf(plan.status));
        bean.put("exceptedRate", plain(plan.rate.divide(new BigDecimal(100))));
        bean.put("lockDays", String.valueOf(plan.lockDays));
        bean.put("planAmount", plain(plan.amount));
        bean.put("leftAmount", plain(plan.amount.subtract(plan.joined)));
        bean.put("saleRate", plain(plan.joined.divide(plan.amount, 4, RoundingMode.DOWN)));
        bean.put("schedule", plain(percent(plan.joined, plan.amount)));
        bean.put("joinCount", String.valueOf(plan.joinCount));
        bean.put("newOnly", plan.newOnly ? "1" : "0");
        bean.put("saleTimeStamp", String.valueOf(plan.saleTime));
        bean.put("remainTimeStamp", String.valueOf(Math.max(0, plan.saleTime - System.currentTimeMillis())));
        bean.put("currentTime", String.valueOf(System.currentTimeMillis()));
        return bean;
    }

    /** A transfer on sale as DebtBean: realRate (the buyer's rate at the transfer price) a fraction. */
    static Map<String, Object> debtBean(State.Transfer transfer) {
        State.Borrow borrow = transfer.from.borrow;
        long keepDays = Math.max(0, borrow.dayDeadline - (System.currentTimeMillis() - borrow.publishTime) / DAY);
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("id", String.valueOf(transfer.id));
        bean.put("borrowId", String.valueOf(borrow.id));
        bean.put("borrowTitle", borrow.title);
        bean.put("borrowWay", String.valueOf(borrow.borrowWay));
        bean.put("annualRate", plain(borrow.annualRate));
        bean.put("realRate", plain(borrow.annualRate.divide(transfer.rate, 4, RoundingMode.HALF_UP)));
        bean.put("keepDays", String.valueOf(keepDays));
        bean.put("sliceNum", String.valueOf(transfer.slices));
        bean.put("remainSlice", String.valueOf(transfer.remainSlice));
        bean.put("debtSliceValue", plain(State.SLICE_VALUE));
        bean.put("transPrice", plain(transfer.price));
        bean.put("transPriceRate", plain(transfer.rate));
        bean.put("debtStatus", String.valueOf(transfer.status));
        bean.put("publishTime", String.valueOf(transfer.time));
        bean.put("schedule", plain(percent(new BigDecimal(transfer.slices - transfer.remainSlice), new BigDecimal(transfer.slices))));
        return bean;
    }

    /** The picks on top (SelectList): the first plan, borrow and transfer on sale or coming. */
    static List<Map<String, Object>> selected(State state) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        long now = System.currentTimeMillis();
        for (State.Plan plan : state.plans) {
            if (plan.status <= 1) {
                int status = plan.status == 0 ? 0 : plan.joined.compareTo(plan.amount) < 0 ? 1 : 2;
                list.add(pick(1, plan.id, plan.type + plan.no, plan.rate, plan.lockDays, plan.amount,
                        plan.joinCount, percent(plan.joined, plan.amount), status, plan.saleTime, now));
                break;
            }
        }
        for (State.Borrow borrow : state.borrows.values()) {
            if (borrow.status == 2 || borrow.status == 7) {
                list.add(pick(borrow.borrowWay == 8 ? 4 : 2, borrow.id, borrow.title, borrow.annualRate, borrow.dayDeadline,
                        borrow.amount, investors(state, borrow), percent(borrow.invested, borrow.amount),
                        borrow.status == 7 ? 0 : 1, borrow.publishTime, now));
                break;
            }
        }
        for (State.Transfer transfer : state.transfers) {
            if (transfer.status == 1) {
                Map<String, Object> debt = debtBean(transfer);
                list.add(pick(3, transfer.id, transfer.from.borrow.title, transfer.from.borrow.annualRate,
                        Integer.parseInt((String) debt.get("keepDays")), transfer.price.multiply(new BigDecimal(transfer.slices)),
                        transfer.deals.size(), new BigDecimal((String) debt.get("schedule")), transfer.remainSlice > 0 ? 1 : 2,
                        transfer.time, now));
                break;
            }
        }
        return list;
    }

    private static Map<String, Object> pick(int type, long id, String title, BigDecimal rate, int days, BigDecimal total,
            int investNum, BigDecimal schedule, int status, long saleTime, long now) {
        Map<String, Object> bean = new LinkedHashMap<String, Object>();
        bean.put("type", type);
        bean.put("debtId", id);
        bean.put("title", title);
        bean.put("rate", plain(rate));
        bean.put("deadline", days);
        bean.put("termUnit", "天");
        bean.put("totalAmount", plain(total));
        bean.put("investNum", String.valueOf(investNum));
        bean.put("schedule", schedule.intValue());
        bean.put("status", status);
        bean.put("saleTime", saleTime);
        bean.put("saleTimeStamp", saleTime);
        bean.put("currentTime", now);
        bean.put("systemTime", now);
        return bean;
    }

    static int investors(State state, State.Borrow borrow) {
        int n = 0;
        for (State.Investment investment : state.investments) {
            if (investment.borrow == borrow) {
                n++;
            }
        }
        return n;
    }

    static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return part.multiply(new BigDecimal(100)).divide(whole, 1, RoundingMode.DOWN);
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** A plain picture of one colour, as PNG. */
    static byte[] picture(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
