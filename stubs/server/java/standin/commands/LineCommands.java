/*
 * Registers handlers for named app actions with a Registry, and each handler reads request
 * parameters and answers with JSON or throws a Refusal carrying a code and message. Departures are
 * built on the fly by plansOf from the line records, one per listed time on a requested day.
 * plan() rebuilds a departure from its "lineId_yyyyMMdd_HHmm" id by running the same search, so an
 * id resolves only while its day is still on offer. Seats sold, SMS subscriptions and festival
 * coupons live in State tables under string keys, and their counts and duplicate checks read those
 * tables back.
 */
package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;
import standin.UserStore;

/**
 * Stand-in for the app's backend: the bus line search and what the result list asks about a line
 * (price and seats now, reservations, member prices, promotions), the SMS subscription of a line,
 * station positions and the festival activities. Lines run every day of the start city's sale
 * period from bus-lines.json (departure times, price, seats, stations; "fullTimes" are departures
 * with no seat left), days after it for the city's reservation days can only be reserved. A line's
 * "promotion" (tip, money) reduces its ticket price to money: the price sold, ordered and refunded.
 * bus-promotions.json holds the festival activities.
 */
public final class LineCommands implements CommandFamily {

    static final int PAGE_SIZE = 10;
    /** Tickets one order may take of a line. */
    static final int MAX_TICKETS = 5;
    /** A departure this close to now is no longer sold. */
    static final int STOP_SALE_MINUTES = 30;

    /** SMS subscriptions by id. */
    private static final String SUBSCRIPTIONS = "lineNotices";
    /** Seats taken per plan id: count. */
    private static final String SOLD = "lineSeatsSold";
    /** Festival coupons taken: by user and sub-action code. */
    private static final String COUPONS = "festivalCoupons";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Override
    public void register(Registry r) {
        r.on("querySchPlans", this::plans)
                .on("comfirmSch", this::confirm)
                .on("filterOneSchNew", this::filterOne)
                .on("checkSchReserve", this::checkReserve)
                .on("getDiscount", this::discounts)
                .on("querySchPlanIcons", this::planIcons)
                .on("openNoticesVerificationCodeNew", this::noticeCode)
                .on("insertOpenNotices", this::subscribe)
                .on("getStationCoordinate", this::stationCoordinates)
                .on("queryprefrenialRoute", this::preferentialRoutes)
                .on("showFlagFor2017Qm", q -> festival(q, "2017Qm"))
                .on("showFlagFor2017Dw", q -> festival(q, "2017Dw"))
                .on("getCouponFor2017Dw", this::festivalCoupon);
    }

    // ---- plans: one departure of a line on a day

    /** One departure: its line, day and time; reserve when the day is past the sale period. */
    static final class Plan {
        final JsonObject line;
        final LocalDate day;
        final String time;
        final boolean reserve;

        Plan(JsonObject line, LocalDate day, String time, boolean reserve) {
            this.line = line;
            this.day = day;
            this.time = time;
            this.reserve = reserve;
        }

        /** lineId_yyyyMMdd_HHmm */
        String id() {
            return s(line, "lineId") + "_" + DAY.format(day) + "_" + time.replace(":", "");
        }

        /** The ticket price: the line's promotion price where it has one. */
        String ticketPrice() {
            JsonObject promotion = line.getAsJsonObject("promotion");
            return promotion == null ? s(line, "price") : s(promotion, "money");
        }

        double price() {
            return Double.parseDouble(ticketPrice());
        }

        int seats() {
            if (line.has("fullTimes") && contains(line.getAsJsonArray("fullTimes"), time)) {
                return 0;
            }
            JsonObject sold = State.table(SOLD).get(id());
            return Math.max(0, line.get("seats").getAsInt() - (sold == null ? 0 : sold.get("count").getAsInt()));
        }

        /** Sold no more: gone, or leaving within STOP_SALE_MINUTES. */
        boolean stopped() {
            return !LocalDateTime.of(day, LocalTime.parse(time)).isAfter(
                    LocalDateTime.now().plusMinutes(STOP_SALE_MINUTES));
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject stationNamed(String name) {
        for (JsonElement e : BusCommands.stations()) {
            if (s(e.getAsJsonObject(), "name").equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Last day on sale from the start city: today + preSellDays - 1. */
    private static LocalDate lastSaleDay(JsonObject city) {
        return BusCommands.today().plusDays(Integer.parseInt(s(city, "preSellDays")) - 1);
    }

    private static LocalDate lastReserveDay(JsonObject city) {
        return lastSaleDay(city).plusDays(Integer.parseInt(s(city, "reserveDays")));
    }

    private static LocalDate day(String text) throws Refusal {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new Refusal("000002", "日期格式错误");
        }
    }

    /** The departures between two cities on a day, in no order; none outside the days on offer. */
    static List<Plan> plansOf(String fromCityId, String toCityId, LocalDate day) {
        List<Plan> out = new ArrayList<Plan>();
        JsonObject city = BusCommands.city(fromCityId);
        if (city == null || day.isBefore(BusCommands.today()) || day.isAfter(lastReserveDay(city))) {
            return out;
        }
        boolean reserve = day.isAfter(lastSaleDay(city));
        for (JsonElement e : BusCommands.lines()) {
            JsonObject line = e.getAsJsonObject();
            if (s(line, "fromCityId").equals(fromCityId) && s(line, "toCityId").equals(toCityId)) {
                for (JsonElement t : line.getAsJsonArray("times")) {
                    out.add(new Plan(line, day, t.getAsString(), reserve));
                }
            }
        }
        return out;
    }

    /** The departure a plan id names, as offered today; a refusal when there is none. */
    static Plan plan(String planId) throws Refusal {
        String[] parts = planId == null ? new String[0] : planId.split("_");
        if (parts.length == 3 && parts[2].length() == 4) {
            try {
                LocalDate day = LocalDate.parse(parts[1], DAY);
                String time = parts[2].substring(0, 2) + ":" + parts[2].substring(2);
                for (JsonElement e : BusCommands.lines()) {
                    JsonObject line = e.getAsJsonObject();
                    if (s(line, "lineId").equals(parts[0])) {
                        for (Plan p : plansOf(s(line, "fromCityId"), s(line, "toCityId"), day)) {
                            if (s(p.line, "lineId").equals(parts[0]) && p.time.equals(time)) {
                                return p;
                            }
                        }
                    }
                }
            } catch (DateTimeParseException ignored) {
                // not a plan id
            }
        }
        throw new Refusal("000020", "班次不存在");
    }

    /** A plan as the app's LineItemBean. */
    static JsonObject planJson(Plan p) {
        JsonObject line = p.line;
        JsonObject from = BusCommands.station(s(line, "fromStationId"));
        JsonObject stop = stationNamed(s(line, "toStationName"));
        JsonObject toCity = BusCommands.city(s(line, "toCityId"));
        int minutes = line.get("minutes").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id());
        o.addProperty("schId", p.id());
        o.addProperty("scheduleId", s(line, "lineId"));
        o.addProperty("drvDate", p.day.toString());
        o.addProperty("drvTime", p.time);
        o.addProperty("carryStaId", s(from, "stationId"));
        o.addProperty("carryStaName", s(from, "name"));
        o.addProperty("localCarrayStaId", s(from, "stationId"));
        o.addProperty("localCarrayStaName", s(from, "name"));
        o.addProperty("stationMapId", s(from, "stationId"));
        o.addProperty("cityId", s(line, "toCityId"));
        o.addProperty("endName", toCity == null ? "" : s(toCity, "cityName"));
        o.addProperty("stopId", stop == null ? s(line, "toCityId") : s(stop, "stationId"));
        o.addProperty("stopName", s(line, "toStationName"));
        o.addProperty("fullPrice", p.ticketPrice());
        o.addProperty("halfPrice", String.format(java.util.Locale.ROOT, "%.2f", p.price() / 2));
        JsonObject promotion = line.getAsJsonObject("promotion");
        if (promotion != null) {
            // the reduced line: its price before the reduction (struck through on the form), the tip
            JsonObject transPort = new JsonObject();
            transPort.addProperty("originalPrice", s(line, "price"));
            transPort.addProperty("presentPrice", p.ticketPrice());
            transPort.addProperty("reduceMoney", String.format(java.util.Locale.ROOT, "%.2f",
                    Double.parseDouble(s(line, "price")) - p.price()));
            transPort.addProperty("actionTips", s(promotion, "tip"));
            o.add("transPort", transPort);
        }
        o.addProperty("seats", String.valueOf(p.seats()));
        o.addProperty("seatAmount", line.get("seats").getAsString());
        o.addProperty("busTypeName", s(line, "busType"));
        o.addProperty("mile", line.get("km").getAsString());
        o.addProperty("runTime", "约" + minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分"));
        List<String> route = new ArrayList<String>();
        route.add(s(from, "name"));
        if (line.has("via")) {
            for (JsonElement v : line.getAsJsonArray("via")) {
                route.add(v.getAsString());
            }
        }
        route.add(s(line, "toStationName"));
        o.addProperty("routeDetails", String.join(",", route));
        o.addProperty("routeDetailFlag", route.size() > 2 ? "1" : "0");
        o.addProperty("routeName", s(from, "name") + "-" + s(line, "toStationName"));
        o.addProperty("otherInfoDesc", s(from, "remark"));
        o.addProperty("showEndFlag", p.stopped() ? "0" : "1");
        o.addProperty("schCanSellFlag", p.stopped() || p.seats() == 0 ? "N" : "Y");
        o.addProperty("schSource", "0");
        o.addProperty("discountFlag", "0");
        o.addProperty("bookFlag", p.reserve ? "1" : "0");
        if (p.reserve) {
            o.addProperty("fkReserveSchId", p.id());
        }
        return o;
    }

    // ---- the search

    /** The time range key (1 to 4: night, morning, afternoon, evening) of a departure. */
    private static String timeRange(String time) {
        int hour = Integer.parseInt(time.substring(0, 2));
        return String.valueOf(hour / 6 + 1);
    }

    private static List<String> list(Request q, String key) {
        List<String> out = new ArrayList<String>();
        for (String part : q.param(key, "").split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    /**
     * One page of the departures from startCityId to cityId on planDate: filtered by start stations
     * (carrayStaId, ids or names), stop stations (endStationName) and time ranges (timeFlag),
     * ordered by sort (1 time up, 2 time down, 3 price up, 4 price down); with every start and stop
     * station of the day for the filter.
     */
    private Object plans(Request q) throws Refusal {
        String from = q.required("startCityId");
        String to = q.required("cityId");
        LocalDate day = day(q.required("planDate"));
        if (BusCommands.city(from) == null) {
            throw new Refusal("000003", "城市不存在");
        }
        List<Plan> all = plansOf(from, to, day);
        Map<String, JsonObject> starts = new LinkedHashMap<String, JsonObject>();
        Map<String, JsonObject> stops = new LinkedHashMap<String, JsonObject>();
        for (Plan p : all) {
            JsonObject st = BusCommands.station(s(p.line, "fromStationId"));
            if (!starts.containsKey(s(st, "stationId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("carrayStaId", s(st, "stationId"));
                o.addProperty("carrayStaName", s(st, "name"));
                o.addProperty("localCarrayStaId", s(st, "stationId"));
                o.addProperty("localCarrayStaName", s(st, "name"));
                o.addProperty("localYes", "1");
                starts.put(s(st, "stationId"), o);
            }
            if (!stops.containsKey(s(p.line, "toStationName"))) {
                JsonObject stop = stationNamed(s(p.line, "toStationName"));
                JsonObject o = new JsonObject();
                o.addProperty("stopId", stop == null ? s(p.line, "toCityId") : s(stop, "stationId"));
                o.addProperty("stopName", s(p.line, "toStationName"));
                stops.put(s(p.line, "toStationName"), o);
            }
        }
        List<String> stations = list(q, "carrayStaId");
        List<String> stopNames = list(q, "endStationName");
        List<String> ranges = list(q, "timeFlag");
        List<Plan> found = new ArrayList<Plan>();
        for (Plan p : all) {
            JsonObject st = BusCommands.station(s(p.line, "fromStationId"));
            if ((stations.isEmpty() || stations.contains(s(st, "stationId")) || stations.contains(s(st, "name")))
                    && (stopNames.isEmpty() || stopNames.contains(s(p.line, "toStationName")))
                    && (ranges.isEmpty() || ranges.contains(timeRange(p.time)))) {
                found.add(p);
            }
        }
        Comparator<Plan> byTime = Comparator.comparing(p -> p.time);
        Comparator<Plan> byPrice = Comparator.comparingDouble(Plan::price);
        switch (q.param("sort", "1")) {
            case "2":
                found.sort(byTime.reversed());
                break;
            case "3":
                found.sort(byPrice.thenComparing(byTime));
                break;
            case "4":
                found.sort(byPrice.reversed().thenComparing(byTime));
                break;
            default:
                found.sort(byTime);
                break;
        }
        int page = Math.max(1, Integer.parseInt(q.param("page", "1")));
        int size = Integer.parseInt(q.param("pageSize", String.valueOf(PAGE_SIZE)));
        int pages = Math.max(1, (found.size() + size - 1) / size);
        JsonArray planList = new JsonArray();
        double minMoney = 0;
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            planList.add(planJson(found.get(i)));
        }
        for (Plan p : found) {
            minMoney = minMoney == 0 ? p.price() : Math.min(minMoney, p.price());
        }
        JsonArray startList = new JsonArray();
        starts.values().forEach(startList::add);
        JsonArray stopList = new JsonArray();
        stops.values().forEach(stopList::add);
        JsonObject detail = new JsonObject();
        detail.add("planList", planList);
        detail.add("startStationList", startList);
        detail.add("stopList", stopList);
        detail.addProperty("count", String.valueOf(found.size()));
        detail.addProperty("minMoney", String.valueOf(minMoney));
        detail.addProperty("orderFlag", "Y");
        detail.addProperty("bookFlag", !all.isEmpty() && all.get(0).reserve ? "1" : "0");
        detail.addProperty("confirmFlag", "N");
        detail.addProperty("breakFalg", "N");
        detail.addProperty("recoveryFlag", "N");
        detail.addProperty("regainFlag", "N");
        detail.addProperty("promptOptimizeFlag", "N");
        detail.addProperty("tipDesc", "");
        detail.addProperty("baiseExist", "0");
        return Reply.ok(detail).with("busyFlag", "Y").with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(pages)).with("totalRecordNum", String.valueOf(found.size()));
    }

    // ---- one line

    /** The line now (as FilterOneSchBean): itself with its seats, how many one order may take. */
    private static JsonObject oneLine(Plan p) {
        JsonObject detail = new JsonObject();
        detail.add("schMap", planJson(p));
        detail.addProperty("maxTicketNum", Math.min(p.seats(), MAX_TICKETS));
        detail.addProperty("childSeatAmount", p.seats() > 0 ? FillinCommands.childSeatsLeft(p) : 0);
        JsonObject city = BusCommands.city(s(p.line, "fromCityId"));
        detail.addProperty("maxCanSell", lastSaleDay(city).toString());
        return detail;
    }

    /** The price and seats of a line now. */
    private Object confirm(Request q) throws Refusal {
        return oneLine(plan(q.required("planId")));
    }

    /** The line chosen for an order: one that has left, or is about to, is not sold. */
    private Object filterOne(Request q) throws Refusal {
        Plan p = plan(q.required("planId"));
        if (p.stopped()) {
            throw new Refusal("000021", "该班次已停止售票");
        }
        return oneLine(p);
    }

    /** A line past the sale period: its seats for the reservation. */
    private Object checkReserve(Request q) throws Refusal {
        Plan p = plan(q.required("planId"));
        if (!p.reserve) {
            throw new Refusal("000022", "该班次无需预约");
        }
        JsonObject hot = new JsonObject();
        hot.addProperty("seatAmount", p.line.get("seats").getAsInt());
        hot.addProperty("seats", p.seats());
        hot.addProperty("maxSeatsCanBuy", Math.min(p.seats(), MAX_TICKETS));
        JsonObject detail = new JsonObject();
        detail.addProperty("extraRefundFlag", "N");
        detail.addProperty("realnameTicketFlag", "Y");
        detail.add("hotData", hot);
        return detail;
    }

    private static void signedIn(Request q) throws Refusal {
        if (q.userId().isEmpty() || !State.sessions().containsKey(q.userId())) {
            throw new Refusal("000010", "请先登录");
        }
    }

    /** Member prices of the day's lines for a signed-in user: the line's memberDiscount off. */
    private Object discounts(Request q) throws Refusal {
        signedIn(q);
        JsonArray out = new JsonArray();
        for (Plan p : plansOf(q.required("startCityId"), q.required("cityId"), day(q.required("planDate")))) {
            if (p.line.has("memberDiscount")) {
                JsonObject o = new JsonObject();
                o.addProperty("planId", p.id());
                o.addProperty("cityId", s(p.line, "toCityId"));
                o.addProperty("stationMapId", s(p.line, "fromStationId"));
                o.addProperty("ticketMoney", String.format(java.util.Locale.ROOT, "%.2f",
                        p.price() - Double.parseDouble(s(p.line, "memberDiscount"))));
                out.add(o);
            }
        }
        return out;
    }

    /** The promotion of the plan's line, for each of that line's departures of the day. */
    private Object planIcons(Request q) throws Refusal {
        Plan asked = plan(q.required("planId"));
        JsonArray out = new JsonArray();
        JsonObject promotion = asked.line.getAsJsonObject("promotion");
        if (promotion != null) {
            for (Plan p : plansOf(s(asked.line, "fromCityId"), s(asked.line, "toCityId"), asked.day)) {
                if (s(p.line, "lineId").equals(s(asked.line, "lineId"))) {
                    JsonObject icon = new JsonObject();
                    icon.addProperty("iconCode", "1");
                    icon.addProperty("promptName", "惠");
                    icon.addProperty("promptText", s(promotion, "tip"));
                    JsonArray icons = new JsonArray();
                    icons.add(icon);
                    JsonObject o = new JsonObject();
                    o.addProperty("planId", p.id());
                    o.addProperty("pcTips", s(promotion, "tip"));
                    o.addProperty("showMoney", s(promotion, "money"));
                    o.addProperty("ticketMoney", s(promotion, "money"));
                    o.add("iconList", icons);
                    out.add(o);
                }
            }
        }
        return out;
    }

    // ---- SMS subscription

    private static String mobile(Request q) throws Refusal {
        String mobile = q.required("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Refusal("000007", "手机号码格式错误");
        }
        return mobile;
    }

    /** A code to the mobile (the shared SMS codes). */
    private Object noticeCode(Request q) throws Refusal {
        UserStore.sendCode(mobile(q), "notice");
        return new JsonObject();
    }

    /**
     * A subscription of the mobile with its code: a line's opening (type 1, start city), a stopped
     * line's recovery (2, break id) or seats of a sold-out departure (3, plan id). The same one
     * twice is refused.
     */
    private Object subscribe(Request q) throws Refusal {
        String mobile = mobile(q);
        String type = q.param("type", "1");
        String startCityId = q.required("startCityId");
        String target = q.param("breakId", "");
        if ("3".equals(type)) {
            plan(target);
        } else if ("2".equals(type) && target.isEmpty()) {
            throw new Refusal("000002", "缺少参数 breakId");
        }
        String key = mobile + "|" + type + "|" + startCityId + "|" + target;
        if (State.table(SUBSCRIPTIONS).containsKey(key)) {
            throw new Refusal("000023", "您已订阅过该通知");
        }
        UserStore.useCode(mobile, q.param("verifyCode"));
        JsonObject record = new JsonObject();
        record.addProperty("noticeId", State.nextId("N"));
        record.addProperty("mobile", mobile);
        record.addProperty("name", q.param("name", ""));
        record.addProperty("type", type);
        record.addProperty("startCityId", startCityId);
        record.addProperty("target", target);
        State.table(SUBSCRIPTIONS).put(key, record);
        JsonObject detail = new JsonObject();
        detail.addProperty("noticeId", s(record, "noticeId"));
        return detail;
    }

    /** The subscriptions of a mobile (what a test reads as "recorded"). */
    public static List<JsonObject> subscriptions(String mobile) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject record : State.table(SUBSCRIPTIONS).values()) {
            if (mobile.equals(s(record, "mobile"))) {
                out.add(record);
            }
        }
        return out;
    }

    // ---- stations and routes

    /** Positions of the stations by id (stationMapIds), or of every station of the named city. */
    private Object stationCoordinates(Request q) throws Refusal {
        List<String> ids = list(q, "stationMapIds");
        if (ids.isEmpty()) {
            String cityName = q.required("cityName");
            for (JsonElement c : BusCommands.cities()) {
                if (cityName.equals(s(c.getAsJsonObject(), "cityName"))) {
                    for (JsonElement e : BusCommands.stations()) {
                        if (s(e.getAsJsonObject(), "cityId").equals(s(c.getAsJsonObject(), "cityId"))) {
                            ids.add(s(e.getAsJsonObject(), "stationId"));
                        }
                    }
                }
            }
            if (ids.isEmpty()) {
                throw new Refusal("000003", "城市不存在");
            }
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject st = BusCommands.station(id);
            if (st != null) {
                JsonObject o = new JsonObject();
                o.addProperty("stationId", id);
                o.addProperty("stationName", s(st, "name"));
                o.addProperty("stationAddress", s(st, "address"));
                o.addProperty("bdmapCoordinate", s(st, "lng") + "," + s(st, "lat"));
                out.add(o);
            }
        }
        return out;
    }

    /** Other lines from the start city with a member price or a promotion. */
    private Object preferentialRoutes(Request q) throws Refusal {
        String from = q.required("startCityId");
        String to = q.param("cityId", "");
        JsonObject start = BusCommands.city(from);
        JsonArray out = new JsonArray();
        for (JsonElement e : BusCommands.lines()) {
            JsonObject line = e.getAsJsonObject();
            if (start != null && s(line, "fromCityId").equals(from) && !s(line, "toCityId").equals(to)
                    && (line.has("memberDiscount") || line.has("promotion"))) {
                JsonObject end = BusCommands.city(s(line, "toCityId"));
                JsonObject o = new JsonObject();
                o.addProperty("pkNearbyRouteId", s(line, "lineId"));
                o.addProperty("routeType", "1");
                o.addProperty("startCityId", from);
                o.addProperty("startCityName", s(start, "cityName"));
                o.addProperty("endCityId", s(line, "toCityId"));
                o.addProperty("endCityName", end == null ? "" : s(end, "cityName"));
                o.addProperty("originalPrice", s(line, "price"));
                o.addProperty("returnMoney", line.has("memberDiscount") ? s(line, "memberDiscount") : "0");
                out.add(o);
            }
        }
        return out;
    }

    // ---- festival activities

    private static JsonObject promotion(String code) {
        for (JsonElement e : Data.array("bus-promotions.json")) {
            if (code.equals(s(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean running(JsonObject promotion) {
        LocalDate today = BusCommands.today();
        return promotion != null && !today.isBefore(LocalDate.parse(s(promotion, "startDate")))
                && !today.isAfter(LocalDate.parse(s(promotion, "endDate")));
    }

    /** Whether the activity runs today; when it does, its page and coupons (status 1 left, 2 taken, 4 none). */
    private Object festival(Request q, String code) {
        JsonObject promotion = promotion(code);
        JsonObject detail = new JsonObject();
        if (!running(promotion)) {
            detail.addProperty("showFlag", "N");
            return detail;
        }
        detail.addProperty("showFlag", "Y");
        JsonObject action = new JsonObject();
        for (String key : Arrays.asList("focusTitle", "shareDesc", "focusUrl", "shareUrl")) {
            action.addProperty(key, s(promotion, key));
        }
        action.addProperty("shareTitle", s(promotion, "focusTitle"));
        action.addProperty("startDate", s(promotion, "startDate"));
        action.addProperty("endDate", s(promotion, "endDate"));
        detail.add("actionDetail", action);
        JsonArray subs = new JsonArray();
        for (JsonElement e : promotion.getAsJsonArray("subActions")) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("subActionType", s(sub, "type"));
            o.addProperty("subActionCode", s(sub, "code"));
            o.addProperty("promotionInfo", s(sub, "info"));
            String status = State.table(COUPONS).containsKey(q.userId() + "|" + s(sub, "code")) ? "2"
                    : taken(s(sub, "code")) >= sub.get("stock").getAsInt() ? "4" : "1";
            o.addProperty("subActionStatus", status);
            subs.add(o);
        }
        detail.add("subActInfo", subs);
        return detail;
    }

    private static int taken(String subCode) {
        int n = 0;
        for (String key : State.table(COUPONS).keySet()) {
            if (key.endsWith("|" + subCode)) {
                n++;
            }
        }
        return n;
    }

    /** A coupon of the running activity for a signed-in user: one each, while the stock lasts. */
    private Object festivalCoupon(Request q) throws Refusal {
        signedIn(q);
        JsonObject promotion = promotion("2017Dw");
        if (!running(promotion)) {
            throw new Refusal("000030", "活动已结束");
        }
        String subCode = q.required("actionCode");
        for (JsonElement e : promotion.getAsJsonArray("subActions")) {
            JsonObject sub = e.getAsJsonObject();
            if (subCode.equals(s(sub, "code"))) {
                String key = q.userId() + "|" + subCode;
                if (State.table(COUPONS).containsKey(key)) {
                    throw new Refusal("000031", "已经领过啦");
                }
                if (taken(subCode) >= sub.get("stock").getAsInt()) {
                    throw new Refusal("000032", "优惠券已抢完");
                }
                JsonObject record = new JsonObject();
                record.addProperty("userId", q.userId());
                record.addProperty("code", subCode);
                State.table(COUPONS).put(key, record);
                return new JsonObject();
            }
        }
        throw new Refusal("000033", "优惠券不存在");
    }
}
