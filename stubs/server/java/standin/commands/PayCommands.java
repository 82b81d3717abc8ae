package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import standin.CommandFamily;
import standin.Data;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.UserStore;

/**
 * Stand-in for the app's backend: paying bus orders. The pay information of the member's unpaid
 * orders (amounts, pay time left, the member's balance, the pay modes of pay-models.json), the
 * cashier page (wapPay gives its address; payCashier takes the account balance with the pay
 * password, or completes an order with nothing left to pay, and sends the page on to its return
 * address; any other pay mode ends unpaid: there is no bank or pay app here), Alipay's and WeChat
 * Pay's steps (no payment comes of them), the check of the balance to use with the pay password,
 * the SMS code for setting a pay password (set and checked by AccountCommands), banks
 * (pay-banks.json), the promotions of the pay page (pay-promotions.json), and the orders' state
 * after paying. Orders: State.orders() as /work/tools/ORDER.md describes; the balance:
 * memberAccounts.accBalance (FillinCommands.account); the pay password: the member's payPassword
 * (users.json; "0" in havePayPwd is a member with one, as the app reads it).
 */
public final class PayCommands implements CommandFamily {

    /** Order states as the pay result page reads them (OrderPayFinishActivity.getFinishState). */
    static final String[] STATES = {"unpaid", "ticketed", "paid", "failed", "cancelled", "refunding", "refunded"};
    static final int[] STATE_CODES = {0, 1, 8, 3, 9, 10, 11};

    @Override
    public void register(Registry r) {
        r.on("getBatchOrderPayInfo", this::payInfo)
                .on("getPayBanksNew", this::banks)
                .on("getMemberActions", this::promotions)
                .on("verifyAccountPayPwd", this::checkBalancePay)
                .on("getSendVerify", this::sendCode)
                .on("alipay", this::alipay)
                .on("wxpay", this::wxpay)
                .on("wapPay", this::cashierAddress)
                .on("payCashier", this::cashier)
                .on("payReturn", q -> Reply.raw(page("支付完成", "订单已支付，正在返回…")))
                .on("batchQueryOrderDetail", this::ordersState)
                .on("stationCheckOrder", this::stationNote)
                .on("getOrderPromotion", this::orderPromotions);
    }

    // ---- the orders to pay

    /** The member's orders of the ids given ("B1" or "B1,B2"), each still waiting for its payment. */
    static List<JsonObject> unpaid(Request q) throws Refusal {
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (String id : q.required("orderId").split(",")) {
            JsonObject order = OrderCommands.order(q, id.trim());
            String status = OrderCommands.s(order, "status");
            if (!"unpaid".equals(status)) {
                throw new Refusal("000042", "cancelled".equals(status) ? "该订单已取消，请重新下单" : "该订单已支付");
            }
            orders.add(order);
        }
        return orders;
    }

    /** What is left to pay of all the orders. */
    static BigDecimal toPay(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            sum = sum.add(OrderCommands.money(OrderCommands.s(order, "orderMoney", "0")));
        }
        return sum;
    }

    static BigDecimal balance(String userId) {
        return OrderCommands.money(OrderCommands.s(FillinCommands.account(userId), "accBalance", "0"));
    }

    static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The gross of an order (tickets, insurance, fee) and what was taken off it; gross - off = orderMoney. */
    static JsonArray deductions(JsonObject order) {
        JsonArray list = new JsonArray();
        deduction(list, "会员优惠", OrderCommands.money(OrderCommands.s(order, "memberMoney", "0")));
        deduction(list, "优惠券", OrderCommands.money(OrderCommands.s(order, "couponMoney", "0")));
        deduction(list, "红包", OrderCommands.money(OrderCommands.s(order, "redPacketMoney", "0")));
        deduction(list, "畅币", OrderCommands.money(OrderCommands.s(order, "coins", "0")).movePointLeft(2));
        return list;
    }

    private static void deduction(JsonArray list, String name, BigDecimal money) {
        if (money.signum() > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("payName", name);
            o.addProperty("payMoney", text(money));
            list.add(o);
        }
    }

    static String gross(JsonObject order) {
        BigDecimal gross = OrderCommands.money(OrderCommands.s(order, "orderMoney", "0"));
        for (JsonElement e : deductions(order)) {
            gross = gross.add(OrderCommands.money(e.getAsJsonObject().get("payMoney").getAsString()));
        }
        return text(gross);
    }

    /** The leg as the pay page shows it: the order, its line and its passengers with their insurance. */
    static JsonObject leg(JsonObject order) {
        JsonObject vo = new JsonObject();
        for (String f : new String[] {"orderId", "orderCode", "orderDate", "receUserName", "receUserCardCode", "feeMoney"}) {
            vo.addProperty(f, OrderCommands.s(order, f));
        }
        vo.addProperty("receUserContact", OrderCommands.s(order, "receUserMobile"));
        vo.addProperty("attribute2", gross(order));
        vo.addProperty("orderCount", OrderCommands.s(order, "ticketCount", "0"));
        vo.addProperty("childCount", OrderCommands.s(order, "childCount", "0"));
        vo.addProperty("orderStatus", 0);
        vo.addProperty("orderModelId", "1");
        if (OrderCommands.money(OrderCommands.s(order, "feeMoney", "0")).signum() > 0) {
            JsonObject fee = new JsonObject();
            fee.addProperty("payName", "服务费");
            fee.addProperty("payMoney", OrderCommands.s(order, "feeMoney"));
            vo.add("fuWuFee", fee);
        }
        JsonObject request = new JsonObject();
        for (String f : new String[] {"startCity", "startStation", "endCity", "endStation", "busType", "planId",
                "startCityId", "endCityId", "startStationId"}) {
            request.addProperty(f, OrderCommands.s(order, f));
        }
        request.addProperty("yhqId", OrderCommands.s(order, "couponId"));
        request.addProperty("ticketMoney", OrderCommands.s(order, "ticketPrice"));
        request.addProperty("startDate", OrderCommands.s(order, "planDate"));
        request.addProperty("startTime", OrderCommands.s(order, "planTime"));
        request.addProperty("ticketCount", OrderCommands.s(order, "ticketCount", "0"));
        request.addProperty("allPremiumMoney", OrderCommands.s(order, "premiumMoney", "0.00"));
        request.addProperty("yhqMoney", OrderCommands.s(order, "couponMoney", "0.00"));
        JsonArray passengers = new JsonArray();
        for (JsonElement e : OrderCommands.passengers(order)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("getUserName", OrderCommands.s(p, "name"));
            o.addProperty("getUserCardCode", OrderCommands.s(p, "cardCode"));
            JsonArray premiums = new JsonArray();
            if (p.has("premiums")) {
                for (JsonElement pe : p.getAsJsonArray("premiums")) {
                    JsonObject premium = pe.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("fkInsureItimId", OrderCommands.s(premium, "pkInsureItemId"));
                    item.addProperty("itemName", OrderCommands.s(premium, "itemName"));
                    item.addProperty("showName", OrderCommands.s(premium, "showName"));
                    item.addProperty("insureName", OrderCommands.s(premium, "insureName"));
                    item.addProperty("premium", OrderCommands.s(premium, "premium"));
                    premiums.add(item);
                }
            }
            o.add("premiumList", premiums);
            passengers.add(o);
        }
        JsonObject leg = new JsonObject();
        leg.add("orderVo", vo);
        leg.add("requestDetail", request);
        leg.add("attributeList", deductions(order));
        leg.add("orderDetailList", passengers);
        return leg;
    }

    /** The pay page: the orders, the time left to pay them, the member's balance and the pay modes. */
    private Object payInfo(Request q) throws Refusal {
        List<JsonObject> orders = unpaid(q);
        long left = Long.MAX_VALUE;
        long limit = 0;
        JsonArray legs = new JsonArray();
        for (JsonObject order : orders) {
            left = Math.min(left, OrderCommands.payLeft(order));
            limit = Math.max(limit, Duration.between(LocalDateTime.parse(OrderCommands.s(order, "orderDate"), OrderCommands.TIME),
                    LocalDateTime.parse(OrderCommands.s(order, "payLimitTime"), OrderCommands.TIME)).getSeconds());
            legs.add(leg(order));
        }
        JsonObject detail = new JsonObject();
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", balance(q.userId()).doubleValue());
        balance.addProperty("balanceStatus", "1");
        detail.add("accountBalance", balance);
        JsonObject time = new JsonObject();
        time.addProperty("lastTime", left);
        time.addProperty("payLimitTime", limit);
        detail.add("payRemainTimeMap", time);
        detail.addProperty("hasOtherPayModel", "1");
        detail.addProperty("topNote", "");
        detail.addProperty("bottomNote", "温馨提示：订单支付成功后将立即出票，取票信息以短信发送至联系人手机。");
        detail.add("orderDetailMapList", legs);
        detail.add("payModelList", Data.array("pay-models.json"));
        return detail;
    }

    // ---- banks and promotions

    /** The banks of a bank-card pay mode (pkPayShowId), debit and credit cards by first letter. */
    private Object banks(Request q) throws Refusal {
        String showId = q.required("pkPayShowId");
        JsonObject banks = Data.object("pay-banks.json");
        if (!banks.has(showId)) {
            throw new Refusal("000051", "该支付方式暂无可用银行");
        }
        return banks.get(showId);
    }

    /** The promotions an order of these ticket amounts takes part in. */
    private Object promotions(Request q) {
        BigDecimal tickets = OrderCommands.money(q.param("ticketOrderMoneyGo", "0"))
                .add(OrderCommands.money(q.param("ticketOrderMoneyBack", "0")));
        JsonObject detail = new JsonObject();
        detail.addProperty("operateType", "1");
        detail.add("promList", promotions(tickets));
        return detail;
    }

    /** The promotions a paid order (or both legs) takes part in, by its tickets. */
    private Object orderPromotions(Request q) throws Refusal {
        BigDecimal tickets = BigDecimal.ZERO;
        for (String id : q.required("orderId").split(",")) {
            tickets = tickets.add(OrderCommands.money(OrderCommands.s(OrderCommands.order(q, id.trim()), "ticketMoney", "0")));
        }
        return promotions(tickets);
    }

    static JsonArray promotions(BigDecimal tickets) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Data.array("pay-promotions.json")) {
            JsonObject promotion = e.getAsJsonObject();
            if (tickets.compareTo(OrderCommands.money(OrderCommands.s(promotion, "minTicketMoney", "0"))) >= 0) {
                JsonObject o = new JsonObject();
                for (String f : new String[] {"pkPromptId", "iconId", "iconName", "explainText"}) {
                    o.addProperty(f, OrderCommands.s(promotion, f));
                }
                list.add(o);
            }
        }
        return list;
    }

    // ---- the pay password

    static JsonObject user(Request q) throws Refusal {
        return UserStore.byId(OrderCommands.member(q));
    }

    /** The pay password as the app sends it (salted and hashed) against the member's. */
    static void checkPayPwd(JsonObject user, String payPwd) throws Refusal {
        String own = OrderCommands.s(user, "payPassword");
        if (own.isEmpty()) {
            throw new Refusal("000052", "您还未设置支付密码");
        }
        if (payPwd == null || !own.equalsIgnoreCase(payPwd)) {
            throw new Refusal("000053", "支付密码错误，请重新输入");
        }
    }

    /** The balance to pay with: the pay password, then the amount against the balance. */
    private Object checkBalancePay(Request q) throws Refusal {
        JsonObject user = user(q);
        checkPayPwd(user, q.param("payPwd"));
        BigDecimal use = OrderCommands.money(q.param("useBalance", "0"));
        if (use.signum() <= 0) {
            throw new Refusal("000054", "请输入使用金额");
        }
        if (use.compareTo(balance(q.userId())) > 0) {
            throw new Refusal("000055", "账户余额不足");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("useBalance", text(use));
        return detail;
    }

    /** An SMS code to the member's own mobile (funcCode 5: the pay password). */
    private Object sendCode(Request q) throws Refusal {
        JsonObject user = user(q);
        String mobile = q.required("mobile");
        if (!mobile.equals(OrderCommands.s(user, "userMobile"))) {
            throw new Refusal("000056", "手机号码与账户绑定的手机号不一致");
        }
        UserStore.sendCode(mobile, q.param("funcCode", "5"));
        return new JsonObject();
    }

    // ---- pay modes

    /** Alipay's signed order: the Alipay app (not here) would take it; nothing is paid. */
    private Object alipay(Request q) throws Refusal {
        List<JsonObject> orders = unpaid(q);
        StringBuilder codes = new StringBuilder();
        for (JsonObject order : orders) {
            codes.append(codes.length() == 0 ? "" : ",").append(OrderCommands.s(order, "orderCode"));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("orderInfo", "out_trade_no=\"" + codes + "\"&total_fee=\"" + text(toPay(orders))
                + "\"&subject=\"汽车票\"&sign_type=\"RSA\"");
        return detail;
    }

    /** WeChat Pay is not open to this stand-in: no secret, no prepay. */
    private Object wxpay(Request q) throws Refusal {
        unpaid(q);
        throw new Refusal("000058", "微信支付暂不可用，请选择其他支付方式");
    }

    /** The cashier page of the orders (do_sign): its address, return address and notice address. */
    private Object cashierAddress(Request q) throws Refusal {
        unpaid(q);
        JsonObject detail = new JsonObject();
        detail.addProperty("wapUrl", StandInServer.baseUrl() + "pay/payCashier.htm");
        detail.addProperty("userId", q.userId());
        detail.addProperty("returnUrl", StandInServer.baseUrl() + "pay/payReturn.htm");
        detail.addProperty("notifyUrl", StandInServer.baseUrl() + "pay/payNotify.htm");
        return detail;
    }

    /**
     * The cashier page as the pay page's browser opens it. The account balance pays all (pay
     * password, balance) or an order with nothing left is completed (pay password): the orders are
     * paid and the page goes on to its return address. Another pay mode (a bank, Tenpay) is not
     * open here: the page says so and the orders stay unpaid.
     */
    private Object cashier(Request q) {
        String userId = q.param("userId", "");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (String id : q.param("orderId", "").split(",")) {
            JsonObject order = State.orders().get(id.trim());
            if (order == null || !userId.equals(OrderCommands.s(order, "userId"))) {
                return Reply.raw(page("支付失败", "订单不存在"));
            }
            OrderCommands.expire(order);
            if (!"unpaid".equals(OrderCommands.s(order, "status"))) {
                return Reply.raw(page("支付失败", "cancelled".equals(OrderCommands.s(order, "status"))
                        ? "订单已取消，请重新下单" : "订单已支付，请勿重复支付"));
            }
            orders.add(order);
        }
        if (!q.param("otherPayModel", "").isEmpty()) {
            return Reply.raw(page("支付未完成", "所选支付方式暂不可用，订单未支付。请返回选择其他支付方式。"));
        }
        JsonObject user = UserStore.byId(userId);
        try {
            checkPayPwd(user, q.param("payPwd"));
        } catch (Refusal refusal) {
            return Reply.raw(page("支付未完成", refusal.getMessage() == null ? "支付密码错误" : refusal.getMessage()));
        }
        BigDecimal total = toPay(orders);
        BigDecimal use = BigDecimal.ZERO;
        for (String part : q.param("useBalance", "0").split(",")) {
            use = use.add(OrderCommands.money(part));
        }
        JsonObject account = FillinCommands.account(userId);
        synchronized (account) {
            BigDecimal balance = balance(userId);
            if (total.signum() > 0 && (use.compareTo(total) < 0 || balance.compareTo(total) < 0)) {
                return Reply.raw(page("支付未完成", "账户余额不足，订单未支付"));
            }
            account.addProperty("accBalance", text(balance.subtract(total)));
        }
        String now = LocalDateTime.now().format(OrderCommands.TIME);
        for (JsonObject order : orders) {
            synchronized (order) {
                order.addProperty("status", "ticketed");
                order.addProperty("payTime", now);
                order.addProperty("paidMoney", OrderCommands.s(order, "orderMoney", "0.00"));
                order.addProperty("balancePaid", OrderCommands.s(order, "orderMoney", "0.00"));
            }
        }
        String back = q.param("returnUrl", StandInServer.baseUrl() + "pay/payReturn.htm");
        return Reply.raw("<html><head><meta charset=\"UTF-8\"><meta http-equiv=\"refresh\" content=\"0;url="
                + back + "\"></head><body><p>支付成功，正在返回…</p></body></html>");
    }

    static String page(String title, String text) {
        return "<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    // ---- after paying

    static int stateCode(JsonObject order) {
        String status = OrderCommands.s(order, "status");
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equals(status)) {
                return STATE_CODES[i];
            }
        }
        return 0;
    }

    /** The orders' state after paying: each leg's status, tickets, where to take them and board. */
    private Object ordersState(Request q) throws Refusal {
        JsonArray legs = new JsonArray();
        for (String id : q.required("orderId").split(",")) {
            JsonObject order = OrderCommands.order(q, id.trim());
            String status = OrderCommands.s(order, "status");
            JsonObject leg = new JsonObject();
            JsonObject vo = new JsonObject();
            for (String f : new String[] {"orderId", "orderCode", "orderDate", "receUserName", "receUserCardCode"}) {
                vo.addProperty(f, OrderCommands.s(order, f));
            }
            vo.addProperty("orderStatus", stateCode(order));
            vo.addProperty("othOrderStatus", OrderCommands.statusText(order));
            vo.addProperty("payStatus", "unpaid".equals(status) || "cancelled".equals(status) ? 1 : 2);
            vo.addProperty("canPayFlag", "unpaid".equals(status) && OrderCommands.payLeft(order) > 0 ? "Y" : "N");
            vo.addProperty("orderModelId", "1");
            vo.addProperty("attribute2", gross(order));
            vo.addProperty("arMoney", OrderCommands.s(order, "orderMoney"));
            vo.addProperty("orderCount", OrderCommands.passengers(order).size());
            vo.addProperty("childCount", OrderCommands.s(order, "childCount", "0"));
            leg.add("orderVoMap", vo);
            leg.add("attributeList", deductions(order));
            JsonObject request = new JsonObject();
            for (String f : new String[] {"startCity", "startStation", "endCity", "endStation", "busType", "planId"}) {
                request.addProperty(f, OrderCommands.s(order, f));
            }
            request.addProperty("startDate", OrderCommands.s(order, "planDate"));
            request.addProperty("startTime", OrderCommands.s(order, "planTime"));
            request.addProperty("fkStartCityId", OrderCommands.s(order, "startCityId"));
            request.addProperty("endId", OrderCommands.s(order, "endCityId"));
            request.addProperty("endTypeId", "2");
            request.addProperty("realCityName", OrderCommands.s(order, "endCity"));
            request.addProperty("ticketMoney", OrderCommands.s(order, "ticketPrice"));
            request.addProperty("ticketCount", OrderCommands.s(order, "ticketCount", "0"));
            leg.add("requestDetail", request);
            JsonObject keys = new JsonObject();
            keys.addProperty("ticketAddress", OrderCommands.s(order, "startStation"));
            keys.addProperty("ticketTime", "发车前30分钟");
            keys.addProperty("upPlaceAddress", OrderCommands.s(order, "startStation"));
            JsonArray tickets = new JsonArray();
            JsonArray notes = new JsonArray();
            if ("ticketed".equals(status)) {
                tickets.add(keyValue("取票号", OrderCommands.s(order, "orderCode")));
                JsonArray seats = order.has("seatNos") ? order.getAsJsonArray("seatNos") : new JsonArray();
                StringBuilder seatText = new StringBuilder();
                for (JsonElement seat : seats) {
                    seatText.append(seatText.length() == 0 ? "" : ",").append(seat.getAsString());
                }
                if (seatText.length() > 0) {
                    tickets.add(keyValue("座位号", seatText.toString()));
                }
                JsonObject note = new JsonObject();
                note.addProperty("SHOWVALUE", "请携带乘车人有效证件，于发车前30分钟到" + OrderCommands.s(order, "startStation") + "取票。");
                notes.add(note);
            }
            keys.add("typeOneList", tickets);
            keys.add("typeTwoList", notes);
            leg.add("orderKeyMap", keys);
            if ("failed".equals(status)) {
                JsonObject abnormal = new JsonObject();
                abnormal.addProperty("promptContent", OrderCommands.s(order, "failReason", "车站出票失败，票款已退至您的个人账户"));
                leg.add("abnReturnMap", abnormal);
            }
            legs.add(leg);
        }
        return legs;
    }

    private static JsonObject keyValue(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("keyName", name);
        o.addProperty("keyValue", value);
        return o;
    }

    /** The start station's note about a paid order: when and where to take the tickets. */
    private Object stationNote(Request q) throws Refusal {
        JsonObject detail = new JsonObject();
        JsonObject order = OrderCommands.order(q, q.required("orderId").split(",")[0].trim());
        if ("ticketed".equals(OrderCommands.s(order, "status"))) {
            detail.addProperty("tipDesc", OrderCommands.s(order, "startStation") + "支持自助取票，凭取票号" + OrderCommands.s(order, "orderCode") + "取票");
        }
        return detail;
    }
}
