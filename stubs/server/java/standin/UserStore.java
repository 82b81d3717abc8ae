package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend: the members every family shares. The records are State.users()
 * (by userId, seeded from users.json: userName, userMobile, password = upper-case MD5 hex as the app
 * sends it, nickName, grade, validFlag ...); this class finds them, adds signed-up ones, keeps the
 * SMS codes the server "sent" (a test reads them with lastCode) and the third-party bindings.
 */
public final class UserStore {

    /** SMS codes by mobile: code, funcCode. */
    private static final String CODES = "verifyCodes";
    /** Sends per mobile today: count. */
    private static final String SENDS = "smsSends";
    /** Third-party bindings by openTypeId:openId: userId, openNickName, bindDate. */
    private static final String BINDINGS = "jointBindings";
    /** At most this many codes a mobile a day. */
    public static final int SENDS_A_DAY = 10;

    private static final Random RANDOM = new Random();

    private UserStore() {
    }

    public static JsonObject byId(String userId) {
        return userId == null ? null : State.users().get(userId);
    }

    /** The member with this mobile, or null. */
    public static JsonObject byMobile(String mobile) {
        for (JsonObject user : State.users().values()) {
            if (mobile != null && mobile.equals(text(user, "userMobile"))) {
                return user;
            }
        }
        return null;
    }

    /** The member with this user name or mobile, or null. */
    public static JsonObject byName(String name) {
        for (JsonObject user : State.users().values()) {
            if (name != null && (name.equals(text(user, "userName")) || name.equals(text(user, "userMobile")))) {
                return user;
            }
        }
        return null;
    }

    /** The member of the request's userId; nobody signed in is refused. */
    public static JsonObject signedIn(Request q) throws Refusal {
        JsonObject user = byId(q.userId());
        if (user == null) {
            throw new Refusal("000010", "请先登录");
        }
        return user;
    }

    /** A new member signed up with its mobile (also its user name) and password hash. */
    public static JsonObject add(String mobile, String password, String nickName) {
        String userId = State.nextId("U");
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("userName", mobile);
        user.addProperty("userMobile", mobile);
        user.addProperty("password", password.toUpperCase(Locale.ROOT));
        user.addProperty("nickName", nickName == null || nickName.isEmpty()
                ? mobile.substring(0, 3) + "****" + mobile.substring(7) : nickName);
        user.addProperty("userGradId", "1");
        user.addProperty("userGradName", "普通会员");
        user.addProperty("expBalance", "0");
        user.addProperty("leftExp", "200");
        user.addProperty("leftOrders", "5");
        user.addProperty("expPercent", "0");
        user.addProperty("havePayPwd", "1"); // the app reads "0" as "has a pay password"
        user.addProperty("mobileVerifyFlag", "Y");
        user.addProperty("picUrl", "");
        user.addProperty("userTypeId", "1");
        user.addProperty("validFlag", "Y");
        user.addProperty("userCode", userId.substring(1));
        user.addProperty("smsMobile", mobile);
        user.addProperty("isVerifyMember", "true");
        State.users().put(userId, user);
        return user;
    }

    /**
     * A disabled member is refused; otherwise the member is signed in and its profile without the
     * password comes back (the login answer's detail).
     */
    public static JsonObject signIn(JsonObject user) throws Refusal {
        if (!"Y".equals(text(user, "validFlag"))) {
            throw new Refusal("000102", "该账户已停用");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime());
        JsonObject detail = user.deepCopy();
        detail.remove("password");
        detail.addProperty("nowTime", now);
        detail.addProperty("lastLoginTime", user.has("lastLoginTime") ? text(user, "lastLoginTime") : now);
        user.addProperty("lastLoginTime", now);
        State.sessions().put(text(user, "userId"), user);
        return detail;
    }

    /** Makes and keeps a new 6-digit code for the mobile; the sends of the day are counted. */
    public static String sendCode(String mobile, String funcCode) throws Refusal {
        int sent = sendsToday(mobile);
        if (sent >= SENDS_A_DAY) {
            throw new Refusal("000005", "今日验证码发送次数已达上限");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        JsonObject record = new JsonObject();
        record.addProperty("code", code);
        record.addProperty("funcCode", funcCode == null ? "" : funcCode);
        State.table(CODES).put(mobile, record);
        JsonObject count = new JsonObject();
        count.addProperty("count", sent + 1);
        State.table(SENDS).put(mobile, count);
        return code;
    }

    public static int sendsToday(String mobile) {
        JsonObject count = State.table(SENDS).get(mobile);
        return count == null ? 0 : count.get("count").getAsInt();
    }

    /** The code last sent to the mobile and not used yet, or null (what a test reads as "the SMS"). */
    public static String lastCode(String mobile) {
        JsonObject record = State.table(CODES).get(mobile);
        return record == null ? null : text(record, "code");
    }

    /** A code is good once: a missing or wrong one is refused, a right one is used up. */
    public static void useCode(String mobile, String code) throws Refusal {
        String expected = lastCode(mobile);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new Refusal("000006", "验证码错误或已失效");
        }
        State.table(CODES).remove(mobile);
    }

    /** The member a third-party account is bound to, or null. */
    public static JsonObject boundUser(String openTypeId, String openId) {
        JsonObject binding = State.table(BINDINGS).get(openTypeId + ":" + openId);
        return binding == null ? null : byId(text(binding, "userId"));
    }

    public static void bind(String openTypeId, String openId, String openNickName, String userId) {
        JsonObject binding = new JsonObject();
        binding.addProperty("openTypeId", openTypeId);
        binding.addProperty("openId", openId);
        binding.addProperty("openNickName", openNickName == null ? "" : openNickName);
        binding.addProperty("userId", userId);
        binding.addProperty("bindDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()));
        State.table(BINDINGS).put(openTypeId + ":" + openId, binding);
    }

    /** The bindings of a member. */
    public static List<JsonObject> bindingsOf(String userId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (Map.Entry<String, JsonObject> e : State.table(BINDINGS).entrySet()) {
            if (userId.equals(text(e.getValue(), "userId"))) {
                list.add(e.getValue());
            }
        }
        return list;
    }

    /** Removes the member's binding of one platform. */
    public static void unbind(String userId, String openTypeId) {
        for (JsonObject binding : bindingsOf(userId)) {
            if (openTypeId.equals(text(binding, "openTypeId"))) {
                State.table(BINDINGS).remove(openTypeId + ":" + text(binding, "openId"));
            }
        }
    }

    /** A field as text; "" when absent or JSON null. */
    public static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
