/*
 * Answers a member's clock-in, message, announcement, help, feedback and favourite requests from
 * JSON data files, and keeps what changes in State tables that last while the server runs. The
 * clock-in trips are built once, timed from the first lookup, and paid bus orders not yet among
 * them are added on every lookup. A trip's next clock-in and its time flag are worked out on each
 * call from the rule file's minute windows, and a clock-in must also lie within the rule's
 * distance of the station by great-circle distance. Read and delete marks are kept per reader: the
 * member's id, or "device:" plus uniqueId when nobody is signed in. Paged lists clamp the page
 * number and size, so a page past the end gives the last page.
 */
package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import standin.Data;
import standin.Reply;
import standin.Refusal;
import standin.Registry;
import standin.Request;
import standin.State;
import standin.UserStore;
import standin.CommandFamily;

/**
 * Stand-in for the app's backend: the account's own things. Clock-in at the stations of a trip
 * (queryCheckRecord, getCheckRemark, stationCheck, checkYearList, recordHistory, recordCheckDetail,
 * recordStereoscopicMonitoring); messages (getPushList, pushOpenAction, pushDelAction, getPushMessageOpen);
 * announcements (notice, noticeNew, noticeInfo: the page); help (ctwProblemType, ctwHotProblem,
 * ctwOftenProblem); feedback (queryAdviceType, sendAdvice, queryAdviceList, delAdvice); favourites of every kind
 * (queryCollectionList, saveOrCancelCollections, queryHavePass). Data: clock-trips.json (trips of members, departures relative to the
 * server's start), clock-remark.json (the rules), bus-lines.json and bus-stations.json (where a trip
 * starts and ends); a member's paid bus orders (State.orders()) are trips too. mine-messages.json,
 * mine-notices.json, mine-help.json, mine-advice.json, mine-collections.json.
 */
public final class MineCommands implements CommandFamily {

    /** Trips to clock in for, by stationCheckId. */
    private static final String CHECKS = "stationChecks";
    /** Kinds of clock-in (ClockResponseBean.ClockDetail.checkType). */
    private static final String START = "1";
    private static final String ARRIVE = "2";
    /** Time flags: in time, not yet, over. */
    private static final String IN_TIME = "1";
    private static final String NOT_YET = "2";
    private static final String OVER = "3";

    @Override
    public void register(Registry r) {
        r.on("queryCheckRecord", this::checkList)
                .on("getCheckRemark", this::checkRemark)
                .on("stationCheck", this::stationCheck)
                .on("checkYearList", this::checkYears)
                .on("recordHistory", this::recordHistory)
                .on("recordCheckDetail", this::recordDetail)
                .on("recordStereoscopicMonitoring", this::recordTrack)
                .on("getPushList", this::messages)
                .on("pushOpenAction", this::readMessages)
                .on("pushDelAction", this::deleteMessages)
                .on("getPushMessageOpen", this::unreadMessages)
                .on("notice", this::notices)
                .on("noticeNew", this::newNotices)
                .on("noticeInfo", this::noticePage)
                .on("ctwProblemType", this::helpKinds)
                .on("ctwHotProblem", this::hotQuestions)
                .on("ctwOftenProblem", this::kindQuestions)
                .on("queryAdviceType", this::adviceTypes)
                .on("sendAdvice", this::sendAdvice)
                .on("queryAdviceList", this::advices)
                .on("delAdvice", this::deleteAdvice)
                .on("queryCollectionList", this::collections)
                .on("saveOrCancelCollections", this::saveCollection)
                .on("queryHavePass", this::havePass);
    }

    // ---- clock-in

    private static JsonObject rules() {
        return Data.object("clock-remark.json");
    }

    /**
     * The trips: those of the data file (departure = the server's first use + departInMinutes, the
     * clock-ins before it likewise) and the members' paid bus orders not yet among them.
     */
    private static synchronized Map<String, JsonObject> checks() {
        Map<String, JsonObject> table = State.table(CHECKS);
        if (table.isEmpty()) {
            long now = System.currentTimeMillis();
            for (JsonElement e : Data.array("clock-trips.json")) {
                JsonObject trip = e.getAsJsonObject().deepCopy();
                JsonObject line = line(s(trip, "lineId"));
                long depart = now + minutes(trip, "departInMinutes");
                trip.addProperty("depart", depart);
                trip.addProperty("startStationId", s(line, "fromStationId"));
                trip.addProperty("endCityId", s(line, "toCityId"));
                trip.addProperty("endStationName", s(line, "toStationName"));
                trip.addProperty("tripMinutes", line.get("minutes").getAsInt());
                if (trip.has("startCheckInMinutes")) {
                    trip.addProperty("startCheckTime", format(TIME, new Date(now + minutes(trip, "startCheckInMinutes"))));
                }
                if (trip.has("endCheckInMinutes")) {
                    trip.addProperty("endCheckTime", format(TIME, new Date(now + minutes(trip, "endCheckInMinutes"))));
                }
                if (!trip.has("track")) {
                    trip.add("track", new JsonArray());
                }
                table.put(s(trip, "stationCheckId"), trip);
            }
        }
        for (JsonObject order : State.orders().values()) {
            String id = "SC" + s(order, "orderId");
            if (!table.containsKey(id) && paidBusOrder(order)) {
                JsonObject trip = fromOrder(order, id);
                if (trip != null) {
                    table.put(id, trip);
                }
            }
        }
        return table;
    }

    private static long minutes(JsonObject o, String field) {
        return o.get(field).getAsLong() * 60000L;
    }

    /** A bus order that is paid for (by the order parts' names for it). */
    private static boolean paidBusOrder(JsonObject order) {
        String kind = s(order, "kind");
        String status = s(order, "status");
        return (kind == null || "bus".equals(kind))
                && ("paid".equals(status) || "ticketed".equals(status) || "1".equals(s(order, "orderStatus")));
    }

    /** A trip from an order: its user, start station, end station (by name) and departure. */
    private static JsonObject fromOrder(JsonObject order, String id) {
        try {
            JsonObject trip = new JsonObject();
            trip.addProperty("stationCheckId", id);
            trip.addProperty("userId", s(order, "userId"));
            trip.addProperty("orderId", s(order, "orderId"));
            trip.addProperty("startStationId", s(order, "startStationId"));
            trip.addProperty("endCityId", s(order, "endCityId"));
            trip.addProperty("endStationName", s(order, "endStation"));
            trip.addProperty("depart", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(s(order, "planDate") + " " + s(order, "planTime")).getTime());
            JsonObject line = line(s(order, "planId"));
            trip.addProperty("tripMinutes", line == null ? 240 : line.get("minutes").getAsInt());
            trip.add("track", new JsonArray());
            return BusCommands.station(s(trip, "startStationId")) == null ? null : trip;
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject line(String lineId) {
        for (JsonElement e : BusCommands.lines()) {
            if (e.getAsJsonObject().get("lineId").getAsString().equals(lineId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject stationNamed(String name) {
        for (JsonElement e : BusCommands.stations()) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cityName(String cityId) {
        JsonObject city = BusCommands.city(cityId);
        return city == null ? "" : s(city, "cityName");
    }

    /** The trip's clock-in state now: which clock-in is next and whether it is in its time. */
    private static String[] state(JsonObject trip, long now) {
        JsonObject rules = rules();
        long depart = trip.get("depart").getAsLong();
        if (!trip.has("startCheckTime")) {
            if (now < depart - rules.get("startBeforeMinutes").getAsLong() * 60000L) {
                return new String[]{START, NOT_YET};
            }
            return new String[]{START, now <= depart + rules.get("startAfterMinutes").getAsLong() * 60000L ? IN_TIME : OVER};
        }
        long arriveBy = depart + (trip.get("tripMinutes").getAsLong() + rules.get("arriveAfterMinutes").getAsLong()) * 60000L;
        return new String[]{ARRIVE, now <= arriveBy ? IN_TIME : OVER};
    }

    private static String reminder(JsonObject trip, String[] state) {
        JsonObject rules = rules();
        if (NOT_YET.equals(state[1])) {
            return "开车前" + rules.get("startBeforeMinutes").getAsInt() / 60 + "小时内可以出发打卡";
        }
        if (OVER.equals(state[1])) {
            return "已超过打卡时间";
        }
        String where = START.equals(state[0]) ? s(BusCommands.station(s(trip, "startStationId")), "name") : s(trip, "endStationName");
        return "请在" + where + rules.get("distanceMetres").getAsInt() / 1000 + "公里内打卡";
    }

    /** A trip as the clock-in list shows it (ClockResponseBean.ClockDetail). */
    private static JsonObject detail(JsonObject trip, long now) {
        String[] state = state(trip, now);
        JsonObject start = BusCommands.station(s(trip, "startStationId"));
        Date depart = new Date(trip.get("depart").getAsLong());
        JsonObject d = new JsonObject();
        d.addProperty("stationCheckId", s(trip, "stationCheckId"));
        d.addProperty("orderId", s(trip, "orderId"));
        d.addProperty("checkType", state[0]);
        d.addProperty("timeFlag", state[1]);
        d.addProperty("reminder", reminder(trip, state));
        d.addProperty("routeLine", s(start, "name") + " → " + s(trip, "endStationName"));
        d.addProperty("startCity", cityName(s(start, "cityId")));
        d.addProperty("endCity", cityName(s(trip, "endCityId")));
        d.addProperty("startDate", format(DAY, depart));
        d.addProperty("startTime", format(HOUR, depart));
        d.addProperty("startCheckTime", s(trip, "startCheckTime"));
        d.addProperty("endCheckTime", s(trip, "endCheckTime"));
        return d;
    }

    private static List<JsonObject> tripsOf(String userId) {
        List<JsonObject> trips = new ArrayList<JsonObject>();
        for (JsonObject trip : checks().values()) {
            if (userId.equals(s(trip, "userId"))) {
                trips.add(trip);
            }
        }
        Collections.sort(trips, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(a.get("depart").getAsLong(), b.get("depart").getAsLong());
            }
        });
        return trips;
    }

    /**
     * The member's trips still to clock in: not clocked in at both ends, departing within three
     * days, and not over for more than a day.
     */
    private Object checkList(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject trip : tripsOf(userId)) {
            long depart = trip.get("depart").getAsLong();
            if (trip.has("endCheckTime") || depart > now + 3 * DAY_MS || depart < now - DAY_MS) {
                continue;
            }
            list.add(detail(trip, now));
        }
        return list;
    }

    private Object checkRemark(Request q) {
        JsonObject rules = rules();
        JsonObject d = new JsonObject();
        d.addProperty("checkDesc", s(rules, "checkDesc"));
        d.addProperty("actionDesc", s(rules, "actionDesc"));
        return d;
    }

    /**
     * A clock-in: the member's trip, in its time, the kind that is next, made within the distance
     * of the station (the start's, or the end's for the arrival). The position joins the trip's
     * track; the arrival earns the points.
     */
    private Object stationCheck(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject trip = checks().get(q.required("pkStationCheckId"));
        if (trip == null || !userId.equals(s(trip, "userId"))) {
            throw new Refusal("000301", "没有这次行程");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(q.required("lat"));
            lng = Double.parseDouble(q.required("lng"));
        } catch (NumberFormatException e) {
            throw new Refusal("000003", "位置不正确");
        }
        JsonObject rules = rules();
        synchronized (trip) {
            long now = System.currentTimeMillis();
            String[] state = state(trip, now);
            String asked = q.param("checkType", state[0]);
            if (!state[0].equals(asked)) {
                throw new Refusal("000302", START.equals(asked) ? "已完成出发打卡" : "请先完成出发打卡");
            }
            if (!IN_TIME.equals(state[1])) {
                throw new Refusal("000303", NOT_YET.equals(state[1]) ? "未到打卡时间" : "已超过打卡时间");
            }
            JsonObject station = START.equals(state[0]) ? BusCommands.station(s(trip, "startStationId"))
                    : stationNamed(s(trip, "endStationName"));
            double metres = distance(lat, lng, Double.parseDouble(s(station, "lat")), Double.parseDouble(s(station, "lng")));
            if (metres > rules.get("distanceMetres").getAsDouble()) {
                throw new Refusal("000304", String.format(Locale.CHINA, "您距离%s约%.1f公里，请到车站附近打卡",
                        s(station, "name"), metres / 1000));
            }
            String time = format(TIME, new Date(now));
            JsonObject point = new JsonObject();
            point.addProperty("latitude", String.valueOf(lat));
            point.addProperty("longitude", String.valueOf(lng));
            point.addProperty("time", String.valueOf(now));
            JsonObject d = new JsonObject();
            d.addProperty("checkType", state[0]);
            d.addProperty("checkTime", time);
            if (START.equals(state[0])) {
                trip.addProperty("startCheckTime", time);
                trip.add("startPoint", point);
                d.addProperty("reminder", "出发打卡成功，到达" + s(trip, "endStationName") + "后记得到达打卡");
            } else {
                trip.addProperty("endCheckTime", time);
                trip.add("endPoint", point);
                d.addProperty("reminder", "到达打卡成功，获得" + rules.get("points").getAsInt() + "积分");
            }
            return d;
        }
    }

    /** The years of the member's trips that have a clock-in, latest first. */
    private Object checkYears(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        TreeSet<String> years = new TreeSet<String>(Collections.reverseOrder());
        for (JsonObject trip : tripsOf(userId)) {
            if (trip.has("startCheckTime")) {
                years.add(format(YEAR, new Date(trip.get("depart").getAsLong())));
            }
        }
        JsonArray list = new JsonArray();
        for (String year : years) {
            JsonObject y = new JsonObject();
            y.addProperty("year", year);
            list.add(y);
        }
        return list;
    }

    /** A record of the history (ClockRecordBean.ClockRecordDetailBean). */
    private static JsonObject record(JsonObject trip) {
        JsonObject d = detail(trip, System.currentTimeMillis());
        JsonObject r = new JsonObject();
        for (String field : new String[]{"orderId", "routeLine", "startDate", "startCheckTime", "endCheckTime",
                "stationCheckId", "startCity", "endCity"}) {
            r.add(field, d.get(field));
        }
        r.addProperty("startCheckFlag", trip.has("startCheckTime") ? "1" : "0");
        r.addProperty("endCheckFlag", trip.has("endCheckTime") ? "1" : "0");
        return r;
    }

    /** The member's clocked-in trips of a year, latest first. */
    private Object recordHistory(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String year = q.required("year");
        List<JsonObject> trips = tripsOf(userId);
        Collections.reverse(trips);
        JsonArray list = new JsonArray();
        for (JsonObject trip : trips) {
            if (trip.has("startCheckTime") && year.equals(format(YEAR, new Date(trip.get("depart").getAsLong())))) {
                list.add(record(trip));
            }
        }
        return list;
    }

    /** A record with its track: the start's clock-in, the positions recorded on the way, the arrival's. */
    private Object recordDetail(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject trip = checks().get(q.required("pkStationCheckId"));
        if (trip == null || !userId.equals(s(trip, "userId"))) {
            throw new Refusal("000301", "没有这次行程");
        }
        JsonArray track = new JsonArray();
        synchronized (trip) {
            if (trip.has("startPoint")) {
                track.add(trip.get("startPoint"));
            }
            track.addAll(trip.getAsJsonArray("track"));
            if (trip.has("endPoint")) {
                track.add(trip.get("endPoint"));
            }
        }
        JsonObject d = record(trip);
        d.addProperty("historyRecordsFlag", track.size() > 0 ? "1" : "0");
        d.addProperty("historyRecords", track.toString());
        return d;
    }

    /** Positions recorded on the way ("locations", a JSON list) join the trip's track, by time. */
    private Object recordTrack(Request q) throws Refusal {
        JsonObject trip = checks().get(q.required("pkStationCheckId"));
        if (trip == null || !q.userId().equals(s(trip, "userId"))) {
            throw new Refusal("000301", "没有这次行程");
        }
        JsonElement given;
        try {
            given = JsonParser.parseString(q.param("locations", "[]"));
        } catch (RuntimeException e) {
            throw new Refusal("000003", "位置不正确");
        }
        if (!given.isJsonArray()) {
            throw new Refusal("000003", "位置不正确");
        }
        synchronized (trip) {
            JsonArray track = trip.getAsJsonArray("track");
            TreeSet<String> times = new TreeSet<String>();
            for (JsonElement e : track) {
                times.add(s(e.getAsJsonObject(), "time"));
            }
            for (JsonElement e : given.getAsJsonArray()) {
                JsonObject location = e.getAsJsonObject();
                if (location.has("latitude") && location.has("longitude") && times.add(s(location, "time"))) {
                    JsonObject point = new JsonObject();
                    point.addProperty("latitude", s(location, "latitude"));
                    point.addProperty("longitude", s(location, "longitude"));
                    point.addProperty("time", s(location, "time"));
                    track.add(point);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", track.size());
            return d;
        }
    }

    // ---- messages and announcements

    /** Who reads: the member, else the device. */
    private static String reader(Request q) {
        return q.userId().isEmpty() ? "device:" + q.param("uniqueId", "") : q.userId();
    }

    private static java.util.Set<String> marks(String table, String reader) {
        Map<String, JsonObject> marks = State.table(table);
        JsonObject record;
        synchronized (marks) {
            record = marks.get(reader);
            if (record == null) {
                record = new JsonObject();
                record.add("ids", new JsonArray());
                marks.put(reader, record);
            }
        }
        java.util.Set<String> ids = new java.util.LinkedHashSet<String>();
        for (JsonElement e : record.getAsJsonArray("ids")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    private static void mark(String table, String reader, java.util.Collection<String> ids) {
        java.util.Set<String> all = marks(table, reader);
        all.addAll(ids);
        JsonArray list = new JsonArray();
        for (String id : all) {
            list.add(id);
        }
        State.table(table).get(reader).add("ids", list);
    }

    /** The messages of a kind for the reader: system ("1") the member's own, activity ("2") everyone's. */
    private static List<JsonObject> messagesOf(Request q, String type) throws Refusal {
        String userId = "1".equals(type) ? UserStore.text(UserStore.signedIn(q), "userId") : null;
        java.util.Set<String> deleted = marks("messageDeletes", reader(q));
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : Data.array("mine-messages.json")) {
            JsonObject m = e.getAsJsonObject();
            if (type.equals(s(m, "messageType")) && (userId == null || userId.equals(s(m, "userId")))
                    && !deleted.contains(s(m, "pushId"))) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "sendDate").compareTo(s(a, "sendDate"));
            }
        });
        return list;
    }

    /** A page of the kind's messages (messagetype, page, pageSize), each with its read flag. */
    private Object messages(Request q) throws Refusal {
        String type = q.param("messagetype", "2");
        List<JsonObject> all = messagesOf(q, type);
        java.util.Set<String> read = marks("messageReads", reader(q));
        JsonArray page = new JsonArray();
        int[] bounds = page(q, all.size());
        for (int i = bounds[0]; i < bounds[1]; i++) {
            JsonObject m = all.get(i).deepCopy();
            m.remove("userId");
            m.addProperty("pageUrl", WebCommands.touch(s(m, "pageUrl")));
            m.addProperty("openFlag", read.contains(s(m, "pushId")) ? "1" : "0");
            page.add(m);
        }
        return Reply.ok(page).with("pageNo", String.valueOf(bounds[2])).with("pages", String.valueOf(bounds[3]))
                .with("totalRecordNum", String.valueOf(all.size()));
    }

    /** The ids of pushId ("a,b"): those of the reader's messages of the kind. */
    private static List<String> messageIds(Request q) throws Refusal {
        // the push feedback (pushOpenAction of a clicked notification) names them msgId
        String given = q.param("pushId") == null ? q.param("msgId") : q.param("pushId");
        List<String> asked = java.util.Arrays.asList((given == null ? q.required("pushId") : given).split(","));
        List<String> ids = new ArrayList<String>();
        for (String type : new String[]{"1", "2"}) {
            if ("1".equals(type) && q.userId().isEmpty()) {
                continue;
            }
            for (JsonObject m : messagesOf(q, type)) {
                if (asked.contains(s(m, "pushId"))) {
                    ids.add(s(m, "pushId"));
                }
            }
        }
        if (ids.isEmpty()) {
            throw new Refusal("000401", "消息不存在");
        }
        return ids;
    }

    private Object readMessages(Request q) throws Refusal {
        mark("messageReads", reader(q), messageIds(q));
        return new JsonObject();
    }

    private Object deleteMessages(Request q) throws Refusal {
        mark("messageDeletes", reader(q), messageIds(q));
        return new JsonObject();
    }

    /** Whether either kind has unread messages (system ones only for a member). */
    private Object unreadMessages(Request q) throws Refusal {
        java.util.Set<String> read = marks("messageReads", reader(q));
        JsonObject d = new JsonObject();
        d.addProperty("systemOpenFlag", q.userId().isEmpty() ? "0" : unread(messagesOf(q, "1"), read));
        d.addProperty("activeOpenFlag", unread(messagesOf(q, "2"), read));
        return d;
    }

    private static String unread(List<JsonObject> messages, java.util.Set<String> read) {
        for (JsonObject m : messages) {
            if (!read.contains(s(m, "pushId"))) {
                return "1";
            }
        }
        return "0";
    }

    /** page/pageSize over a count: from, to, the page, the pages. */
    private static int[] page(Request q, int count) {
        int size = Math.max(1, parse(q.param("pageSize", "10"), 10));
        int pages = Math.max(1, (count + size - 1) / size);
        int page = Math.min(Math.max(1, parse(q.param("page", "1"), 1)), pages);
        int from = Math.min((page - 1) * size, count);
        return new int[]{from, Math.min(from + size, count), page, pages};
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A page of announcements, newest first. */
    private Object notices(Request q) {
        JsonArray all = Data.array("mine-notices.json");
        int[] bounds = page(q, all.size());
        JsonArray page = new JsonArray();
        for (int i = bounds[0]; i < bounds[1]; i++) {
            JsonObject n = all.get(i).getAsJsonObject().deepCopy();
            n.remove("CONTENT");
            page.add(n);
        }
        return Reply.ok(page).with("pageNo", String.valueOf(bounds[2])).with("pages", String.valueOf(bounds[3]))
                .with("totalRecordNum", String.valueOf(all.size()));
    }

    /** The announcements the reader has not opened. */
    private Object newNotices(Request q) {
        java.util.Set<String> read = marks("noticeReads", reader(q));
        JsonArray list = new JsonArray();
        for (JsonElement e : Data.array("mine-notices.json")) {
            String id = s(e.getAsJsonObject(), "PK_NEWS_ID");
            if (!read.contains(id)) {
                JsonObject n = new JsonObject();
                n.addProperty("PK_NEWS_ID", id);
                list.add(n);
            }
        }
        return list;
    }

    /** An announcement's page (newsId); opening it marks it read for the member and the device. */
    private Object noticePage(Request q) throws Refusal {
        String id = q.required("newsId");
        for (JsonElement e : Data.array("mine-notices.json")) {
            JsonObject n = e.getAsJsonObject();
            if (id.equals(s(n, "PK_NEWS_ID"))) {
                List<String> ids = java.util.Collections.singletonList(id);
                mark("noticeReads", reader(q), ids);
                if (!q.param("uniqueId", "").isEmpty()) {
                    mark("noticeReads", "device:" + q.param("uniqueId", ""), ids);
                }
                return Reply.raw("<html><head><meta charset=\"utf-8\"><title>" + html(s(n, "TITLE"))
                        + "</title></head><body><h3>" + html(s(n, "TITLE")) + "</h3><p>" + html(s(n, "PUT_TIME"))
                        + "</p><p>" + html(s(n, "CONTENT")) + "</p></body></html>");
            }
        }
        throw new Refusal("000402", "公告不存在");
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- help

    private Object helpKinds(Request q) {
        return Data.object("mine-help.json").getAsJsonArray("kinds");
    }

    /** Questions (all when kind is null, else those of the kind; hot: the frequent ones). */
    private static standin.Reply questions(String kind, boolean hot) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : Data.object("mine-help.json").getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if ((kind == null || kind.equals(s(question, "typeCode"))) && (!hot || question.get("hot").getAsBoolean())) {
                JsonObject item = question.deepCopy();
                item.addProperty("RN", String.valueOf(++n));
                item.remove("hot");
                list.add(item);
            }
        }
        // HelpBean reads its list from "data"
        return Reply.ok(list).with("data", list);
    }

    private Object hotQuestions(Request q) {
        return questions(null, true);
    }

    private Object kindQuestions(Request q) throws Refusal {
        return questions(q.required("typeCode"), false);
    }

    // ---- feedback

    private static JsonArray adviceTypesOf(String kind) throws Refusal {
        JsonObject types = Data.object("mine-advice.json").getAsJsonObject("types");
        if (!types.has(kind)) {
            throw new Refusal("000501", "反馈类型不正确");
        }
        return types.getAsJsonArray(kind);
    }

    private Object adviceTypes(Request q) throws Refusal {
        return adviceTypesOf(q.param("adviceType", "2"));
    }

    private static Map<String, JsonObject> adviceTable() {
        Map<String, JsonObject> table = State.table("advices");
        synchronized (table) {
            if (table.isEmpty()) {
                for (JsonElement e : Data.object("mine-advice.json").getAsJsonArray("advices")) {
                    table.put(s(e.getAsJsonObject(), "pkAdviceId"), e.getAsJsonObject().deepCopy());
                }
            }
        }
        return table;
    }

    /**
     * A feedback: of a kind and one of its types, with something written (at most 500) and, when
     * given, a mobile number. Service answers it at once, from what it is about.
     */
    private Object sendAdvice(Request q) throws Refusal {
        String kind = q.param("adviceType", "2");
        String typeId = q.required("adviceTypeDetailId");
        String typeName = null;
        for (JsonElement e : adviceTypesOf(kind)) {
            if (typeId.equals(s(e.getAsJsonObject(), "pkTypeDetailId"))) {
                typeName = s(e.getAsJsonObject(), "pkTypeDetailName");
            }
        }
        if (typeName == null) {
            throw new Refusal("000501", "反馈类型不正确");
        }
        String content = q.param("content", "").trim();
        if (content.isEmpty()) {
            throw new Refusal("000502", "请填写反馈内容");
        }
        if (content.length() > 500) {
            throw new Refusal("000503", "反馈内容不能超过500字");
        }
        String phone = q.param("telphone", "").trim();
        if (!phone.isEmpty() && !phone.matches("1[3-9]\\d{9}")) {
            throw new Refusal("000504", "请输入正确的手机号码");
        }
        JsonObject user = UserStore.byId(q.userId());
        JsonObject advice = new JsonObject();
        String id = State.nextId("A");
        advice.addProperty("pkAdviceId", id);
        advice.addProperty("adviceUserId", user == null ? "device:" + q.param("uniqueId", "") : q.userId());
        advice.addProperty("adviceUserName", user == null ? "" : UserStore.text(user, "userName"));
        advice.addProperty("adviceType", kind);
        advice.addProperty("adviceTypeDetailId", typeId);
        advice.addProperty("content", content);
        advice.addProperty("telphone", phone);
        advice.addProperty("recDate", format(TIME, new Date()));
        advice.addProperty("adviceState", "1");
        advice.addProperty("adviceStateName", "已回复");
        advice.addProperty("ansContent", "您好，您的" + ("1".equals(kind) ? "投诉" : "建议") + "（" + typeName
                + "）已收到，我们会在3个工作日内处理，感谢您的反馈。");
        adviceTable().put(id, advice);
        JsonObject d = new JsonObject();
        d.addProperty("pkAdviceId", id);
        return d;
    }

    /** The member's feedback of a kind, newest first, a page at a time; each with its type's name. */
    private Object advices(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String kind = q.param("adviceType", "2");
        java.util.Map<String, String> names = new java.util.HashMap<String, String>();
        for (JsonElement e : adviceTypesOf(kind)) {
            names.put(s(e.getAsJsonObject(), "pkTypeDetailId"), s(e.getAsJsonObject(), "pkTypeDetailName"));
        }
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonObject advice : adviceTable().values()) {
            if (userId.equals(s(advice, "adviceUserId")) && kind.equals(s(advice, "adviceType"))) {
                mine.add(advice);
            }
        }
        Collections.sort(mine, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byDate = s(b, "recDate").compareTo(s(a, "recDate"));
                return byDate != 0 ? byDate : s(b, "pkAdviceId").compareTo(s(a, "pkAdviceId"));
            }
        });
        int[] bounds = page(q, mine.size());
        JsonArray page = new JsonArray();
        for (int i = bounds[0]; i < bounds[1]; i++) {
            JsonObject item = mine.get(i).deepCopy();
            item.addProperty("adviceTypeDetailName", names.get(s(item, "adviceTypeDetailId")));
            page.add(item);
        }
        return Reply.ok(page).with("pageNo", String.valueOf(bounds[2])).with("pages", String.valueOf(bounds[3]))
                .with("totalRecordNum", String.valueOf(mine.size()));
    }

    private Object deleteAdvice(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject advice = adviceTable().get(q.required("pkAdviceId"));
        if (advice == null || !userId.equals(s(advice, "adviceUserId"))) {
            throw new Refusal("000505", "反馈不存在");
        }
        adviceTable().remove(s(advice, "pkAdviceId"));
        return new JsonObject();
    }

    // ---- favourites

    private static Map<String, JsonObject> collectionTable() {
        return State.table("collections", "mine-collections.json", "pkCollectionId");
    }

    private static JsonObject find(String userId, String type, String id) {
        for (JsonObject c : collectionTable().values()) {
            if (userId.equals(s(c, "userId")) && type.equals(s(c, "productType")) && id.equals(s(c, "productId"))) {
                return c;
            }
        }
        return null;
    }

    /** A hotel (hotels.json) or a sight (scenery.json) by its id, or null. */
    private static JsonObject product(String type, String id) {
        if ("S".equals(type)) {
            return BusCommands.station(id);
        }
        JsonArray all = "H".equals(type) ? Data.object("hotels.json").getAsJsonArray("hotels")
                : Data.object("scenery.json").getAsJsonArray("spots");
        for (JsonElement e : all) {
            if (id.equals(s(e.getAsJsonObject(), "H".equals(type) ? "hotelId" : "touristId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lowest of a field's numbers over a list (rooms' prices, tickets' prices); null without any. */
    private static String lowest(JsonArray items, String field) {
        Double low = null;
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull()) {
                double d = v.getAsDouble();
                low = low == null || d < low ? d : low;
            }
        }
        return low == null ? null : String.valueOf(low.intValue());
    }

    /**
     * What the list shows of a product: from the bus, hotel or scenery data; one that is gone
     * shows what was saved of it.
     */
    private static JsonObject dataOf(JsonObject c) {
        String type = s(c, "productType");
        JsonObject product = product(type, s(c, "productId"));
        if (product == null) {
            return c.has("dataVO") ? c.getAsJsonObject("dataVO") : new JsonObject();
        }
        JsonObject d = new JsonObject();
        if ("S".equals(type)) {
            d.addProperty("name", s(product, "name"));
            d.addProperty("address", s(product, "address"));
            d.addProperty("pkCityId", s(product, "cityId"));
            d.addProperty("stationHaveOpen", "售票时间 " + s(product, "ticketTime"));
        } else if ("H".equals(type)) {
            d.addProperty("name", s(product, "hotelName"));
            d.addProperty("address", s(product, "address"));
            d.addProperty("pkCityId", s(product, "cityId"));
            d.addProperty("minPrice", lowest(product.getAsJsonArray("rooms"), "price"));
            d.addProperty("stationHaveOpen", "(装修时间：" + s(product, "zhuangxiuDate") + ")");
        } else {
            d.addProperty("name", s(product, "touristName"));
            d.addProperty("address", s(product, "touristAddress"));
            d.addProperty("pkCityId", s(product, "cityId"));
            d.addProperty("minPrice", lowest(product.getAsJsonArray("products"), "ctPrice"));
            d.addProperty("markePrice", lowest(product.getAsJsonArray("products"), "marketPrice"));
            d.addProperty("stationHaveOpen", s(product, "businessHour"));
        }
        return d;
    }

    /** The member's favourites of a kind (queryType A, T, S or H), newest first, with every kind's count. */
    private Object collections(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String kind = q.param("queryType", "A");
        List<JsonObject> mine = new ArrayList<JsonObject>();
        int t = 0;
        int h = 0;
        int st = 0;
        for (JsonObject c : collectionTable().values()) {
            if (!userId.equals(s(c, "userId"))) {
                continue;
            }
            String type = s(c, "productType");
            t += "T".equals(type) ? 1 : 0;
            h += "H".equals(type) ? 1 : 0;
            st += "S".equals(type) ? 1 : 0;
            if ("A".equals(kind) || kind.equals(type)) {
                mine.add(c);
            }
        }
        Collections.sort(mine, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return s(b, "pkCollectionId").compareTo(s(a, "pkCollectionId"));
            }
        });
        int[] bounds = page(q, mine.size());
        JsonArray page = new JsonArray();
        for (int i = bounds[0]; i < bounds[1]; i++) {
            JsonObject c = mine.get(i);
            JsonObject item = new JsonObject();
            for (String field : new String[]{"pkCollectionId", "productType", "productId"}) {
                item.add(field, c.get(field));
            }
            item.addProperty("havePass", product(s(c, "productType"), s(c, "productId")) == null ? "1" : "0");
            item.add("dataVO", dataOf(c));
            page.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("TTotalNum", t);
        d.addProperty("HTotalNum", h);
        d.addProperty("STotalNum", st);
        d.addProperty("ATotalNum", t + h + st);
        d.add("currentList", page);
        return Reply.ok(d).with("pageNo", String.valueOf(bounds[2])).with("pages", String.valueOf(bounds[3]));
    }

    /**
     * Adds a product to the member's favourites (productTypeAndId "T|H|S,id", actionType "1") or
     * takes it out ("0"); or takes out favourites by their ids (pkCollectionIds).
     */
    private Object saveCollection(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String action = q.param("actionType", "1");
        String ids = q.param("pkCollectionIds", "");
        if (!ids.isEmpty()) {
            int removed = 0;
            for (String id : ids.split(",")) {
                JsonObject c = collectionTable().get(id.trim());
                if (c != null && userId.equals(s(c, "userId"))) {
                    collectionTable().remove(id.trim());
                    removed++;
                }
            }
            if (removed == 0) {
                throw new Refusal("000601", "收藏不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", removed);
            return d;
        }
        String[] product = q.required("productTypeAndId").split(",");
        if (product.length != 2 || !product[0].matches("[THS]") || product[1].trim().isEmpty()) {
            throw new Refusal("000003", "收藏的产品不正确");
        }
        if ("1".equals(action) && product(product[0], product[1]) == null) {
            throw new Refusal("000602", "产品不存在");
        }
        JsonObject existing = find(userId, product[0], product[1]);
        if ("0".equals(action)) {
            if (existing != null) {
                collectionTable().remove(s(existing, "pkCollectionId"));
            }
        } else if (existing == null) {
            JsonObject c = new JsonObject();
            c.addProperty("pkCollectionId", State.nextId("C"));
            c.addProperty("userId", userId);
            c.addProperty("productType", product[0]);
            c.addProperty("productId", product[1]);
            collectionTable().put(s(c, "pkCollectionId"), c);
        }
        JsonObject d = new JsonObject();
        d.addProperty("collected", "0".equals(action) ? "0" : "1");
        return d;
    }

    /** Whether a product is no longer offered (passFlag "1"): it is gone from the data. */
    private Object havePass(Request q) throws Refusal {
        UserStore.signedIn(q);
        String[] product = q.required("productTypeAndId").split(",");
        if (product.length != 2 || !product[0].matches("[THS]")) {
            throw new Refusal("000003", "产品不正确");
        }
        boolean passed = product(product[0], product[1]) == null;
        JsonObject d = new JsonObject();
        d.addProperty("passFlag", passed ? "1" : "0");
        return d;
    }

    // ---- helpers

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    private static final String HOUR = "HH:mm";
    private static final String YEAR = "yyyy";

    /** A time in a pattern (a format each call: the server answers on several threads). */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String s(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a1 = Math.toRadians(lat1);
        double a2 = Math.toRadians(lat2);
        double dLat = a2 - a1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
