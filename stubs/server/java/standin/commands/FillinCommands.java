package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's backend: the bus order fill-in. What a line's station sells to one order
 * and its seats (getStationMax), the ticket notice, fee and station reminder, the member's coupons,
 * red packet and coins, the member discount, insurance for the passengers (getInsureList,
 * memberInsureCheck), the check of an unusual contact mobile (queryFraudMember, a code by SMS or
 * picture), the member's unpaid orders (searchToPay), saving the order (batchSaveOrderRedis: one
 * order a leg, priced here from the data, seats taken) and the deductions chosen on the confirm
 * page (batchSaveOrderPrivilege), and the free insurance of a passenger (verifyFreePremium,
 * sendFreePremium, giveFreePremium). Data: fillin.json (fees, notices, insurance, member discounts, seat stations,
 * unusual mobiles), fillin-coupons.json, fillin-accounts.json (red packet and coins). The orders'
 * shape: /work/tools/ORDER.md.
 */
public final class FillinCommands implements CommandFamily {

    /** The member's coupons by pkCouponId (status unused / used, orderId). */
    static final String COUPONS = "coupons";
    /** Red packet (yuan) and coins (a hundred to the yuan) by userId. */
    static final String ACCOUNTS = "memberAccounts";
    /** Seats taken per plan id (count): LineCommands answers seats left from it. */
    static final String SOLD = "lineSeatsSold";
    /** Codes sent to unusual contact mobiles, by mobile. */
    private static final String FRAUD_CODES = "fraudCodes";
    /** Free insurance codes sent, by mobile. */
    private static final String FREE_CODES = "freePremiumCodes";

    private static final Random RANDOM = new Random();

    @Override
    public void register(Registry r) {
        r.on("getStationMax", this::stationMax)
                .on("getTicketNotice", this::ticketNotice)
                .on("queryFee", this::fee)
                .on("stationReminder", this::stationReminder)
                .on("getCouponAll", this::coupons)
                .on("getAccInfoCount", this::redPacket)
                .on("searchCtwMoney", this::coins)
                .on("queryNewMemberActions", this::memberActions)
                .on("getInsureList", this::insureList)
                .on("memberInsureCheck", this::insureCheck)
                .on("queryFraudMember", this::fraudMember)
                .on("searchToPay", this::unpaidOrders)
                .on("batchSaveOrderRedis", this::saveOrders)
                .on("batchSaveOrderPrivilege", this::saveDeductions)
                .on("verifyFreePremium", this::verifyFreePremium)
                .on("sendFreePremium", this::sendFreePremium)
                .on("giveFreePremium", this::giveFreePremium);
    }

    // ---- data

    static JsonObject config() {
        return Data.object("fillin.json");
    }

    static Map<String, JsonObject> coupons() {
        return State.table(COUPONS, "fillin-coupons.json", "pkCouponId");
    }

    static Map<String, JsonObject> accounts() {
        return State.table(ACCOUNTS, "fillin-accounts.json", "userId");
    }

    static String s(JsonObject o, String key) {
        return OrderCommands.s(o, key);
    }

    static BigDecimal money(String text) {
        if (text == null || text.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal min(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    /** The member signed in with the request. */
    static String member(Request q) throws Refusal {
        return OrderCommands.member(q);
    }

    static JsonObject user(String userId) {
        return State.users().get(userId);
    }

    static JsonObject account(String userId) {
        JsonObject account = accounts().get(userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("redPacket", "0.00");
            account.addProperty("coins", "0");
            accounts().put(userId, account);
        }
        return account;
    }

    /** The ticket fee of the start city. */
    static JsonObject feeOf(String cityId) {
        for (JsonElement e : config().getAsJsonArray("fees")) {
            if (s(e.getAsJsonObject(), "cityId").equals(cityId)) {
                return e.getAsJsonObject();
            }
        }
        return config().getAsJsonObject("defaultFee");
    }

    static boolean sellsSeats(LineCommands.Plan p) {
        for (JsonElement e : config().getAsJsonArray("seatStations")) {
            if (e.getAsString().equals(s(p.line, "fromStationId"))) {
                return true;
            }
        }
        return false;
    }

    /** Orders of a plan that still hold their seats. */
    static List<JsonObject> liveOrders(String planId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject order : State.orders().values()) {
            if ("bus".equals(OrderCommands.s(order, "kind", "bus")) && planId.equals(s(order, "planId"))) {
                OrderCommands.expire(order);
                String status = s(order, "status");
                if (!"cancelled".equals(status) && !"refunded".equals(status)) {
                    out.add(order);
                }
            }
        }
        return out;
    }

    /**
     * The seats of a plan: those the live orders hold are sold, and as many more from the back as
     * the seats left (LineCommands) say are gone.
     */
    static Set<Integer> soldSeats(LineCommands.Plan p) {
        Set<Integer> sold = new TreeSet<Integer>();
        for (JsonObject order : liveOrders(p.id())) {
            for (JsonElement e : order.getAsJsonArray("seatNos")) {
                sold.add(Integer.parseInt(e.getAsString()));
            }
        }
        int total = p.line.get("seats").getAsInt();
        for (int seat = total; seat >= 1 && total - sold.size() > p.seats(); seat--) {
            sold.add(seat);
        }
        return sold;
    }

    static String seatNo(int seat) {
        return seat < 10 ? "0" + seat : String.valueOf(seat);
    }

    /** Free-child places left on a plan (the line search answers childSeatAmount from it). */
    static int childSeatsLeft(LineCommands.Plan p) {
        int left = config().get("childSeatsPerDeparture").getAsInt();
        for (JsonObject order : liveOrders(p.id())) {
            left -= order.has("childCount") ? order.get("childCount").getAsInt() : 0;
        }
        return Math.max(0, left);
    }

    /** Age in whole years from an 18-digit ID number; -1 when it has no birthday. */
    static int age(String cardCode) {
        if (cardCode == null || !cardCode.matches("\\d{17}[\\dXx]")) {
            return -1;
        }
        try {
            LocalDate birth = LocalDate.of(Integer.parseInt(cardCode.substring(6, 10)),
                    Integer.parseInt(cardCode.substring(10, 12)), Integer.parseInt(cardCode.substring(12, 14)));
            return java.time.Period.between(birth, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** An 18-digit ID number with a right check digit. */
    static boolean validId(String cardCode) {
        if (cardCode == null || !cardCode.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (cardCode.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == Character.toUpperCase(cardCode.charAt(17)) && age(cardCode) >= 0;
    }

    /** The insurance item of an id, with the rules of its group. */
    static JsonObject insurance(String itemId) {
        for (JsonElement group : config().getAsJsonArray("insurance")) {
            for (JsonElement e : group.getAsJsonArray()) {
                if (s(e.getAsJsonObject(), "pkInsureItemId").equals(itemId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static boolean mayBuy(JsonObject item, String cardCode) {
        int age = age(cardCode);
        return age >= item.get("minAge").getAsInt() && age <= item.get("maxAge").getAsInt();
    }

    // ---- the station and the line

    /** How many tickets one order may take, and the seats where the station sells chosen seats. */
    private Object stationMax(Request q) throws Refusal {
        LineCommands.Plan p = LineCommands.plan(q.required("planId"));
        JsonObject detail = new JsonObject();
        detail.addProperty("maxSeatsCanBuy", Math.min(p.seats(), LineCommands.MAX_TICKETS));
        boolean seats = sellsSeats(p);
        detail.addProperty("chooseSeatFlag", seats ? "Y" : "N");
        detail.addProperty("columns", config().get("seatColumns").getAsInt());
        JsonArray list = new JsonArray();
        if (seats) {
            Set<Integer> sold = soldSeats(p);
            for (int seat = 1; seat <= p.line.get("seats").getAsInt(); seat++) {
                JsonObject o = new JsonObject();
                o.addProperty("seatNum", seatNo(seat));
                o.addProperty("seatState", sold.contains(seat) ? "1" : "0");
                list.add(o);
            }
        }
        detail.add("seatList", list);
        return detail;
    }

    /** The buying notice of a kind (1 bus, 2 reserved, 3 other source) with the station's note. */
    private Object ticketNotice(Request q) throws Refusal {
        String type = q.param("noticeTypeId", "1");
        JsonObject notices = config().getAsJsonObject("notices");
        if (!notices.has(type)) {
            throw new Refusal("000030", "暂无购票须知");
        }
        StringBuilder content = new StringBuilder(notices.get(type).getAsString());
        JsonObject station = BusCommands.station(q.param("carryStaId", ""));
        if (station != null && !s(station, "remark").isEmpty()) {
            content.append("\n").append(s(station, "name")).append("：").append(s(station, "remark"));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("content", content.toString());
        detail.addProperty("chooseFlag", "N");
        return detail;
    }

    /** The fee of each ticket from the start city, and the share of the amount coins may pay. */
    private Object fee(Request q) {
        JsonObject fee = feeOf(q.param("startCityId", ""));
        JsonObject detail = new JsonObject();
        for (String key : new String[] {"feeMoney", "feeName", "feeDesc", "intDeductionRatio"}) {
            detail.addProperty(key, s(fee, key));
        }
        return detail;
    }

    /** What the start station asks of its passengers: its ticket hours and note. */
    private Object stationReminder(Request q) {
        JsonObject station = BusCommands.station(q.param("stationId", ""));
        JsonObject detail = new JsonObject();
        if (station != null) {
            String content = s(station, "name") + "售票时间 " + s(station, "ticketTime");
            if (!s(station, "remark").isEmpty()) {
                content += "，" + s(station, "remark");
            }
            detail.addProperty("content", content);
        }
        return detail;
    }

    // ---- coupons, red packet, coins, member discount

    /** Whether a coupon may pay an order of that amount today. */
    static boolean usable(JsonObject coupon, BigDecimal orderMoney) {
        return "unused".equals(s(coupon, "status")) && fits(coupon, orderMoney);
    }

    /** Whether a coupon is in date and the amount reaches its minimum. */
    static boolean fits(JsonObject coupon, BigDecimal orderMoney) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(s(coupon, "couponStDate")))
                && !today.isAfter(LocalDate.parse(s(coupon, "couponEnDate")))
                && orderMoney.signum() > 0 && orderMoney.compareTo(money(s(coupon, "minMoney"))) >= 0;
    }

    /**
     * Whether the coupon is held by an unpaid order of the departure asked about (stationMapId,
     * planDate): the confirm page of that order offers it again, and saving its deductions gives it
     * back first.
     */
    static boolean heldFor(JsonObject coupon, Request q) {
        JsonObject order = State.orders().get(OrderCommands.s(coupon, "orderId", ""));
        if (order == null) {
            return false;
        }
        OrderCommands.expire(order);
        return "unpaid".equals(s(order, "status")) && s(order, "couponId").equals(s(coupon, "pkCouponId"))
                && s(order, "startStationId").equals(q.param("stationMapId", ""))
                && s(order, "planDate").equals(q.param("planDate", ""));
    }

    /**
     * The member's coupons for an order of orderMoney: each with whether it can be used and what it
     * would take off (at most the order). A coupon the other leg uses (pkCouponId) is not offered;
     * one an unpaid order of the departure holds is (heldFor).
     */
    private Object coupons(Request q) throws Refusal {
        String userId = member(q);
        BigDecimal orderMoney = money(q.param("orderMoney"));
        String taken = q.param("pkCouponId", "");
        JsonArray data = new JsonArray();
        boolean any = false;
        for (JsonObject coupon : coupons().values()) {
            if (!userId.equals(s(coupon, "userId")) || !("unused".equals(s(coupon, "status")) || heldFor(coupon, q))
                    || s(coupon, "pkCouponId").equals(taken)) {
                continue;
            }
            boolean can = fits(coupon, orderMoney);
            any |= can;
            JsonObject o = new JsonObject();
            for (String key : new String[] {"pkCouponId", "couponCode", "couponMoney", "couponStDate", "sourceName",
                    "useRuleDesc"}) {
                o.addProperty(key, s(coupon, key));
            }
            o.addProperty("couponEnDate", s(coupon, "couponEnDate"));
            o.addProperty("reduceRule", s(coupon, "minMoney"));
            o.addProperty("canUserFlag", can ? "Y" : "N");
            o.addProperty("canUseMoney", can ? text(min(money(s(coupon, "couponMoney")), orderMoney)) : "0");
            o.addProperty("productId", "1");
            data.add(o);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("haveCanUseFlag", any ? "Y" : "N");
        detail.addProperty("goBackFlag", false);
        detail.add("data", data);
        return detail;
    }

    /** The member's account balance, red packet balance, coins and coupons not used yet. */
    private Object redPacket(Request q) throws Refusal {
        String userId = member(q);
        JsonObject account = account(userId);
        JsonObject detail = new JsonObject();
        detail.addProperty("accBalance", OrderCommands.s(account, "accBalance", "0.00"));
        detail.addProperty("cbNum", s(account, "coins"));
        detail.addProperty("cbBal", s(account, "redPacket"));
        detail.addProperty("couponNum", String.valueOf(usableCoupons(userId)));
        return detail;
    }

    /** The member's coupons still to use: unused and not past their last day. */
    static int usableCoupons(String userId) {
        String today = LocalDate.now().toString();
        int usable = 0;
        for (JsonObject coupon : coupons().values()) {
            usable += userId.equals(s(coupon, "userId")) && "unused".equals(s(coupon, "status"))
                    && s(coupon, "couponEnDate").compareTo(today) >= 0 ? 1 : 0;
        }
        return usable;
    }

    /**
     * The member's coins (a hundred to the yuan), and the other figures of the account: balance,
     * red packet, coupons still to use.
     */
    private Object coins(Request q) throws Refusal {
        String userId = member(q);
        JsonObject account = account(userId);
        JsonObject user = user(userId);
        JsonObject ctw = new JsonObject();
        ctw.addProperty("userGradeId", s(user, "userGradId"));
        ctw.addProperty("availableInt", s(account, "coins"));
        ctw.addProperty("userTypeId", s(user, "userTypeId"));
        JsonObject detail = new JsonObject();
        detail.add("userCtwMoney", ctw);
        detail.addProperty("cbNum", OrderCommands.s(account, "coins", "0"));
        detail.addProperty("accBalance", OrderCommands.s(account, "accBalance", "0.00"));
        detail.addProperty("cbBal", OrderCommands.s(account, "redPacket", "0.00"));
        detail.addProperty("couponNum", usableCoupons(userId));
        return detail;
    }

    /** The discount of the member's grade on tickets of at least its minimum; none twice a trip. */
    static JsonObject memberAction(String userId, BigDecimal ticketMoney, String takenActionId) {
        JsonObject user = user(userId);
        for (JsonElement e : config().getAsJsonArray("memberActions")) {
            JsonObject action = e.getAsJsonObject();
            if (s(action, "userGradId").equals(s(user, "userGradId"))
                    && ticketMoney.compareTo(money(s(action, "minTicketMoney"))) >= 0
                    && !s(action, "reduceActionId").equals(takenActionId)) {
                return action;
            }
        }
        return null;
    }

    private Object memberActions(Request q) throws Refusal {
        String userId = member(q);
        JsonObject action = memberAction(userId, money(q.param("ticketOrderMoney")), q.param("minActionId", ""));
        JsonObject money = new JsonObject();
        if (action == null) {
            money.addProperty("flag", "0");
            money.addProperty("failReasonStr", "暂无会员优惠");
        } else {
            money.addProperty("flag", "1");
            money.addProperty("actionFlag", "Y");
            for (String key : new String[] {"reduceActionId", "reduceActionCode", "actionclassId", "actionMoney",
                    "prompt"}) {
                money.addProperty(key, s(action, key));
            }
            money.addProperty("promptValue", "-¥" + s(action, "actionMoney"));
            money.addProperty("operateType", "1");
        }
        JsonObject detail = new JsonObject();
        detail.add("actionMoney", money);
        return detail;
    }

    // ---- insurance

    /**
     * The insurance groups for the passengers (cardCodes, comma separated): each item with the card
     * codes of those whose age it covers.
     */
    private Object insureList(Request q) {
        List<String> cards = new ArrayList<String>();
        for (String card : q.param("cardCodes", q.param("cardCode", "")).split(",")) {
            if (!card.trim().isEmpty()) {
                cards.add(card.trim().toUpperCase());
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonElement group : config().getAsJsonArray("insurance")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : group.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonArray canBuy = new JsonArray();
                for (String card : cards) {
                    if (mayBuy(e.getAsJsonObject(), card)) {
                        canBuy.add(card);
                    }
                }
                item.remove("minAge");
                item.remove("maxAge");
                item.add("canBuyCardCode", canBuy);
                items.add(item);
            }
            groups.add(items);
        }
        JsonObject detail = new JsonObject();
        detail.add("insureList", groups);
        return detail;
    }

    /** Whether a passenger (cardCode) may buy an insurance (insureItemId). */
    private Object insureCheck(Request q) throws Refusal {
        JsonObject item = insurance(q.required("insureItemId"));
        if (item == null) {
            throw new Refusal("000031", "保险不存在");
        }
        boolean can = mayBuy(item, q.required("cardCode"));
        JsonObject detail = new JsonObject();
        detail.addProperty("canBuy", can ? "Y" : "N");
        detail.addProperty("notBuyReason", can ? "" : "该乘客年龄不在" + s(item, "itemClassName") + "承保范围内");
        return detail;
    }

    // ---- the check of an unusual contact mobile

    static JsonObject fraudMobile(String mobile) {
        for (JsonElement e : config().getAsJsonArray("fraudMobiles")) {
            if (s(e.getAsJsonObject(), "mobile").equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The code last sent to an unusual mobile (a test reads the SMS here). */
    public static String fraudCode(String mobile) {
        JsonObject record = State.table(FRAUD_CODES).get(mobile);
        return record == null ? null : s(record, "code");
    }

    /**
     * An unusual contact mobile must answer a code: by SMS (one sent with each query, a few a day)
     * or the picture code of the device. Other mobiles need none.
     */
    private Object fraudMember(Request q) throws Refusal {
        member(q);
        String mobile = q.required("mobile");
        JsonObject fraud = fraudMobile(mobile);
        JsonObject detail = new JsonObject();
        if (fraud == null) {
            detail.addProperty("fraudFlag", "N");
            return detail;
        }
        detail.addProperty("fraudFlag", "Y");
        detail.addProperty("penaltyTypeId", "1");
        detail.addProperty("verifyType", "receUserVerify");
        if ("pic".equals(s(fraud, "verify"))) {
            detail.addProperty("needPicVerify", "Y");
            detail.addProperty("needSmsVerify", "N");
            return detail;
        }
        detail.addProperty("needPicVerify", "N");
        detail.addProperty("needSmsVerify", "Y");
        int perDay = config().get("smsSendsPerDay").getAsInt();
        JsonObject record = State.table(FRAUD_CODES).get(mobile);
        String today = LocalDate.now().toString();
        int sent = record != null && today.equals(s(record, "day")) ? record.get("sent").getAsInt() : 0;
        if (sent >= perDay) {
            detail.addProperty("flag", "0");
            detail.addProperty("failCode", "000461");
            detail.addProperty("failReason", "今日校验码发送次数已用完");
            detail.addProperty("canSendCount", "0");
            return detail;
        }
        record = new JsonObject();
        record.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        record.addProperty("day", today);
        record.addProperty("sent", sent + 1);
        State.table(FRAUD_CODES).put(mobile, record);
        detail.addProperty("flag", "1");
        detail.addProperty("canSendCount", String.valueOf(perDay - sent - 1));
        return detail;
    }

    /** An unusual mobile's order carries the right code (verifyCode; the picture's device is verifyKey). */
    static void checkFraud(Request q, String mobile) throws Refusal {
        JsonObject fraud = fraudMobile(mobile);
        if (fraud == null) {
            return;
        }
        String code = q.param("verifyCode", "");
        if (code.isEmpty()) {
            throw new Refusal("000460", "请输入校验码");
        }
        String expected = "pic".equals(s(fraud, "verify")) ? UserCommands.lastCaptcha(q.param("verifyKey", ""))
                : fraudCode(mobile);
        if (expected == null || !expected.equalsIgnoreCase(code)) {
            throw new Refusal("000460", "校验码错误，请重新输入");
        }
        State.table(FRAUD_CODES).remove(mobile);
    }

    // ---- orders

    /** The member's unpaid bus orders from the stations (stationMapIds, comma separated). */
    private Object unpaidOrders(Request q) throws Refusal {
        String userId = member(q);
        Set<String> stations = new LinkedHashSet<String>();
        for (String id : q.param("stationMapIds", "").split(",")) {
            stations.add(id.trim());
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("existFlag", "N");
        for (JsonObject order : OrderCommands.ordersOf(userId, "bus")) {
            if ("unpaid".equals(s(order, "status")) && stations.contains(s(order, "startStationId"))) {
                detail.addProperty("existFlag", "Y");
                detail.addProperty("orderId", s(order, "orderId"));
                detail.addProperty("tips", "您有一笔" + s(order, "planDate") + " " + s(order, "startCity") + "-"
                        + s(order, "endCity") + "的订单尚未支付，是否继续下单？");
                break;
            }
        }
        return detail;
    }

    /** A leg of the request (suffix Go or Back), checked and priced, not yet saved. */
    static final class Leg {
        LineCommands.Plan plan;
        JsonArray passengers = new JsonArray();
        List<String> seatNos = new ArrayList<String>();
        int adults;
        int children;
        BigDecimal tickets = BigDecimal.ZERO;
        BigDecimal premium = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal member = BigDecimal.ZERO;
        JsonObject action;
        JsonObject coupon;
        BigDecimal couponMoney = BigDecimal.ZERO;
        BigDecimal redPacket = BigDecimal.ZERO;
        int coins;
        BigDecimal pay = BigDecimal.ZERO;
    }

    static String p(Request q, String key, String suffix) {
        String value = q.param(key + suffix);
        if ((value == null || value.isEmpty()) && "Go".equals(suffix)) {
            value = q.param(key);
        }
        return value == null ? "" : value;
    }

    /**
     * Reads a leg: its plan, the passengers of its ticketInfo_N (type♂name♂card♂child mark♂insure
     * ids♂Y), their children (childInfo: name♂1♂id♂Y, one for each passenger marked 1 in turn) and
     * seats; refuses what the order may not hold.
     */
    static Leg readLeg(Request q, String suffix, String userId) throws Refusal {
        Leg leg = new Leg();
        leg.plan = LineCommands.plan(p(q, "planId", suffix));
        if (leg.plan.stopped()) {
            throw new Refusal("000021", "该班次已停止售票");
        }
        String[] children = p(q, "childInfo", suffix).isEmpty() ? new String[0] : p(q, "childInfo", suffix).split(",");
        Set<String> cards = new LinkedHashSet<String>();
        int childIndex = 0;
        for (int i = 1; i <= 30; i++) {
            String info = p(q, "ticketInfo_" + i, suffix);
            if (info.isEmpty()) {
                break;
            }
            String[] f = info.split("\u2642", -1);
            if (f.length < 6) {
                throw new Refusal("000002", "乘客信息有误");
            }
            String card = f[2].trim().toUpperCase();
            if (!validId(card)) {
                throw new Refusal("000050", "请输入正确证件号码（" + f[1] + "）");
            }
            if (!cards.add(card)) {
                throw new Refusal("000051", "乘客" + f[1] + "重复");
            }
            JsonObject passenger = new JsonObject();
            passenger.addProperty("name", f[1]);
            passenger.addProperty("cardCode", card);
            passenger.addProperty("ticketType", "1");
            passenger.addProperty("ticketPrice", text(money(leg.plan.ticketPrice())));
            passenger.addProperty("status", "");
            JsonArray premiums = new JsonArray();
            for (String id : f[4].split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject item = insurance(id.split("\\|")[0]);
                if (item == null || !mayBuy(item, card)) {
                    throw new Refusal("000052", f[1] + "不能购买所选保险");
                }
                JsonObject premium = new JsonObject();
                for (String key : new String[] {"pkInsureItemId", "itemName", "showName", "itemClassId",
                        "itemClassName", "insureName", "premium"}) {
                    premium.addProperty(key, s(item, key));
                }
                premiums.add(premium);
                leg.premium = leg.premium.add(money(s(item, "premium")));
            }
            passenger.add("premiums", premiums);
            leg.passengers.add(passenger);
            leg.adults++;
            if ("1".equals(f[3])) {
                if (childIndex >= children.length) {
                    throw new Refusal("000002", "儿童信息有误");
                }
                String[] c = children[childIndex++].split("\u2642", -1);
                JsonObject child = new JsonObject();
                child.addProperty("name", c[0]);
                child.addProperty("cardCode", c.length > 2 ? c[2].trim().toUpperCase() : "");
                child.addProperty("ticketType", "2");
                child.addProperty("ticketPrice", "0.00");
                child.addProperty("status", "");
                child.addProperty("adultCardCode", card);
                child.add("premiums", new JsonArray());
                leg.passengers.add(child);
                leg.children++;
            }
        }
        if (leg.adults == 0) {
            throw new Refusal("000053", "请填写旅客信息");
        }
        int max = Math.min(leg.plan.seats(), LineCommands.MAX_TICKETS);
        if (leg.adults > LineCommands.MAX_TICKETS) {
            throw new Refusal("000054", "该车次最多可购买" + LineCommands.MAX_TICKETS + "张，若超过"
                    + LineCommands.MAX_TICKETS + "位乘客，请另行多次下单");
        }
        if (leg.adults > max) {
            throw new Refusal("000301", "该车次余票" + leg.plan.seats() + "张，您所选的旅客数超过车次余票数，请重选旅客数");
        }
        int childSeats = childSeatsLeft(leg.plan);
        if (leg.children > 0 && leg.children > Math.min(childSeats, leg.adults * config().get("childrenPerAdult").getAsInt())) {
            throw new Refusal("000055", childSeats < leg.children ? "该班次免票儿童名额已满" : "每位成人限带一名免票儿童");
        }
        // the seats chosen, else the first free ones
        Set<Integer> sold = soldSeats(leg.plan);
        String chosen = p(q, "seatNos", suffix);
        if (!chosen.isEmpty()) {
            if (!sellsSeats(leg.plan)) {
                throw new Refusal("000056", "该车站不支持选座");
            }
            for (String seat : chosen.split(",")) {
                int n;
                try {
                    n = Integer.parseInt(seat.trim());
                } catch (NumberFormatException e) {
                    throw new Refusal("000056", "座位号有误");
                }
                if (n < 1 || n > leg.plan.line.get("seats").getAsInt() || sold.contains(n) || leg.seatNos.contains(seatNo(n))) {
                    throw new Refusal("000301", seatNo(n) + "号座位已售出，请重新选座");
                }
                leg.seatNos.add(seatNo(n));
            }
            if (leg.seatNos.size() != leg.adults) {
                throw new Refusal("000056", "请为每位乘客选择座位");
            }
        } else {
            for (int n = 1; leg.seatNos.size() < leg.adults; n++) {
                if (!sold.contains(n)) {
                    leg.seatNos.add(seatNo(n));
                }
            }
        }
        int seat = 0;
        for (JsonElement e : leg.passengers) {
            JsonObject passenger = e.getAsJsonObject();
            if ("1".equals(s(passenger, "ticketType"))) {
                passenger.addProperty("seatNo", leg.seatNos.get(seat++));
            }
        }
        leg.tickets = money(leg.plan.ticketPrice()).multiply(BigDecimal.valueOf(leg.adults));
        leg.fee = money(s(feeOf(s(leg.plan.line, "fromCityId")), "feeMoney")).multiply(BigDecimal.valueOf(leg.adults));
        return leg;
    }

    /**
     * Prices a leg: the member discount, the coupon (its minimum on tickets and insurance, the
     * amount the app asks the coupon list with; at most tickets and insurance less the discount),
     * then the red packet and coins asked for, from what the member holds (holds: the red packet
     * and coins the first leg already takes).
     */
    static void price(Request q, String suffix, String userId, Leg leg, String otherCouponId, String otherActionId,
            BigDecimal redPacketTaken, int coinsTaken) throws Refusal {
        String actionId = p(q, "reduceActionId", suffix);
        if (!actionId.isEmpty()) {
            leg.action = memberAction(userId, leg.tickets, otherActionId);
            if (leg.action == null || !s(leg.action, "reduceActionId").equals(actionId)) {
                throw new Refusal("000057", "会员优惠已变更，请重新下单");
            }
            leg.member = money(s(leg.action, "actionMoney"));
        }
        BigDecimal goods = leg.tickets.add(leg.premium).subtract(leg.member);
        String couponId = p(q, "yhqId", suffix);
        leg.coupon = null;
        leg.couponMoney = BigDecimal.ZERO;
        if (!couponId.isEmpty()) {
            JsonObject coupon = coupons().get(couponId);
            if (coupon == null || !userId.equals(s(coupon, "userId")) || couponId.equals(otherCouponId)
                    || !usable(coupon, leg.tickets.add(leg.premium))) {
                throw new Refusal("000058", "优惠券不可用，请重新选择");
            }
            leg.coupon = coupon;
            leg.couponMoney = min(money(s(coupon, "couponMoney")), goods);
        }
        BigDecimal remaining = goods.subtract(leg.couponMoney).add(leg.fee);
        JsonObject account = account(userId);
        leg.redPacket = BigDecimal.ZERO;
        if ("Y".equals(p(q, "cbFlag", suffix))) {
            BigDecimal asked = money(p(q, "cbMoney", suffix));
            BigDecimal balance = money(s(account, "redPacket")).subtract(redPacketTaken);
            if (asked.compareTo(balance) > 0) {
                throw new Refusal("000059", "红包余额不足");
            }
            leg.redPacket = min(asked, remaining);
        }
        leg.coins = 0;
        if ("Y".equals(p(q, "intFlag", suffix))) {
            int asked = (int) money(p(q, "intAmount", suffix)).longValue();
            int held = Integer.parseInt(OrderCommands.s(account, "coins", "0")) - coinsTaken;
            BigDecimal ratio = money(s(feeOf(s(leg.plan.line, "fromCityId")), "intDeductionRatio"));
            int share = remaining.subtract(leg.redPacket).multiply(ratio).movePointRight(2)
                    .setScale(0, RoundingMode.DOWN).intValue();
            if (asked > held) {
                throw new Refusal("000059", "畅币余额不足");
            }
            leg.coins = Math.max(0, Math.min(asked, share));
        }
        leg.pay = remaining.subtract(leg.redPacket).subtract(BigDecimal.valueOf(leg.coins).movePointLeft(2));
        if (leg.pay.signum() < 0) {
            leg.pay = BigDecimal.ZERO;
        }
    }

    static String now(LocalDateTime time) {
        return OrderCommands.TIME.format(time);
    }

    /** The order of a leg as State.orders() keeps it. */
    static JsonObject order(Request q, String userId, Leg leg, String suffix) {
        LineCommands.Plan p = leg.plan;
        JsonObject from = BusCommands.station(s(p.line, "fromStationId"));
        String id = State.nextId("B");
        JsonObject o = new JsonObject();
        o.addProperty("kind", "bus");
        o.addProperty("orderId", id);
        o.addProperty("orderCode", "CT" + id.substring(1));
        o.addProperty("userId", userId);
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("orderDate", now(now));
        o.addProperty("payLimitTime", now(now.plusMinutes(config().get("payMinutes").getAsInt())));
        o.addProperty("status", "unpaid");
        o.addProperty("planId", p.id());
        o.addProperty("lineId", s(p.line, "lineId"));
        o.addProperty("planDate", p.day.toString());
        o.addProperty("planTime", p.time);
        o.addProperty("startCityId", s(p.line, "fromCityId"));
        o.addProperty("startCity", s(BusCommands.city(s(p.line, "fromCityId")), "cityName"));
        o.addProperty("endCityId", s(p.line, "toCityId"));
        o.addProperty("endCity", s(BusCommands.city(s(p.line, "toCityId")), "cityName"));
        o.addProperty("startStationId", s(p.line, "fromStationId"));
        o.addProperty("startStation", s(from, "name"));
        o.addProperty("endStation", s(p.line, "toStationName"));
        o.addProperty("busType", s(p.line, "busType"));
        o.addProperty("ticketPrice", text(money(p.ticketPrice())));
        o.addProperty("ticketCount", leg.adults);
        o.addProperty("childCount", leg.children);
        o.addProperty("ticketMoney", text(leg.tickets));
        o.addProperty("premiumMoney", text(leg.premium));
        o.addProperty("feeMoney", text(leg.fee));
        o.addProperty("memberMoney", text(leg.member));
        o.addProperty("reduceActionId", leg.action == null ? "" : s(leg.action, "reduceActionId"));
        o.addProperty("couponId", leg.coupon == null ? "" : s(leg.coupon, "pkCouponId"));
        o.addProperty("couponMoney", text(leg.couponMoney));
        o.addProperty("redPacketMoney", text(leg.redPacket));
        o.addProperty("coins", leg.coins);
        o.addProperty("orderMoney", text(leg.pay));
        o.addProperty("receUserName", q.param("receUserName", ""));
        o.addProperty("receUserMobile", q.param("receUserMobile", ""));
        o.addProperty("receUserCardCode", q.param("receUserCardCode", ""));
        JsonArray seats = new JsonArray();
        for (String seat : leg.seatNos) {
            seats.add(seat);
        }
        o.add("seatNos", seats);
        int n = 1;
        for (JsonElement e : leg.passengers) {
            e.getAsJsonObject().addProperty("detailId", id + "-" + n++);
        }
        o.add("passengers", leg.passengers);
        o.addProperty("leg", "Go".equals(suffix) ? "go" : "back");
        return o;
    }

    /** Takes what an order uses: its seats, its coupon, the red packet and coins. */
    static void take(JsonObject order, Leg leg) {
        String planId = leg.plan.id();
        synchronized (State.class) {
            JsonObject sold = State.table(SOLD).get(planId);
            if (sold == null) {
                sold = new JsonObject();
                sold.addProperty("count", 0);
                State.table(SOLD).put(planId, sold);
            }
            sold.addProperty("count", sold.get("count").getAsInt() + leg.adults);
        }
        JsonObject account = account(s(order, "userId"));
        synchronized (account) {
            account.addProperty("redPacket", text(money(s(account, "redPacket")).subtract(leg.redPacket)));
            account.addProperty("coins", String.valueOf(Integer.parseInt(OrderCommands.s(account, "coins", "0")) - leg.coins));
        }
        if (leg.coupon != null) {
            leg.coupon.addProperty("status", "used");
            leg.coupon.addProperty("orderId", s(order, "orderId"));
        }
    }

    /** The answer of a saved order: its id and the price it was saved at. */
    static JsonObject saved(JsonObject order, Leg leg, Request q, String suffix) {
        JsonObject change = new JsonObject();
        change.addProperty("nowTicketMoney", s(order, "ticketPrice"));
        change.addProperty("oldTicketMoney", s(order, "ticketPrice"));
        change.addProperty("pressSumMoney", s(order, "premiumMoney"));
        change.addProperty("orderCount", String.valueOf(leg.adults));
        change.addProperty("usedYhqId", s(order, "couponId"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", s(order, "orderId"));
        // the amount the page showed (arMoney, before deductions and the line's reduction) against the server's
        BigDecimal shown = money(p(q, "arMoney", suffix));
        BigDecimal before = money(s(leg.plan.line, "price")).multiply(BigDecimal.valueOf(leg.adults)).add(leg.premium);
        o.addProperty("moneyChangeFlag", shown.signum() > 0 && shown.compareTo(before) != 0 ? "1" : "0");
        o.add("moneyChange", change);
        return o;
    }

    /**
     * Saves the order: one a leg (Go, and Back for a round trip), each checked and priced here. The
     * contact's mobile must be valid and, if unusual, answer its code.
     */
    private Object saveOrders(Request q) throws Refusal {
        String userId = member(q);
        String mobile = q.param("receUserMobile", "");
        if (!mobile.matches("0?1[3-9]\\d{9}")) {
            throw new Refusal("000060", "请输入正确手机号码");
        }
        if (q.param("receUserName", "").isEmpty()) {
            throw new Refusal("000061", "请填写取票人/联系人");
        }
        checkFraud(q, mobile);
        boolean roundTrip = !q.param("planIdBack", "").isEmpty();
        Leg go = readLeg(q, "Go", userId);
        Leg back = roundTrip ? readLeg(q, "Back", userId) : null;
        price(q, "Go", userId, go, null, null, BigDecimal.ZERO, 0);
        if (back != null) {
            price(q, "Back", userId, back, go.coupon == null ? null : s(go.coupon, "pkCouponId"),
                    go.action == null ? null : s(go.action, "reduceActionId"), go.redPacket, go.coins);
        }
        JsonArray detail = new JsonArray();
        JsonObject goOrder = order(q, userId, go, "Go");
        JsonObject backOrder = back == null ? null : order(q, userId, back, "Back");
        if (backOrder != null) {
            goOrder.addProperty("roundTripOrderId", s(backOrder, "orderId"));
            backOrder.addProperty("roundTripOrderId", s(goOrder, "orderId"));
        }
        take(goOrder, go);
        State.orders().put(s(goOrder, "orderId"), goOrder);
        detail.add(saved(goOrder, go, q, "Go"));
        if (backOrder != null) {
            take(backOrder, back);
            State.orders().put(s(backOrder, "orderId"), backOrder);
            detail.add(saved(backOrder, back, q, "Back"));
        }
        return detail;
    }

    /**
     * The deductions chosen on the confirm page for unpaid orders (orderIdGo, orderIdBack): coupon,
     * red packet and coins again as on the fill-in; what the orders held before is given back
     * first.
     */
    private Object saveDeductions(Request q) throws Refusal {
        String userId = member(q);
        String[] suffixes = q.param("orderIdBack", "").isEmpty() ? new String[] {"Go"} : new String[] {"Go", "Back"};
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (String suffix : suffixes) {
            JsonObject order = OrderCommands.order(q, p(q, "orderId", suffix));
            if (!"unpaid".equals(s(order, "status"))) {
                throw new Refusal("000042", "cancelled".equals(s(order, "status")) ? "该订单已取消，请重新下单" : "该订单已支付");
            }
            orders.add(order);
        }
        JsonObject account = account(userId);
        JsonArray detail = new JsonArray();
        synchronized (account) {
            // give back what the orders held, then take again
            for (JsonObject order : orders) {
                release(order, account);
            }
            String firstCoupon = null;
            for (int i = 0; i < orders.size(); i++) {
                JsonObject order = orders.get(i);
                Leg leg = new Leg();
                leg.plan = LineCommands.plan(s(order, "planId"));
                leg.adults = order.get("ticketCount").getAsInt();
                leg.tickets = money(s(order, "ticketMoney"));
                leg.premium = money(s(order, "premiumMoney"));
                leg.fee = money(s(order, "feeMoney"));
                leg.member = money(s(order, "memberMoney"));
                // the account already lacks what the legs before took
                price(q, suffixes[i], userId, leg, firstCoupon, null, BigDecimal.ZERO, 0);
                if (leg.coupon != null) {
                    firstCoupon = s(leg.coupon, "pkCouponId");
                }
                order.addProperty("couponId", leg.coupon == null ? "" : s(leg.coupon, "pkCouponId"));
                order.addProperty("couponMoney", text(leg.couponMoney));
                order.addProperty("redPacketMoney", text(leg.redPacket));
                order.addProperty("coins", leg.coins);
                order.addProperty("orderMoney", text(leg.pay));
                account.addProperty("redPacket", text(money(s(account, "redPacket")).subtract(leg.redPacket)));
                account.addProperty("coins",
                        String.valueOf(Integer.parseInt(OrderCommands.s(account, "coins", "0")) - leg.coins));
                if (leg.coupon != null) {
                    leg.coupon.addProperty("status", "used");
                    leg.coupon.addProperty("orderId", s(order, "orderId"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("orderId", s(order, "orderId"));
                o.addProperty("orderMoney", s(order, "orderMoney"));
                detail.add(o);
            }
        }
        return detail;
    }

    /**
     * Gives back what an order holds of the member's coupon, red packet and coins (its seats stay).
     * The orders part calls it too when an unpaid order is cancelled.
     */
    public static void release(JsonObject order, JsonObject account) {
        account.addProperty("redPacket", text(money(s(account, "redPacket")).add(money(s(order, "redPacketMoney")))));
        account.addProperty("coins", String.valueOf(Integer.parseInt(OrderCommands.s(account, "coins", "0"))
                + (order.has("coins") ? order.get("coins").getAsInt() : 0)));
        JsonObject coupon = coupons().get(s(order, "couponId"));
        if (coupon != null && s(order, "orderId").equals(s(coupon, "orderId"))) {
            coupon.addProperty("status", "unused");
            coupon.remove("orderId");
        }
        order.addProperty("couponId", "");
        order.addProperty("couponMoney", "0.00");
        order.addProperty("redPacketMoney", "0.00");
        order.addProperty("coins", 0);
    }

    // ---- free insurance

    /** Whether a passenger (name, cardCode) may still take the free insurance: once, aged 0 to 80. */
    private Object verifyFreePremium(Request q) throws Refusal {
        String card = q.required("cardCode").toUpperCase();
        int age = age(card);
        boolean can = age >= 0 && age <= 80 && !State.table("freePremiums").containsKey(card);
        JsonObject detail = new JsonObject();
        detail.addProperty("canGetFreePremium", can ? "Y" : "N");
        detail.addProperty("insureTips", can ? s(config().getAsJsonObject("freePremium"), "insureDesc") : "");
        detail.addProperty("needSmsVerify", "Y");
        detail.addProperty("cardCode", card);
        return detail;
    }

    /** Sends the code that confirms a free insurance to a mobile. */
    private Object sendFreePremium(Request q) throws Refusal {
        String mobile = q.required("mobile");
        if (!mobile.matches("0?1[3-9]\\d{9}")) {
            throw new Refusal("000060", "请输入正确手机号码");
        }
        JsonObject record = new JsonObject();
        record.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        State.table(FREE_CODES).put(mobile, record);
        JsonObject detail = new JsonObject();
        detail.addProperty("sendCodeResult", "Y");
        detail.addProperty("smsSend", "Y");
        return detail;
    }

    /** The code last sent for a free insurance. */
    public static String freePremiumCode(String mobile) {
        JsonObject record = State.table(FREE_CODES).get(mobile);
        return record == null ? null : s(record, "code");
    }

    /**
     * Gives a passenger (name, cardCode, mobile with its code in verifyCode) the free insurance
     * once.
     */
    private Object giveFreePremium(Request q) throws Refusal {
        String mobile = q.required("mobile");
        String card = q.required("cardCode").toUpperCase();
        String code = freePremiumCode(mobile);
        if (code == null || !code.equals(q.param("verifyCode", ""))) {
            throw new Refusal("000062", "校验码错误，请重新输入");
        }
        for (JsonObject given : State.table("freePremiums").values()) {
            if (card.equals(s(given, "cardCode"))) {
                throw new Refusal("000063", "该乘客已领取过免费保险");
            }
        }
        JsonObject given = new JsonObject();
        given.addProperty("cardCode", card);
        given.addProperty("name", q.param("name", ""));
        given.addProperty("mobile", mobile);
        State.table("freePremiums").put(card, given);
        State.table(FREE_CODES).remove(mobile);
        JsonObject free = config().getAsJsonObject("freePremium");
        JsonObject detail = new JsonObject();
        detail.addProperty("giveResult", "Y");
        detail.addProperty("insureDesc", s(free, "insureDesc"));
        detail.addProperty("insureSuccTips", "免费保险领取成功，保单将发送至" + mobile);
        detail.addProperty("premiumCount", s(free, "premiumCount"));
        detail.addProperty("cardCode", card);
        return detail;
    }
}
