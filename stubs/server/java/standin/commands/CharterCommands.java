package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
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

/**
 * Stand-in for the app's backend: chartered buses (charteredCar/{cmd}.htm). The charter cities, the
 * booking window (cardeadline), the buses of a city with their filters and price order, a bus's
 * detail at its price for the days of use, the charter notice, the charter order (saved at the
 * server's price, one unpaid order at a time), its detail with the time left to pay, and the
 * vendor's word after paying. Charter orders live in State.orders() (kind "charter"), so the
 * orders tab (OrderCommands: cbsOrderList, releaseOrder) and the pay commands (PayCommands: wapPay,
 * payCashier, alipay, wxpay) work on them too. Data: charter.json (its "landmarks" are the places
 * the test stand-in of the map search answers).
 */
public final class CharterCommands implements CommandFamily {

    static final DateTimeFormatter USE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(Registry r) {
        r.on("charteredcarCity", this::cities)
                .on("cardeadline", q -> data().get("deadline"))
                .on("getCharteredCarList", this::buses)
                .on("getScreenConditions", this::conditions)
                .on("getCharteredCarProductInfo", this::product)
                .on("queryTicketNotice", q -> data().get("notice"))
                .on("saveCharteredCarOrder", this::save)
                .on("cbsOrderDetail", this::detail)
                .on("queryVendor", this::vendor);
    }

    static JsonObject data() {
        return Data.object("charter.json");
    }

    /** The charter home's picture (getNewsFocus on the charteredCar/ path). */
    public static JsonObject picture() {
        JsonObject detail = new JsonObject();
        detail.add("imgUrl", data().get("picture"));
        return detail;
    }

    // ---- cities and the booking window

    private Object cities(Request q) {
        JsonArray all = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("cities")) {
            all.add(e);
            if ("1".equals(OrderCommands.s(e.getAsJsonObject(), "HOT_FLAG"))) {
                hot.add(e);
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("cities", all);
        detail.add("hotCities", hot);
        return detail;
    }

    /** Days from today to the day of use (booking window: minDay to maxDay of cardeadline). */
    static void checkWindow(LocalDate day) throws Refusal {
        JsonObject deadline = data().getAsJsonObject("deadline");
        long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
        int min = deadline.get("minDay").getAsInt();
        int max = deadline.get("maxDay").getAsInt();
        if (days < min) {
            throw new Refusal("000071", "请至少提前" + min + "天预订包车");
        }
        if (days > max) {
            throw new Refusal("000072", "仅可预订" + max + "天内的包车");
        }
    }

    // ---- buses

    static JsonObject product(String id) throws Refusal {
        for (JsonElement e : data().getAsJsonArray("products")) {
            if (id.equals(OrderCommands.s(e.getAsJsonObject(), "pkCommodityId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal("000073", "该车辆已下架");
    }

    static JsonObject named(String list, String idField, String id) {
        for (JsonElement e : data().getAsJsonArray(list)) {
            if (id.equals(OrderCommands.s(e.getAsJsonObject(), idField))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    static List<String> ids(Request q, String key) {
        String value = q.param(key, "");
        return value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split(","));
    }

    /**
     * The buses of the city that pass every filter given (a group of ids matches any of them),
     * in their order or by price (px 1), ten a page.
     */
    private Object buses(Request q) throws Refusal {
        String cityId = q.required("cityId");
        List<String> labels = ids(q, "LableIds");
        List<String> brands = ids(q, "BrandIds");
        List<String> types = ids(q, "FlavodIds");
        List<String> vendors = ids(q, "vendorIds");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : data().getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean labelled = labels.isEmpty();
            for (JsonElement label : p.getAsJsonArray("labelIds")) {
                labelled |= labels.contains(label.getAsString());
            }
            if (cityId.equals(OrderCommands.s(p, "cityId")) && labelled
                    && (brands.isEmpty() || brands.contains(OrderCommands.s(p, "brandId")))
                    && (types.isEmpty() || types.contains(OrderCommands.s(p, "flavodId")))
                    && (vendors.isEmpty() || vendors.contains(OrderCommands.s(p, "vendorId")))) {
                found.add(p);
            }
        }
        if ("1".equals(q.param("px", ""))) {
            found.sort(Comparator.comparing((JsonObject p) -> OrderCommands.money(OrderCommands.s(p, "fullPrice"))));
        } else {
            found.sort(Comparator.comparing((JsonObject p) -> p.get("sn").getAsInt()));
        }
        int page = OrderCommands.page(q);
        JsonArray list = new JsonArray();
        for (JsonObject p : OrderCommands.page(found, page)) {
            JsonObject o = new JsonObject();
            for (String f : new String[] {"pkCommodityId", "commodityName", "seatNumber", "fullPrice", "halfPrice",
                    "superMileagePrice", "superTimePrice"}) {
                o.addProperty(f, OrderCommands.s(p, f));
            }
            o.addProperty("busTypeId", OrderCommands.s(p, "flavodId"));
            o.addProperty("vendorName", OrderCommands.s(named("vendors", "PK_HIRE_VENDOR_ID", OrderCommands.s(p, "vendorId")), "VENDOR_NAME"));
            o.addProperty("cbshireImgUrl", "");
            JsonArray brand = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("BRAND_NAME", OrderCommands.s(named("brands", "PK_HIRE_BRAND_ID", OrderCommands.s(p, "brandId")), "BRAND_NAME"));
            brand.add(b);
            o.add("cbsBrand", brand);
            list.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("allCount", String.valueOf(found.size()));
        detail.add("hirelist", list);
        return OrderCommands.paged(Reply.ok(detail), page, found.size());
    }

    /** The labels, brands, bus types and vendors the city's buses have. */
    private Object conditions(Request q) throws Refusal {
        String cityId = q.required("cityId");
        Map<String, JsonObject> labels = new LinkedHashMap<String, JsonObject>();
        Map<String, JsonObject> brands = new LinkedHashMap<String, JsonObject>();
        Map<String, JsonObject> types = new LinkedHashMap<String, JsonObject>();
        Map<String, JsonObject> vendors = new LinkedHashMap<String, JsonObject>();
        for (JsonElement e : data().getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!cityId.equals(OrderCommands.s(p, "cityId"))) {
                continue;
            }
            for (JsonElement label : p.getAsJsonArray("labelIds")) {
                labels.put(label.getAsString(), named("labels", "PK_HIRE_LABEL_ID", label.getAsString()));
            }
            brands.put(OrderCommands.s(p, "brandId"), named("brands", "PK_HIRE_BRAND_ID", OrderCommands.s(p, "brandId")));
            types.put(OrderCommands.s(p, "flavodId"), named("busTypes", "flavodId", OrderCommands.s(p, "flavodId")));
            JsonObject vendor = named("vendors", "PK_HIRE_VENDOR_ID", OrderCommands.s(p, "vendorId")).deepCopy();
            vendor.remove("promotInfo");
            vendors.put(OrderCommands.s(p, "vendorId"), vendor);
        }
        JsonObject detail = new JsonObject();
        detail.add("labelList", sorted(labels));
        detail.add("brandList", sorted(brands));
        detail.add("flavodList", sorted(types));
        detail.add("vendorList", sorted(vendors));
        return detail;
    }

    private static JsonArray sorted(Map<String, JsonObject> byId) {
        List<String> keys = new ArrayList<String>(byId.keySet());
        keys.sort(null);
        JsonArray out = new JsonArray();
        for (String key : keys) {
            out.add(byId.get(key));
        }
        return out;
    }

    // ---- price by days

    /** Days of use: half a day (0.5) or whole days from 1. */
    static BigDecimal days(Request q) throws Refusal {
        BigDecimal days = OrderCommands.money(q.param("useDay", ""));
        if (days.compareTo(new BigDecimal("0.5")) != 0
                && (days.compareTo(BigDecimal.ONE) < 0 || days.stripTrailingZeros().scale() > 0)) {
            throw new Refusal("000074", "用车天数有误");
        }
        return days;
    }

    /** One bus for the days: the half-day price, the day price, or the day price times the days. */
    static BigDecimal price(JsonObject product, BigDecimal days) {
        if (days.compareTo(BigDecimal.ONE) < 0) {
            return OrderCommands.money(OrderCommands.s(product, "halfPrice"));
        }
        return OrderCommands.money(OrderCommands.s(product, "fullPrice")).multiply(days);
    }

    /** "1300" for whole yuan, "1200.50" otherwise. */
    static String yuan(BigDecimal money) {
        BigDecimal scaled = money.setScale(2, RoundingMode.HALF_UP);
        return scaled.stripTrailingZeros().scale() <= 0 ? scaled.setScale(0).toPlainString() : scaled.toPlainString();
    }

    private Object product(Request q) throws Refusal {
        JsonObject p = product(q.required("pkCommodityId"));
        BigDecimal days = days(q);
        JsonObject detail = new JsonObject();
        for (String f : new String[] {"commodityName", "seatNumber", "presbyopia", "runMileag", "buyingPoint"}) {
            detail.addProperty(f, OrderCommands.s(p, f));
        }
        detail.addProperty("vendorName", OrderCommands.s(named("vendors", "PK_HIRE_VENDOR_ID", OrderCommands.s(p, "vendorId")), "VENDOR_NAME"));
        detail.addProperty("busPrice", "￥" + yuan(price(p, days)));
        detail.addProperty("busPriceCalculate", days.compareTo(BigDecimal.ONE) > 0
                ? "(日租价￥" + yuan(OrderCommands.money(OrderCommands.s(p, "fullPrice"))) + "x" + days.intValue() + "天)" : "");
        JsonObject type = new JsonObject();
        type.addProperty("brandName", OrderCommands.s(named("brands", "PK_HIRE_BRAND_ID", OrderCommands.s(p, "brandId")), "BRAND_NAME"));
        type.addProperty("typeName", OrderCommands.s(named("busTypes", "flavodId", OrderCommands.s(p, "flavodId")), "flacodName"));
        JsonArray types = new JsonArray();
        types.add(type);
        detail.add("busType", types);
        detail.add("commodityImgUrl", new JsonArray());
        return detail;
    }

    // ---- orders

    /** The member's charter order still waiting for its payment, if any. */
    static JsonObject unpaid(String userId) {
        for (JsonObject order : OrderCommands.ordersOf(userId, "charter")) {
            if ("unpaid".equals(OrderCommands.s(order, "status"))) {
                return order;
            }
        }
        return null;
    }

    /**
     * The order at the server's price: the bus for the days times the buses. Refused: a day
     * outside the booking window, a bus count out of 1 to maxCount, no places, no contact name, a
     * wrong mobile, an unpaid charter order of the member (checkNoPayOrder's rule).
     */
    private Object save(Request q) throws Refusal {
        String userId = OrderCommands.member(q);
        JsonObject p = product(q.required("pkCommodityId"));
        BigDecimal days = days(q);
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(q.required("StUseDate"), USE_TIME);
        } catch (DateTimeParseException e) {
            throw new Refusal("000075", "用车时间有误");
        }
        checkWindow(start.toLocalDate());
        int count = q.param("orderCount", "").matches("\\d{1,3}") ? Integer.parseInt(q.param("orderCount")) : 0;
        int max = data().get("maxCount").getAsInt();
        if (count < 1 || count > max) {
            throw new Refusal("000076", "每单可预订1至" + max + "辆");
        }
        if (q.param("stPlace", "").trim().isEmpty() || q.param("enPlace", "").trim().isEmpty()) {
            throw new Refusal("000077", "请选择上下车地点");
        }
        if (q.param("receUserName", "").trim().isEmpty()) {
            throw new Refusal("000078", "请填写联系人姓名");
        }
        if (!q.param("receUserMobile", "").matches("1\\d{10}")) {
            throw new Refusal("000079", "请填写正确的手机号码");
        }
        if (unpaid(userId) != null) {
            throw new Refusal("000080", "您有未支付的包车订单，请先支付或取消");
        }
        BigDecimal unit = price(p, days);
        String id = State.nextId("");
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = new JsonObject();
        order.addProperty("kind", "charter");
        order.addProperty("orderId", id);
        order.addProperty("orderCode", "BC" + id);
        order.addProperty("userId", userId);
        order.addProperty("orderDate", now.format(OrderCommands.TIME));
        order.addProperty("payLimitTime", now.plusMinutes(data().get("payMinutes").getAsLong()).format(OrderCommands.TIME));
        order.addProperty("status", "unpaid");
        order.addProperty("commondityId", OrderCommands.s(p, "pkCommodityId"));
        order.addProperty("commondityName", OrderCommands.s(p, "commodityName"));
        order.addProperty("commonditySeatNumber", OrderCommands.s(p, "seatNumber"));
        order.addProperty("vendorId", OrderCommands.s(p, "vendorId"));
        order.addProperty("vendorName", OrderCommands.s(named("vendors", "PK_HIRE_VENDOR_ID", OrderCommands.s(p, "vendorId")), "VENDOR_NAME"));
        order.addProperty("fullPrice", OrderCommands.s(p, "fullPrice"));
        order.addProperty("halfPrice", OrderCommands.s(p, "halfPrice"));
        order.addProperty("useDay", days.compareTo(BigDecimal.ONE) < 0 ? "0.5" : String.valueOf(days.intValue()));
        order.addProperty("orderCount", String.valueOf(count));
        order.addProperty("startUseDate", start.format(USE_TIME));
        order.addProperty("stPlace", q.param("stPlace").trim());
        order.addProperty("enPlace", q.param("enPlace").trim());
        order.addProperty("stCityId", q.param("fkSendCityId", OrderCommands.s(p, "cityId")));
        order.addProperty("stCityName", OrderCommands.s(named("cities", "PK_CITY_ID", q.param("fkSendCityId", OrderCommands.s(p, "cityId"))), "CITY_NAME"));
        order.addProperty("enCityName", OrderCommands.s(named("cities", "PK_CITY_ID", q.param("fkEndCityId", "")), "CITY_NAME"));
        order.addProperty("receUserName", q.param("receUserName").trim());
        order.addProperty("receUserMobile", q.param("receUserMobile"));
        order.addProperty("orderRemark", q.param("receUserRemark", ""));
        order.addProperty("ticketMoney", PayCommands.text(unit.multiply(BigDecimal.valueOf(count))));
        order.addProperty("orderMoney", PayCommands.text(unit.multiply(BigDecimal.valueOf(count))));
        State.orders().put(id, order);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderId", id);
        return detail;
    }

    /** The state's words as the charter screens read them (OrderStatusMapper). */
    static String stateText(JsonObject order) {
        switch (OrderCommands.s(order, "status")) {
            case "unpaid":
                return "待支付";
            case "paid":
                return "订单处理中";
            case "ticketed":
                return finished(order) ? "服务已完成" : "订单成功";
            case "failed":
                return "订单失败";
            case "refunding":
                return "退款中";
            case "refunded":
                return "已退款";
            case "cancelled":
                return "已取消";
            default:
                return "";
        }
    }

    /** A paid order whose days of use are over. */
    static boolean finished(JsonObject order) {
        LocalDateTime start = LocalDateTime.parse(OrderCommands.s(order, "startUseDate"), USE_TIME);
        long hours = Math.round(Double.parseDouble(OrderCommands.s(order, "useDay", "1")) * 24);
        return LocalDateTime.now().isAfter(start.plusHours(hours));
    }

    /**
     * The order (orderDetail), the member's balance, the pay modes and the milliseconds left to pay
     * (countDownTime) of the whole pay time (allTime).
     */
    private Object detail(Request q) throws Refusal {
        JsonObject order = OrderCommands.order(q, q.required("orderId"));
        if (!"charter".equals(OrderCommands.s(order, "kind"))) {
            throw new Refusal("000040", "订单不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", Long.parseLong(OrderCommands.s(order, "orderId")));
        for (String f : new String[] {"orderCode", "orderDate", "userId", "commondityId", "commondityName",
                "commonditySeatNumber", "vendorName", "stPlace", "enPlace", "startUseDate", "useDay", "orderCount",
                "receUserName", "receUserMobile", "orderRemark", "fullPrice", "halfPrice", "stCityId", "stCityName",
                "enCityName", "distBus", "distDriver"}) {
            o.addProperty(f, OrderCommands.s(order, f));
        }
        o.addProperty("orderUserId", OrderCommands.s(order, "userId"));
        o.addProperty("arMoney", OrderCommands.s(order, "orderMoney"));
        o.addProperty("returnMoney", OrderCommands.s(order, "refundMoney", "0"));
        o.addProperty("orderStatus", OrderCommands.statusCode(order));
        o.addProperty("othOrderStatus", stateText(order));
        o.addProperty("payStatus", "unpaid".equals(OrderCommands.s(order, "status")) ? "1" : "2");
        String status = OrderCommands.s(order, "status");
        o.addProperty("dealStatus", "paid".equals(status) ? "1" : "failed".equals(status) ? "3" : "2");
        o.add("detailList", new JsonArray());
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", PayCommands.balance(q.userId()).doubleValue());
        balance.addProperty("balanceStatus", "1");
        JsonObject detail = new JsonObject();
        detail.add("orderDetail", o);
        detail.add("accountBalance", balance);
        detail.add("payModelList", Data.array("pay-models.json"));
        detail.addProperty("countDownTime", String.valueOf(OrderCommands.payLeft(order) * 1000));
        detail.addProperty("allTime", String.valueOf(data().get("payMinutes").getAsLong() * 60000));
        return detail;
    }

    /** The word of the order's vendor to the passenger. */
    private Object vendor(Request q) throws Refusal {
        JsonObject order = OrderCommands.order(q, q.required("orderId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("promotInfo", OrderCommands.s(named("vendors", "PK_HIRE_VENDOR_ID", OrderCommands.s(order, "vendorId")), "promotInfo"));
        return detail;
    }
}
