package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's backend: the signed-in member's orders (State.orders(), made by the order
 * fill-in and the other products' booking): the orders tab lists by kind and status class, a bus
 * order's detail, cancelling, the SMS and QR code of a ticketed order, and the refund of bus tickets
 * (reasons, fee by the hours before departure, money back: what was paid for a ticket, its share of
 * the order's paid money, less the fee, credited at once when it goes to the balance; refund
 * records). Data: order-status-classes.json (the status classes of each order type),
 * order-refund.json (reasons, notes, fee rules).
 */
public final class OrderCommands implements CommandFamily {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Registry r) {
        r.on("orderStatusClasses", this::statusClasses)
                .on("orderList", this::busOrders)
                .on("touristOrderList", this::sceneryOrders)
                .on("cbsOrderList", this::charterOrders)
                .on("queryOrderDetail", this::detail)
                .on("checkOrderStatus", this::checkStatus)
                .on("releaseOrder", this::release)
                .on("releaseTouristOrder", this::releaseScenery)
                .on("releaseReserverOrder", this::releaseReservation)
                .on("sendSms", this::sendSms)
                .on("qrCode", this::qrCode)
                .on("refundRemark", this::refundRemark)
                .on("getRefundModelRemark", this::refundModelRemark)
                .on("getRefundReason", this::refundReasons)
                .on("getRefundMoney", this::refundMoney)
                .on("refundTicket", this::refund)
                .on("getOrderRefundList", this::refundList);
    }

    // ---- orders of the member

    /** The member signed in with the request; a request without one is refused. */
    static String member(Request q) throws Refusal {
        if (q.userId().isEmpty() || !State.sessions().containsKey(q.userId())) {
            throw new Refusal("000010", "请先登录");
        }
        return q.userId();
    }

    /** The member's order of that id (any kind). */
    static JsonObject order(Request q, String orderId) throws Refusal {
        String userId = member(q);
        JsonObject order = State.orders().get(orderId);
        if (order == null || !userId.equals(s(order, "userId"))) {
            throw new Refusal("000040", "订单不存在");
        }
        expire(order);
        return order;
    }

    /** The member's orders of a kind, newest first; unpaid ones past their pay limit are cancelled. */
    static List<JsonObject> ordersOf(String userId, String kind) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject order : State.orders().values()) {
            if (userId.equals(s(order, "userId")) && kind.equals(s(order, "kind", "bus"))) {
                expire(order);
                out.add(order);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "orderDate")).reversed());
        return out;
    }

    static void expire(JsonObject order) {
        synchronized (order) {
            if ("unpaid".equals(s(order, "status")) && payLeft(order) <= 0) {
                cancel(order);
            }
        }
    }

    /**
     * Cancels an unpaid (or reserved) order: its seats go back to the departure, and what it holds of
     * the member's coupon, red packet and coins back to the member (ORDER.md).
     */
    static void cancel(JsonObject order) {
        if ("bus".equals(s(order, "kind", "bus"))) {
            seatsBack(order, adults(order));
            if ("unpaid".equals(s(order, "status"))) {
                FillinCommands.release(order, FillinCommands.account(s(order, "userId")));
            }
        }
        order.addProperty("status", "cancelled");
    }

    /** The adults' tickets of the order (children take no seat). */
    static int adults(JsonObject order) {
        if (order.has("ticketCount")) {
            return order.get("ticketCount").getAsInt();
        }
        int n = 0;
        for (JsonElement p : passengers(order)) {
            n += "2".equals(s(p.getAsJsonObject(), "ticketType")) ? 0 : 1;
        }
        return n;
    }

    /** Gives `count` seats of the order's departure back. */
    static void seatsBack(JsonObject order, int count) {
        JsonObject sold = State.table("lineSeatsSold").get(s(order, "planId"));
        if (sold != null && count > 0) {
            synchronized (sold) {
                sold.addProperty("count", Math.max(0, sold.get("count").getAsInt() - count));
            }
        }
    }

    /** Seconds left to pay an unpaid order (0 when there is no limit left). */
    static long payLeft(JsonObject order) {
        String limit = s(order, "payLimitTime");
        if (limit.isEmpty()) {
            return 0;
        }
        return Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(limit, TIME)).getSeconds());
    }

    static LocalDateTime departure(JsonObject order) {
        return LocalDateTime.parse(s(order, "planDate") + " " + s(order, "planTime"), MINUTE);
    }

    static JsonArray passengers(JsonObject order) {
        return order.has("passengers") ? order.getAsJsonArray("passengers") : new JsonArray();
    }

    /** A passenger's ticket may be refunded: ticketed, not refunded yet, the bus not about to leave. */
    static boolean refundable(JsonObject order, JsonObject passenger) {
        return "ticketed".equals(s(order, "status")) && s(passenger, "status").isEmpty()
                && hoursBefore(order) >= refundRules().get("minHours").getAsDouble();
    }

    static double hoursBefore(JsonObject order) {
        return Duration.between(LocalDateTime.now(), departure(order)).getSeconds() / 3600.0;
    }

    // ---- status

    /** Status of the order as the app's list and detail show it: code, text, class id. */
    static final List<String> STATUSES = Arrays.asList("unpaid", "paid", "ticketed", "cancelled", "refunding",
            "refunded", "failed", "reserved");
    static final String[] STATUS_TEXT = {"待支付", "出票中", "订单成功", "已取消", "退款处理中", "已退款", "出票失败", "预约中"};
    /** Class of each status in orderStatusClasses (bus): 1 unpaid, 2 success, 3 in process, 4 refund. */
    static final String[] STATUS_CLASS = {"1", "3", "2", "", "4", "4", "", "3"};

    static String statusCode(JsonObject order) {
        return String.valueOf(STATUSES.indexOf(s(order, "status")) + 1);
    }

    static String statusText(JsonObject order) {
        int i = STATUSES.indexOf(s(order, "status"));
        return i < 0 ? "" : STATUS_TEXT[i];
    }

    static String statusClass(JsonObject order) {
        int i = STATUSES.indexOf(s(order, "status"));
        return i < 0 ? "" : STATUS_CLASS[i];
    }

    private Object statusClasses(Request q) throws Refusal {
        String type = q.param("orderType", "1");
        JsonObject all = Data.object("order-status-classes.json");
        if (!all.has(type)) {
            throw new Refusal("000041", "未知的订单类型");
        }
        return all.get(type);
    }

    // ---- lists

    private Object busOrders(Request q) throws Refusal {
        String userId = member(q);
        String statusClass = q.param("orderStatus", "");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject order : ordersOf(userId, "bus")) {
            if (statusClass.isEmpty() || statusClass.equals(statusClass(order))) {
                orders.add(order);
            }
        }
        JsonArray rows = new JsonArray();
        int page = page(q);
        for (JsonObject order : page(orders, page)) {
            rows.add(listRow(order));
        }
        JsonObject detail = new JsonObject();
        detail.add("orderList", rows);
        return paged(Reply.ok(detail), page, orders.size());
    }

    static JsonObject listRow(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"orderId", "orderCode", "orderDate", "startCity", "endCity", "startStation",
                "endStation", "busType"}) {
            o.addProperty(f, s(order, f));
        }
        o.addProperty("fkStartCityId", s(order, "startCityId"));
        o.addProperty("startDateTime", s(order, "planDate") + " " + s(order, "planTime"));
        o.addProperty("arMoney", s(order, "orderMoney"));
        o.addProperty("apperPassNum", String.valueOf(passengers(order).size()));
        List<String> names = new ArrayList<String>();
        for (JsonElement p : passengers(order)) {
            names.add(s(p.getAsJsonObject(), "name"));
        }
        o.addProperty("attribute1", String.join("、", names));
        o.addProperty("orderStatus", statusCode(order));
        o.addProperty("payStatus", "unpaid".equals(s(order, "status")) || "cancelled".equals(s(order, "status")) ? "1" : "2");
        o.addProperty("othOrderStatus", statusText(order));
        o.addProperty("othOrderStatusId", statusClass(order));
        o.addProperty("canPayFlag", "unpaid".equals(s(order, "status")) ? "Y" : "N");
        o.addProperty("refundDetailNum", String.valueOf(refunds(order).size()));
        JsonObject remain = new JsonObject();
        remain.addProperty("lastTime", String.valueOf(payLeft(order)));
        remain.addProperty("payLimitTime", s(order, "payLimitTime"));
        o.add("payRemainTime", remain);
        return o;
    }

    /** Scenic spot orders (kind "scenery"); status class -1 = all. */
    private Object sceneryOrders(Request q) throws Refusal {
        String userId = member(q);
        String statusClass = q.param("orderStatus", "-1");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject order : ordersOf(userId, "scenery")) {
            if ("-1".equals(statusClass) || statusClass.equals(sceneryClass(order))) {
                orders.add(order);
            }
        }
        int page = page(q);
        JsonArray rows = new JsonArray();
        for (JsonObject order : page(orders, page)) {
            JsonObject o = new JsonObject();
            o.addProperty("pkTouristOrderId", s(order, "orderId"));
            o.addProperty("touristOrderCode", s(order, "orderCode"));
            o.addProperty("touristName", s(order, "touristName"));
            o.addProperty("playDate", s(order, "playDate"));
            o.addProperty("orderStatusId", sceneryClass(order));
            o.addProperty("orderStatusName", statusText(order));
            o.addProperty("orderMoney", s(order, "orderMoney"));
            o.addProperty("payFlag", "unpaid".equals(s(order, "status")) ? "Y" : "N");
            o.addProperty("refundFlag", s(order, "status").startsWith("refund") ? "Y" : "N");
            o.addProperty("commentFlag", "ticketed".equals(s(order, "status")) && !order.has("evaluated") ? "Y" : "N");
            rows.add(o);
        }
        return paged(Reply.ok(rows), page, orders.size());
    }

    /** Scenery classes: 1 unpaid, 2 paid, 3 cancelled, 4 refund. */
    static String sceneryClass(JsonObject order) {
        switch (s(order, "status")) {
            case "unpaid":
                return "1";
            case "cancelled":
                return "3";
            case "refunding":
            case "refunded":
                return "4";
            default:
                return "2";
        }
    }

    /** Chartered bus orders (kind "charter"). */
    private Object charterOrders(Request q) throws Refusal {
        String userId = member(q);
        String statusClass = q.param("orderStatus", "");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject order : ordersOf(userId, "charter")) {
            if (statusClass.isEmpty() || statusClass.equals(statusClass(order))) {
                orders.add(order);
            }
        }
        int page = page(q);
        JsonArray rows = new JsonArray();
        for (JsonObject order : page(orders, page)) {
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("orderId").getAsString().replaceAll("\\D", ""));
            for (String f : new String[] {"orderCode", "orderDate", "commondityName", "vendorName", "stPlace", "enPlace",
                    "startUseDate", "useDay", "commonditySeatNumber", "distDriver", "stCityName", "enCityName"}) {
                o.addProperty(f, s(order, f));
            }
            o.addProperty("arMoney", s(order, "orderMoney"));
            o.addProperty("orderStatus", statusCode(order));
            o.addProperty("othOrderStatus", statusText(order));
            rows.add(o);
        }
        return paged(Reply.ok(rows), page, orders.size());
    }

    static int page(Request q) {
        String page = q.param("page", "1");
        return page.matches("\\d+") ? Math.max(1, Integer.parseInt(page)) : 1;
    }

    static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static Reply paged(Reply reply, int page, int total) {
        return reply.with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE)))
                .with("totalRecordNum", String.valueOf(total));
    }

    // ---- the detail of a bus order

    private Object detail(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        String status = s(order, "status");
        JsonObject d = new JsonObject();

        JsonObject request = new JsonObject();
        for (String f : new String[] {"startStation", "endStation", "startCity", "endCity", "planId", "busType"}) {
            request.addProperty(f, s(order, f));
        }
        request.addProperty("startDate", s(order, "planDate"));
        request.addProperty("startTime", s(order, "planTime"));
        request.addProperty("fkStartCityId", s(order, "startCityId"));
        request.addProperty("fkStartStationId", s(order, "startStationId"));
        request.addProperty("localCarrayStaId", s(order, "startStationId"));
        request.addProperty("endId", s(order, "endCityId"));
        request.addProperty("ticketMoney", s(order, "ticketPrice"));
        request.addProperty("upbusPlace", s(order, "startStation"));
        boolean anyRefundable = false;
        for (JsonElement p : passengers(order)) {
            anyRefundable |= refundable(order, p.getAsJsonObject());
        }
        request.addProperty("refundFlag", anyRefundable ? "true" : "false");
        // tickets are refunded one by one; the fee is computed (refundFreeFlag Y)
        request.addProperty("refundModel", "detail");
        request.addProperty("refundFreeFlag", "Y");
        request.addProperty("childRefundFlag", "0");
        d.add("requestDetail", request);

        JsonObject vo = new JsonObject();
        for (String f : new String[] {"orderId", "orderCode", "orderDate", "receUserName", "receUserCardCode", "feeMoney"}) {
            vo.addProperty(f, s(order, f));
        }
        vo.addProperty("receUserContact", s(order, "receUserMobile"));
        vo.addProperty("orderStatus", statusCode(order));
        vo.addProperty("othOrderStatus", statusText(order));
        vo.addProperty("othOrderStatusId", statusClass(order));
        vo.addProperty("payStatus", "unpaid".equals(status) || "cancelled".equals(status) ? "1" : "2");
        vo.addProperty("orderCount", String.valueOf(passengers(order).size()));
        vo.addProperty("arMoney", s(order, "orderMoney"));
        vo.addProperty("orderPremiumMoney", s(order, "premiumMoney", "0"));
        vo.addProperty("refundFlag", anyRefundable ? "true" : "false");
        vo.addProperty("refundDetailNum", String.valueOf(refunds(order).size()));
        vo.addProperty("canSendSms", "ticketed".equals(status) && !order.has("smsSent") ? "Y" : "N");
        int children = 0;
        for (JsonElement p : passengers(order)) {
            children += "2".equals(s(p.getAsJsonObject(), "ticketType")) ? 1 : 0;
        }
        vo.addProperty("childCount", String.valueOf(children));
        d.add("orderVoMap", vo);

        JsonArray list = new JsonArray();
        for (JsonElement e : passengers(order)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("pkTicketDetailId", s(p, "detailId"));
            o.addProperty("getUserName", s(p, "name"));
            o.addProperty("getUserCardCode", s(p, "cardCode"));
            o.addProperty("ticketMoney", s(p, "ticketPrice"));
            String type = "2".equals(s(p, "ticketType")) ? "儿童票" : "成人票";
            o.addProperty("showName", s(p, "status").isEmpty() ? type
                    : type + "（" + ("refunded".equals(s(p, "status")) ? "已退票" : "退票中") + "）");
            o.addProperty("refundFlag", refundable(order, p) ? "true" : "false");
            JsonArray premiums = new JsonArray();
            if (p.has("premiums")) {
                for (JsonElement e2 : p.getAsJsonArray("premiums")) {
                    JsonObject in = e2.getAsJsonObject();
                    JsonObject out = new JsonObject();
                    out.addProperty("insureName", s(in, "itemName", s(in, "insureName")));
                    out.addProperty("premium", s(in, "premium"));
                    out.addProperty("fkTicketDetailId", s(p, "detailId"));
                    out.addProperty("statusStr", s(p, "status").isEmpty() ? "" : "随票退");
                    premiums.add(out);
                }
            }
            o.add("premiumList", premiums);
            list.add(o);
        }
        d.add("orderDetailList", list);

        JsonArray balance = new JsonArray();
        balance.add(balanceRow("车票", s(order, "ticketPrice"), adults(order), "张"));
        if (money(s(order, "premiumMoney", "0")).signum() > 0) {
            balance.add(balanceRow("保险", s(order, "premiumMoney"), 1, "份"));
        }
        if (money(s(order, "feeMoney", "0")).signum() > 0) {
            balance.add(balanceRow("服务费", s(order, "feeMoney"), 1, "笔"));
        }
        d.add("orderBalanceDisplay", balance);

        JsonObject keys = new JsonObject();
        keys.addProperty("ticketAddress", s(order, "startStation"));
        keys.addProperty("ticketTime", "发车前30分钟");
        keys.addProperty("upPlace", s(order, "startStation"));
        keys.addProperty("upPlaceAddress", s(order, "startStation"));
        keys.addProperty("eqCodeFlag", "ticketed".equals(status) ? "Y" : "N");
        JsonArray typeOne = new JsonArray();
        if ("ticketed".equals(status)) {
            JsonObject code = new JsonObject();
            code.addProperty("keyName", "取票号");
            code.addProperty("keyValue", s(order, "orderCode"));
            typeOne.add(code);
        }
        keys.add("typeOneList", typeOne);
        d.add("orderKeyMap", keys);

        JsonObject remain = new JsonObject();
        remain.addProperty("lastTime", String.valueOf(payLeft(order)));
        remain.addProperty("payLimitTime", s(order, "payLimitTime"));
        d.add("payRemainTime", remain);
        d.addProperty("cancelFlag", "unpaid".equals(status) || "reserved".equals(status) ? "Y" : "N");
        d.addProperty("goActionFlag", LocalDateTime.now().isAfter(departure(order)) ? "Y" : "N");
        d.addProperty("premuimFlag", money(s(order, "premiumMoney", "0")).signum() > 0 ? "Y" : "N");
        return d;
    }

    static JsonObject balanceRow(String name, String price, int count, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("price", price);
        o.addProperty("count", String.valueOf(count));
        o.addProperty("unit", unit);
        return o;
    }

    /** Whether the order may still be paid; refused with the reason otherwise. */
    private Object checkStatus(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        if (!"unpaid".equals(s(order, "status"))) {
            throw new Refusal("000042", "cancelled".equals(s(order, "status")) ? "该订单已取消，请重新下单" : "该订单已支付");
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderStatus", statusCode(order));
        d.addProperty("othOrderStatus", statusText(order));
        d.addProperty("lastTime", String.valueOf(payLeft(order)));
        return d;
    }

    // ---- cancel

    /** Cancels an unpaid order of any kind. */
    private Object release(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        synchronized (order) {
            // released already (its pay time ran out on the server first): nothing more to do
            if ("cancelled".equals(s(order, "status"))) {
                return new JsonObject();
            }
            if (!"unpaid".equals(s(order, "status"))) {
                throw new Refusal("000043", "订单状态已变更，无法取消");
            }
            cancel(order);
        }
        return new JsonObject();
    }

    private Object releaseScenery(Request q) throws Refusal {
        JsonObject order = order(q, q.required("pkTouristOrderId"));
        synchronized (order) {
            if (!"unpaid".equals(s(order, "status"))) {
                throw new Refusal("000043", "订单状态已变更，无法取消");
            }
            order.addProperty("status", "cancelled");
        }
        return new JsonObject();
    }

    /** Cancels a pre-sale reservation. */
    private Object releaseReservation(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        synchronized (order) {
            if (!"reserved".equals(s(order, "status"))) {
                throw new Refusal("000043", "订单状态已变更，无法取消");
            }
            cancel(order);
        }
        return new JsonObject();
    }

    // ---- ticketed orders: SMS and QR code

    /** Sends the ticket SMS again to the contact; once per order. */
    private Object sendSms(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        synchronized (order) {
            if (!"ticketed".equals(s(order, "status"))) {
                throw new Refusal("000044", "订单尚未出票");
            }
            if (order.has("smsSent")) {
                throw new Refusal("000045", "短信仅能重发1次");
            }
            order.addProperty("smsSent", LocalDateTime.now().format(TIME));
        }
        JsonObject d = new JsonObject();
        d.addProperty("sendStatus", "Y");
        d.addProperty("mobile", s(order, "receUserMobile"));
        return d;
    }

    /** The codes to take the tickets with at the station, one per passenger not refunded. */
    private Object qrCode(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        if (!"ticketed".equals(s(order, "status"))) {
            throw new Refusal("000044", "订单尚未出票");
        }
        JsonArray take = new JsonArray();
        for (JsonElement e : passengers(order)) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "status").isEmpty()) {
                JsonObject code = new JsonObject();
                code.addProperty("qrCodeInfo", s(order, "orderCode") + "-" + s(p, "detailId"));
                take.add(code);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("needVerify", "N");
        d.addProperty("verifyQrCode", s(order, "orderCode"));
        d.add("takeQrCode", take);
        d.add("checkQrCode", new JsonArray());
        return d;
    }

    // ---- refund

    static JsonObject refundData() {
        return Data.object("order-refund.json");
    }

    static JsonObject refundRules() {
        return refundData().getAsJsonObject("fee");
    }

    static JsonArray refunds(JsonObject order) {
        if (!order.has("refunds")) {
            order.add("refunds", new JsonArray());
        }
        return order.getAsJsonArray("refunds");
    }

    private Object refundRemark(Request q) throws Refusal {
        order(q, q.required("orderId"));
        JsonObject d = new JsonObject();
        d.addProperty("flag", "Y");
        d.addProperty("refundRemark", refundData().get("remark").getAsString());
        return d;
    }

    private Object refundModelRemark(Request q) throws Refusal {
        JsonObject d = new JsonObject();
        d.addProperty("flag", "Y");
        d.addProperty("refundModelRemark", refundData().get("modelRemark").getAsString());
        return d;
    }

    private Object refundReasons(Request q) throws Refusal {
        member(q);
        return refundData().get("reasons");
    }

    /** The tickets of the request (detailIds, comma separated): all must be refundable. */
    static List<JsonObject> refundTickets(JsonObject order, String detailIds) throws Refusal {
        Set<String> ids = new LinkedHashSet<String>(Arrays.asList(detailIds.split(",")));
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : passengers(order)) {
            JsonObject p = e.getAsJsonObject();
            if (ids.remove(s(p, "detailId"))) {
                if (!refundable(order, p)) {
                    throw new Refusal("000046", hoursBefore(order) < refundRules().get("minHours").getAsDouble()
                            ? "距发车不足" + refundRules().get("minHours").getAsString() + "小时，请到车站办理退票"
                            : s(p, "name") + "的车票不能退");
                }
                out.add(p);
            }
        }
        if (!ids.isEmpty() || out.isEmpty()) {
            throw new Refusal("000047", "请选择需退车票");
        }
        return out;
    }

    /**
     * The fee of one ticket: its price times the rate of the hours before departure, to 0.5 yuan, at
     * most what was paid for the ticket.
     */
    static BigDecimal fee(JsonObject order, JsonObject passenger) {
        double hours = hoursBefore(order);
        BigDecimal rate = BigDecimal.ZERO;
        for (JsonElement e : refundRules().getAsJsonArray("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (hours >= r.get("hours").getAsDouble()) {
                rate = r.get("rate").getAsBigDecimal();
                break;
            }
        }
        BigDecimal fee = money(s(passenger, "ticketPrice")).multiply(rate);
        return fee.multiply(BigDecimal.valueOf(2)).setScale(0, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(2))
                .setScale(2, RoundingMode.HALF_UP).min(paidFor(order, passenger));
    }

    /** What a ticket gives back: what was paid for it, less the fee. */
    static BigDecimal back(JsonObject order, JsonObject passenger) {
        return paidFor(order, passenger).subtract(fee(order, passenger));
    }

    /**
     * What was paid for a ticket: the order's paid money (after its member reduction, coupon, red
     * packet and coins) less its service fee, which is not refunded, shared over the order's tickets
     * by their price and insurance, to the cent below, so that all its refunds together never give
     * back more than was paid.
     */
    static BigDecimal paidFor(JsonObject order, JsonObject passenger) {
        BigDecimal paid = money(s(order, "paidMoney", s(order, "orderMoney", "0")))
                .subtract(money(s(order, "feeMoney", "0")));
        BigDecimal all = BigDecimal.ZERO;
        for (JsonElement e : passengers(order)) {
            all = all.add(money(s(e.getAsJsonObject(), "ticketPrice")).add(premium(e.getAsJsonObject())));
        }
        if (paid.signum() <= 0 || all.signum() == 0) {
            return BigDecimal.ZERO.setScale(2);
        }
        return paid.multiply(money(s(passenger, "ticketPrice")).add(premium(passenger))).divide(all, 2, RoundingMode.DOWN);
    }

    /** A passenger's insurance: the sum of its premiums. */
    static BigDecimal premium(JsonObject passenger) {
        BigDecimal sum = money(s(passenger, "premium", "0"));
        if (passenger.has("premiums")) {
            for (JsonElement e : passenger.getAsJsonArray("premiums")) {
                sum = sum.add(money(s(e.getAsJsonObject(), "premium")));
            }
        }
        return sum;
    }

    private Object refundMoney(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        JsonObject d = new JsonObject();
        try {
            BigDecimal fee = BigDecimal.ZERO;
            BigDecimal back = BigDecimal.ZERO;
            for (JsonObject p : refundTickets(order, q.required("detailIds"))) {
                fee = fee.add(fee(order, p));
                back = back.add(back(order, p));
            }
            d.addProperty("flag", "Y");
            d.addProperty("refundMoney", back.setScale(2, RoundingMode.HALF_UP).toPlainString());
            d.addProperty("feeMoney", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        } catch (Refusal r) {
            d.addProperty("flag", "N");
            d.addProperty("failReason", r.getMessage());
        }
        return d;
    }

    /**
     * Applies for the refund of the chosen tickets with a reason; the money (what was paid for them,
     * less the fees) goes back the chosen way.
     */
    private Object refund(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        String reasonId = q.required("refundReason");
        String reason = null;
        for (JsonElement e : refundData().getAsJsonArray("reasons")) {
            if (reasonId.equals(s(e.getAsJsonObject(), "pkRefundReasonId"))) {
                reason = s(e.getAsJsonObject(), "refundReason");
            }
        }
        if (reason == null) {
            throw new Refusal("000048", "请选择退票原因");
        }
        synchronized (order) {
            List<JsonObject> tickets = refundTickets(order, q.required("detailIds"));
            JsonObject record = new JsonObject();
            record.addProperty("refundId", State.nextId("R"));
            record.addProperty("applyTime", LocalDateTime.now().format(TIME));
            record.addProperty("reason", reason);
            // 1 to the member's balance (credited at once), 2 back the way it was paid
            record.addProperty("direction", q.param("refundDirection", "2"));
            JsonArray ids = new JsonArray();
            BigDecimal fee = BigDecimal.ZERO;
            BigDecimal back = BigDecimal.ZERO;
            int seats = 0;
            for (JsonObject p : tickets) {
                seats += "2".equals(s(p, "ticketType")) ? 0 : 1;
                BigDecimal f = fee(order, p);
                BigDecimal b = back(order, p);
                p.addProperty("status", "refunding");
                p.addProperty("refundFee", f.toPlainString());
                p.addProperty("refundMoney", b.toPlainString());
                ids.add(s(p, "detailId"));
                fee = fee.add(f);
                back = back.add(b);
            }
            seatsBack(order, seats);
            if ("1".equals(s(record, "direction"))) {
                AccountCommands.moveCash(s(order, "userId"), back);
            }
            record.add("detailIds", ids);
            record.addProperty("fee", fee.toPlainString());
            record.addProperty("refundMoney", back.toPlainString());
            record.addProperty("status", "refunding");
            refunds(order).add(record);
            boolean all = true;
            for (JsonElement e : passengers(order)) {
                all &= !s(e.getAsJsonObject(), "status").isEmpty();
            }
            if (all) {
                order.addProperty("status", "refunding");
            }
            JsonObject d = new JsonObject();
            d.addProperty("refundId", s(record, "refundId"));
            d.addProperty("refundMoney", back.toPlainString());
            d.addProperty("feeMoney", fee.toPlainString());
            return d;
        }
    }

    /** The refund records of the order, newest first, with their tickets and where the money goes. */
    private Object refundList(Request q) throws Refusal {
        JsonObject order = order(q, q.required("orderId"));
        JsonArray out = new JsonArray();
        JsonArray records = refunds(order);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("refundCode", s(r, "refundId").replaceAll("\\D", ""));
            o.addProperty("applyTime", s(r, "applyTime"));
            o.addProperty("reason", s(r, "reason"));
            o.addProperty("fee", s(r, "fee"));
            o.addProperty("refundMoney", s(r, "refundMoney"));
            o.addProperty("refundTicketStatusName", "refunded".equals(s(r, "status")) ? "退款成功" : "退款处理中");
            JsonArray tickets = new JsonArray();
            for (JsonElement id : r.getAsJsonArray("detailIds")) {
                for (JsonElement e : passengers(order)) {
                    JsonObject p = e.getAsJsonObject();
                    if (id.getAsString().equals(s(p, "detailId"))) {
                        JsonObject t = new JsonObject();
                        t.addProperty("pkTicketDetailId", s(p, "detailId"));
                        t.addProperty("getUserName", s(p, "name"));
                        t.addProperty("getUserCardCode", s(p, "cardCode"));
                        t.addProperty("ticketPrice", s(p, "ticketPrice"));
                        t.addProperty("fee", s(p, "refundFee"));
                        t.addProperty("returnMoney", s(p, "refundMoney"));
                        t.addProperty("reason", s(r, "reason"));
                        tickets.add(t);
                    }
                }
            }
            o.add("detailList", tickets);
            JsonArray to = new JsonArray();
            JsonObject model = new JsonObject();
            model.addProperty("payModelName", "1".equals(s(r, "direction")) ? "退到账户余额" : "原路退回");
            model.addProperty("returnMoney", s(r, "refundMoney"));
            model.addProperty("returnStatusName", "refunded".equals(s(r, "status")) ? "已退款" : "退款中");
            to.add(model);
            o.add("showModelList", to);
            out.add(o);
        }
        return out;
    }

    // ---- helpers

    static String s(JsonObject o, String field) {
        return s(o, field, "");
    }

    static String s(JsonObject o, String field, String defaultValue) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? defaultValue : e.getAsString();
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
