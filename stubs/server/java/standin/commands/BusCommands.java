/*
 * Answers bus-related requests by command name: register binds each name to a handler, and each
 * handler reads the JSON data arrays through Data.array, filters them and returns a JsonObject, a
 * JsonArray or a Reply, or throws Refusal with a code and message when a named city or station is
 * unknown. Start cities are the cities appearing as fromCityId in some line, and end cities are
 * the toCityId values of lines from a given start, so city lists and route checks all go through
 * the lines data. The search history is the only state written here: recordHistory puts one record
 * per owner, start and end into the shared State table, so a repeated route replaces its earlier
 * record. Order comes from the seq value taken from State.nextId, which history sorts highest
 * first before the readers take at most three. Dates come from today(), so the pre-sale and
 * round-trip answers follow the system clock.
 */
package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's backend: bus cities and stations, the pre-sale period, the search history
 * and the home notices. Data: bus-cities.json (cities, pre-sale and reservation days),
 * bus-stations.json, bus-lines.json (lines between cities from a station: departure times, price,
 * seats; the line search itself is another family's), bus-holidays.json, bus-notices.json.
 */
public final class BusCommands implements CommandFamily {

    /** Search history: one record per search, newest last; by user (or device when signed out). */
    private static final String HISTORY = "busSearchHistory";

    @Override
    public void register(Registry r) {
        r.on("getAllStartCity", this::allStartCities)
                .on("getHotStartCity", this::hotStartCities)
                .on("getStartCity", this::startCities)
                .on("getEndCity", this::endCities)
                .on("cityHZMatch", this::matchCities)
                .on("bookFormula", this::preSale)
                .on("bookFormulatReserve", this::reserveDays)
                .on("goBackSchFlag", this::goBackFlag)
                .on("recordQueryHistory", this::recordHistory)
                .on("queryQueryHistory", this::historyCities)
                .on("queryHistoryRoute", this::historyRoutes)
                .on("indexNotice", this::notices)
                .on("cityStationList", this::stationList)
                .on("stationInfo", this::stationInfo);
    }

    // ---- data

    static JsonArray cities() {
        return Data.array("bus-cities.json");
    }

    static JsonArray stations() {
        return Data.array("bus-stations.json");
    }

    static JsonArray lines() {
        return Data.array("bus-lines.json");
    }

    static JsonObject city(String cityId) {
        for (JsonElement e : cities()) {
            if (e.getAsJsonObject().get("cityId").getAsString().equals(cityId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Cities with at least one line leaving them. */
    private static List<JsonObject> startCityList() {
        Set<String> ids = new LinkedHashSet<String>();
        for (JsonElement e : lines()) {
            ids.add(s(e.getAsJsonObject(), "fromCityId"));
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : cities()) {
            if (ids.contains(s(e.getAsJsonObject(), "cityId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Name contains the keyword, or the full or short pinyin starts with it. */
    private static boolean matches(JsonObject city, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return !k.isEmpty() && (s(city, "cityName").contains(k) || s(city, "pinyin").startsWith(k)
                || s(city, "initials").startsWith(k));
    }

    private static JsonObject upperCity(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("PK_CITY_ID", s(c, "cityId"));
        o.addProperty("CITY_NAME", s(c, "cityName"));
        o.addProperty("CITY_NAME_DESC", s(c, "cityName"));
        o.addProperty("CITY_PINYIN", s(c, "pinyin"));
        o.addProperty("CITY_PINYIN_URL", s(c, "pinyin"));
        o.addProperty("CITY_NAME_DESC_PINYIN", s(c, "pinyin"));
        o.addProperty("CITY_FIRST_LETTER", s(c, "firstLetter"));
        o.addProperty("CITY_FIRST_LETTER_ALL", s(c, "initials"));
        o.addProperty("PROVINCE_ID", s(c, "provinceId"));
        o.addProperty("CITY_ATTR", "2");
        return o;
    }

    // ---- cities

    private Object allStartCities(Request q) {
        JsonArray all = new JsonArray();
        for (JsonObject c : startCityList()) {
            all.add(upperCity(c));
        }
        JsonObject detail = new JsonObject();
        detail.add("allData", all);
        return detail;
    }

    private Object hotStartCities(Request q) {
        JsonArray hot = new JsonArray();
        for (JsonObject c : startCityList()) {
            if ("Y".equals(s(c, "hot"))) {
                hot.add(upperCity(c));
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("hotData", hot);
        return detail;
    }

    /** Start cities matching startBlurStr, which each entry echoes. */
    private Object startCities(Request q) throws Refusal {
        String keyword = q.required("startBlurStr");
        JsonArray out = new JsonArray();
        for (JsonObject c : startCityList()) {
            if (matches(c, keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("cityId", s(c, "cityId"));
                o.addProperty("cityName", s(c, "cityName"));
                o.addProperty("showName", s(c, "cityName"));
                o.addProperty("cityNameDesc", s(c, "cityName"));
                o.addProperty("cityNameDescShort", s(c, "initials"));
                o.addProperty("cityPinyin", s(c, "pinyin"));
                o.addProperty("cityPinyinUrl", s(c, "pinyin"));
                o.addProperty("cityCityNameDescPinyin", s(c, "pinyin"));
                o.addProperty("cityFirstLetter", s(c, "firstLetter"));
                o.addProperty("provinceId", s(c, "provinceId"));
                o.addProperty("provinceName", s(c, "provinceName"));
                o.addProperty("orderFlag", "Y");
                o.addProperty("startBlurStr", keyword);
                out.add(o);
            }
        }
        return out;
    }

    /** End cities reached by a line from startCityId, matching endBlurStr. */
    private Object endCities(Request q) throws Refusal {
        String startCityId = q.required("startCityId");
        String keyword = q.required("endBlurStr");
        JsonArray out = new JsonArray();
        for (String endId : endCityIds(startCityId)) {
            JsonObject c = city(endId);
            if (c != null && matches(c, keyword)) {
                out.add(endCity(c));
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("hotData", out);
        return detail;
    }

    private static Set<String> endCityIds(String startCityId) {
        Set<String> ids = new LinkedHashSet<String>();
        for (JsonElement e : lines()) {
            JsonObject line = e.getAsJsonObject();
            if (s(line, "fromCityId").equals(startCityId)) {
                ids.add(s(line, "toCityId"));
            }
        }
        return ids;
    }

    private static JsonObject endCity(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("endId", s(c, "cityId"));
        o.addProperty("endCityId", s(c, "cityId"));
        o.addProperty("endName", s(c, "cityName"));
        o.addProperty("showName", s(c, "cityName"));
        o.addProperty("endCityNameDesc", s(c, "cityName"));
        o.addProperty("cityNameDescShort", s(c, "initials"));
        o.addProperty("endPinyin", s(c, "pinyin"));
        o.addProperty("cityCityNameDescPinyin", s(c, "pinyin"));
        o.addProperty("endFirstLetterAll", s(c, "initials"));
        o.addProperty("endTypeId", "2");
        o.addProperty("stationMapIds", "");
        o.addProperty("provinceName", s(c, "provinceName"));
        return o;
    }

    /**
     * Routes for cities known by name: the start city by startCityId, else by startCityName; the
     * end by cityId, else by endCityName (or keyWord); any end when none is named. Each pair with
     * a line between them comes back, cityId being the start city's.
     */
    private Object matchCities(Request q) throws Refusal {
        String startName = q.param("startCityName", "");
        String endName = q.param("endCityName", q.param("keyWord", ""));
        String startId = q.param("startCityId", "");
        String endId = q.param("cityId", "");
        if (startId.isEmpty() && startName.isEmpty()) {
            throw new Refusal("000002", "缺少参数 startCityName");
        }
        JsonArray out = new JsonArray();
        for (JsonElement l : lines()) {
            JsonObject line = l.getAsJsonObject();
            JsonObject start = city(s(line, "fromCityId"));
            JsonObject end = city(s(line, "toCityId"));
            boolean startFits = startId.isEmpty() ? matches(start, startName) : startId.equals(s(start, "cityId"));
            boolean endFits = !endId.isEmpty() ? endId.equals(s(end, "cityId")) : endName.isEmpty() || matches(end, endName);
            if (!startFits || !endFits || contains(out, s(start, "cityId"), s(end, "cityId"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("cityId", s(start, "cityId"));
            JsonObject sc = new JsonObject();
            sc.addProperty("cityId", s(start, "cityId"));
            sc.addProperty("cityName", s(start, "cityName"));
            sc.addProperty("cityNameDesc", s(start, "cityName"));
            sc.addProperty("cityPinyin", s(start, "pinyin"));
            sc.addProperty("cityFirstLetter", s(start, "firstLetter"));
            sc.addProperty("provinceName", s(start, "provinceName"));
            o.add("startCity", sc);
            JsonObject ec = endCity(end);
            ec.addProperty("cityNameDesc", s(end, "cityName"));
            ec.addProperty("cityPinyinUrl", s(end, "pinyin"));
            o.add("endCity", ec);
            out.add(o);
        }
        return out;
    }

    private static boolean contains(JsonArray pairs, String startId, String endId) {
        for (JsonElement e : pairs) {
            JsonObject pair = e.getAsJsonObject();
            if (startId.equals(s(pair.getAsJsonObject("startCity"), "cityId"))
                    && endId.equals(s(pair.getAsJsonObject("endCity"), "endId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- dates

    static LocalDate today() {
        return LocalDate.now();
    }

    /**
     * The city of the request: startCityId, else cityId; null when none names a city.
     */
    private static JsonObject requestCity(Request q) {
        for (String key : new String[] {"startCityId", "cityId"}) {
            JsonObject c = city(q.param(key, ""));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /**
     * The pre-sale period of the start city: from today to today + preSellDays - 1 (preDay, how
     * many days ahead tickets are sold), with the holidays in it and shortly after. Without a known
     * city the shortest period of all cities.
     */
    private Object preSale(Request q) {
        JsonObject c = requestCity(q);
        int days = Integer.MAX_VALUE;
        if (c != null) {
            days = Integer.parseInt(s(c, "preSellDays"));
        } else {
            for (JsonElement e : cities()) {
                days = Math.min(days, Integer.parseInt(s(e.getAsJsonObject(), "preSellDays")));
            }
        }
        LocalDate today = today();
        JsonObject detail = new JsonObject();
        detail.addProperty("currentDay", today.toString());
        detail.addProperty("preDay", String.valueOf(days));
        detail.addProperty("nextDay", today.plusDays(1).toString());
        detail.addProperty("stDate", today.toString());
        detail.addProperty("maxSellDay", today.plusDays(days - 1).toString());
        JsonArray holidays = new JsonArray();
        for (JsonElement e : Data.array("bus-holidays.json")) {
            JsonObject h = e.getAsJsonObject();
            for (int year = today.getYear(); year <= today.getYear() + 1; year++) {
                LocalDate date = LocalDate.parse(year + "-" + s(h, "monthDay"));
                if (!date.isBefore(today) && date.isBefore(today.plusDays(100))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("FESTIVALID", s(h, "festivalId"));
                    o.addProperty("HOLIDAY_DATE", date.toString());
                    o.addProperty("HOLIDAY_RULE_NAME", s(h, "name"));
                    o.addProperty("HOLIDAY_YEAR", String.valueOf(year));
                    o.addProperty("IOS_SHOW_STYLE", s(h, "style"));
                    holidays.add(o);
                }
            }
        }
        detail.add("holiday", holidays);
        return detail;
    }

    /**
     * Days past the pre-sale period a line from startCityId to cityId can be reserved: the start
     * city's reserveDays when a line runs between them, otherwise 0.
     */
    private Object reserveDays(Request q) throws Refusal {
        String from = q.required("startCityId");
        String to = q.required("cityId");
        JsonObject c = city(from);
        String days = c != null && endCityIds(from).contains(to) ? s(c, "reserveDays") : "0";
        JsonObject detail = new JsonObject();
        detail.addProperty("reserveDay", days);
        return detail;
    }

    /**
     * Round trips: both cities open for them, and the last outbound day sold with a return (the
     * earlier end of the two cities' pre-sale periods).
     */
    private Object goBackFlag(Request q) throws Refusal {
        JsonObject start = city(q.required("startCityId"));
        JsonObject end = city(q.required("endId"));
        if (start == null || end == null) {
            throw new Refusal("000003", "城市不存在");
        }
        boolean line = endCityIds(s(start, "cityId")).contains(s(end, "cityId"))
                && endCityIds(s(end, "cityId")).contains(s(start, "cityId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("startCityOpenFlag", line && "Y".equals(s(start, "goBack")) ? "Y" : "N");
        detail.addProperty("endCityOpenFlag", line && "Y".equals(s(end, "goBack")) ? "Y" : "N");
        int days = Math.min(Integer.parseInt(s(start, "preSellDays")), Integer.parseInt(s(end, "preSellDays")));
        detail.addProperty("maxGoBackSellDay", today().plusDays(days - 1).toString());
        return detail;
    }

    // ---- search history

    /** Whose history: the signed-in user, else the device. */
    private static String owner(Request q) {
        String user = q.userId();
        return user.isEmpty() ? "device:" + q.param("uniqueId", "") : user;
    }

    private static List<JsonObject> history(Request q) {
        String owner = owner(q);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject record : State.table(HISTORY).values()) {
            if (owner.equals(s(record, "owner"))) {
                out.add(record);
            }
        }
        // Newest first.
        out.sort((a, b) -> Long.compare(b.get("seq").getAsLong(), a.get("seq").getAsLong()));
        return out;
    }

    /** One search: start city, end and date; the same route again moves to the front. */
    private Object recordHistory(Request q) throws Refusal {
        String startCityId = q.required("startCityId");
        String endId = q.required("endId");
        JsonObject start = city(startCityId);
        if (start == null) {
            throw new Refusal("000003", "城市不存在");
        }
        JsonObject end = city(endId);
        String owner = owner(q);
        Map<String, JsonObject> table = State.table(HISTORY);
        String key = owner + "|" + startCityId + "|" + endId;
        JsonObject record = new JsonObject();
        record.addProperty("owner", owner);
        record.addProperty("seq", Long.parseLong(State.nextId("").trim()));
        record.addProperty("startCityId", startCityId);
        record.addProperty("startCityName", s(start, "cityName"));
        record.addProperty("startCityPinyinUrl", s(start, "pinyin"));
        record.addProperty("endId", endId);
        record.addProperty("endName", q.param("endName", end != null ? s(end, "cityName") : ""));
        record.addProperty("endTypeId", q.param("endTypeId", "2"));
        record.addProperty("endCityPinyinUrl", end != null ? s(end, "pinyin") : "");
        record.addProperty("planDate", q.param("planDate", ""));
        record.addProperty("schSearchType", q.param("schSearchType", "0"));
        table.put(key, record);
        return new JsonObject();
    }

    /** Up to three distinct start cities and three distinct ends of earlier searches. */
    private Object historyCities(Request q) {
        JsonArray starts = new JsonArray();
        JsonArray ends = new JsonArray();
        Set<String> seenStarts = new LinkedHashSet<String>();
        Set<String> seenEnds = new LinkedHashSet<String>();
        for (JsonObject record : history(q)) {
            if (seenStarts.size() < 3 && seenStarts.add(s(record, "startCityId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("startCityId", s(record, "startCityId"));
                o.addProperty("startCityName", s(record, "startCityName"));
                o.addProperty("endTypeId", "2");
                starts.add(o);
            }
            if (seenEnds.size() < 3 && seenEnds.add(s(record, "endId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("endId", s(record, "endId"));
                o.addProperty("endName", s(record, "endName"));
                o.addProperty("endTypeId", s(record, "endTypeId"));
                ends.add(o);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("startCity", starts);
        detail.add("endCity", ends);
        return detail;
    }

    /** Earlier searched routes, newest first, at most three. */
    private Object historyRoutes(Request q) {
        JsonArray out = new JsonArray();
        for (JsonObject record : history(q)) {
            if (out.size() == 3) {
                break;
            }
            JsonObject o = new JsonObject();
            for (String key : new String[] {"startCityId", "startCityName", "startCityPinyinUrl", "endId", "endName",
                    "endTypeId", "endCityPinyinUrl", "schSearchType"}) {
                o.addProperty(key, s(record, key));
            }
            String route = s(record, "startCityName") + "-" + s(record, "endName");
            o.addProperty("routeLine", route);
            o.addProperty("routeName", "1".equals(s(record, "schSearchType")) ? route + "(往返)" : route);
            o.addProperty("logType", "1");
            out.add(o);
        }
        return out;
    }

    // ---- home

    private Object notices(Request q) {
        JsonArray data = new JsonArray();
        int rn = 0;
        for (JsonElement e : Data.array("bus-notices.json")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("PK_NOTICE_ID", s(n, "noticeId"));
            o.addProperty("NOTICE_NAME", s(n, "title"));
            o.addProperty("NOTICE_CONTENT", s(n, "content"));
            o.addProperty("PUTDATE", s(n, "putDate"));
            o.addProperty("NOTICE_CLASS", s(n, "noticeClass"));
            o.addProperty("USE_RANGE", s(n, "useRange"));
            o.addProperty("RN", String.valueOf(++rn));
            data.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.add("data", data);
        return detail;
    }

    // ---- stations

    static JsonObject station(String stationId) {
        for (JsonElement e : stations()) {
            if (s(e.getAsJsonObject(), "stationId").equals(stationId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lines leaving the station. */
    private static List<JsonObject> stationLines(String stationId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : lines()) {
            if (s(e.getAsJsonObject(), "fromStationId").equals(stationId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** How many cities the station's lines reach. */
    private static int endCount(String stationId) {
        Set<String> ends = new LinkedHashSet<String>();
        for (JsonObject line : stationLines(stationId)) {
            ends.add(s(line, "toCityId"));
        }
        return ends.size();
    }

    /** The stations of cityId whose name or address holds keyWord, a page (1-based) of pageSize. */
    private Object stationList(Request q) throws Refusal {
        String cityId = q.required("cityId");
        JsonObject c = city(cityId);
        if (c == null) {
            throw new Refusal("000003", "城市不存在");
        }
        String keyword = q.param("keyWord", "");
        int page = Integer.parseInt(q.param("page", "1"));
        int size = Integer.parseInt(q.param("pageSize", "10"));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : stations()) {
            JsonObject st = e.getAsJsonObject();
            if (cityId.equals(s(st, "cityId"))
                    && (s(st, "name").contains(keyword) || s(st, "address").contains(keyword))) {
                found.add(st);
            }
        }
        int pages = Math.max(1, (found.size() + size - 1) / size);
        if (page < 1 || page > pages) {
            throw new Refusal("000004", "没有更多车站");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject st = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("RN", String.valueOf(i + 1));
            o.addProperty("PK_STATION_ID", s(st, "stationId"));
            o.addProperty("FK_CITY_ID", cityId);
            o.addProperty("CITY_PINYIN_URL", s(c, "pinyin"));
            o.addProperty("STATION_NAME", s(st, "name"));
            o.addProperty("STATION_ADDRESS", s(st, "address"));
            o.addProperty("TELPHONE", s(st, "phone"));
            o.addProperty("PUBLIC_BUS_ROUTE", s(st, "busRoute"));
            o.addProperty("STATION_COUNT", String.valueOf(endCount(s(st, "stationId"))));
            o.addProperty("ECT_FLAG", s(st, "ect"));
            o.addProperty("ORDER_FLAG", s(st, "order"));
            o.addProperty("AUTH_FLAG", "Y");
            o.addProperty("NEW_PATH", "");
            list.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.add("stationList", list);
        return Reply.ok(detail).with("pageNo", String.valueOf(page)).with("pages", String.valueOf(pages))
                .with("totalRecordNum", String.valueOf(found.size()));
    }

    /** One station: address, telephone, hours, its lines (count of ends and departures), position. */
    private Object stationInfo(Request q) throws Refusal {
        String stationId = q.required("stationId");
        JsonObject st = station(stationId);
        if (st == null) {
            throw new Refusal("000003", "车站不存在");
        }
        JsonObject c = city(s(st, "cityId"));
        List<JsonObject> lines = stationLines(stationId);
        Set<String> ends = new LinkedHashSet<String>();
        int departures = 0;
        for (JsonObject line : lines) {
            ends.add(s(line, "toCityId"));
            departures += line.getAsJsonArray("times").size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("PK_STATION_ID", stationId);
        o.addProperty("STATION_NAME", s(st, "name"));
        o.addProperty("STATION_ADDRESS", s(st, "address"));
        o.addProperty("TELPHONE", s(st, "phone"));
        o.addProperty("TICKET_TIME", s(st, "ticketTime"));
        o.addProperty("PUBLIC_BUS_ROUTE", s(st, "busRoute"));
        o.addProperty("STATION_REMARK", s(st, "remark"));
        o.addProperty("STATION_COUNT", String.valueOf(ends.size()));
        o.addProperty("TIMETABLE_COUNT", String.valueOf(departures));
        o.addProperty("TIMETABLE_FLAG", departures > 0 ? "Y" : "N");
        o.addProperty("ECT_FLAG", s(st, "ect"));
        o.addProperty("ORDER_FLAG", s(st, "order"));
        o.addProperty("BDMAP_COORDINATE", s(st, "lng") + "," + s(st, "lat"));
        o.addProperty("FK_CITY_ID", s(c, "cityId"));
        o.addProperty("CITY_NAME", s(c, "cityName"));
        o.addProperty("CITY_PINYIN_URL", s(c, "pinyin"));
        o.addProperty("PRE_SELL_DAYS", s(c, "preSellDays"));
        o.addProperty("PROVINCES_NAME", s(c, "provinceName"));
        o.addProperty("MAP_STATION_ID", "");
        o.addProperty("NEW_PATH", "");
        o.addProperty("stationSumEva", "0");
        o.addProperty("stationEvaNum", "0");
        return o;
    }
}
