package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
 * Stand-in for the app's backend: a member's profile and security, rewards, balance and coins.
 * Profile changes (modifyUserInfo: nickname, real name, ID number; modifyUserPwd; a new phone with
 * modifyVerificationInfo; the phone verified with queryVerification), experience records
 * (getMemberExp), third-party bindings (queryMemberBinding, delMemberBinding, on UserStore's
 * bindings), the pay password (setUserPays, userPaysVerify), the avatar (uploadPicture); coupons
 * (getMemberCoupon, on FillinCommands' coupon table so an order's coupon shows as used), activation
 * codes (activate), red packets (getCbList), the daily sign-in (signin, querySignInfo); the
 * balance (getAccountBalance, on FillinCommands'
 * accounts: accBalance, redPacket, coins), its history (getAccountHistory), coins
 * (getMemberChangBiList) and refunds of the balance to the bank card (applyRefundBankNew,
 * cancelApplyRefundBank, queryRetBank, queryRetBankDetails). Data: accounts.json (the refundable
 * part and the bank card), account_history.json, red_packets.json, coins.json, member_exp.json,
 * activation_codes.json; dates in them are days before or after today.
 */
public final class AccountCommands implements CommandFamily {

    private static final String REFUND_ACCOUNTS = "refundAccounts";
    private static final String REFUNDS = "bankRefunds";
    private static final String HISTORY = "accountHistory";
    private static final String RED_PACKETS = "redPackets";
    private static final String COINS = "coinRecords";
    private static final String CODES = "activationCodes";
    private static final String SIGN_INS = "signIns";
    private static final String AVATARS = "avatars";

    private static final int PAGE_SIZE = 10;
    /** Less than this goes back to the bank only as a whole; more, in amounts of at least this. */
    private static final BigDecimal MIN_REFUND = new BigDecimal(100);
    /** Coins for a sign-in; a red packet on the 7th sign-in of a month. */
    private static final int SIGN_IN_COINS = 5;
    private static final int SIGN_INS_FOR_RED_PACKET = 7;
    private static final String SIGN_IN_RED_PACKET = "5.00";
    /** Working days until a refund reaches the bank. */
    private static final String REFUND_DAYS = "3";

    /** Refund request states (RefundRecordBean): waiting, in hand, done, cancelled. */
    private static final String STATE_APPLIED = "1";
    private static final String STATE_IN_HAND = "2";
    private static final String STATE_CANCELLED = "4";

    @Override
    public void register(Registry r) {
        r.on("modifyUserInfo", this::modifyInfo)
                .on("modifyUserPwd", this::modifyPassword)
                .on("modifyVerificationInfo", this::changeMobile)
                .on("queryVerification", this::verifyMobile)
                .on("getMemberExp", this::experience)
                .on("queryMemberBinding", this::bindings)
                .on("delMemberBinding", this::unbind)
                .on("setUserPays", this::setPayPassword)
                .on("userPaysVerify", this::checkPayPassword)
                .on("uploadPicture", this::avatar)
                .on("getMemberCoupon", this::coupons)
                .on("activate", this::activate)
                .on("signin", this::signIn)
                .on("querySignInfo", this::signState)
                .on("getCbList", this::redPackets)
                .on("getAccountBalance", this::balance)
                .on("getAccountHistory", this::history)
                .on("getMemberChangBiList", this::coins)
                .on("applyRefundBankNew", this::applyRefund)
                .on("cancelApplyRefundBank", this::cancelRefund)
                .on("queryRetBank", this::refunds)
                .on("queryRetBankDetails", this::refundDetails);
    }

    // ---- profile and security

    /** Nickname, real name and ID number, each when sent; a sent one must be right. */
    private Object modifyInfo(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String nickName = q.param("nickName");
        String cardName = q.param("cardName");
        String cardCode = q.param("cardCode");
        if (nickName == null && cardName == null && cardCode == null) {
            throw new Refusal("000002", "没有要修改的信息");
        }
        if (nickName != null && !nickName.trim().matches("[\\u4e00-\\u9fa5a-zA-Z0-9_-]{2,30}")) {
            throw new Refusal("000011", nickName.trim().isEmpty() ? "昵称不能为空" : "昵称格式不正确");
        }
        if (cardName != null && !cardName.trim().matches("[A-Za-z]{1,20}|[\\u4e00-\\u9fa5]{1,10}")) {
            throw new Refusal("000012", cardName.trim().isEmpty() ? "姓名不能为空" : "姓名格式不正确");
        }
        if (cardCode != null) {
            cardCode = cardCode.trim().toUpperCase(Locale.ROOT);
            if (!UserCommands.validId(cardCode)) {
                throw new Refusal("000013", cardCode.isEmpty() ? "身份证号码不能为空" : "身份证号码不正确");
            }
            for (JsonObject other : State.users().values()) {
                if (other != user && cardCode.equals(UserStore.text(other, "cardCode"))) {
                    throw new Refusal("000014", "该身份证号码已被其他会员使用");
                }
            }
        }
        if (nickName != null) {
            user.addProperty("nickName", nickName.trim());
        }
        if (cardName != null) {
            user.addProperty("cardName", cardName.trim());
        }
        if (cardCode != null) {
            user.addProperty("cardCode", cardCode);
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"userId", "nickName", "cardName", "cardCode"}) {
            detail.addProperty(field, UserStore.text(user, field));
        }
        return detail;
    }

    /** The current password (password) must be right; the new one (pwd) comes as its MD5 too. */
    private Object modifyPassword(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String old = UserCommands.passwordHash(q, "password");
        String fresh = UserCommands.passwordHash(q, "pwd");
        if (!old.equalsIgnoreCase(UserStore.text(user, "password"))) {
            throw new Refusal("000015", "当前密码错误");
        }
        if (fresh.equalsIgnoreCase(old)) {
            throw new Refusal("000016", "新密码不能与当前密码相同");
        }
        user.addProperty("password", fresh.toUpperCase(Locale.ROOT));
        if (q.param("pwdSecurity") != null) {
            user.addProperty("loginPwdSecurity", q.param("pwdSecurity"));
        }
        return new JsonObject();
    }

    /** A new phone: its SMS code, the login password, and a number no other member has. */
    private Object changeMobile(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String mobile = UserCommands.mobile(q);
        String code = q.required("verifyCode");
        if (!UserCommands.passwordHash(q, "password").equalsIgnoreCase(UserStore.text(user, "password"))) {
            throw new Refusal("000015", "登录密码错误");
        }
        if (mobile.equals(UserStore.text(user, "userMobile"))) {
            throw new Refusal("000017", "新手机号与当前手机号相同");
        }
        JsonObject other = UserStore.byMobile(mobile);
        if (other != null && other != user) {
            throw new Refusal("000035", "该手机号已绑定其他账号");
        }
        UserStore.useCode(mobile, code);
        user.addProperty("userMobile", mobile);
        user.addProperty("smsMobile", mobile);
        user.addProperty("mobileVerifyFlag", "Y");
        return new JsonObject();
    }

    /** The member's phone (or a first one) verified by its SMS code. */
    private Object verifyMobile(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String mobile = UserCommands.mobile(q);
        String own = UserStore.text(user, "userMobile");
        if (!own.isEmpty() && !own.equals(mobile)) {
            throw new Refusal("000018", "手机号码与账户不一致");
        }
        JsonObject other = UserStore.byMobile(mobile);
        if (other != null && other != user) {
            throw new Refusal("000035", "该手机号已绑定其他账号");
        }
        UserStore.useCode(mobile, q.required("verifyCode"));
        user.addProperty("userMobile", mobile);
        user.addProperty("smsMobile", mobile);
        user.addProperty("mobileVerifyFlag", "Y");
        return new JsonObject();
    }

    /** Experience records of one month (queryType 1), three (2) or a year (3), newest first. */
    private Object experience(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String type = q.param("queryType", "1");
        int days = "3".equals(type) ? 365 : "2".equals(type) ? 90 : 30;
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonElement e : Data.array("member_exp.json")) {
            JsonObject record = e.getAsJsonObject();
            int ago = record.get("daysAgo").getAsInt();
            if (!userId.equals(UserStore.text(record, "userId")) || ago > days) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[] {"bal", "dr", "sourcePlace", "sourceTypeId", "sourceTypeName", "subjectId"}) {
                row.addProperty(field, UserStore.text(record, field));
            }
            row.addProperty("sourcePkId", UserStore.text(record, "subjectId"));
            row.addProperty("expDate", day(-ago));
            rows.add(row);
        }
        Collections.sort(rows, newestFirst("expDate"));
        return page(q, rows);
    }

    /** Every platform with the member's binding: openTypeId, openTypeName, bangDingFlag, bindDate. */
    private Object bindings(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String[][] platforms = {{"1", "支付宝"}, {"2", "微信"}, {"3", "新浪微博"}, {"4", "QQ"}};
        JsonArray list = new JsonArray();
        for (String[] platform : platforms) {
            JsonObject item = new JsonObject();
            item.addProperty("openTypeId", platform[0]);
            item.addProperty("openTypeName", platform[1]);
            item.addProperty("bangDingFlag", "0");
            item.addProperty("bindDate", "");
            for (JsonObject binding : UserStore.bindingsOf(userId)) {
                if (platform[0].equals(UserStore.text(binding, "openTypeId"))) {
                    item.addProperty("bangDingFlag", "1");
                    item.addProperty("bindDate", UserStore.text(binding, "bindDate"));
                }
            }
            list.add(item);
        }
        return list;
    }

    private Object unbind(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String type = q.required("openTypeId");
        boolean bound = false;
        for (JsonObject binding : UserStore.bindingsOf(userId)) {
            bound |= type.equals(UserStore.text(binding, "openTypeId"));
        }
        if (!bound) {
            throw new Refusal("000019", "该账号未绑定");
        }
        UserStore.unbind(userId, type);
        return new JsonObject();
    }

    /**
     * A pay password set (or replaced) with the SMS code of the member's own verified phone. The
     * profile then tells havePayPwd "0", which the app reads as "set".
     */
    private Object setPayPassword(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String mobile = UserCommands.mobile(q);
        if (!mobile.equals(UserStore.text(user, "userMobile")) || !"Y".equals(UserStore.text(user, "mobileVerifyFlag"))) {
            throw new Refusal("000018", "请使用已验证的本人手机号码");
        }
        String payPwd = q.required("payPwd");
        UserStore.useCode(mobile, q.required("verifyCode"));
        user.addProperty("payPassword", payPwd);
        user.addProperty("havePayPwd", "0");
        return new JsonObject();
    }

    private Object checkPayPassword(Request q) throws Refusal {
        PayCommands.checkPayPwd(UserStore.signedIn(q), q.required("payPwd"));
        return new JsonObject();
    }

    /** The avatar picture (base64) is kept for the member. */
    private Object avatar(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        byte[] picture;
        try {
            picture = Base64.getDecoder().decode(q.required("imageBody"));
        } catch (IllegalArgumentException e) {
            throw new Refusal("000031", "图片格式不正确");
        }
        JsonObject record = new JsonObject();
        record.addProperty("size", picture.length);
        record.addProperty("uploaded", now());
        State.table(AVATARS).put(userId, record);
        return record;
    }

    // ---- coupons, codes, red packets, sign-in

    /**
     * The member's coupons by state: 2 to use (unused, in date), 3 used, 4 expired;
     * canUserFlag 0 usable, 1 used, 2 expired. Ten a page, the ones ending first first.
     */
    private Object coupons(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String state = q.param("couponState", "2");
        String today = day(0);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        boolean usable = false;
        for (JsonObject coupon : FillinCommands.coupons().values()) {
            if (!userId.equals(UserStore.text(coupon, "userId"))) {
                continue;
            }
            boolean used = "used".equals(UserStore.text(coupon, "status"));
            boolean expired = !used && UserStore.text(coupon, "couponEnDate").compareTo(today) < 0;
            String flag = used ? "1" : expired ? "2" : "0";
            if (("2".equals(state) && !"0".equals(flag)) || ("3".equals(state) && !"1".equals(flag))
                    || ("4".equals(state) && !"2".equals(flag))) {
                continue;
            }
            usable |= "0".equals(flag);
            BigDecimal min = FillinCommands.money(UserStore.text(coupon, "minMoney"));
            JsonObject row = new JsonObject();
            for (String field : new String[] {"pkCouponId", "couponCode", "couponMoney", "couponStDate", "couponEnDate",
                    "sourceName", "useRuleDesc"}) {
                row.addProperty(field, UserStore.text(coupon, field));
            }
            row.addProperty("busyRange", 1);
            row.addProperty("busyRangeName", UserStore.text(coupon, "sourceName"));
            row.addProperty("reduceRule", min.signum() > 0
                    ? "满" + min.stripTrailingZeros().toPlainString() + "元可用" : "无门槛");
            row.addProperty("cityRangeDesc", "全国汽车票通用");
            row.addProperty("canUserFlag", flag);
            row.addProperty("canUseMoney", UserStore.text(coupon, "couponMoney"));
            row.addProperty("productId", "1");
            row.addProperty("remark", used ? "已用于订单 " + UserStore.text(coupon, "orderId") : "");
            rows.add(row);
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return UserStore.text(a, "couponEnDate").compareTo(UserStore.text(b, "couponEnDate"));
            }
        });
        int page = pageNo(q);
        JsonArray data = new JsonArray();
        for (JsonObject row : slice(rows, page, PAGE_SIZE)) {
            data.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("haveCanUseFlag", usable ? "Y" : "N");
        detail.addProperty("goBackFlag", false);
        detail.add("data", data);
        return Reply.ok(detail).with("pageNo", String.valueOf(page)).with("pages", String.valueOf(pages(rows.size())))
                .with("totalRecordNum", String.valueOf(rows.size()));
    }

    /** A code is good once: an unknown one is refused, so is one used before. */
    private Object activate(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        String userId = UserStore.text(user, "userId");
        String code = q.required("activeCode").trim().toUpperCase(Locale.ROOT);
        Map<String, JsonObject> codes = State.table(CODES, "activation_codes.json", "code");
        JsonObject record = codes.get(code);
        if (record == null) {
            throw new Refusal("000022", "激活码不存在，请核对后重新输入");
        }
        synchronized (record) {
            if (record.get("used").getAsBoolean()) {
                throw new Refusal("000023", "该激活码已被使用");
            }
            record.addProperty("used", true);
            record.addProperty("usedBy", userId);
            record.addProperty("usedTime", now());
        }
        int days = record.get("validDays").getAsInt();
        if ("redpacket".equals(UserStore.text(record, "type"))) {
            addRedPacket(userId, UserStore.text(record, "money"), UserStore.text(record, "name"), days);
        } else {
            JsonObject coupon = new JsonObject();
            String id = State.nextId("CP");
            coupon.addProperty("pkCouponId", id);
            coupon.addProperty("userId", userId);
            coupon.addProperty("couponCode", code);
            coupon.addProperty("couponMoney", UserStore.text(record, "money"));
            coupon.addProperty("minMoney", UserStore.text(record, "minMoney"));
            coupon.addProperty("couponStDate", day(0));
            coupon.addProperty("couponEnDate", day(days));
            coupon.addProperty("sourceName", UserStore.text(record, "name"));
            coupon.addProperty("useRuleDesc", UserStore.text(record, "ruleDesc"));
            coupon.addProperty("status", "unused");
            FillinCommands.coupons().put(id, coupon);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("type", UserStore.text(record, "type"));
        detail.addProperty("money", UserStore.text(record, "money"));
        detail.addProperty("name", UserStore.text(record, "name"));
        return detail;
    }

    /** Once a day: coins each time, a red packet on the 7th sign-in of a month. */
    private Object signIn(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonArray dates = signIns(userId);
        String today = day(0);
        synchronized (dates) {
            for (JsonElement e : dates) {
                if (today.equals(e.getAsString())) {
                    throw new Refusal("000024", "今天已经签过到了，明天再来吧");
                }
            }
            dates.add(today);
        }
        addCoins(userId, SIGN_IN_COINS, "签到奖励");
        int month = monthCount(dates);
        String note = "签到成功，获得" + SIGN_IN_COINS + "畅币";
        if (month == SIGN_INS_FOR_RED_PACKET) {
            addRedPacket(userId, SIGN_IN_RED_PACKET, "签到红包", 30);
            note += "和" + SIGN_IN_RED_PACKET + "元签到红包";
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("isCanSignFlag", "0");
        detail.addProperty("monthSignDays", String.valueOf(month));
        return Reply.ok(detail).with("resultNote", note);
    }

    /** This month's sign-ins; isCanSignFlag 1 while today is still open. */
    private Object signState(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonArray dates = signIns(userId);
        boolean signed = false;
        for (JsonElement e : dates) {
            signed |= day(0).equals(e.getAsString());
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("isCanSignFlag", signed ? "0" : "1");
        detail.addProperty("monthSignDays", String.valueOf(monthCount(dates)));
        return detail;
    }

    /**
     * Red packets by cbStatus: 1 to use, 2 used, 3 expired. What is left on the packets to use
     * is what the account holds (orders take it from the account): the ones ending first give
     * first.
     */
    private Object redPackets(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String status = q.param("cbStatus", "1");
        List<JsonObject> packets = new ArrayList<JsonObject>();
        for (JsonObject packet : redPacketTable().values()) {
            if (userId.equals(UserStore.text(packet, "userId"))) {
                packets.add(packet);
            }
        }
        Collections.sort(packets, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return endDate(a).compareTo(endDate(b));
            }
        });
        String today = day(0);
        BigDecimal held = FillinCommands.money(UserStore.text(FillinCommands.account(userId), "redPacket"));
        BigDecimal onPackets = BigDecimal.ZERO;
        for (JsonObject packet : packets) {
            if (usable(packet, today)) {
                onPackets = onPackets.add(FillinCommands.money(UserStore.text(packet, "cbBal")));
            }
        }
        BigDecimal spent = onPackets.subtract(held).max(BigDecimal.ZERO);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject packet : packets) {
            BigDecimal balance = FillinCommands.money(UserStore.text(packet, "cbBal"));
            boolean open = usable(packet, today);
            if (open && spent.signum() > 0) {
                BigDecimal taken = spent.min(balance);
                balance = balance.subtract(taken);
                spent = spent.subtract(taken);
            }
            String kind = !open ? (packet.get("used").getAsBoolean() || balance.signum() == 0 ? "2" : "3")
                    : balance.signum() > 0 ? "1" : "2";
            if (!kind.equals(status)) {
                continue;
            }
            BigDecimal credit = FillinCommands.money(UserStore.text(packet, "cbCr"));
            JsonObject row = new JsonObject();
            row.addProperty("pkMemberCbId", UserStore.text(packet, "pkMemberCbId"));
            row.addProperty("cbCode", UserStore.text(packet, "cbCode"));
            row.addProperty("cbCr", FillinCommands.text(credit));
            row.addProperty("cbBal", FillinCommands.text(balance));
            row.addProperty("cbDr", FillinCommands.text(credit.subtract(balance)));
            row.addProperty("cbStatus", kind);
            row.addProperty("cbRemark", UserStore.text(packet, "cbRemark"));
            row.addProperty("cbStDate", startDate(packet));
            row.addProperty("cbEnDate", endDate(packet));
            row.addProperty("cbDate", startDate(packet));
            row.addProperty("useModel", UserStore.text(packet, "useModel"));
            rows.add(row);
        }
        return page(q, rows);
    }

    // ---- balance, coins, refunds to the bank

    /** balance: what the account holds; appMoney: in refund; allMoney: what can go back to the bank. */
    private Object balance(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject refund = refundAccount(userId);
        BigDecimal applying = BigDecimal.ZERO;
        for (JsonObject request : State.table(REFUNDS).values()) {
            String state = UserStore.text(request, "actionState");
            if (userId.equals(UserStore.text(request, "userId"))
                    && (STATE_APPLIED.equals(state) || STATE_IN_HAND.equals(state))) {
                applying = applying.add(FillinCommands.money(UserStore.text(request, "appMoney")));
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("balance", FillinCommands.text(cash(userId)));
        detail.addProperty("balanceStatus", UserStore.text(refund, "balanceStatus"));
        detail.addProperty("appMoney", FillinCommands.text(applying));
        detail.addProperty("allMoney", UserStore.text(refund, "refundable"));
        return detail;
    }

    /** Ins (cr) and outs (dr) of the balance: the last three months (timeFlag 0) or before. */
    private Object history(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        boolean recent = !"1".equals(q.param("timeFlag"));
        String border = day(-90);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject record : historyTable().values()) {
            String date = UserStore.text(record, "createDate");
            if (userId.equals(UserStore.text(record, "userId")) && recent == (date.compareTo(border) >= 0)) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"cr", "dr", "createDate", "orderCode", "orderId", "subjectDesc",
                        "subjectName", "subjectType"}) {
                    row.addProperty(field, UserStore.text(record, field));
                }
                row.addProperty("subjectId", Long.parseLong(UserStore.text(record, "pkId").replaceAll("\\D", "")));
                row.addProperty("pkId", UserStore.text(record, "pkId"));
                rows.add(row);
            }
        }
        Collections.sort(rows, newestFirst("createDate"));
        int size = Math.max(1, Integer.parseInt(q.param("pageSize", String.valueOf(PAGE_SIZE))));
        int page = pageNo(q);
        JsonArray list = new JsonArray();
        for (JsonObject row : slice(rows, page, size)) {
            list.add(row);
        }
        return Reply.ok(list).with("pageNo", String.valueOf(page))
                .with("pages", String.valueOf(Math.max(1, (rows.size() + size - 1) / size)));
    }

    /**
     * The coins the account holds, the ones expiring within 30 days (and the first such day), all
     * ever got, and the records newest first: got (type 1), used for orders (type 2).
     */
    private Object coins(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        int got = 0;
        int expiring = 0;
        String soonest = null;
        String limit = day(30);
        String today = day(0);
        for (JsonObject record : coinTable().values()) {
            if (!userId.equals(UserStore.text(record, "userId"))) {
                continue;
            }
            int num = record.get("num").getAsInt();
            got += num;
            String ends = UserStore.text(record, "expireDate");
            if (ends.compareTo(today) >= 0 && ends.compareTo(limit) <= 0) {
                expiring += num;
                soonest = soonest == null || ends.compareTo(soonest) < 0 ? ends : soonest;
            }
            rows.add(coinRow(UserStore.text(record, "intStDate"), num, UserStore.text(record, "subject"), 1));
        }
        for (JsonObject order : State.orders().values()) {
            int used = order.has("coins") ? order.get("coins").getAsInt() : 0;
            if (userId.equals(UserStore.text(order, "userId")) && used > 0) {
                rows.add(coinRow(UserStore.text(order, "orderDate"), used, "购票抵扣 " + UserStore.text(order, "orderCode"), 2));
            }
        }
        Collections.sort(rows, newestFirst("intStDate"));
        int held = Integer.parseInt(OrderCommands.s(FillinCommands.account(userId), "coins", "0"));
        int page = pageNo(q);
        JsonArray list = new JsonArray();
        for (JsonObject row : slice(rows, page, PAGE_SIZE)) {
            list.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("availableIntCount", String.valueOf(held));
        detail.addProperty("expiringIntCount", String.valueOf(Math.min(expiring, held)));
        detail.addProperty("expiringDate", soonest == null ? "" : soonest);
        detail.addProperty("intStreamCount", String.valueOf(got));
        detail.add("intDetails", list);
        return Reply.ok(detail).with("pageNo", String.valueOf(page)).with("pages", String.valueOf(pages(rows.size())));
    }

    /**
     * Money back to the member's bank card (retMoney): at most what can be refunded, at least 100
     * unless all of a smaller amount goes, two decimals at most. It leaves the balance at once and
     * can be taken back while waiting.
     */
    private Object applyRefund(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.required("retMoney").trim());
        } catch (NumberFormatException e) {
            throw new Refusal("000025", "退款金额不正确");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new Refusal("000025", "退款金额不正确");
        }
        JsonObject refund = refundAccount(userId);
        JsonObject request = new JsonObject();
        synchronized (refund) {
            BigDecimal refundable = FillinCommands.money(UserStore.text(refund, "refundable"));
            if (amount.compareTo(refundable) > 0) {
                throw new Refusal("000026", "账户余额不足");
            }
            if (refundable.compareTo(MIN_REFUND) >= 0 && amount.compareTo(MIN_REFUND) < 0) {
                throw new Refusal("000027", "退款金额不能少于100元");
            }
            if (refundable.compareTo(MIN_REFUND) < 0 && amount.compareTo(refundable) != 0) {
                throw new Refusal("000028", "可退金额不足100元时需全额退款");
            }
            refund.addProperty("refundable", FillinCommands.text(refundable.subtract(amount)));
            moveCash(userId, amount.negate());
        }
        String id = State.nextId("R");
        request.addProperty("pkRetbankId", id);
        request.addProperty("userId", userId);
        request.addProperty("appMoney", FillinCommands.text(amount));
        request.addProperty("actionMoney", FillinCommands.text(amount));
        request.addProperty("successMoney", "0.00");
        request.addProperty("actionState", STATE_APPLIED);
        request.addProperty("createdDate", now());
        request.addProperty("bankName", UserStore.text(refund, "bankName"));
        request.addProperty("bankCard", UserStore.text(refund, "bankCard"));
        State.table(REFUNDS).put(id, request);
        addHistory(userId, "0.00", FillinCommands.text(amount), id, "3", "退款提现", "退至" + UserStore.text(refund, "bankName"));
        JsonObject detail = new JsonObject();
        detail.addProperty("refundBankId", id);
        detail.addProperty("day", REFUND_DAYS);
        return detail;
    }

    /** A request still waiting goes back: its money returns to the balance. */
    private Object cancelRefund(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject request = State.table(REFUNDS).get(q.required("retBankId"));
        if (request == null || !userId.equals(UserStore.text(request, "userId"))) {
            throw new Refusal("000029", "退款申请不存在");
        }
        BigDecimal amount = FillinCommands.money(UserStore.text(request, "appMoney"));
        JsonObject refund = refundAccount(userId);
        synchronized (request) {
            if (!STATE_APPLIED.equals(UserStore.text(request, "actionState"))) {
                throw new Refusal("000030", "该退款申请已在处理中或已取消，无法取消");
            }
            request.addProperty("actionState", STATE_CANCELLED);
            request.addProperty("cancelDate", now());
        }
        synchronized (refund) {
            refund.addProperty("refundable", FillinCommands.text(FillinCommands.money(UserStore.text(refund, "refundable")).add(amount)));
            moveCash(userId, amount);
        }
        addHistory(userId, FillinCommands.text(amount), "0.00", UserStore.text(request, "pkRetbankId"), "3", "退款取消",
                "退款申请已取消");
        return new JsonObject();
    }

    /** The member's refund requests of the last three months (timeFlag 0) or before, newest first. */
    private Object refunds(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        boolean recent = !"1".equals(q.param("timeFlag"));
        String border = day(-90);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject request : State.table(REFUNDS).values()) {
            String date = UserStore.text(request, "createdDate");
            if (userId.equals(UserStore.text(request, "userId")) && recent == (date.compareTo(border) >= 0)) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"pkRetbankId", "appMoney", "actionMoney", "successMoney", "actionState",
                        "createdDate"}) {
                    row.addProperty(field, UserStore.text(request, field));
                }
                rows.add(row);
            }
        }
        Collections.sort(rows, newestFirst("createdDate"));
        return page(q, rows);
    }

    /** The steps of one request: applied (to which card), then cancelled when it was. */
    private Object refundDetails(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        JsonObject request = State.table(REFUNDS).get(q.required("retBankId"));
        if (request == null || !userId.equals(UserStore.text(request, "userId"))) {
            throw new Refusal("000029", "退款申请不存在");
        }
        String card = UserStore.text(request, "bankCard");
        String payModel = UserStore.text(request, "bankName") + " 尾号" + card.substring(Math.max(0, card.length() - 4));
        JsonArray list = new JsonArray();
        list.add(step(UserStore.text(request, "createdDate"), request, payModel, "提交申请，等待审核"));
        if (STATE_CANCELLED.equals(UserStore.text(request, "actionState"))) {
            list.add(step(UserStore.text(request, "cancelDate"), request, payModel, "已取消，金额已退回账户"));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("canCancel", STATE_APPLIED.equals(UserStore.text(request, "actionState")) ? "1" : "0");
        detail.add("list", list);
        return detail;
    }

    // ---- helpers

    /** yyyy-MM-dd of today plus offset days. */
    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static int pageNo(Request q) {
        try {
            return Math.max(1, Integer.parseInt(q.param("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static int pages(int count) {
        return Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** A page of rows as the list answer, with pageNo, pages and totalRecordNum. */
    private static Reply page(Request q, List<JsonObject> rows) {
        int page = pageNo(q);
        JsonArray list = new JsonArray();
        for (JsonObject row : slice(rows, page, PAGE_SIZE)) {
            list.add(row);
        }
        return Reply.ok(list).with("pageNo", String.valueOf(page)).with("pages", String.valueOf(pages(rows.size())))
                .with("totalRecordNum", String.valueOf(rows.size()));
    }

    private static Comparator<JsonObject> newestFirst(final String field) {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int order = UserStore.text(b, field).compareTo(UserStore.text(a, field));
                // the same second: the later record (higher id) first
                return order != 0 ? order : seq(b).compareTo(seq(a));
            }
        };
    }

    private static Long seq(JsonObject record) {
        for (String field : new String[] {"pkId", "pkRetbankId"}) {
            String digits = UserStore.text(record, field).replaceAll("\\D", "");
            if (!digits.isEmpty()) {
                return Long.valueOf(digits);
            }
        }
        return 0L;
    }

    /** The member's cash balance (the fill-in's account: accBalance). */
    private static BigDecimal cash(String userId) {
        return FillinCommands.money(UserStore.text(FillinCommands.account(userId), "accBalance"));
    }

    static void moveCash(String userId, BigDecimal amount) {
        JsonObject account = FillinCommands.account(userId);
        synchronized (account) {
            account.addProperty("accBalance", FillinCommands.text(cash(userId).add(amount)));
        }
    }

    /** The refundable part and the bank card of a member (accounts.json), none for a new one. */
    private static JsonObject refundAccount(String userId) {
        Map<String, JsonObject> table = State.table(REFUND_ACCOUNTS, "accounts.json", "userId");
        JsonObject account = table.get(userId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", userId);
            account.addProperty("refundable", "0.00");
            account.addProperty("balanceStatus", "1");
            account.addProperty("bankName", "");
            account.addProperty("bankCard", "");
            table.put(userId, account);
        }
        return account;
    }

    private static Map<String, JsonObject> historyTable() {
        Map<String, JsonObject> table = State.table(HISTORY, "account_history.json", "pkId");
        dated(table, "daysAgo", "createDate", " 10:00:00");
        return table;
    }

    private static void addHistory(String userId, String cr, String dr, String orderCode, String type, String name,
            String desc) {
        JsonObject record = new JsonObject();
        String id = State.nextId("H");
        record.addProperty("pkId", id);
        record.addProperty("userId", userId);
        record.addProperty("createDate", now());
        record.addProperty("cr", cr);
        record.addProperty("dr", dr);
        record.addProperty("orderCode", orderCode);
        record.addProperty("orderId", "");
        record.addProperty("subjectType", type);
        record.addProperty("subjectName", name);
        record.addProperty("subjectDesc", desc);
        historyTable().put(id, record);
    }

    private static Map<String, JsonObject> redPacketTable() {
        return State.table(RED_PACKETS, "red_packets.json", "pkMemberCbId");
    }

    /** A new red packet for the member; the account holds its money from now on. */
    private static void addRedPacket(String userId, String money, String remark, int days) {
        JsonObject packet = new JsonObject();
        String id = State.nextId("CB");
        packet.addProperty("pkMemberCbId", id);
        packet.addProperty("userId", userId);
        packet.addProperty("cbCode", "HB" + id.substring(2));
        packet.addProperty("cbCr", money);
        packet.addProperty("cbBal", money);
        packet.addProperty("stDaysAgo", 0);
        packet.addProperty("enDaysLater", days);
        packet.addProperty("useModel", "2");
        packet.addProperty("used", false);
        packet.addProperty("cbRemark", remark);
        packet.addProperty("startDate", day(0));
        packet.addProperty("endDate", day(days));
        redPacketTable().put(id, packet);
        JsonObject account = FillinCommands.account(userId);
        synchronized (account) {
            account.addProperty("redPacket", FillinCommands.text(
                    FillinCommands.money(UserStore.text(account, "redPacket")).add(new BigDecimal(money))));
        }
    }

    private static String startDate(JsonObject packet) {
        return packet.has("startDate") ? UserStore.text(packet, "startDate") : day(-packet.get("stDaysAgo").getAsInt());
    }

    private static String endDate(JsonObject packet) {
        return packet.has("endDate") ? UserStore.text(packet, "endDate") : day(packet.get("enDaysLater").getAsInt());
    }

    /** Not used up, not ended, something left on it. */
    private static boolean usable(JsonObject packet, String today) {
        return !packet.get("used").getAsBoolean() && endDate(packet).compareTo(today) >= 0
                && FillinCommands.money(UserStore.text(packet, "cbBal")).signum() > 0;
    }

    private static Map<String, JsonObject> coinTable() {
        Map<String, JsonObject> table = State.table(COINS, "coins.json", "pkId");
        dated(table, "daysAgo", "intStDate", " 09:00:00");
        for (JsonObject record : table.values()) {
            if (!record.has("expireDate") && record.has("expireDaysLater")) {
                record.addProperty("expireDate", day(record.get("expireDaysLater").getAsInt()));
            }
        }
        return table;
    }

    /** Coins got: a record, and the account holds them. */
    private static void addCoins(String userId, int num, String subject) {
        JsonObject record = new JsonObject();
        String id = State.nextId("IC");
        record.addProperty("pkId", id);
        record.addProperty("userId", userId);
        record.addProperty("num", num);
        record.addProperty("subject", subject);
        record.addProperty("type", 1);
        record.addProperty("intStDate", now());
        record.addProperty("expireDate", day(365));
        coinTable().put(id, record);
        JsonObject account = FillinCommands.account(userId);
        synchronized (account) {
            account.addProperty("coins", String.valueOf(Integer.parseInt(OrderCommands.s(account, "coins", "0")) + num));
        }
    }

    private static JsonObject coinRow(String date, int num, String subject, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("intStDate", date);
        row.addProperty("intNum", String.valueOf(num));
        row.addProperty("intSubjectName", subject);
        row.addProperty("type", type);
        return row;
    }

    /** Records seeded with days before today get their date once. */
    private static void dated(Map<String, JsonObject> table, String agoField, String dateField, String time) {
        for (JsonObject record : table.values()) {
            if (!record.has(dateField) && record.has(agoField)) {
                record.addProperty(dateField, day(-record.get(agoField).getAsInt()) + time);
            }
        }
    }

    private static JsonArray signIns(String userId) {
        Map<String, JsonObject> table = State.table(SIGN_INS);
        JsonObject record = table.get(userId);
        if (record == null) {
            record = new JsonObject();
            record.add("dates", new JsonArray());
            table.put(userId, record);
        }
        return record.getAsJsonArray("dates");
    }

    private static int monthCount(JsonArray dates) {
        String month = day(0).substring(0, 7);
        int count = 0;
        for (JsonElement e : dates) {
            count += e.getAsString().startsWith(month) ? 1 : 0;
        }
        return count;
    }

    private static JsonObject step(String date, JsonObject request, String payModel, String status) {
        JsonObject step = new JsonObject();
        step.addProperty("actionStDate", date);
        step.addProperty("detailMoney", UserStore.text(request, "appMoney"));
        step.addProperty("payModelId", "1");
        step.addProperty("payModelName", payModel);
        step.addProperty("orderCode", UserStore.text(request, "pkRetbankId"));
        step.addProperty("affirmFlag", "0");
        step.addProperty("statusName", status);
        return step;
    }
}
