package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.Command;
import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.UserStore;

/**
 * Stand-in for the app's backend: what the start flow asks for. System time (getNowTime), version
 * check (getVersionInfo), ads and focus pictures by place (getNewsFocus) and their pages
 * (newsFocus), home quick entries and tab
 * names (getQuickEntrys), home floors (getFloorContents), the app's city for a located place
 * (getMappingCity, getCityInfo) and the sign-in of a user (login, also the silent sign-in of a
 * remembered user). Data: bus-cities.json (the bus part's), users.json (State.users), news_focus.json, quick_entries.json,
 * floors.json, versions.json.
 */
public final class StartCommands implements CommandFamily {

    @Override
    public void register(Registry registry) {
        registry.on("getNowTime", new Command() {
            @Override
            public Object run(Request request) {
                return nowTime(Calendar.getInstance());
            }
        }).on("getVersionInfo", new Command() {
            @Override
            public Object run(Request request) {
                return versionInfo(request);
            }
        }).on("getNewsFocus", new Command() {
            @Override
            public Object run(Request request) {
                if (request.path().contains("charteredCar/")) {
                    return CharterCommands.picture();
                }
                return newsFocus(request, today());
            }
        }).on("newsFocus", new Command() {
            @Override
            public Object run(Request request) throws Refusal {
                return focusPage(request.required("id"));
            }
        }).on("getQuickEntrys", new Command() {
            @Override
            public Object run(Request request) {
                return quickEntries();
            }
        }).on("getFloorContents", new Command() {
            @Override
            public Object run(Request request) {
                return floors(request.param("cityId"));
            }
        }).on("getMappingCity", new Command() {
            @Override
            public Object run(Request request) throws Refusal {
                JsonArray list = new JsonArray();
                list.add(mappingCity(request.param("province"), request.param("city")));
                return list;
            }
        }).on("getCityInfo", new Command() {
            @Override
            public Object run(Request request) throws Refusal {
                return cityInfo(request);
            }
        }).on("login", new Command() {
            @Override
            public Object run(Request request) throws Refusal {
                return login(request.required("userName"), request.required("password"));
            }
        });
    }

    /** Today, tomorrow and the day after, yyyy-MM-dd. */
    static JsonObject nowTime(Calendar now) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        JsonObject detail = new JsonObject();
        detail.addProperty("nowtime", format.format(now.getTime()));
        now.add(Calendar.DATE, 1);
        detail.addProperty("nexttime", format.format(now.getTime()));
        now.add(Calendar.DATE, 1);
        detail.addProperty("secondDay", format.format(now.getTime()));
        return detail;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * The newest release of the app's market source (any source's when none is sent); the app
     * compares it with its own version.
     */
    static JsonObject versionInfo(Request request) {
        String source = request.param("marketSource", request.param("channel", ""));
        JsonObject newest = null;
        for (JsonElement e : Data.array("versions.json")) {
            JsonObject release = e.getAsJsonObject();
            if (!source.isEmpty() && !source.equals(release.get("MARKET_SOURCE").getAsString())) {
                continue;
            }
            if (newest == null || release.get("VERSION_SEQ").getAsInt() > newest.get("VERSION_SEQ").getAsInt()) {
                newest = release;
            }
        }
        JsonArray data = new JsonArray();
        if (newest != null) {
            data.add(newest);
        }
        JsonObject detail = new JsonObject();
        detail.add("data", data);
        return detail;
    }

    /**
     * The pictures of one place (focusLocation, the home banner "1" when none is sent) that run on
     * the given day, in their order, numbered (rn) from 1.
     */
    static JsonArray newsFocus(Request request, String day) {
        String location = request.param("focusLocation", "1");
        List<JsonObject> shown = new ArrayList<JsonObject>();
        for (JsonElement e : Data.array("news_focus.json")) {
            JsonObject focus = e.getAsJsonObject();
            if (location.equals(focus.get("focusLocation").getAsString())
                    && focus.get("startDate").getAsString().compareTo(day) <= 0
                    && focus.get("endDate").getAsString().compareTo(day) >= 0) {
                shown.add(focus);
            }
        }
        sortBy(shown, "focusSeq");
        JsonArray detail = new JsonArray();
        for (JsonObject focus : shown) {
            JsonObject item = focus.deepCopy();
            item.remove("startDate");
            item.remove("endDate");
            item.addProperty("focusUrl", WebCommands.touch(focus.get("focusUrl").getAsString()));
            item.addProperty("rn", String.valueOf(detail.size() + 1));
            detail.add(item);
        }
        return detail;
    }

    /** The page of a picture (its focusUrl, touch app/newsFocus/?id=): its title and summary. */
    static Reply focusPage(String id) throws Refusal {
        for (JsonElement e : Data.array("news_focus.json")) {
            JsonObject focus = e.getAsJsonObject();
            if (id.equals(focus.get("pkNewsFocusId").getAsString())) {
                JsonObject page = new JsonObject();
                page.add("title", focus.get("focusTitle"));
                JsonArray text = new JsonArray();
                text.add(focus.get("focusSummary"));
                page.add("text", text);
                return Reply.raw(WebCommands.html(page, null));
            }
        }
        throw new Refusal("000404", "页面不存在");
    }

    /**
     * Two groups: the shown quick entries (entryTag "entry") and the tab names (entryTag "tab"),
     * each in its order; switched-off entries (entryStatus not "1") are left out.
     */
    static JsonArray quickEntries() {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<String, List<JsonObject>>();
        groups.put("entry", new ArrayList<JsonObject>());
        groups.put("tab", new ArrayList<JsonObject>());
        for (JsonElement e : Data.array("quick_entries.json")) {
            JsonObject entry = e.getAsJsonObject();
            List<JsonObject> group = groups.get(entry.get("entryTag").getAsString());
            if (group != null && "1".equals(entry.get("entryStatus").getAsString())) {
                group.add(entry);
            }
        }
        JsonArray detail = new JsonArray();
        for (List<JsonObject> group : groups.values()) {
            sortBy(group, "seq");
            JsonArray items = new JsonArray();
            for (JsonObject entry : group) {
                JsonObject item = entry.deepCopy();
                item.remove("seq");
                items.add(item);
            }
            detail.add(items);
        }
        return detail;
    }

    /**
     * The home floors, one group per floor in floor order; a content tied to cities shows only for
     * one of them (all when no city is sent). A route's search is for today.
     */
    static JsonArray floors(String cityId) {
        Map<Integer, JsonArray> byFloor = new java.util.TreeMap<Integer, JsonArray>();
        for (JsonElement e : Data.array("floors.json")) {
            JsonObject content = e.getAsJsonObject();
            JsonArray cities = content.getAsJsonArray("cityIds");
            if (cityId != null && !cityId.isEmpty() && cities != null && !contains(cities, cityId)) {
                continue;
            }
            int floor = content.get("floorSeq").getAsInt();
            if (!byFloor.containsKey(floor)) {
                byFloor.put(floor, new JsonArray());
            }
            JsonObject item = content.deepCopy();
            item.remove("floorSeq");
            item.remove("cityIds");
            if (item.getAsJsonObject("params").has("startCityId")) {
                item.getAsJsonObject("params").addProperty("planDate", today());   // a route searches today's buses
            }
            byFloor.get(floor).add(item);
        }
        JsonArray detail = new JsonArray();
        for (JsonArray floor : byFloor.values()) {
            detail.add(floor);
        }
        return detail;
    }

    /**
     * The app's city for a located province and city ("江苏", "南京市"): the city itself when buses
     * leave from it, else the first such city of the province; refused outside them.
     */
    static JsonObject mappingCity(String province, String city) throws Refusal {
        String cityName = plain(city);
        String provinceName = plain(province);
        JsonObject inProvince = null;
        for (JsonElement e : Data.array("bus-cities.json")) {
            JsonObject c = e.getAsJsonObject();
            if (!cityName.isEmpty() && cityName.equals(c.get("cityName").getAsString())) {
                return localCity(c);
            }
            if (inProvince == null && !provinceName.isEmpty() && provinceName.equals(c.get("provinceName").getAsString())) {
                inProvince = c;
            }
        }
        if (inProvince == null) {
            throw new Refusal("000201", "当前城市暂未开通");
        }
        return localCity(inProvince);
    }

    /** A bus city as the app's located city (LocalCityBeanNew). */
    private static JsonObject localCity(JsonObject c) {
        JsonObject city = new JsonObject();
        city.addProperty("cityId", c.get("cityId").getAsString());
        city.addProperty("cityName", c.get("cityName").getAsString());
        city.addProperty("cityNameDesc", c.get("cityName").getAsString() + "市");
        city.addProperty("cityPinyin", c.get("pinyin").getAsString());
        city.addProperty("cityFirstLetter", c.get("firstLetter").getAsString());
        city.addProperty("provinceId", c.get("provinceId").getAsString());
        city.addProperty("provinceName", c.get("provinceName").getAsString());
        city.addProperty("orderFlag", "Y");
        city.addProperty("timetableFlag", "Y");
        return city;
    }

    /**
     * The bus city by cityId or by name: cityId, its name and pinyin, as the located city reads
     * them (cityInfo, cityPinyin) and as a rebuy's start city does (cityName, cityPinyinUrl).
     */
    static JsonObject cityInfo(Request request) throws Refusal {
        String cityId = request.param("cityId", "");
        String name = plain(request.param("cityName", request.param("city", "")));
        for (JsonElement e : Data.array("bus-cities.json")) {
            JsonObject c = e.getAsJsonObject();
            if (cityId.equals(c.get("cityId").getAsString()) || name.equals(c.get("cityName").getAsString())) {
                JsonObject detail = new JsonObject();
                detail.addProperty("cityId", c.get("cityId").getAsString());
                detail.addProperty("cityInfo", c.get("cityName").getAsString());
                detail.addProperty("cityPinyin", c.get("pinyin").getAsString());
                detail.addProperty("cityName", c.get("cityName").getAsString());
                detail.addProperty("cityPinyinUrl", c.get("pinyin").getAsString());
                return detail;
            }
        }
        throw new Refusal("000201", "当前城市暂未开通");
    }

    /**
     * Signs in by user name or mobile and the MD5 of the password; the user's profile without the
     * password comes back. A wrong password or a disabled account is refused.
     */
    static JsonObject login(String userName, String password) throws Refusal {
        JsonObject user = UserStore.byName(userName);
        if (user == null || !password.equalsIgnoreCase(UserStore.text(user, "password"))) {
            throw new Refusal("000101", "用户名或密码错误");
        }
        return UserStore.signIn(user);
    }

    /** A place name without its 省/市 ending. */
    private static String plain(String name) {
        if (name == null) {
            return "";
        }
        name = name.trim();
        return name.endsWith("省") || name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static void sortBy(List<JsonObject> items, final String field) {
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.parseInt(a.get(field).getAsString()) - Integer.parseInt(b.get(field).getAsString());
            }
        });
    }
}
