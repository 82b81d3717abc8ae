/*
 * Answers the comment commands: addEvaluate checks the text, then either adds a member's one
 * addition to their own comment (type 3) or stores a new scored comment tied to a ticketed, not
 * yet evaluated order (1) or to a station (2). Listing by line, by station or by member filters
 * the stored comments, and page() then sorts them newest first, counts them, averages their scores
 * and blanks the names of anonymous ones. Votes are kept per comment and member. Uploaded pictures
 * are stored as Base64 and decoded when asked for by id.
 */
package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.CommandFamily;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.UserStore;

/**
 * Stand-in for the app's backend: comments. A member rates a ticketed bus order (its line: the start
 * station to the end city) or a station with three scores and a text, adds to a comment once,
 * marks others' comments useful once each; comments are listed by line, by station and by member.
 * A comment's pictures are kept in memory and served by picture.htm?id=.
 */
public final class CommentCommands implements CommandFamily {

    /** Comments by appreId, in the order they were written. */
    private static final String EVALUATIONS = "evaluations";
    /** Pictures by id: {"type", "body" (bytes in Base64)}. */
    private static final String PICTURES = "pictures";
    /** Useful votes: "appreId|userId". */
    private static final String VOTES = "usefulVotes";
    private static final int MAX_TEXT = 500;

    @Override
    public void register(Registry r) {
        r.on("addEvaluate", this::add)
                .on("getEvaluations", this::evaluations)
                .on("getMyEvaluateList", this::mine)
                .on("addUseful", this::useful)
                .on("picture", this::picture);
    }

    static Map<String, JsonObject> comments() {
        return State.table(EVALUATIONS);
    }

    /** Writes a comment: 1 an order's trip, 2 a station, 3 the member's addition to a comment of theirs. */
    private Object add(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        String type = q.required("appreType");
        String text = q.param("content", "").trim();
        if (text.isEmpty()) {
            throw new Refusal("000060", "请填写评价内容");
        }
        if (text.length() > MAX_TEXT) {
            throw new Refusal("000061", "评价内容不能超过" + MAX_TEXT + "字");
        }
        if ("3".equals(type)) {
            return addition(q, userId, text);
        }
        int[] scores = scores(q.required("answers"));
        JsonObject c = new JsonObject();
        c.addProperty("appreId", State.nextId("E"));
        c.addProperty("appreType", type);
        c.addProperty("userId", userId);
        JsonObject user = UserStore.byId(userId);
        c.addProperty("userName", user == null ? "" : UserStore.text(user, "nickName").isEmpty()
                ? UserStore.text(user, "userName") : UserStore.text(user, "nickName"));
        c.addProperty("anonymousFlag", "1".equals(q.param("anonymousFlag")) ? "1" : "0");
        c.addProperty("appreDes", text);
        c.addProperty("answers", scores[0] + "," + scores[1] + "," + scores[2]);
        c.addProperty("appreVal", String.format(Locale.ROOT, "%.1f", (scores[0] + scores[1] + scores[2]) / 3.0));
        c.addProperty("appreTime", LocalDateTime.now().format(OrderCommands.TIME));
        c.addProperty("usefulNum", "0");
        c.addProperty("uselessNum", "0");
        picture(q, c, "imgPath1", "appreImg1");
        picture(q, c, "imgPath2", "appreImg2");
        if ("1".equals(type)) {
            JsonObject order = OrderCommands.order(q, q.required("orderId"));
            synchronized (order) {
                if (!"ticketed".equals(OrderCommands.s(order, "status"))) {
                    throw new Refusal("000062", "订单未出票，不能评价");
                }
                if (order.has("evaluated")) {
                    throw new Refusal("000063", "该订单已评价");
                }
                order.addProperty("evaluated", c.get("appreId").getAsString());
            }
            c.addProperty("orderId", OrderCommands.s(order, "orderId"));
            c.addProperty("lineKey", OrderCommands.s(order, "startStationId") + "|" + OrderCommands.s(order, "endCityId"));
            c.addProperty("startStation", OrderCommands.s(order, "startStation"));
            c.addProperty("endStation", OrderCommands.s(order, "endStation"));
            c.addProperty("startTime", OrderCommands.s(order, "planDate") + " " + OrderCommands.s(order, "planTime"));
        } else if ("2".equals(type)) {
            c.addProperty("stationId", q.required("stationId"));
        } else {
            throw new Refusal("000064", "未知的评价类型");
        }
        comments().put(c.get("appreId").getAsString(), c);
        JsonObject d = new JsonObject();
        d.addProperty("appreId", c.get("appreId").getAsString());
        return d;
    }

    private Object addition(Request q, String userId, String text) throws Refusal {
        JsonObject c = comments().get(q.required("appreId"));
        if (c == null || !userId.equals(OrderCommands.s(c, "userId"))) {
            throw new Refusal("000065", "评价不存在");
        }
        synchronized (c) {
            if (c.has("additionalEvaluation")) {
                throw new Refusal("000066", "只能追加一次评价");
            }
            c.addProperty("additionalEvaluation", text);
            c.addProperty("additionalTime", LocalDateTime.now().format(OrderCommands.TIME));
            picture(q, c, "imgPath1", "additionalImg1");
            picture(q, c, "imgPath2", "additionalImg2");
        }
        JsonObject d = new JsonObject();
        d.addProperty("appreId", OrderCommands.s(c, "appreId"));
        return d;
    }

    /** Three scores of 1 to 5, comma separated. */
    static int[] scores(String answers) throws Refusal {
        String[] parts = answers.split(",");
        if (parts.length != 3) {
            throw new Refusal("000067", "请为三项都打分");
        }
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            String p = parts[i].trim();
            if (!p.matches("[1-5]")) {
                throw new Refusal("000067", "请为三项都打分");
            }
            out[i] = Integer.parseInt(p);
        }
        return out;
    }

    /** A picture sent in Base64 under `param` becomes a served picture, its address under `field`. */
    private static void picture(Request q, JsonObject comment, String param, String field) {
        String body = q.param(param, "");
        if (!body.isEmpty()) {
            comment.addProperty(field, store(body));
        }
    }

    static String store(String base64) {
        String id = State.nextId("G");
        JsonObject p = new JsonObject();
        p.addProperty("body", base64.replaceAll("\\s", ""));
        State.table(PICTURES).put(id, p);
        return StandInServer.baseUrl() + "picture.htm?id=" + id;
    }

    /** Comments of a line (appreType 1: carrayStaId and endCityId) or of a station (2: stationId), newest first. */
    private Object evaluations(Request q) throws Refusal {
        String type = q.param("appreType", "1");
        List<JsonObject> out = new ArrayList<JsonObject>();
        if ("2".equals(type)) {
            String station = q.required("stationId");
            for (JsonObject c : comments().values()) {
                if ("2".equals(OrderCommands.s(c, "appreType")) && station.equals(OrderCommands.s(c, "stationId"))) {
                    out.add(c);
                }
            }
        } else {
            String line = q.required("carrayStaId") + "|" + q.required("endCityId");
            for (JsonObject c : comments().values()) {
                if (line.equals(OrderCommands.s(c, "lineKey"))) {
                    out.add(c);
                }
            }
        }
        return page(q, out);
    }

    /** The signed-in member's comments, newest first. */
    private Object mine(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : comments().values()) {
            if (userId.equals(OrderCommands.s(c, "userId"))) {
                out.add(c);
            }
        }
        return page(q, out);
    }

    /** A page of comments with the totals of all of them (count, mean score). */
    private static Object page(Request q, List<JsonObject> all) {
        all.sort(Comparator.comparing((JsonObject c) -> OrderCommands.s(c, "appreTime"))
                .thenComparing(c -> OrderCommands.s(c, "appreId")).reversed());
        String rows = q.param("rowNum", "10");
        int size = rows.matches("\\d+") && !"0".equals(rows) ? Integer.parseInt(rows) : 10;
        int page = OrderCommands.page(q);
        int from = Math.min(all.size(), (page - 1) * size);
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject c : all) {
            sum += Double.parseDouble(OrderCommands.s(c, "appreVal", "0"));
        }
        for (JsonObject c : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject o = c.deepCopy();
            o.remove("lineKey");
            o.remove("answers");
            o.addProperty("addFlag", c.has("additionalEvaluation") ? "N" : "Y");
            if ("1".equals(OrderCommands.s(c, "anonymousFlag"))) {
                o.addProperty("userName", "");
            }
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalEvaluNum", String.valueOf(all.size()));
        d.addProperty("totalServeScore", all.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", sum / all.size()));
        d.add("evaluationlist", list);
        return Reply.ok(d).with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(Math.max(1, (all.size() + size - 1) / size)))
                .with("totalRecordNum", String.valueOf(all.size()));
    }

    /** Marks a comment useful (praiseType 1) or not (2); once per member and comment, not one's own. */
    private Object useful(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        JsonObject c = comments().get(q.required("appreId"));
        if (c == null) {
            throw new Refusal("000065", "评价不存在");
        }
        if (userId.equals(OrderCommands.s(c, "userId"))) {
            throw new Refusal("000068", "不能给自己的评价投票");
        }
        String field = "2".equals(q.param("praiseType")) ? "uselessNum" : "usefulNum";
        synchronized (c) {
            if (State.table(VOTES).putIfAbsent(OrderCommands.s(c, "appreId") + "|" + userId, new JsonObject()) != null) {
                throw new Refusal("000069", "您已经投过票了");
            }
            c.addProperty(field, String.valueOf(Integer.parseInt(OrderCommands.s(c, field, "0")) + 1));
        }
        JsonObject d = new JsonObject();
        d.addProperty("usefulNum", OrderCommands.s(c, "usefulNum", "0"));
        d.addProperty("uselessNum", OrderCommands.s(c, "uselessNum", "0"));
        return d;
    }

    private Object picture(Request q) throws Refusal {
        JsonObject p = State.table(PICTURES).get(q.required("id"));
        if (p == null) {
            throw new Refusal("000071", "图片不存在");
        }
        return Reply.bytes("image/jpeg", Base64.getMimeDecoder().decode(OrderCommands.s(p, "body")));
    }
}
