// Part of the lending server stand-in (see LendingServer): the more page, help, feedback, web pages and sharing.
// Feedback is kept in state.feedback. The share info (getShareInfo) of a borrow, plan or transfer
// on sale is computed from State: the text to share, the product's page to link (debtUrl), the
// signed-in user's invite link (url) and a picture on this server. The pictures of a borrower's
// papers (State.Borrow.materials) are served here, each with the thumbnail the grid asks for.
package lendingserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MoreEndpoints {

    static void register(final LendingServer server) {
        server.on("/api/feedback", call -> {
            String phone = call.get("phone") == null ? "" : call.get("phone");
            String qq = call.get("qq") == null ? "" : call.get("qq");
            String content = call.require("content");
            if (phone.isEmpty() && qq.isEmpty()) {
                throw new LendingServer.Refused(400, "请留下手机号或QQ");
            }
            Map<String, String> feedback = new LinkedHashMap<String, String>();
            feedback.put("phone", phone);
            feedback.put("qq", qq);
            feedback.put("content", content);
            call.state.feedback.add(feedback);
            return "";
        });

        server.on("/api/getShareInfo", call -> {
            String type = call.require("type");
            String id = call.require("id");
            String text;
            if ("borrow".equals(type)) {
                State.Borrow borrow = call.state.borrows.get(number(id));
                if (borrow == null) {
                    throw new LendingServer.Refused(404, "借款不存在");
                }
                text = borrow.title + "，年化" + HomeEndpoints.plain(borrow.annualRate) + "%，期限" + borrow.dayDeadline + "天";
            } else if ("plan".equals(type)) {
                State.Plan plan = null;
                for (State.Plan p : call.state.plans) {
                    if (p.id == number(id)) {
                        plan = p;
                    }
                }
                if (plan == null) {
                    throw new LendingServer.Refused(404, "计划不存在");
                }
                text = plan.type + plan.no + "期，预期年化" + HomeEndpoints.plain(plan.rate) + "%，锁定" + plan.lockDays + "天";
            } else if ("debt".equals(type)) {
                State.Transfer transfer = null;
                for (State.Transfer t : call.state.transfers) {
                    if (t.id == number(id)) {
                        transfer = t;
                    }
                }
                if (transfer == null) {
                    throw new LendingServer.Refused(404, "债权不存在");
                }
                text = transfer.from.borrow.title + "债权转让，每份" + HomeEndpoints.plain(transfer.price) + "元，剩余"
                        + transfer.remainSlice + "份";
            } else {
                throw new LendingServer.Refused(400, "unknown type " + type);
            }
            // a signed-in user's links carry his phone, so friends who register through them are his
            State.User user = call.state.userByToken(call.get("access_token"));
            String host = HomeEndpoints.host(server);
            Map<String, Object> share = new LinkedHashMap<String, Object>();
            share.put("message", "我在看：" + text + "，一起来吧！");
            share.put("url", user == null ? host + "/register" : AssetEndpoints.inviteUrl(user));
            share.put("debtUrl", host + "/share/" + type + "?id=" + id + (user == null ? "" : "&recommendPhone=" + user.phone));
            share.put("image", host + "/images/share.png");
            return share;
        });
        server.on("/images/share.png", call -> HomeEndpoints.picture(120, 120, 0xD0021B));

        // the pages the more page opens in its web view (about; the help centre, by section); the
        // element named telvoto-right-title is what the page's script hands the app for its title bar
        server.on("/about", call -> page("关于我们", "一个撮合借款与出借的平台。", "联系我们", "url", HomeEndpoints.host(server) + "/about?isApp=1#contact"));
        server.on("/helpFinancePhone.do", call -> page("帮助中心", "理财帮助：" + (call.get("location") == null ? "常见问题" : call.get("location")),
                "意见反馈", "url", "telvoto://feed"));
        // papers a borrow may show: /images/material/<name>.png, and its thumbnail (TitleImage.SMALL_IMAG)
        String[] names = {"idcard", "contract", "house"};
        int[] colours = {0x8B572A, 0x417505, 0x9013FE};
        for (int i = 0; i < names.length; i++) {
            final int colour = colours[i];
            server.on("/images/material/" + names[i] + ".png", call -> HomeEndpoints.picture(800, 600, colour));
            server.on("/images/material/" + names[i] + "=C128x128+1+1.png", call -> HomeEndpoints.picture(128, 128, colour));
        }
    }

    /** A borrow's materials as the detail's materialList: the picture paths made addresses on this server. */
    static List<List<Map<String, String>>> materials(LendingServer server, State.Borrow borrow) {
        List<List<Map<String, String>>> groups = new ArrayList<List<Map<String, String>>>();
        for (List<Map<String, String>> group : borrow.materials) {
            List<Map<String, String>> images = new ArrayList<Map<String, String>>();
            for (Map<String, String> image : group) {
                Map<String, String> copy = new LinkedHashMap<String, String>(image);
                copy.put("imagePath", HomeEndpoints.host(server) + image.get("imagePath"));
                images.add(copy);
            }
            groups.add(images);
        }
        return groups;
    }

    static LendingServer.Raw page(String title, String text, String rightTitle, String type, String value) {
        String html = "<html><head><title>" + title + "</title></head><body><meta name=\"telvoto-right-title\" content=\""
                + rightTitle + "\" type=\"" + type + "\" value=\"" + value + "\"><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new LendingServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static long number(String id) throws LendingServer.Refused {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "bad id " + id);
        }
    }
}
