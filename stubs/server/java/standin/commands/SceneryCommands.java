package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's backend: scenic-spot tickets (the tourist/{cmd}.htm requests). Cities and
 * provinces, the located city, themes, spot lists by city, theme, place, price and keyword, hot
 * keywords, spots on offer and around a city, a spot's detail with its tickets, the price calendar
 * of a ticket (closed days left out, weekend prices), the sessions of a ticket with sessions, and the
 * member's ticket orders: made at the calendar's price (State.orders(), kind "scenery", listed and
 * cancelled by OrderCommands, paid by PayCommands) and their detail. Data: scenery.json.
 */
public final class SceneryCommands implements CommandFamily {

    /** Minutes an unpaid order may wait for its payment. */
    static final int PAY_MINUTES = 30;
    /** Order states by the ordinal the app's SceneryOrderTicketStatus.OrderStatus gives them. */
    static final String[] ORDER_STATUS = {"unpaid", "paying", "paid", "ticketed", "failed", "used", "refunding",
            "refunded", "cancelled", "closed"};
    static final String SESSIONS_SOLD = "scenerySessionsSold";

    @Override
    public void register(Registry r) {
        r.on("touristStartCity", this::cities)
                .on("touristBlurCity", this::matchCities)
                .on("mappingCityInfo", this::mappingCity)
                .on("touristProvinceCity", this::provinceCities)
                .on("hotThemes", this::themes)
                .on("touristList", this::cityList)
                .on("touristListV1", this::search)
                .on("keywordSearchV1", this::search)
                .on("keywordSearch", this::keywordMatch)
                .on("hotKeyword", this::hotKeywords)
                .on("preferentialTourist", this::onOffer)
                .on("nearByTrip", this::around)
                .on("getBetterTourist", this::better)
                .on("touristDetail", this::detail)
                .on("toAPPScenicDetail", this::notePage)
                .on("priceCalendar", this::calendar)
                .on("touristProductScreen", this::sessions)
                .on("saveTouristOrder", this::saveOrder)
                .on("touristOrderDetail", this::orderDetail);
    }

    // ---- data

    static JsonObject data() {
        return Data.object("scenery.json");
    }

    static List<JsonObject> all(String part) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : data().getAsJsonArray(part)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String s(JsonObject o, String field) {
        return OrderCommands.s(o, field);
    }

    static JsonObject city(String cityId) {
        for (JsonObject city : all("cities")) {
            if (s(city, "cityId").equals(cityId)) {
                return city;
            }
        }
        return null;
    }

    static JsonObject province(String provinceId) {
        for (JsonObject province : all("provinces")) {
            if (s(province, "id").equals(provinceId)) {
                return province;
            }
        }
        return null;
    }

    static JsonObject spot(String touristId) throws Refusal {
        for (JsonObject spot : all("spots")) {
            if (s(spot, "touristId").equals(touristId)) {
                return spot;
            }
        }
        throw new Refusal("000070", "该景点不存在");
    }

    /** The spot and its ticket of the product id. */
    static JsonObject[] product(String productId) throws Refusal {
        for (JsonObject spot : all("spots")) {
            for (JsonElement e : spot.getAsJsonArray("products")) {
                if (s(e.getAsJsonObject(), "pkTouristProductId").equals(productId)) {
                    return new JsonObject[] {spot, e.getAsJsonObject()};
                }
            }
        }
        throw new Refusal("000072", "该门票不存在");
    }

    /** Spots by how much they are visited, most first. */
    static List<JsonObject> byHot(List<JsonObject> spots) {
        spots.sort(Comparator.comparingInt((JsonObject o) -> -o.get("hot").getAsInt()));
        return spots;
    }

    static boolean hasTheme(JsonObject spot, String themeId) {
        if (themeId == null || themeId.isEmpty() || "0".equals(themeId)) {
            return true;
        }
        for (JsonElement e : spot.getAsJsonArray("themes")) {
            if (themeId.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String cityProvince(JsonObject spot) {
        JsonObject city = city(s(spot, "cityId"));
        return city == null ? "" : s(city, "provinceId");
    }

    /** The cheapest ticket of the spot (its weekday price). */
    static JsonObject cheapest(JsonObject spot) {
        JsonObject best = null;
        for (JsonElement e : spot.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (best == null || OrderCommands.money(s(p, "ctPrice")).compareTo(OrderCommands.money(s(best, "ctPrice"))) < 0) {
                best = p;
            }
        }
        return best;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** A spot as the lists show it (city, address, grade, lowest and market price, tickets). */
    static JsonObject row(JsonObject spot) {
        JsonObject city = city(s(spot, "cityId"));
        JsonObject province = city == null ? null : province(s(city, "provinceId"));
        JsonObject o = new JsonObject();
        for (String f : new String[] {"touristId", "touristName", "touristGrade", "touristSummary", "touristAddress",
                "touristLng", "touristLat"}) {
            o.addProperty(f, s(spot, f));
        }
        o.addProperty("cityId", s(spot, "cityId"));
        o.addProperty("cityName", city == null ? "" : s(city, "cityName"));
        o.addProperty("cityNameDesc", city == null ? "" : s(city, "cityName"));
        o.addProperty("cityPinyin", city == null ? "" : s(city, "pinyin"));
        o.addProperty("provinceId", province == null ? "" : s(province, "id"));
        o.addProperty("provinceName", province == null ? "" : s(province, "name"));
        JsonObject cheapest = cheapest(spot);
        o.addProperty("minPrice", s(cheapest, "ctPrice"));
        o.addProperty("marketPrice", s(cheapest, "marketPrice"));
        JsonArray products = new JsonArray();
        for (JsonElement e : spot.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            for (String f : new String[] {"pkTouristProductId", "productName", "vendorId", "marketPrice", "ctPrice",
                    "maxSaleCount", "minSaleCount", "getTicketPlace", "isScreen", "isNeedIdCard", "isRealName"}) {
                t.addProperty(f, s(p, f));
            }
            t.addProperty("productId", s(p, "pkTouristProductId"));
            t.addProperty("containItem", s(p, "containedItem"));
            t.addProperty("favourableCount", "0");
            products.add(t);
        }
        o.add("touristProductList", products);
        JsonArray none = new JsonArray();
        o.add("touristSmallUrlList", none);
        o.add("touristUrlList", none);
        o.add("smallImgList", none);
        return o;
    }

    static int number(String text, int defaultValue) {
        return text != null && text.matches("\\d+") ? Integer.parseInt(text) : defaultValue;
    }

    /** One page (from 1) of rowNum rows, with the envelope's page fields. */
    static Reply page(List<JsonObject> all, int page, int rowNum, JsonElement detailOf) {
        return Reply.ok(detailOf).with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(Math.max(1, (all.size() + rowNum - 1) / rowNum)))
                .with("totalRecordNum", String.valueOf(all.size()));
    }

    static List<JsonObject> slice(List<JsonObject> all, int page, int rowNum) {
        int from = Math.min(all.size(), (page - 1) * rowNum);
        return all.subList(from, Math.min(all.size(), from + rowNum));
    }

    // ---- cities

    static JsonObject cityBean(JsonObject city) {
        JsonObject o = new JsonObject();
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", s(city, "cityName"));
        JsonObject province = province(s(city, "provinceId"));
        o.addProperty("provinceName", province == null ? "" : s(province, "name"));
        o.addProperty("firstLetter", s(city, "pinyin").substring(0, 1).toUpperCase(Locale.US));
        return o;
    }

    /** Hot cities and all cities (by first letter) that have spots. */
    private Object cities(Request q) {
        List<JsonObject> all = all("cities");
        all.sort(Comparator.comparing((JsonObject c) -> s(c, "pinyin")));
        JsonArray hot = new JsonArray();
        JsonArray every = new JsonArray();
        for (JsonObject city : all) {
            if (city.get("hot").getAsBoolean()) {
                hot.add(cityBean(city));
            }
            every.add(cityBean(city));
        }
        JsonObject detail = new JsonObject();
        detail.add("allHotCityDisplay", hot);
        detail.add("allCityDisplay", every);
        return detail;
    }

    /** Cities whose name holds, or whose pinyin or initials start with, what was typed. */
    private Object matchCities(Request q) {
        String typed = q.param("startBlurStr", "").trim().toLowerCase(Locale.US);
        JsonArray out = new JsonArray();
        if (typed.isEmpty()) {
            return out;
        }
        for (JsonObject city : all("cities")) {
            if (s(city, "cityName").contains(typed) || s(city, "pinyin").startsWith(typed)
                    || s(city, "initials").startsWith(typed)) {
                out.add(cityBean(city));
            }
        }
        return out;
    }

    /** The spot city of the located city (its name, with or without 市). */
    private Object mappingCity(Request q) throws Refusal {
        String name = q.param("cityName", "").replaceAll("市$", "");
        for (JsonObject city : all("cities")) {
            if (!name.isEmpty() && s(city, "cityName").equals(name)) {
                return cityBean(city);
            }
        }
        throw new Refusal("000071", "当前城市暂未开通景点门票");
    }

    /** The provinces, or the cities of one province (provinceId, else the province of cityId). */
    private Object provinceCities(Request q) throws Refusal {
        JsonObject ofCity = city(q.param("cityId", ""));
        String provinceId = q.param("provinceId", ofCity == null ? "" : s(ofCity, "provinceId"));
        JsonArray out = new JsonArray();
        if (provinceId.isEmpty()) {
            for (JsonObject province : all("provinces")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(province, "id"));
                o.addProperty("name", s(province, "name"));
                o.addProperty("type", "1");
                o.addProperty("cityPinyin", s(province, "cityPinyin"));
                out.add(o);
            }
            return out;
        }
        if (province(provinceId) == null) {
            throw new Refusal("000073", "该省份不存在");
        }
        for (JsonObject city : all("cities")) {
            if (provinceId.equals(s(city, "provinceId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s(city, "cityId"));
                o.addProperty("name", s(city, "cityName"));
                o.addProperty("fkProvinceId", provinceId);
                o.addProperty("type", "2");
                o.addProperty("cityPinyin", s(city, "pinyin"));
                out.add(o);
            }
        }
        return out;
    }

    // ---- lists

    /** The themes the city's spots have (returnNum of them), "全部" first when isNeedAll. */
    private Object themes(Request q) {
        String cityId = q.param("cityId", "");
        int max = number(q.param("returnNum"), Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        String all = q.param("isNeedAll", "");
        if ("true".equals(all) || "Y".equals(all) || "1".equals(all)) {
            JsonObject o = new JsonObject();
            o.addProperty("themeId", "0");
            o.addProperty("themeName", "全部");
            out.add(o);
        }
        for (JsonObject theme : all("themes")) {
            if (out.size() >= max) {
                break;
            }
            for (JsonObject spot : all("spots")) {
                if ((cityId.isEmpty() || cityId.equals(s(spot, "cityId"))) && hasTheme(spot, s(theme, "themeId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("themeId", s(theme, "themeId"));
                    o.addProperty("themeName", s(theme, "themeName"));
                    o.addProperty("themeUrl", "");
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /** The city's spots of a theme (all when none), most visited first, a page of rowNum. */
    private Object cityList(Request q) throws Refusal {
        String cityId = q.required("cityId");
        String themeId = q.param("themeId", "");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject spot : all("spots")) {
            if (cityId.equals(s(spot, "cityId")) && hasTheme(spot, themeId)) {
                found.add(spot);
            }
        }
        byHot(found);
        int page = Math.max(1, number(q.param("pageId"), 1));
        int rowNum = Math.max(1, number(q.param("rowNum"), 10));
        JsonArray rows = new JsonArray();
        for (JsonObject spot : slice(found, page, rowNum)) {
            rows.add(row(spot));
        }
        return page(found, page, rowNum, rows);
    }

    static boolean matches(JsonObject spot, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        if (s(spot, "touristName").contains(keyword) || s(spot, "touristAddress").contains(keyword)) {
            return true;
        }
        JsonObject city = city(s(spot, "cityId"));
        if (city != null && (s(city, "cityName").contains(keyword) || keyword.contains(s(city, "cityName")))) {
            return true;
        }
        JsonObject province = city == null ? null : province(s(city, "provinceId"));
        if (province != null && s(province, "name").equals(keyword)) {
            return true;
        }
        for (JsonObject theme : all("themes")) {
            if (s(theme, "themeName").equals(keyword) && hasTheme(spot, s(theme, "themeId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list with its filters: keyword (keyWord), place (provinceId, cityId), theme (themeId), A
     * grade (gradeId) and price (priceRange "min-max", max may be empty). A keyword that finds
     * nothing gives the list without it (keyWordFlag N).
     */
    private Object search(Request q) {
        String keyword = q.param("keyWord", "").trim();
        List<JsonObject> found = filter(q, keyword);
        String flag = "Y";
        if (!keyword.isEmpty() && found.isEmpty()) {
            flag = "N";
            found = filter(q, "");
        }
        byHot(found);
        int page = Math.max(1, number(q.param("page"), number(q.param("pageId"), 1)));
        int rowNum = Math.max(1, number(q.param("rowNum"), 10));
        JsonArray rows = new JsonArray();
        List<JsonObject> shown = slice(found, page, rowNum);
        for (JsonObject spot : shown) {
            rows.add(row(spot));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("currentTotal", shown.size());
        detail.addProperty("sumTotal", found.size());
        detail.addProperty("keyWordFlag", flag);
        detail.addProperty("keyWordSearchFlag", keyword.isEmpty() ? "N" : "Y");
        detail.addProperty("queryType", keyword.isEmpty() ? "list" : "keyword");
        detail.addProperty("queryValue", keyword);
        detail.add("touristList", rows);
        return page(found, page, rowNum, detail);
    }

    private List<JsonObject> filter(Request q, String keyword) {
        String cityId = q.param("cityId", "0");
        String provinceId = q.param("provinceId", "0");
        String themeId = q.param("themeId", "");
        String grade = q.param("gradeId", "");
        String[] range = q.param("priceRange", "").split("-", -1);
        BigDecimal min = range.length > 0 && !range[0].isEmpty() ? OrderCommands.money(range[0]) : null;
        BigDecimal max = range.length > 1 && !range[1].isEmpty() ? OrderCommands.money(range[1]) : null;
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject spot : all("spots")) {
            BigDecimal price = OrderCommands.money(s(cheapest(spot), "ctPrice"));
            if (matches(spot, keyword) && hasTheme(spot, themeId)
                    && ("0".equals(cityId) || cityId.equals(s(spot, "cityId")))
                    && ("0".equals(provinceId) || provinceId.equals(cityProvince(spot)))
                    && (grade.isEmpty() || grade.equals(s(spot, "touristGrade")))
                    && (min == null || price.compareTo(min) >= 0) && (max == null || price.compareTo(max) <= 0)) {
                found.add(spot);
            }
        }
        return found;
    }

    /** What a typed word finds: provinces, cities and spots; a "not found" row when nothing. */
    private Object keywordMatch(Request q) {
        String keyword = q.param("keyWord", q.param("keyword", "")).trim();
        JsonArray out = new JsonArray();
        if (keyword.isEmpty()) {
            return out;
        }
        for (JsonObject province : all("provinces")) {
            if (s(province, "name").contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("resultType", "1");
                o.addProperty("provinceId", s(province, "id"));
                o.addProperty("provincesName", s(province, "name"));
                o.addProperty("touristName", s(province, "name"));
                out.add(o);
            }
        }
        for (JsonObject city : all("cities")) {
            if (s(city, "cityName").contains(keyword) || s(city, "pinyin").startsWith(keyword.toLowerCase(Locale.US))) {
                JsonObject o = cityBean(city);
                o.addProperty("resultType", "2");
                o.addProperty("cityId", s(city, "cityId"));
                o.addProperty("provinceId", s(city, "provinceId"));
                o.addProperty("provincesName", o.get("provinceName").getAsString());
                o.addProperty("touristName", s(city, "cityName"));
                o.addProperty("touristAddress", o.get("provinceName").getAsString());
                out.add(o);
            }
        }
        for (JsonObject spot : byHot(all("spots"))) {
            if (s(spot, "touristName").contains(keyword)) {
                JsonObject row = row(spot);
                JsonObject o = new JsonObject();
                o.addProperty("resultType", "3");
                o.addProperty("pkTouristId", s(spot, "touristId"));
                o.addProperty("touristName", s(spot, "touristName"));
                o.addProperty("touristAddress", s(spot, "touristAddress"));
                o.addProperty("cityId", s(spot, "cityId"));
                o.addProperty("cityName", row.get("cityName").getAsString());
                o.addProperty("provinceId", row.get("provinceId").getAsString());
                o.addProperty("provincesName", row.get("provinceName").getAsString());
                out.add(o);
            }
        }
        if (out.size() == 0) {
            JsonObject o = new JsonObject();
            o.addProperty("resultType", "-1");
            o.addProperty("touristName", keyword);
            out.add(o);
        }
        return out;
    }

    /** The most visited spots' names, the city's first. */
    private Object hotKeywords(Request q) {
        String cityId = q.param("cityId", "");
        int max = number(q.param("returnNum"), 8);
        List<JsonObject> spots = byHot(all("spots"));
        spots.sort(Comparator.comparing((JsonObject o) -> cityId.equals(s(o, "cityId")) ? 0 : 1));
        JsonArray out = new JsonArray();
        for (JsonObject spot : spots.subList(0, Math.min(max, spots.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("touristName", s(spot, "touristName"));
            out.add(o);
        }
        return out;
    }

    /** The city's spots sold below their market price, the best deal first. */
    private Object onOffer(Request q) {
        String cityId = q.param("cityId", "");
        int max = number(q.param("returnNum"), 20);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject spot : all("spots")) {
            JsonObject p = cheapest(spot);
            if (cityId.equals(s(spot, "cityId"))
                    && OrderCommands.money(s(p, "ctPrice")).compareTo(OrderCommands.money(s(p, "marketPrice"))) < 0) {
                found.add(spot);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> rate(cheapest(o))));
        JsonArray out = new JsonArray();
        for (JsonObject spot : found.subList(0, Math.min(max, found.size()))) {
            out.add(row(spot));
        }
        return out;
    }

    static double rate(JsonObject product) {
        return OrderCommands.money(s(product, "ctPrice")).doubleValue()
                / Math.max(0.01, OrderCommands.money(s(product, "marketPrice")).doubleValue());
    }

    /**
     * Spots around a city: of its province (the province given, else the city's), or of the city
     * alone with isNeedAll N; most visited first.
     */
    private Object around(Request q) throws Refusal {
        String cityId = q.param("cityId", "");
        JsonObject city = city(cityId);
        String provinceId = q.param("provinceId", city == null ? "" : s(city, "provinceId"));
        if (provinceId.isEmpty()) {
            throw new Refusal("000074", "请选择城市");
        }
        boolean cityOnly = "N".equals(q.param("isNeedAll", ""));
        int max = number(q.param("returnNum"), 10);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject spot : all("spots")) {
            if (cityOnly ? cityId.equals(s(spot, "cityId")) : provinceId.equals(cityProvince(spot))) {
                found.add(spot);
            }
        }
        byHot(found);
        JsonArray out = new JsonArray();
        for (JsonObject spot : found.subList(0, Math.min(max, found.size()))) {
            out.add(row(spot));
        }
        return out;
    }

    /** Spots to recommend in the city a trip goes to (its name). */
    private Object better(Request q) {
        String name = q.param("cityName", "").replaceAll("市$", "");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject spot : all("spots")) {
            JsonObject city = city(s(spot, "cityId"));
            if (city != null && s(city, "cityName").equals(name)) {
                found.add(spot);
            }
        }
        byHot(found);
        JsonArray out = new JsonArray();
        for (JsonObject spot : found.subList(0, Math.min(4, found.size()))) {
            out.add(row(spot));
        }
        return out;
    }

    // ---- a spot

    /** The spot with its tickets grouped by who they are for (consumersName). */
    private Object detail(Request q) throws Refusal {
        JsonObject spot = spot(q.param("touristId", q.param("pkTouristId", "")));
        JsonObject d = row(spot);
        for (String f : new String[] {"businessHour", "touristTraffic", "reminder", "favouredPolicy"}) {
            d.addProperty(f, s(spot, f));
        }
        d.addProperty("payType", "1");
        JsonObject pictures = new JsonObject();
        pictures.add("bigList", new JsonArray());
        pictures.add("smallList", new JsonArray());
        d.add("picListMap", pictures);
        JsonArray groups = new JsonArray();
        for (JsonElement e : spot.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (s(g.getAsJsonObject(), "consumersName").equals(s(p, "consumersName"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("consumersName", s(p, "consumersName"));
                group.addProperty("productName", s(p, "consumersName") + "  ¥" + s(p, "ctPrice") + "起");
                group.add("touristProductList", new JsonArray());
                groups.add(group);
            }
            JsonObject t = new JsonObject();
            for (String f : new String[] {"pkTouristProductId", "productName", "vendorId", "marketPrice", "ctPrice",
                    "maxSaleCount", "minSaleCount", "getTicketPlace", "isScreen", "isNeedIdCard", "isRealName",
                    "containedItem"}) {
                t.addProperty(f, s(p, f));
            }
            t.addProperty("productPkId", s(p, "pkTouristProductId"));
            t.addProperty("touristId", s(spot, "touristId"));
            List<LocalDate> days = openDays(p);
            t.addProperty("startSellDate", days.isEmpty() ? "" : days.get(0).toString());
            t.addProperty("stopSellDate", days.isEmpty() ? "" : days.get(days.size() - 1).toString());
            group.getAsJsonArray("touristProductList").add(t);
        }
        d.add("touristProductList", groups);
        JsonArray tags = new JsonArray();
        for (JsonElement e : spot.getAsJsonArray("themes")) {
            for (JsonObject theme : all("themes")) {
                if (s(theme, "themeId").equals(e.getAsString())) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tagsName", s(theme, "themeName"));
                    tag.addProperty("tagsUrlParams", "themeId=" + s(theme, "themeId"));
                    tags.add(tag);
                }
            }
        }
        d.add("touristTagsList", tags);
        return d;
    }

    /** The booking notes of a spot as the app's web page shows them. */
    private Object notePage(Request q) throws Refusal {
        JsonObject spot = spot(q.required("touristId"));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>")
                .append(s(spot, "touristName")).append("</title></head><body><h3>").append(s(spot, "touristName"))
                .append("</h3>");
        for (String[] f : new String[][] {{"开放时间", "businessHour"}, {"交通", "touristTraffic"},
                {"温馨提示", "reminder"}, {"优惠政策", "favouredPolicy"}}) {
            if (!s(spot, f[1]).isEmpty()) {
                html.append("<p><b>").append(f[0]).append("：</b>").append(s(spot, f[1])).append("</p>");
            }
        }
        for (JsonElement e : spot.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            html.append("<p><b>").append(s(p, "productName")).append("：</b>").append(s(p, "containedItem"))
                    .append("，").append(s(p, "getTicketPlace")).append("</p>");
        }
        return Reply.raw(html.append("</body></html>").toString());
    }

    // ---- the price calendar

    static LocalDate today() {
        return LocalDate.now();
    }

    /** The days a ticket is sold: from tomorrow for sellDays days, its closed weekdays left out. */
    static List<LocalDate> openDays(JsonObject product) {
        List<LocalDate> days = new ArrayList<LocalDate>();
        int sellDays = product.has("sellDays") ? product.get("sellDays").getAsInt() : 60;
        for (LocalDate day = today().plusDays(1); !day.isAfter(today().plusDays(sellDays)); day = day.plusDays(1)) {
            if (price(product, day) != null) {
                days.add(day);
            }
        }
        return days;
    }

    /** The ticket's price on a day (weekends their own price), null when the spot is closed. */
    static String price(JsonObject product, LocalDate day) {
        int weekday = day.getDayOfWeek().getValue();
        for (JsonElement e : product.getAsJsonArray("closedWeekdays")) {
            if (e.getAsInt() == weekday) {
                return null;
            }
        }
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                ? s(product, "weekendPrice") : s(product, "ctPrice");
    }

    private Object calendar(Request q) throws Refusal {
        String productId = q.param("pkTouristProductId", q.param("touristProductVenderId", ""));
        if (productId.isEmpty()) {
            throw new Refusal("000002", "缺少参数 pkTouristProductId");
        }
        JsonObject product = product(productId)[1];
        JsonArray out = new JsonArray();
        for (LocalDate day : openDays(product)) {
            JsonObject o = new JsonObject();
            String price = price(product, day);
            o.addProperty("date", day.toString());
            o.addProperty("ctPrice", price);
            o.addProperty("ctPriceAddRMB", "¥" + price);
            o.addProperty("marketPrice", s(product, "marketPrice"));
            o.addProperty("marketPriceAddRMB", "¥" + s(product, "marketPrice"));
            o.addProperty("priceId", productId);
            o.addProperty("priceName", s(product, "productName"));
            o.addProperty("ticketName", s(product, "consumersName"));
            out.add(o);
        }
        return out;
    }

    /** Tickets left of a session on a day. */
    static int left(JsonObject product, JsonObject session, String day) {
        JsonObject sold = State.table(SESSIONS_SOLD).get(s(product, "pkTouristProductId") + "|" + day + "|"
                + s(session, "showId"));
        return session.get("amount").getAsInt() - (sold == null ? 0 : sold.get("count").getAsInt());
    }

    /** The sessions of a ticket with sessions on a day, with the tickets left. */
    private Object sessions(Request q) throws Refusal {
        JsonObject product = product(q.required("pkTouristProductId"))[1];
        String day = q.param("travelDate", q.param("playDate", ""));
        if (!product.has("screens")) {
            throw new Refusal("000075", "该门票无需选择场次");
        }
        LocalDate date = parseDay(day);
        if (date == null || !openDays(product).contains(date)) {
            throw new Refusal("000076", "所选日期不可预订");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : product.getAsJsonArray("screens")) {
            JsonObject session = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("showId", s(session, "showId"));
            o.addProperty("showName", s(session, "showName"));
            o.addProperty("showBeginTime", s(session, "begin"));
            o.addProperty("showEndTime", s(session, "end"));
            o.addProperty("displayShowBeginTime", day + " " + s(session, "begin"));
            o.addProperty("displayShowEndTime", day + " " + s(session, "end"));
            o.addProperty("leftAmount", String.valueOf(left(product, session, day)));
            data.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("flag", "Y");
        detail.add("data", data);
        return detail;
    }

    static LocalDate parseDay(String day) {
        try {
            return LocalDate.parse(day);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- orders

    /**
     * A ticket order of the member: the ticket on an open day at that day's price, a count within
     * the ticket's limits, the visitor who takes the tickets (name, mobile; ID number when the
     * ticket asks for it), a session with tickets left for a ticket with sessions.
     */
    private Object saveOrder(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        JsonObject[] found = product(q.required("touristProductVenderId"));
        JsonObject spot = found[0];
        JsonObject product = found[1];
        LocalDate day = parseDay(q.param("playDate", ""));
        String price = day == null || !openDays(product).contains(day) ? null : price(product, day);
        if (price == null) {
            throw new Refusal("000076", "所选日期不可预订");
        }
        int min = number(s(product, "minSaleCount"), 1);
        int max = number(s(product, "maxSaleCount"), 99);
        int count = number(q.param("orderCount"), 0);
        if (count < min || count > max) {
            throw new Refusal("000077", "购买数量需在" + min + "-" + max + "张之间");
        }
        String name = q.param("contactUserName", "").trim();
        String mobile = q.param("contactUserMobile", "").trim();
        if (name.isEmpty()) {
            throw new Refusal("000078", "请选择取票人");
        }
        if (mobile.isEmpty()) {
            throw new Refusal("000078", "请填写取票人手机号码");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("000079", "取票人手机号码有误");
        }
        String card = q.param("contactUserCard", "").trim();
        if ("Y".equals(s(product, "isNeedIdCard")) && !card.matches("\\d{17}[\\dXx]")) {
            throw new Refusal("000080", "该门票需填写取票人身份证号");
        }
        JsonObject session = null;
        if (product.has("screens")) {
            String showId = q.param("screeningId", "");
            for (JsonElement e : product.getAsJsonArray("screens")) {
                if (s(e.getAsJsonObject(), "showId").equals(showId)) {
                    session = e.getAsJsonObject();
                }
            }
            if (session == null) {
                throw new Refusal("000081", "请选择场次");
            }
        }
        BigDecimal money = OrderCommands.money(price).multiply(BigDecimal.valueOf(count));
        JsonObject order = new JsonObject();
        String orderId = State.nextId("S");
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("kind", "scenery");
        order.addProperty("orderId", orderId);
        order.addProperty("orderCode", "CT" + orderId.substring(1));
        order.addProperty("userId", userId);
        order.addProperty("orderDate", now.format(OrderCommands.TIME));
        order.addProperty("payLimitTime", now.plusMinutes(PAY_MINUTES).format(OrderCommands.TIME));
        order.addProperty("status", "unpaid");
        order.addProperty("touristId", s(spot, "touristId"));
        order.addProperty("touristName", s(spot, "touristName"));
        order.addProperty("cityId", s(spot, "cityId"));
        order.addProperty("productId", s(product, "pkTouristProductId"));
        order.addProperty("productName", s(product, "productName"));
        order.addProperty("isNeedIdCard", s(product, "isNeedIdCard"));
        order.addProperty("isRealName", s(product, "isRealName"));
        order.addProperty("getTicketPlace", s(product, "getTicketPlace"));
        order.addProperty("playDate", day.toString());
        order.addProperty("ticketPrice", PayCommands.text(OrderCommands.money(price)));
        order.addProperty("ticketCount", count);
        order.addProperty("orderMoney", PayCommands.text(money));
        order.addProperty("receUserName", name);
        order.addProperty("receUserMobile", mobile);
        order.addProperty("receUserCardCode", card);
        if (session != null) {
            synchronized (State.class) {
                if (left(product, session, day.toString()) < count) {
                    throw new Refusal("000082", "该场次余票不足");
                }
                String key = s(product, "pkTouristProductId") + "|" + day + "|" + s(session, "showId");
                JsonObject sold = State.table(SESSIONS_SOLD).get(key);
                if (sold == null) {
                    sold = new JsonObject();
                    sold.addProperty("count", 0);
                    State.table(SESSIONS_SOLD).put(key, sold);
                }
                sold.addProperty("count", sold.get("count").getAsInt() + count);
            }
            order.addProperty("screeningId", s(session, "showId"));
            order.addProperty("beginTime", s(session, "begin"));
            order.addProperty("endTime", s(session, "end"));
        }
        State.orders().put(orderId, order);
        JsonObject detail = new JsonObject();
        detail.addProperty("pkTouristOrderId", orderId);
        detail.addProperty("touristOrderCode", s(order, "orderCode"));
        detail.addProperty("orderMoney", s(order, "orderMoney"));
        return detail;
    }

    static int statusIndex(JsonObject order) {
        for (int i = 0; i < ORDER_STATUS.length; i++) {
            if (ORDER_STATUS[i].equals(s(order, "status"))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The order with the time left to pay it, the member's balance, the pay modes while it waits
     * for its payment, its price rows and the visitor.
     */
    private Object orderDetail(Request q) throws Refusal {
        JsonObject order = OrderCommands.order(q, q.required("pkTouristOrderId"));
        if (!"scenery".equals(s(order, "kind"))) {
            throw new Refusal("000040", "订单不存在");
        }
        String status = s(order, "status");
        boolean unpaid = "unpaid".equals(status);
        JsonObject row = new JsonObject();
        row.addProperty("pkTouristOrderId", s(order, "orderId"));
        row.addProperty("orderCode", s(order, "orderCode"));
        row.addProperty("othOrderId", s(order, "orderCode"));
        row.addProperty("orderDate", s(order, "orderDate"));
        row.addProperty("cityId", s(order, "cityId"));
        row.addProperty("pkTouristId", s(order, "touristId"));
        row.addProperty("touristName", s(order, "touristName"));
        row.addProperty("pkTouristProductsId", s(order, "productId"));
        row.addProperty("pkTouristProductVendorId", s(order, "productId"));
        row.addProperty("productNmae", s(order, "productName"));
        row.addProperty("playDate", s(order, "playDate"));
        row.addProperty("ctPrice", s(order, "ticketPrice"));
        row.addProperty("ctPriceAddRMB", "¥" + s(order, "ticketPrice"));
        row.addProperty("orderCount", s(order, "ticketCount"));
        row.addProperty("arMoney", s(order, "orderMoney"));
        row.addProperty("arMoneyAddRMB", "¥" + s(order, "orderMoney"));
        row.addProperty("arPayMoney", OrderCommands.s(order, "paidMoney", unpaid ? "0.00" : s(order, "orderMoney")));
        row.addProperty("yhqPay", "0.00");
        row.addProperty("yhqMoneyDisplay", "0.00");
        row.addProperty("contactPersonName", s(order, "receUserName"));
        row.addProperty("contactPersonMobile", s(order, "receUserMobile"));
        row.addProperty("contactPersonCard", s(order, "receUserCardCode"));
        row.addProperty("contactPersonEmail", "");
        row.addProperty("isNeedIdCard", s(order, "isNeedIdCard"));
        row.addProperty("isRealName", s(order, "isRealName"));
        row.addProperty("getTicketPlace", s(order, "getTicketPlace"));
        row.addProperty("orderStatus", String.valueOf(statusIndex(order)));
        row.addProperty("orderStatusName", OrderCommands.statusText(order));
        row.addProperty("othOrderStatus", OrderCommands.statusText(order));
        boolean paid = !unpaid && !"cancelled".equals(status);
        row.addProperty("payStatus", paid ? "1" : "0");
        row.addProperty("payStatusName", paid ? "已支付" : "未支付");
        // 1 tickets out, 2 paid and being ticketed, 3 not paid
        row.addProperty("dealStatus", "ticketed".equals(status) ? "1" : "paid".equals(status) ? "2" : "3");
        row.addProperty("payModelGroups", s(order, "balancePaid").isEmpty() ? "" : "账户余额");
        row.addProperty("payMoneyGroups", s(order, "balancePaid"));
        JsonArray orders = new JsonArray();
        orders.add(row);
        JsonObject detail = new JsonObject();
        detail.add("orderList", orders);
        detail.addProperty("allTime", String.valueOf(PAY_MINUTES * 60));
        detail.addProperty("countDownTime", String.valueOf(unpaid ? OrderCommands.payLeft(order) : 0));
        detail.addProperty("hasOtherPayModel", unpaid ? "1" : "0");
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", PayCommands.balance(q.userId()).doubleValue());
        balance.addProperty("balanceStatus", "1");
        detail.add("accountBalance", balance);
        JsonArray rows = new JsonArray();
        JsonObject tickets = new JsonObject();
        tickets.addProperty("name", s(order, "productName"));
        tickets.addProperty("price", s(order, "ticketPrice"));
        tickets.addProperty("count", s(order, "ticketCount"));
        tickets.addProperty("unit", "张");
        tickets.addProperty("deductionStatus", "0");
        rows.add(tickets);
        detail.add("orderBalanceDisplay", rows);
        detail.add("payModelList", unpaid ? Data.array("pay-models.json") : new JsonArray());
        return detail;
    }
}
