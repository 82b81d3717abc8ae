package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.UserStore;

/**
 * Stand-in for the app's web side: the H5 pages the app opens (web/, touch/: one small page a
 * kind from web-pages.json, whose buttons call the app's JavaScript bridge,
 * JavaScriptToMobileInterface), behaviour reports (ccs/dataCenter, table "behavior"), a member's
 * invitation (inviteFriend: the link with the member's code), the shake draw
 * (getMemberShakeActions, shake.json: free shakes a day and the prizes in turn, table
 * "shakes") and the push feedback (endpointlogin binds an endpoint of the push stand-in to a
 * member, userLogout unbinds, pushReceive keeps the receipts; pushOpenAction is MineCommands').
 */
public final class WebCommands implements CommandFamily {

    @Override
    public void register(Registry r) {
        r.on("dataCenter", this::dataCenter)
                .on("introduce", q -> page("introduce"))
                .on("ctw_mianze", q -> page("ctw_mianze"))
                .on("ctw_coupon_use", q -> page("ctw_coupon_use"))
                .on("registment", q -> page("registment"))
                .on("ctw_cb_declare", q -> page("ctw_cb_declare"))
                .on("welfare", q -> page("welfare"))
                .on("guiding", q -> page("guiding"))
                .on("newGuide", this::guide)
                .on("android", q -> page(q.path().contains("laodaixin") ? "invitation" : "agreement"))
                .on("code", this::invitationCode)
                .on("inviteFriend", this::invite)
                .on("getMemberShakeActions", this::shake)
                .on("endpointlogin", this::endpointLogin)
                .on("userLogout", this::logout)
                .on("pushReceive", this::pushReceive);
    }

    // ---- pages

    private static Reply page(String kind) {
        return Reply.raw(html(Data.object("web-pages.json").getAsJsonObject(kind), null));
    }

    /** The explanations of coins, experience and member levels, by boardName. */
    private Object guide(Request q) throws Refusal {
        JsonElement board = Data.object("web-pages.json").getAsJsonObject("newGuide").get(q.param("boardName", ""));
        if (board == null) {
            throw new Refusal("000404", "页面不存在");
        }
        return Reply.raw(html(board.getAsJsonObject(), null));
    }

    /** The invitation code page: the code of the member the page is for (userId). */
    private Object invitationCode(Request q) {
        JsonObject user = UserStore.byId(q.param("userId", ""));
        String line = user == null ? "请先登录后查看您的邀请码。" : "您的邀请码：" + s(user, "userCode");
        return Reply.raw(html(Data.object("web-pages.json").getAsJsonObject("code"), line));
    }

    /**
     * A page: its title, its paragraphs (and an extra one), buttons that call the bridge with
     * their arguments ({touch} is the touch address), links.
     */
    static String html(JsonObject page, String extra) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>")
                .append(s(page, "title")).append("</title></head><body><h3>").append(s(page, "title")).append("</h3>");
        for (JsonElement p : page.getAsJsonArray("text")) {
            b.append("<p>").append(p.getAsString()).append("</p>");
        }
        if (extra != null) {
            b.append("<p id=\"extra\">").append(extra).append("</p>");
        }
        if (page.has("buttons")) {
            for (JsonElement e : page.getAsJsonArray("buttons")) {
                JsonArray button = e.getAsJsonArray();
                b.append("<button id=\"").append(button.get(0).getAsString())
                        .append("\" onclick=\"JavaScriptToMobileInterface.").append(button.get(2).getAsString()).append('(');
                for (int i = 3; i < button.size(); i++) {
                    b.append(i > 3 ? "," : "").append('\'').append(touch(button.get(i).getAsString())).append('\'');
                }
                b.append(")\">").append(button.get(1).getAsString()).append("</button>");
            }
        }
        if (page.has("links")) {
            for (JsonElement e : page.getAsJsonArray("links")) {
                JsonArray link = e.getAsJsonArray();
                b.append("<p><a id=\"").append(link.get(0).getAsString()).append("\" href=\"")
                        .append(touch(link.get(2).getAsString())).append("\">").append(link.get(1).getAsString())
                        .append("</a></p>");
            }
        }
        return b.append("</body></html>").toString();
    }

    /** The text with the configured touch address in place of {touch}. */
    public static String touch(String text) {
        return text.replace("{touch}", StandInServer.settings().getProperty("touchUrl"));
    }

    // ---- behaviour reports

    /**
     * One behaviour report (the fields the app adds to its request, extParams; pageId there is
     * the report's page, not the screen that sent it): kept in the table "behavior".
     */
    private Object dataCenter(Request q) throws Refusal {
        // the request's own pageId (the screen that sent it) hides the report's in the params
        String reqStr = q.form().get("reqStr");
        JsonElement ext = reqStr == null ? null : new JsonParser().parse(reqStr).getAsJsonObject().get("extParams");
        JsonObject record = ext != null && ext.isJsonObject() ? ext.getAsJsonObject().deepCopy() : new JsonObject();
        if (!record.has("pageId") || record.get("pageId").getAsString().isEmpty()) {
            throw new Refusal("000002", "缺少参数 pageId");
        }
        record.addProperty("userId", q.userId());
        State.table("behavior").put(State.nextId("B"), record);
        JsonObject detail = new JsonObject();
        detail.addProperty("records", State.table("behavior").size());
        return detail;
    }

    // ---- invitation

    /**
     * The member's invitation: the invitation page with the member's code, its title, text and
     * picture (AdsBean.inviteDetail).
     */
    private Object invite(Request q) throws Refusal {
        JsonObject user = UserStore.byId(OrderCommands.member(q));
        JsonObject invitation = Data.object("web-pages.json").getAsJsonObject("invitation");
        JsonObject detail = new JsonObject();
        detail.addProperty("inviteUrl", touch("{touch}2016laodaixin/android/?inviteCode=" + s(user, "userCode")));
        detail.addProperty("inviteTitle", s(invitation, "title"));
        detail.addProperty("inviteDesc", "邀请码 " + s(user, "userCode") + "：" + invitation.getAsJsonArray("text").get(0).getAsString());
        detail.addProperty("picutureUrl", "");
        return Reply.ok(new JsonArray()).with("inviteDetail", detail);
    }

    // ---- shake

    /**
     * actionType "1" draws (one of the day's shakes: the free ones first, then those given with
     * a recharge), anything else counts: actionsCount (given), sumCount (left today), skakeCount
     * (won). A draw answers the prize as bonus ("0" for none).
     */
    private Object shake(Request q) throws Refusal {
        String member = OrderCommands.member(q);
        JsonObject rules = Data.object("shake.json");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Map<String, JsonObject> shakes = State.table("shakes");
        JsonObject record;
        synchronized (shakes) {
            record = shakes.get(member);
            if (record == null) {
                // shakes given with a recharge stay until used
                JsonObject given = rules.getAsJsonObject("given");
                record = new JsonObject();
                record.addProperty("given", given.has(member) ? given.get(member).getAsInt() : 0);
                record.addProperty("drawn", 0);
                record.addProperty("won", 0);
                shakes.put(member, record);
            }
            if (!today.equals(s(record, "day"))) {
                record.addProperty("day", today);
                record.addProperty("free", rules.get("freeTimes").getAsInt());
            }
            if (!"1".equals(q.param("actionType"))) {
                return counts(record);
            }
            int free = record.get("free").getAsInt();
            int given = record.get("given").getAsInt();
            if (free + given <= 0) {
                throw new Refusal("000501", "今天的机会已用完，明天再来吧");
            }
            record.addProperty(free > 0 ? "free" : "given", (free > 0 ? free : given) - 1);
            JsonArray prizes = rules.getAsJsonArray("prizes");
            int drawn = record.get("drawn").getAsInt();
            String bonus = prizes.get(drawn % prizes.size()).getAsString();
            record.addProperty("drawn", drawn + 1);
            if (!"0".equals(bonus)) {
                record.addProperty("won", record.get("won").getAsInt() + 1);
                JsonObject prize = new JsonObject();
                prize.addProperty("userId", member);
                prize.addProperty("bonus", bonus);
                prize.addProperty("day", today);
                State.table("shakePrizes").put(State.nextId("SP"), prize);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("bonus", bonus);
            detail.add("detail", counts(record));
            return detail;
        }
    }

    private static JsonObject counts(JsonObject record) {
        JsonObject counts = new JsonObject();
        counts.addProperty("actionsCount", String.valueOf(record.get("given").getAsInt()));
        counts.addProperty("sumCount", String.valueOf(record.get("free").getAsInt() + record.get("given").getAsInt()));
        counts.addProperty("skakeCount", String.valueOf(record.get("won").getAsInt()));
        return counts;
    }

    // ---- push feedback

    /** The member whose messages this device's endpoint (endpointCodeBak) receives. */
    private Object endpointLogin(Request q) throws Refusal {
        String memberId = q.required("memberId");
        if (UserStore.byId(memberId) == null) {
            throw new Refusal("000404", "会员不存在");
        }
        JsonObject endpoint = State.table("pushEndpoints").get(q.param("endpointCodeBak", ""));
        if (endpoint == null) {
            throw new Refusal("000405", "设备未注册推送");
        }
        endpoint.addProperty("memberId", memberId);
        endpoint.addProperty("imei", q.param("imei", ""));
        return new JsonObject();
    }

    /** The member's endpoints receive only the messages for everyone again. */
    private Object logout(Request q) {
        String memberId = q.param("memberId", "");
        for (JsonObject endpoint : State.table("pushEndpoints").values()) {
            if (memberId.equals(s(endpoint, "memberId"))) {
                endpoint.remove("memberId");
            }
        }
        return new JsonObject();
    }

    /** Receipts of pushed messages (msgId, one or several joined by commas). */
    private Object pushReceive(Request q) throws Refusal {
        String reader = q.param("memberId", "");
        for (String id : q.required("msgId").split(",")) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("msgId", id.trim());
            receipt.addProperty("memberId", reader);
            receipt.addProperty("responseTime", q.param("responseTime", ""));
            State.table("pushReceipts").put(id.trim() + "/" + reader, receipt);
        }
        return new JsonObject();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
