// Part of the lending server stand-in (see LendingServer): messages, notices and push.
// The user's messages (State.Message in user.messages) are shown two ways: the message center
// (/api/v2/user/msg/..., by group) and the older screens' notices (/api/user/GetNoticeInfo, all
// groups). Announcements are State.news; notice settings user.noticeSettings; push devices
// State.devices.
package lendingserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageEndpoints {

    /** Page size of a message group (getMsgList). */
    static final int MSG_PAGE = 10;
    /** UpdateNoticeSetting's names and the NoticeSetting fields getNoticeSettingInfo answers them in. */
    static final String[][] SETTINGS = {{"joinPlan", "joinPlanEnable"}, {"withdrawSuc", "withdrawSucEnable"},
            {"tenderSuc", "tenderSucEnable"}, {"tenderFail", "tenderFailEnable"},
            // the settings screen sends its "receive repay" row under this name
            {"receiveTenders", "reciveRepayEnable"}, {"borrowUpcoming", "borrowUpcomingEnable"},
            {"fundplanUpcoming", "fundplanUpcomingEnable"}};
    /** A setting not saved yet: email off, in-site message on, SMS off. */
    static final String DEFAULT_SETTING = "1,2,1";

    static void register(LendingServer server) {
        // the message center: one entry per group that holds messages, with its latest message; the
        // group with the newest message first
        server.on("/api/v2/user/msg/getGroupList", call -> {
            State.User user = call.user();
            List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
            for (String[] group : State.MESSAGE_GROUPS) {
                List<State.Message> messages = inGroup(user, group[0]);
                if (messages.isEmpty()) {
                    continue;
                }
                Map<String, Object> groupType = new LinkedHashMap<String, Object>();
                groupType.put("id", group[0]);
                groupType.put("name", group[1]);
                Map<String, Object> entry = new LinkedHashMap<String, Object>();
                entry.put("groupType", groupType);
                entry.put("userMessage", detail(messages.get(messages.size() - 1)));
                entry.put("isRead", unread(messages) == 0 ? 3 : 1);
                groups.add(entry);
            }
            groups.sort((a, b) -> Long.compare(Long.parseLong((String) detailOf(b).get("id")),
                    Long.parseLong((String) detailOf(a).get("id"))));
            return groups;
        });
        // a group's messages, oldest first: the newest page; with sinceId the ones after it; with
        // afterId the page before it
        server.on("/api/v2/user/msg/getMsgList", call -> {
            List<State.Message> messages = inGroup(call.user(), call.require("type"));
            int from = Math.max(0, messages.size() - MSG_PAGE);
            int to = messages.size();
            if (call.get("sinceId") != null) {
                from = indexAfter(messages, id(call.get("sinceId")));
                to = Math.min(messages.size(), from + MSG_PAGE);
            } else if (call.get("afterId") != null) {
                to = indexAfter(messages, id(call.get("afterId")) - 1);
                from = Math.max(0, to - MSG_PAGE);
            }
            List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
            for (State.Message message : messages.subList(from, to)) {
                page.add(detail(message));
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("resultList", page);
            data.put("unreadCount", unread(messages));
            return data;
        });
        // marks read: all of a group ("all" 1) or the ids listed ("[42, 43]")
        server.on("/api/v2/user/msg/read", call -> {
            List<State.Message> messages = inGroup(call.user(), call.require("type"));
            List<Long> ids = ids(call.get("ids"));
            for (State.Message message : messages) {
                if ("1".equals(call.get("all")) || ids.contains(message.id)) {
                    message.read = true;
                }
            }
            return null;
        });
        // one message by id (a tapped push opens it; no token is sent)
        server.on("/api/getMsgDetail", call -> {
            long id = id(call.require("id"));
            for (State.User user : call.state.usersByPhone.values()) {
                for (State.Message message : user.messages) {
                    if (message.id == id) {
                        Map<String, Object> data = new LinkedHashMap<String, Object>();
                        data.put("title", message.title);
                        data.put("name", groupName(message.group));
                        data.put("Newtime", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(message.time)));
                        data.put("content", message.content);
                        return data;
                    }
                }
            }
            throw new LendingServer.Refused(400, "消息不存在");
        });

        // the older screens' notices: all ("type" 0) or unread (1), newest first, paged
        server.on("/api/user/GetNoticeInfo", call -> {
            State.User user = call.user();
            boolean unreadOnly = "1".equals(call.require("type"));
            List<Map<String, Object>> notices = new ArrayList<Map<String, Object>>();
            for (int i = user.messages.size() - 1; i >= 0; i--) {
                State.Message message = user.messages.get(i);
                if (unreadOnly && message.read) {
                    continue;
                }
                Map<String, Object> notice = new LinkedHashMap<String, Object>();
                notice.put("id", message.id);
                notice.put("mailTitle", message.title);
                notice.put("mailContent", message.content);
                notice.put("sendTime", message.time);
                notice.put("mailStatus", message.read ? 3 : 1);
                notices.add(notice);
            }
            return page(notices, call);
        });
        // sets the listed notices ("5,9") to status "type"; 3 is read
        server.on("/api/user/UpdateNoticeState", call -> {
            State.User user = call.user();
            boolean read = "3".equals(call.require("type"));
            List<Long> ids = ids(call.require("ids"));
            for (State.Message message : user.messages) {
                if (ids.contains(message.id)) {
                    message.read = read;
                }
            }
            return null;
        });
        // unread notices, and announcements published after "timestamp" (ms; empty: all)
        server.on("/api/user/GetUnReadNoticeCount", call -> {
            State.User user = call.user();
            String timestamp = call.get("timestamp");
            long since = timestamp == null || timestamp.isEmpty() ? 0 : Long.parseLong(timestamp);
            int news = 0;
            for (State.News item : call.state.news) {
                if (item.time > since) {
                    news++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("count", unread(user.messages));
            data.put("news", news);
            return data;
        });

        // announcements, newest first, paged; state 1 once the signed-in user opened one
        server.on("/api/getNewsList", call -> {
            State.User user = call.state.userByToken(call.get("access_token"));
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int i = call.state.news.size() - 1; i >= 0; i--) {
                State.News item = call.state.news.get(i);
                Map<String, Object> news = new LinkedHashMap<String, Object>();
                news.put("id", item.id);
                news.put("title", item.title);
                news.put("content", item.content);
                news.put("publishTime", item.time);
                news.put("state", user != null && item.readBy.contains(user.id) ? 1 : 0);
                list.add(news);
            }
            return page(list, call);
        });
        server.on("/api/getNewsById", call -> {
            State.News item = news(call.state, call.require("id"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            data.put("title", item.title);
            data.put("content", item.content);
            data.put("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.time)));
            return data;
        });
        // the user opened an announcement
        server.on("/api/user/updateUserNews", call -> {
            State.User user = call.user();
            news(call.state, call.require("id")).readBy.add(user.id);
            return null;
        });

        // notice settings: one entry per channel (noticeMode 1 email, 2 in-site message, 3 SMS,
        // the order of the saved flags), each setting 2 when that channel is on for it
        server.on("/api/user/getNoticeSettingInfo", call -> {
            State.User user = call.user();
            List<Map<String, Object>> modes = new ArrayList<Map<String, Object>>();
            for (int mode = 1; mode <= 3; mode++) {
                Map<String, Object> entry = new LinkedHashMap<String, Object>();
                entry.put("noticeMode", mode);
                entry.put("id", user.id * 10 + mode);
                entry.put("userId", user.id);
                for (String[] setting : SETTINGS) {
                    String flags = user.noticeSettings.getOrDefault(setting[0], DEFAULT_SETTING);
                    entry.put(setting[1], Integer.parseInt(flags.split(",")[mode - 1]));
                }
                modes.add(entry);
            }
            return modes;
        });
        server.on("/api/user/UpdateNoticeSetting", call -> {
            State.User user = call.user();
            Map<String, String> saved = new LinkedHashMap<String, String>();
            for (String[] setting : SETTINGS) {
                String flags = call.require(setting[0]);
                if (!flags.matches("[12],[12],[12]")) {
                    throw new LendingServer.Refused(400, "通知设置格式错误");
                }
                saved.put(setting[0], flags);
            }
            user.noticeSettings.putAll(saved);
            return null;
        });

        // push registration: the device and its push token, before and after sign-in
        server.on("/api/addXingePushDevice", call -> device(call, null));
        server.on("/api/user/addXingeDeviceInfo", call -> device(call, call.user()));
    }

    static List<State.Message> inGroup(State.User user, String group) {
        List<State.Message> messages = new ArrayList<State.Message>();
        for (State.Message message : user.messages) {
            if (message.group.equals(group)) {
                messages.add(message);
            }
        }
        return messages;
    }

    static int unread(List<State.Message> messages) {
        int count = 0;
        for (State.Message message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    /** A message as DetailBean reads it; status 3 is read. */
    static Map<String, Object> detail(State.Message message) {
        Map<String, Object> detail = new LinkedHashMap<String, Object>();
        detail.put("id", String.valueOf(message.id));
        detail.put("title", message.title);
        detail.put("content", message.content);
        detail.put("contentHtml", message.content);
        detail.put("actionTime", String.valueOf(message.time));
        detail.put("status", message.read ? "3" : "1");
        return detail;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> detailOf(Map<String, Object> group) {
        return (Map<String, Object>) group.get("userMessage");
    }

    static String groupName(String group) {
        for (String[] known : State.MESSAGE_GROUPS) {
            if (known[0].equals(group)) {
                return known[1];
            }
        }
        return "";
    }

    /** The index of the first message whose id is above id. */
    static int indexAfter(List<State.Message> messages, long id) {
        int i = 0;
        while (i < messages.size() && messages.get(i).id <= id) {
            i++;
        }
        return i;
    }

    static long id(String text) throws LendingServer.Refused {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new LendingServer.Refused(400, "id错误");
        }
    }

    /** Ids sent as "5,9" or as a list's text "[5, 9]"; empty or missing: none. */
    static List<Long> ids(String text) throws LendingServer.Refused {
        List<Long> ids = new ArrayList<Long>();
        if (text != null) {
            for (String part : text.replace("[", "").replace("]", "").split(",")) {
                if (!part.trim().isEmpty()) {
                    ids.add(id(part));
                }
            }
        }
        return ids;
    }

    /** Page "page" (from 1) of "pages" a page. */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, LendingServer.Call call)
            throws LendingServer.Refused {
        return LendingServer.page(all, (int) id(call.require("page")), (int) id(call.require("pages")));
    }

    static State.News news(State state, String id) throws LendingServer.Refused {
        long wanted = id(id);
        for (State.News item : state.news) {
            if (item.id == wanted) {
                return item;
            }
        }
        throw new LendingServer.Refused(400, "公告不存在");
    }

    static Map<String, Object> device(LendingServer.Call call, State.User user) throws LendingServer.Refused {
        String token = call.require("deviceToken");
        Map<String, String> device = new LinkedHashMap<String, String>(call.params);
        device.remove("access_token");
        if (user != null) {
            device.put("userId", String.valueOf(user.id));
        }
        call.state.devices.put(token, device);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("device_token", token);
        return data;
    }
}
