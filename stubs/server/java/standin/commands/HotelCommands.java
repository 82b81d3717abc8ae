package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's backend: the hotel module (hotel/{cmd}.htm, params JSON alone; the search
 * history comes by api/hotelSearchHistory.htm). Cities, keywords, filters, the hotel list with its
 * filters, sort and pages, a hotel's facts, pictures and rooms priced per night, and hotel orders:
 * the fill-in facts, the member's bonus, the order made (rooms taken per night), its list and detail.
 * Data: hotel-cities.json, hotels.json. Orders go to State.orders() with kind "hotel".
 */
public final class HotelCommands implements CommandFamily {

    /** Rooms taken by orders: "hotelId|roomId|yyyy-MM-dd" -> {"count"}. */
    private static final String BOOKED = "hotelBooked";
    /** Searches made: one record a city or keyword, by member or device. */
    private static final String HISTORY = "hotelHistory";
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Registry r) {
        r.on("getHotelLocalCity", this::localCity)
                .on("getHotelCityList", this::cityList)
                .on("getHotelCity", this::citySearch)
                .on("hotelSearchHistory", this::history)
                .on("queryHotKeyMobile", this::hotKeys)
                .on("keyWordSearch", this::keyWordSearch)
                .on("queryStarAndBrand", this::starAndBrand)
                .on("getHotelPlaces", this::places)
                .on("hotelPingGu", this::subway)
                .on("queryHotelList", this::hotelList)
                .on("queryHotelInfo", this::hotelInfo)
                .on("getHotelPics", this::hotelPics)
                .on("queryHotelRoomPrice", this::roomPrices)
                .on("hotelOrderInfo", this::orderInfo)
                .on("huiYuanPrice", this::memberBonus)
                .on("saveHotelOrder", this::saveOrder)
                .on("hotelOrderList", this::orderList)
                .on("hotelOrderDetail", this::orderDetail);
    }

    // ---- cities

    private static List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Data.array("hotel-cities.json")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject city(String cityId) throws Refusal {
        for (JsonObject c : cities()) {
            if (s(c, "cityId").equals(cityId)) {
                return c;
            }
        }
        throw new Refusal("000301", "该城市暂无酒店");
    }

    private static JsonObject cityDetail(JsonObject c, String defaultFlag) {
        JsonObject d = new JsonObject();
        d.addProperty("cityId", s(c, "cityId"));
        d.addProperty("cityName", s(c, "cityName"));
        d.addProperty("cityNameDesc", s(c, "cityNameDesc"));
        d.addProperty("cityPinyin", s(c, "pinyin"));
        d.addProperty("defaultFlag", defaultFlag);
        return d;
    }

    /** The hotel city of a located city name ("南京市" or "南京"); without one, the default city flagged "1". */
    private Object localCity(Request q) {
        String name = q.param("cityName", "").replace("市", "");
        JsonObject fallback = null;
        for (JsonObject c : cities()) {
            if (!name.isEmpty() && s(c, "cityName").equals(name)) {
                return cityDetail(c, "");
            }
            if ("Y".equals(s(c, "default"))) {
                fallback = c;
            }
        }
        return cityDetail(fallback, "1");
    }

    private Object cityList(Request q) {
        JsonArray list = new JsonArray();
        for (JsonObject c : cities()) {
            JsonObject e = new JsonObject();
            e.addProperty("CTW_CITY_NAME", s(c, "cityName"));
            e.addProperty("FK_CTW_CITY_ID", Integer.parseInt(s(c, "cityId")));
            e.addProperty("CITY_NAME_DESC", s(c, "cityNameDesc"));
            e.addProperty("CITY_FIRST_LETTER", s(c, "firstLetter"));
            e.addProperty("CITY_PINYIN", s(c, "pinyin"));
            e.addProperty("FK_PROVINCE_ID", Integer.parseInt(s(c, "provinceId")));
            list.add(e);
        }
        JsonObject detail = new JsonObject();
        detail.add("allBookCityList", list);
        return detail;
    }

    /** Cities whose name, pinyin or first letters begin with the typed text. */
    private Object citySearch(Request q) throws Refusal {
        String key = q.required("keyWord").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject c : cities()) {
            if (s(c, "cityName").startsWith(key) || s(c, "pinyin").startsWith(key) || s(c, "initials").startsWith(key)) {
                JsonObject d = new JsonObject();
                d.addProperty("cityId", s(c, "cityId"));
                d.addProperty("cityName", s(c, "cityName"));
                d.addProperty("cityNameDesc", s(c, "cityNameDesc"));
                d.addProperty("showName", s(c, "cityName"));
                d.addProperty("cityPinyin", s(c, "pinyin"));
                d.addProperty("cityFirstLetter", s(c, "firstLetter"));
                d.addProperty("provinceId", s(c, "provinceId"));
                out.add(d);
            }
        }
        return out;
    }

    // ---- search history

    private static String visitor(Request q) {
        return q.userId().isEmpty() ? "device:" + q.param("uniqueId", "") : q.userId();
    }

    private static void remember(Request q, String logType, String desId, String desName, String cityName) {
        Map<String, JsonObject> table = State.table(HISTORY);
        String key = visitor(q) + "|" + logType + "|" + desId + "|" + cityName;
        synchronized (table) {
            JsonObject h = table.get(key);
            if (h == null) {
                h = new JsonObject();
                h.addProperty("visitor", visitor(q));
                h.addProperty("LOGTYPE", logType);
                h.addProperty("DESID", desId);
                h.addProperty("DESNAME", desName);
                h.addProperty("CITYNAME", cityName);
                h.addProperty("TIMES", "0");
                table.put(key, h);
            }
            h.addProperty("TIMES", String.valueOf(Integer.parseInt(s(h, "TIMES")) + 1));
            h.addProperty("at", System.nanoTime());
        }
    }

    /**
     * The visitor's latest searches of a kind: "41" cities, "71" keywords within a city (the city
     * of cityId when one is sent); eight at most.
     */
    private Object history(Request q) throws Refusal {
        String logType = q.param("logType", "41");
        String cityName = q.param("cityId", "").isEmpty() ? null : s(city(q.param("cityId")), "cityName");
        List<JsonObject> mine = new ArrayList<JsonObject>();
        for (JsonObject h : State.table(HISTORY).values()) {
            if (visitor(q).equals(s(h, "visitor")) && logType.equals(s(h, "LOGTYPE"))
                    && (cityName == null || cityName.equals(s(h, "CITYNAME")))) {
                mine.add(h);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject h) -> h.get("at").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject h : mine.subList(0, Math.min(8, mine.size()))) {
            JsonObject d = h.deepCopy();
            d.remove("visitor");
            d.remove("at");
            out.add(d);
        }
        return out;
    }

    // ---- keywords and filters

    private static JsonObject data() {
        return Data.object("hotels.json");
    }

    private static List<JsonObject> hotels(String cityId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : data().getAsJsonArray("hotels")) {
            JsonObject h = e.getAsJsonObject();
            if (cityId == null || s(h, "cityId").equals(cityId)) {
                out.add(h);
            }
        }
        return out;
    }

    private static JsonObject brand(String lsid) {
        for (JsonElement e : data().getAsJsonArray("brands")) {
            if (s(e.getAsJsonObject(), "lsid").equals(lsid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject label(String name, String type, String id) {
        JsonObject k = new JsonObject();
        k.addProperty("labelName", name);
        k.addProperty("type", type);
        k.addProperty("labelId", id);
        return k;
    }

    /**
     * The city's keyword groups: its brands (type "10", then "11" for all brands) and its business
     * districts (type "20").
     */
    private Object hotKeys(Request q) throws Refusal {
        String cityId = q.required("cityId");
        JsonArray brands = new JsonArray();
        JsonArray areas = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonObject h : hotels(cityId)) {
            JsonObject b = brand(s(h, "lsid"));
            if (b != null && !seen.contains(s(b, "lsid"))) {
                seen.add(s(b, "lsid"));
                brands.add(label(s(b, "lsName"), "10", s(b, "lsid")));
            }
            if (!seen.contains(s(h, "area"))) {
                seen.add(s(h, "area"));
                areas.add(label(s(h, "area"), "20", s(h, "area")));
            }
        }
        if (brands.size() > 0) {
            // the brand picker of the city
            brands.add(label("更多品牌", "11", ""));
        }
        JsonArray out = new JsonArray();
        out.add(group("品牌", "10", "1", brands));
        out.add(group("商圈", "20", "2", areas));
        return out;
    }

    private static JsonObject group(String title, String code, String seq, JsonArray list) {
        JsonObject g = new JsonObject();
        g.addProperty("arrayFlag", title);
        g.addProperty("arrayCode", code);
        g.addProperty("arraySeq", seq);
        g.add("list", list);
        return g;
    }

    /** Hotels, brands and districts of the city whose names hold the typed text. */
    private Object keyWordSearch(Request q) throws Refusal {
        String cityId = q.required("cityId");
        String key = q.required("keyWord").trim();
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonObject h : hotels(cityId)) {
            JsonObject b = brand(s(h, "lsid"));
            if (b != null && s(b, "lsName").contains(key) && !seen.contains(s(b, "lsid"))) {
                seen.add(s(b, "lsid"));
                out.add(hit(s(b, "lsName"), "10", s(b, "lsid"), "0"));
            }
            if (s(h, "area").contains(key) && !seen.contains(s(h, "area"))) {
                seen.add(s(h, "area"));
                out.add(hit(s(h, "area"), "20", s(h, "area"), "0"));
            }
        }
        for (JsonObject h : hotels(cityId)) {
            if (s(h, "hotelName").contains(key)) {
                out.add(hit(s(h, "hotelName"), "40", s(h, "hotelId"), "1"));
            }
        }
        return out;
    }

    private static JsonObject hit(String name, String type, String id, String hotelFlag) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("type", type);
        d.addProperty("id", id);
        d.addProperty("hotelFlag", hotelFlag);
        return d;
    }

    /** Star levels, brand levels and the brands of each level (those with hotels in the city when one is given). */
    private Object starAndBrand(Request q) {
        String cityId = q.param("cityId");
        List<String> present = new ArrayList<String>();
        for (JsonObject h : hotels(cityId)) {
            present.add(s(h, "lsid"));
        }
        JsonObject map = new JsonObject();
        JsonArray levels = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("levels")) {
            String level = s(e.getAsJsonObject(), "xingjiClass");
            JsonArray brands = new JsonArray();
            for (JsonElement b : data().getAsJsonArray("brands")) {
                JsonObject brand = b.getAsJsonObject();
                if (level.equals(s(brand, "jibie")) && present.contains(s(brand, "lsid"))) {
                    brands.add(brand.deepCopy());
                }
            }
            if (brands.size() > 0) {
                levels.add(e.deepCopy());
                map.add(level, brands);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("xingjiList", data().getAsJsonArray("stars").deepCopy());
        detail.add("jibieList", levels);
        detail.add("jibieDetailMap", map);
        return detail;
    }

    /** The city's places: the labels ("商圈" first), then the places under them. */
    private Object places(Request q) throws Refusal {
        String cityId = q.required("cityId");
        JsonArray labels = new JsonArray();
        JsonArray places = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonElement e : data().getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!cityId.equals(s(p, "cityId"))) {
                continue;
            }
            if (!seen.contains(s(p, "labelName"))) {
                seen.add(s(p, "labelName"));
                JsonObject l = new JsonObject();
                l.addProperty("labelName", s(p, "labelName"));
                l.addProperty("labelClass", labels.size() == 0 ? "1" : "0");
                labels.add(l);
            }
            JsonObject place = new JsonObject();
            place.addProperty("place", s(p, "place"));
            place.addProperty("labelName", s(p, "labelName"));
            places.add(place);
        }
        return Reply.ok(null).with("label", labels).with("place", places);
    }

    /** A metro line's stations (halfhour "1") or the districts its stations reach (halfhour "0"). */
    private Object subway(Request q) throws Refusal {
        String cityId = q.required("startcityid");
        String line = q.required("subway");
        boolean stations = "1".equals(q.param("halfhour"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!cityId.equals(s(p, "cityId")) || !line.equals(s(p, "place")) || !p.has("stations")) {
                continue;
            }
            List<String> seen = new ArrayList<String>();
            for (JsonElement st : p.getAsJsonArray("stations")) {
                String name = st.getAsString();
                if (!stations) {
                    for (JsonObject h : hotels(cityId)) {
                        if (name.equals(s(h, "subway")) && !seen.contains(s(h, "area"))) {
                            seen.add(s(h, "area"));
                            out.add(place(s(h, "area"), "商圈"));
                        }
                    }
                } else {
                    out.add(place(name, line));
                }
            }
        }
        return Reply.ok(null).with("place", out);
    }

    private static JsonObject place(String name, String labelName) {
        JsonObject place = new JsonObject();
        place.addProperty("place", name);
        place.addProperty("labelName", labelName);
        return place;
    }

    // ---- prices

    private static LocalDate day(Request q, String key, String other) throws Refusal {
        String text = q.param(key, q.param(other));
        if (text == null) {
            throw new Refusal("000002", "缺少参数 " + key);
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw new Refusal("000302", "日期有误");
        }
    }

    /** The nights of a stay: check-in up to the day before check-out; refused when check-out is not later. */
    static List<LocalDate> nights(LocalDate in, LocalDate out) throws Refusal {
        if (!out.isAfter(in)) {
            throw new Refusal("000303", "离店日期须晚于入住日期");
        }
        if (in.isBefore(LocalDate.now())) {
            throw new Refusal("000304", "入住日期不能早于今天");
        }
        List<LocalDate> list = new ArrayList<LocalDate>();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            list.add(d);
        }
        return list;
    }

    /** A night's price: the room's price, plus its weekend surcharge on Friday and Saturday nights. */
    static int nightPrice(JsonObject room, LocalDate night) {
        int price = room.get("price").getAsInt();
        if (night.getDayOfWeek() == DayOfWeek.FRIDAY || night.getDayOfWeek() == DayOfWeek.SATURDAY) {
            price += room.get("weekend").getAsInt();
        }
        return price;
    }

    private static int free(JsonObject hotel, JsonObject room, LocalDate night) {
        JsonObject taken = State.table(BOOKED).get(s(hotel, "hotelId") + "|" + s(room, "roomId") + "|" + night);
        return room.get("stock").getAsInt() - (taken == null ? 0 : taken.get("count").getAsInt());
    }

    /** Rooms still free on every night of the stay. */
    private static int freeRooms(JsonObject hotel, JsonObject room, List<LocalDate> nights) {
        int min = Integer.MAX_VALUE;
        for (LocalDate night : nights) {
            min = Math.min(min, free(hotel, room, night));
        }
        return Math.max(0, min);
    }

    private static int stayPrice(JsonObject room, List<LocalDate> nights) {
        int sum = 0;
        for (LocalDate night : nights) {
            sum += nightPrice(room, night);
        }
        return sum;
    }

    /** Lowest average nightly price of the hotel's rooms for the stay. */
    private static int lowPrice(JsonObject hotel, List<LocalDate> nights) {
        int low = Integer.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            low = Math.min(low, stayPrice(r.getAsJsonObject(), nights) / nights.size());
        }
        return low;
    }

    // ---- the list

    private static List<String> csv(String text) {
        List<String> out = new ArrayList<String>();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static JsonObject priceRange(String cls) {
        for (JsonElement e : data().getAsJsonArray("priceRanges")) {
            if (s(e.getAsJsonObject(), "xingjiClass").equals(cls)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String starName(String cls) {
        for (JsonElement e : data().getAsJsonArray("stars")) {
            if (s(e.getAsJsonObject(), "xingjiClass").equals(cls)) {
                return s(e.getAsJsonObject(), "xingjiName");
            }
        }
        return "";
    }

    /**
     * The city's hotels for the stay (tm1 to tm2), filtered by star classes (rank), price ranges
     * (priceSelec), brands (lsid), a search key (keyType "10" brand, "20" district, "30" metro
     * station, "40" hotel, otherwise keyName in name, address, district or brand), sorted by px ("1" price up, "2"
     * price down, "3" star down, else as listed), a page (pg) of pageSize.
     */
    private Object hotelList(Request q) throws Refusal {
        String cityId = q.required("cityId");
        JsonObject city = city(cityId);
        List<LocalDate> nights = nights(day(q, "tm1", "startDate"), day(q, "tm2", "endDate"));
        List<String> ranks = csv(q.param("rank"));
        List<String> prices = csv(q.param("priceSelec"));
        List<String> brands = csv(q.param("lsid"));
        String keyType = q.param("keyType", "");
        String keyId = q.param("keyId", "");
        String keyName = q.param("keyName", "");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject h : hotels(cityId)) {
            int low = lowPrice(h, nights);
            if (!ranks.isEmpty() && !ranks.contains(s(h, "xingji"))) {
                continue;
            }
            if (!prices.isEmpty()) {
                boolean in = false;
                for (String cls : prices) {
                    JsonObject range = priceRange(cls);
                    if (range != null && low >= range.get("min").getAsInt() && low < range.get("max").getAsInt()) {
                        in = true;
                    }
                }
                if (!in) {
                    continue;
                }
            }
            if (!brands.isEmpty() && !brands.contains(s(h, "lsid"))) {
                continue;
            }
            if (!keyMatches(h, keyType, keyId, keyName)) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("hotelId", s(h, "hotelId"));
            d.addProperty("cityId", cityId);
            d.addProperty("hotelname", s(h, "hotelName"));
            d.addProperty("address", s(h, "address"));
            d.addProperty("juli", s(h, "juli"));
            d.addProperty("lowPrice", String.valueOf(low));
            d.addProperty("xingji", s(h, "xingji"));
            d.addProperty("xingjiName", starName(s(h, "xingji")));
            d.addProperty("pic", "");
            found.add(d);
        }
        String px = q.param("px", "0");
        Comparator<JsonObject> byPrice = Comparator.comparingInt((JsonObject d) -> Integer.parseInt(s(d, "lowPrice")));
        if ("1".equals(px)) {
            found.sort(byPrice);
        } else if ("2".equals(px)) {
            found.sort(byPrice.reversed());
        } else if ("3".equals(px)) {
            found.sort(Comparator.comparingInt((JsonObject d) -> Integer.parseInt(s(d, "xingji"))).reversed());
        }
        remember(q, "41", cityId, s(city, "cityName"), s(city, "cityName"));
        if (!keyName.isEmpty()) {
            remember(q, "71", keyId, keyName, s(city, "cityName"));
        }
        int pageSize = Integer.parseInt(q.param("pageSize", String.valueOf(PAGE_SIZE)));
        int page = Integer.parseInt(q.param("pg", "1"));
        int pages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            out.add(found.get(i));
        }
        JsonArray ranges = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("priceRanges")) {
            JsonObject range = new JsonObject();
            range.addProperty("xingjiClass", s(e.getAsJsonObject(), "xingjiClass"));
            range.addProperty("xingjiName", s(e.getAsJsonObject(), "xingjiName"));
            ranges.add(range);
        }
        return Reply.ok(out).with("priceList", ranges).with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(pages)).with("totalRecordNum", String.valueOf(found.size()));
    }

    private static boolean keyMatches(JsonObject h, String keyType, String keyId, String keyName) {
        switch (keyType) {
            case "":
                return keyName.isEmpty() || textMatches(h, keyName);
            case "10":
                return s(h, "lsid").equals(keyId);
            case "20":
                return s(h, "area").equals(keyId.isEmpty() ? keyName : keyId);
            case "30":
                return s(h, "subway").equals(keyId.isEmpty() ? keyName : keyId);
            case "40":
                return s(h, "hotelId").equals(keyId);
            default:
                return textMatches(h, keyName);
        }
    }

    /** Free text: in the name, the address, the district or the brand's name. */
    private static boolean textMatches(JsonObject h, String text) {
        JsonObject b = brand(s(h, "lsid"));
        return s(h, "hotelName").contains(text) || s(h, "address").contains(text) || s(h, "area").equals(text)
                || (b != null && s(b, "lsName").equals(text));
    }

    // ---- one hotel

    private static JsonObject hotel(Request q) throws Refusal {
        String hotelId = q.param("hotelId", q.param("pkHotelId"));
        if (hotelId == null) {
            throw new Refusal("000002", "缺少参数 hotelId");
        }
        for (JsonObject h : hotels(null)) {
            if (s(h, "hotelId").equals(hotelId)) {
                return h;
            }
        }
        throw new Refusal("000305", "酒店不存在");
    }

    private static JsonObject room(JsonObject hotel, String roomId) throws Refusal {
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            if (s(r.getAsJsonObject(), "roomId").equals(roomId)) {
                return r.getAsJsonObject();
            }
        }
        throw new Refusal("000306", "房型不存在");
    }

    private Object hotelInfo(Request q) throws Refusal {
        JsonObject h = hotel(q);
        JsonObject d = new JsonObject();
        d.addProperty("hotelname", s(h, "hotelName"));
        d.addProperty("address", s(h, "address"));
        d.addProperty("zhuangxiuDate", s(h, "zhuangxiuDate"));
        d.add("serviceImage", h.getAsJsonArray("services").deepCopy());
        d.addProperty("tel", s(h, "tel"));
        d.addProperty("intro", s(h, "intro"));
        d.addProperty("policy", s(h, "policy"));
        d.addProperty("score", s(h, "score"));
        int low = Integer.MAX_VALUE;
        for (JsonElement r : h.getAsJsonArray("rooms")) {
            low = Math.min(low, r.getAsJsonObject().get("price").getAsInt());
        }
        d.addProperty("lowPrice", String.valueOf(low));
        return d;
    }

    private Object hotelPics(Request q) throws Refusal {
        JsonObject h = hotel(q);
        JsonArray pics = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("pics")) {
            JsonObject p = new JsonObject();
            p.addProperty("tittle", s(e.getAsJsonObject(), "tittle"));
            p.addProperty("pic500", "");
            p.addProperty("pic160", "");
            pics.add(p);
        }
        JsonObject d = new JsonObject();
        d.add("headPics", pics);
        d.add("reqdata", pics.deepCopy());
        return d;
    }

    /** Each room type for the stay: its average nightly price and whether a night is full. */
    private Object roomPrices(Request q) throws Refusal {
        JsonObject h = hotel(q);
        List<LocalDate> nights = nights(day(q, "startDate", "tm1"), day(q, "endDate", "tm2"));
        JsonArray out = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("roomId", s(r, "roomId"));
            d.addProperty("title", s(r, "title"));
            d.addProperty("ratePlanId", s(r, "ratePlanId"));
            d.addProperty("ratePlanName", s(r, "ratePlanName"));
            d.addProperty("bed", s(r, "bed"));
            d.addProperty("price", String.valueOf(stayPrice(r, nights) / nights.size()));
            d.addProperty("fullFlag", freeRooms(h, r, nights) > 0 ? "0" : "1");
            d.addProperty("pic", "");
            out.add(d);
        }
        return out;
    }

    // ---- booking

    private static JsonArray datePrices(JsonObject room, List<LocalDate> nights) {
        JsonArray list = new JsonArray();
        for (LocalDate night : nights) {
            JsonObject e = new JsonObject();
            e.addProperty("date", night.toString());
            e.addProperty("price", String.valueOf(nightPrice(room, night)));
            list.add(e);
        }
        return list;
    }

    /** What the fill-in shows: names, the stay, each night's price, the rooms one may book and the arrival times. */
    private Object orderInfo(Request q) throws Refusal {
        JsonObject h = hotel(q);
        JsonObject r = room(h, q.required("rid"));
        LocalDate in = day(q, "startDate", "tm1");
        LocalDate out = day(q, "endDate", "tm2");
        List<LocalDate> nights = nights(in, out);
        int free = freeRooms(h, r, nights);
        int total = stayPrice(r, nights);
        JsonObject d = new JsonObject();
        d.addProperty("hotelName", s(h, "hotelName"));
        d.addProperty("roomName", s(r, "title"));
        d.addProperty("ratePlanName", s(r, "ratePlanName"));
        d.addProperty("checkInDate", in.toString());
        d.addProperty("CheckOutDate", out.toString());
        d.addProperty("days", String.valueOf(nights.size()));
        d.add("datePriceList", datePrices(r, nights));
        d.addProperty("totalPrice", String.valueOf(total));
        d.addProperty("junjia", String.valueOf(total / nights.size()));
        d.addProperty("roomNum", String.valueOf(Math.min(free, data().get("maxRooms").getAsInt())));
        d.addProperty("fullRoomFlag", free > 0 ? "0" : "1");
        d.addProperty("jiangjin", "0");
        d.add("LastTimeList", data().getAsJsonArray("lastTimes").deepCopy());
        return d;
    }

    /** A member's bonus for the booking: so much a room a night; nothing for a visitor. */
    private Object memberBonus(Request q) throws Refusal {
        JsonObject h = hotel(q);
        room(h, q.required("rid"));
        List<LocalDate> nights = nights(day(q, "startDate", "tm1"), day(q, "endDate", "tm2"));
        int rooms = Integer.parseInt(q.param("rm", "1"));
        boolean member = !q.userId().isEmpty() && State.sessions().containsKey(q.userId());
        int bonus = member ? data().get("memberBonusPerNight").getAsInt() * rooms * nights.size() : 0;
        JsonObject d = new JsonObject();
        d.addProperty("jiangjin", String.valueOf(bonus));
        return d;
    }

    /**
     * Books rooms for a member: one guest name a room (guest, comma separated), a mobile, the latest
     * arrival time; the price is the server's own (each night's price times the rooms) and the rooms
     * are taken from every night. The order waits for the hotel's confirmation (orderStatus "1").
     */
    private Object saveOrder(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        JsonObject h = hotel(q);
        JsonObject r = room(h, q.required("rid"));
        LocalDate in = day(q, "startDate", "tm1");
        LocalDate out = day(q, "endDate", "tm2");
        List<LocalDate> nights = nights(in, out);
        int rooms = Integer.parseInt(q.param("rm", "1"));
        if (rooms < 1 || rooms > data().get("maxRooms").getAsInt()) {
            throw new Refusal("000307", "房间数有误");
        }
        List<String> guests = csv(q.param("guest"));
        if (guests.size() < rooms) {
            throw new Refusal("000308", "请填写每间房的入住人姓名");
        }
        String mobile = q.required("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("000309", "手机号码有误");
        }
        int total = stayPrice(r, nights) * rooms;
        Map<String, JsonObject> booked = State.table(BOOKED);
        synchronized (booked) {
            if (freeRooms(h, r, nights) < rooms) {
                throw new Refusal("000310", "已满房，请重新选择");
            }
            for (LocalDate night : nights) {
                String key = s(h, "hotelId") + "|" + s(r, "roomId") + "|" + night;
                JsonObject taken = booked.get(key);
                if (taken == null) {
                    taken = new JsonObject();
                    taken.addProperty("count", 0);
                    booked.put(key, taken);
                }
                taken.addProperty("count", taken.get("count").getAsInt() + rooms);
            }
        }
        String code = State.nextId("HT");
        JsonObject order = new JsonObject();
        order.addProperty("kind", "hotel");
        order.addProperty("orderId", code);
        order.addProperty("orderCode", code);
        order.addProperty("userId", userId);
        order.addProperty("orderDate", LocalDateTime.now().format(OrderCommands.TIME));
        order.addProperty("status", "booked");
        order.addProperty("orderStatus", "1");
        order.addProperty("hotelId", s(h, "hotelId"));
        order.addProperty("hotelName", s(h, "hotelName"));
        order.addProperty("cityId", s(h, "cityId"));
        order.addProperty("address", s(h, "address"));
        order.addProperty("roomId", s(r, "roomId"));
        order.addProperty("roomName", s(r, "title"));
        order.addProperty("ratePlanId", s(r, "ratePlanId"));
        order.addProperty("ratePlanName", s(r, "ratePlanName"));
        order.addProperty("inDate", in.toString());
        order.addProperty("leaveDate", out.toString());
        order.addProperty("days", String.valueOf(nights.size()));
        order.addProperty("orderCount", String.valueOf(rooms));
        order.addProperty("guestName", String.join(",", guests.subList(0, rooms)));
        order.addProperty("guestCount", String.valueOf(rooms));
        order.addProperty("telephone", mobile);
        order.addProperty("lateReachTime", q.param("latetime", ""));
        order.addProperty("arMoney", String.valueOf(total));
        order.addProperty("unitPrice", String.valueOf(stayPrice(r, nights) / nights.size()));
        State.orders().put(code, order);
        JsonObject d = new JsonObject();
        d.addProperty("orderCode", code);
        d.addProperty("hotelName", s(h, "hotelName"));
        d.addProperty("cityId", s(h, "cityId"));
        d.addProperty("totalPrice", String.valueOf(total));
        return d;
    }

    private static final String[] STATUS_NAMES = {"", "待确认", "已确认", "已入住", "已取消", "已离店"};

    private static JsonObject row(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String f : Arrays.asList("address", "arMoney", "cityId", "days", "guestCount", "guestName", "hotelId",
                "hotelName", "inDate", "lateReachTime", "leaveDate", "orderCode", "orderCount", "orderDate",
                "orderStatus", "telephone")) {
            o.addProperty(f, s(order, f));
        }
        o.addProperty("statusName", STATUS_NAMES[Integer.parseInt(s(order, "orderStatus", "0"))]);
        return o;
    }

    /** The member's hotel orders, newest first, of one orderStatus when given, ten a page. */
    private Object orderList(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        String status = q.param("orderStatus", "");
        List<JsonObject> mine = new ArrayList<JsonObject>();
        JsonObject counts = new JsonObject();
        for (JsonObject order : OrderCommands.ordersOf(userId, "hotel")) {
            String code = s(order, "orderStatus");
            counts.addProperty(code, counts.has(code) ? counts.get(code).getAsInt() + 1 : 1);
            if (status.isEmpty() || status.equals(code)) {
                mine.add(order);
            }
        }
        int page = OrderCommands.page(q);
        JsonArray rows = new JsonArray();
        for (JsonObject order : OrderCommands.page(mine, page)) {
            rows.add(row(order));
        }
        JsonObject detail = new JsonObject();
        detail.add("orders", rows);
        detail.add("orderNumInfo", counts);
        return OrderCommands.paged(Reply.ok(detail), page, mine.size());
    }

    private Object orderDetail(Request q) throws Refusal {
        JsonObject order = OrderCommands.order(q, q.required("orderCode"));
        if (!"hotel".equals(s(order, "kind"))) {
            throw new Refusal("000040", "订单不存在");
        }
        JsonObject o = row(order);
        o.addProperty("hotelRoomRelId", s(order, "roomId"));
        o.addProperty("hotelRoomPlanId", s(order, "ratePlanId"));
        o.addProperty("planInDate", s(order, "inDate"));
        o.addProperty("planLeaveDate", s(order, "leaveDate"));
        o.addProperty("unitPrice", s(order, "unitPrice"));
        JsonObject d = new JsonObject();
        d.add("order", o);
        d.addProperty("roomName", s(order, "roomName"));
        d.addProperty("ratePlanName", s(order, "ratePlanName"));
        d.addProperty("junjia", Integer.parseInt(s(order, "unitPrice")));
        return d;
    }

    private static String s(JsonObject o, String field) {
        return OrderCommands.s(o, field);
    }

    private static String s(JsonObject o, String field, String defaultValue) {
        return OrderCommands.s(o, field, defaultValue);
    }
}
