package standin.commands;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.CommandFamily;
import standin.Refusal;
import standin.Registry;
import standin.Reply;
import standin.Request;
import standin.State;
import standin.UserStore;

/**
 * Stand-in for the app's backend: members and their frequent passengers. SMS codes
 * (getSendVerifyNew: the code is kept in UserStore, nothing is sent), SMS login, sign-up, the
 * profile (queryUserInfo), the record of how a member came in (insertCheckPath), the picture code
 * (captchaNew), third-party accounts (queryJointLogin, jointLoginBindUser, updateOrMergeMember;
 * getWxSecret refuses: no WeChat here)
 * and frequent passengers (queryOftenContact, addOftenContact, removeOftenContact). The password
 * login itself is StartCommands' (login). Data: users.json (through UserStore), often_contacts.json.
 */
public final class UserCommands implements CommandFamily {

    /** SMS code purposes (funcCode) that need a number without an account, or any number. */
    private static final String FUNC_CHANGE_MOBILE = "1";
    private static final String FUNC_REGISTER = "2";
    private static final String FUNC_VERIFY_MOBILE = "4";

    /** Frequent passengers by pkmemberContactId; each has its member's userId. */
    private static final String CONTACTS = "oftenContacts";
    /** Picture codes by the device's uniqueId. */
    private static final String CAPTCHAS = "captchas";
    /** How members came in: one record each (insertCheckPath). */
    private static final String CHECK_PATHS = "checkPaths";
    /** Card types of a passenger: ID card; a child given by birthday. */
    private static final String CARD_ID = "1";
    private static final String CARD_CHILD = "2";

    private static final Random RANDOM = new Random();

    @Override
    public void register(Registry r) {
        r.on("getSendVerifyNew", this::sendVerify)
                .on("smsLogin", this::smsLogin)
                .on("register", this::signUp)
                .on("queryUserInfo", this::userInfo)
                .on("insertCheckPath", this::checkPath)
                .on("captchaNew", this::captcha)
                .on("queryJointLogin", this::jointLogin)
                .on("jointLoginBindUser", this::bindUser)
                .on("updateOrMergeMember", this::mergeMember)
                .on("getWxSecret", this::wxSecret)
                .on("queryOftenContact", this::contacts)
                .on("addOftenContact", this::addContact)
                .on("removeOftenContact", this::removeContact);
    }

    /** The code the server "sent" last to a mobile (a test reads the SMS here). */
    public static String lastCode(String mobile) {
        return UserStore.lastCode(mobile);
    }

    /** The picture code last made for a device. */
    public static String lastCaptcha(String uniqueId) {
        JsonObject record = State.table(CAPTCHAS).get(uniqueId);
        return record == null ? null : record.get("code").getAsString();
    }

    /**
     * A code for the mobile. For sign-up (funcCode 2) and a new mobile (1) the number must have no
     * account, to verify a number (4) any number does, otherwise (login, new password) it must
     * have one. A picture code, when sent, must be the one made for the device.
     */
    private Object sendVerify(Request q) throws Refusal {
        String mobile = mobile(q);
        String func = q.param("funcCode", "");
        JsonObject user = UserStore.byMobile(mobile);
        if ((FUNC_REGISTER.equals(func) || FUNC_CHANGE_MOBILE.equals(func)) && user != null) {
            throw new Refusal("000035", "该手机号已注册");
        }
        if (!FUNC_REGISTER.equals(func) && !FUNC_CHANGE_MOBILE.equals(func) && !FUNC_VERIFY_MOBILE.equals(func)
                && user == null) {
            throw new Refusal("000004", "该手机号尚未注册");
        }
        String captcha = q.param("captcha");
        if (captcha != null && !captcha.isEmpty() && !captcha.equalsIgnoreCase(lastCaptcha(q.param("uniqueId", "")))) {
            throw new Refusal("000007", "图形验证码错误");
        }
        UserStore.sendCode(mobile, func);
        int sent = UserStore.sendsToday(mobile);
        JsonObject detail = new JsonObject();
        detail.addProperty("userId", user == null ? "" : UserStore.text(user, "userId"));
        detail.addProperty("canSendCount", String.valueOf(UserStore.SENDS_A_DAY - sent));
        detail.addProperty("sendNum", String.valueOf(sent));
        return detail;
    }

    private Object smsLogin(Request q) throws Refusal {
        String mobile = mobile(q);
        JsonObject user = UserStore.byMobile(mobile);
        if (user == null) {
            throw new Refusal("000004", "该手机号尚未注册");
        }
        UserStore.useCode(mobile, q.required("verifyCode"));
        return UserStore.signIn(user);
    }

    /** A new member from mobile, SMS code and password hash; it comes back signed in. */
    private Object signUp(Request q) throws Refusal {
        String mobile = mobile(q);
        if (UserStore.byMobile(mobile) != null) {
            throw new Refusal("000035", "该手机号已注册");
        }
        String password = passwordHash(q, "password");
        UserStore.useCode(mobile, q.required("verifyCode"));
        JsonObject user = UserStore.add(mobile, password, q.param("nickName"));
        UserStore.signIn(user);
        return registerDetail(user);
    }

    private Object userInfo(Request q) throws Refusal {
        JsonObject user = UserStore.signedIn(q);
        JsonObject detail = new JsonObject();
        for (String field : new String[] {"userId", "userName", "userMobile", "nickName", "mobileVerifyFlag",
                "havePayPwd", "userCode", "userGradId", "userGradName", "userTypeId", "smsMobile", "expBalance",
                "leftExp", "leftOrders", "lastLoginTime", "cardName", "cardCode", "email", "userEmail"}) {
            detail.addProperty(field, UserStore.text(user, field));
        }
        detail.addProperty("mobile", UserStore.text(user, "userMobile"));
        detail.addProperty("currentExpPercent", UserStore.text(user, "expPercent"));
        detail.addProperty("emailVerifyFlag", user.has("emailVerifyFlag") ? UserStore.text(user, "emailVerifyFlag") : "1");
        detail.addProperty("balance", user.has("balance") ? UserStore.text(user, "balance") : "0.00");
        detail.addProperty("loginPwdSecurity", "1");
        detail.addProperty("payPwdSecurity", "1");
        detail.addProperty("yhqNum", user.has("yhqNum") ? UserStore.text(user, "yhqNum") : "0");
        return detail;
    }

    private Object checkPath(Request q) {
        JsonObject record = new JsonObject();
        for (String field : new String[] {"userId", "userName", "checkPath", "phonebrand", "phoneSdkCode",
                "phoneReleaseName", "uniqueId"}) {
            record.addProperty(field, q.param(field, ""));
        }
        State.table(CHECK_PATHS).put(State.nextId("P"), record);
        return new JsonObject();
    }

    /** A picture of a new 4-digit code, kept for the device that asked. */
    private Object captcha(Request q) throws Exception {
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        JsonObject record = new JsonObject();
        record.addProperty("code", code);
        State.table(CAPTCHAS).put(q.param("uniqueId", ""), record);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 18, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }

    /** The member a third-party account is bound to, signed in; an unbound account is refused. */
    private Object jointLogin(Request q) throws Refusal {
        JsonObject user = UserStore.boundUser(q.required("openTypeId"), openId(q));
        if (user == null) {
            throw new Refusal("000036", "该第三方账号尚未绑定会员，请绑定已有账号或注册");
        }
        return UserStore.signIn(user);
    }

    /**
     * Binds a third-party account (openId, openTypeId) to a member and signs it in. The member is the
     * one signed in (userId), or found by user name and password, or by mobile and SMS code; with a
     * mobile, code and password of a number that has no account, a new member is signed up. A member
     * bound to another account of the same platform is refused unless mergeFlag is Y. Without an
     * openId the mobile (with its code) becomes the signed-in member's.
     */
    private Object bindUser(Request q) throws Refusal {
        String openId = q.param("openId", q.param("openUserId", ""));
        String openType = q.param("openTypeId", "");
        JsonObject user = UserStore.byId(q.userId());
        if (openId.isEmpty()) {
            if (user == null) {
                throw new Refusal("000010", "请先登录");
            }
            String mobile = mobile(q);
            JsonObject other = UserStore.byMobile(mobile);
            if (other != null && other != user) {
                throw new Refusal("000035", "该手机号已绑定其他账号");
            }
            UserStore.useCode(mobile, q.required("verifyCode"));
            user.addProperty("userMobile", mobile);
            user.addProperty("smsMobile", mobile);
            user.addProperty("mobileVerifyFlag", "Y");
            return UserStore.signIn(user);
        }
        if (openType.isEmpty()) {
            throw new Refusal("000002", "缺少参数 openTypeId");
        }
        boolean signedUp = false;
        if (user == null && !q.param("userName", "").isEmpty() && !q.param("password", "").isEmpty()) {
            user = UserStore.byName(q.param("userName"));
            if (user == null || !q.param("password").equalsIgnoreCase(UserStore.text(user, "password"))) {
                throw new Refusal("000101", "用户名或密码错误");
            }
        } else if (user == null) {
            String mobile = mobile(q);
            user = UserStore.byMobile(mobile);
            if (user == null && q.param("password", "").isEmpty()) {
                throw new Refusal("000004", "该手机号尚未注册");
            }
            String password = user == null ? passwordHash(q, "password") : null;
            UserStore.useCode(mobile, q.required("verifyCode"));
            if (user == null) {
                user = UserStore.add(mobile, password, q.param("nickName", q.param("openNickName")));
                signedUp = true;
            }
        }
        String userId = UserStore.text(user, "userId");
        JsonObject bound = UserStore.boundUser(openType, openId);
        if (bound != null && bound != user) {
            throw new Refusal("000037", "该第三方账号已绑定其他会员");
        }
        for (JsonObject binding : UserStore.bindingsOf(userId)) {
            if (openType.equals(UserStore.text(binding, "openTypeId")) && !openId.equals(UserStore.text(binding, "openId"))
                    && !"Y".equals(q.param("mergeFlag"))) {
                throw new Refusal("000038", "该会员已绑定同类第三方账号");
            }
        }
        UserStore.unbind(userId, openType);
        UserStore.bind(openType, openId, q.param("openNickName"), userId);
        mergeProfile(user, q);
        JsonObject detail = UserStore.signIn(user);
        if (signedUp) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : registerDetail(user).entrySet()) {
                detail.add(e.getKey(), e.getValue());
            }
        }
        return detail;
    }

    /**
     * The third-party nickname and picture go to the member (signed in, or by user name and
     * password) where it has none; its third-party account is bound when not yet.
     */
    private Object mergeMember(Request q) throws Refusal {
        JsonObject user = UserStore.byId(q.userId());
        if (user == null) {
            user = UserStore.byName(q.param("userName", ""));
            if (user == null || !q.param("password", "").equalsIgnoreCase(UserStore.text(user, "password"))) {
                throw new Refusal("000101", "用户名或密码错误");
            }
        }
        String openId = q.param("openId", "");
        String openType = q.param("openTypeId", "");
        if (!openId.isEmpty() && !openType.isEmpty() && UserStore.boundUser(openType, openId) == null) {
            UserStore.bind(openType, openId, q.param("openNickName"), UserStore.text(user, "userId"));
        }
        mergeProfile(user, q);
        JsonObject detail = user.deepCopy();
        detail.remove("password");
        return detail;
    }

    /** Trading a WeChat code for a token needs WeChat: nobody is signed in. */
    private Object wxSecret(Request q) throws Refusal {
        throw new Refusal("000039", "微信登录暂不可用");
    }

    /** The signed-in member's passengers; type 1 adults only, 2 children only, else all. */
    private Object contacts(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String type = q.param("type", "");
        JsonArray list = new JsonArray();
        for (JsonObject contact : contactTable().values()) {
            if (!userId.equals(UserStore.text(contact, "userId"))) {
                continue;
            }
            boolean child = CARD_CHILD.equals(UserStore.text(contact, "cardType"));
            if (("1".equals(type) && child) || ("2".equals(type) && !child)) {
                continue;
            }
            JsonObject item = contact.deepCopy();
            item.remove("userId");
            item.addProperty("freePremiumFlag", 0);
            list.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.add("oftenContact", list);
        return Reply.ok(detail).with("totalRecordNum", String.valueOf(list.size()));
    }

    /**
     * A new passenger, or the one named by pkmemberContactId changed. A name is needed; an adult
     * needs a valid ID number, a child (cardType 2) a past birthday; a mobile, when given, must be
     * one; the ID number may not be another passenger's of the member.
     */
    private Object addContact(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String name = q.required("name").trim();
        String cardType = q.param("cardType", CARD_ID);
        String cardCode = q.required("cardCode").trim();
        String mobile = q.param("mobile", "").trim();
        if (CARD_CHILD.equals(cardType)) {
            if (!pastDate(cardCode)) {
                throw new Refusal("000013", "请输入正确的出生日期");
            }
        } else if (!validId(cardCode)) {
            throw new Refusal("000014", "请输入正确证件号码");
        }
        if (!mobile.isEmpty() && !mobile.matches("0?1[3-9]\\d{9}")) {
            throw new Refusal("000003", "手机号码格式不正确");
        }
        String id = q.param("pkmemberContactId", "");
        Map<String, JsonObject> table = contactTable();
        JsonObject contact = id.isEmpty() ? null : table.get(id);
        if (!id.isEmpty() && (contact == null || !userId.equals(UserStore.text(contact, "userId")))) {
            throw new Refusal("000011", "常用旅客不存在");
        }
        for (JsonObject other : table.values()) {
            if (other != contact && userId.equals(UserStore.text(other, "userId"))
                    && name.equals(UserStore.text(other, "name"))
                    && cardCode.equalsIgnoreCase(UserStore.text(other, "cardCode"))) {
                throw new Refusal("000012", "该旅客已在常用旅客中");
            }
            if (other != contact && !CARD_CHILD.equals(cardType) && userId.equals(UserStore.text(other, "userId"))
                    && cardCode.equalsIgnoreCase(UserStore.text(other, "cardCode"))) {
                throw new Refusal("000012", "与已有常用旅客的证件号码重复");
            }
        }
        if (contact == null) {
            contact = new JsonObject();
            id = State.nextId("C");
            contact.addProperty("pkmemberContactId", id);
            contact.addProperty("userId", userId);
            contact.addProperty("defaultFlag", q.param("defaultFlag", "0").equals("Y") ? "1" : "0");
            contact.addProperty("email", "");
            table.put(id, contact);
        }
        contact.addProperty("name", name);
        contact.addProperty("cardType", cardType);
        contact.addProperty("cardCode", cardCode.toUpperCase(Locale.ROOT));
        contact.addProperty("mobile", mobile);
        JsonObject detail = new JsonObject();
        detail.addProperty("pkmemberContactId", id);
        return detail;
    }

    private Object removeContact(Request q) throws Refusal {
        String userId = UserStore.text(UserStore.signedIn(q), "userId");
        String id = q.required("pkmemberContactId");
        JsonObject contact = contactTable().get(id);
        if (contact == null || !userId.equals(UserStore.text(contact, "userId"))) {
            throw new Refusal("000011", "常用旅客不存在");
        }
        contactTable().remove(id);
        return new JsonObject();
    }

    private static Map<String, JsonObject> contactTable() {
        return State.table(CONTACTS, "often_contacts.json", "pkmemberContactId");
    }

    static String mobile(Request q) throws Refusal {
        String mobile = q.required("mobile").trim();
        if (!mobile.matches("0?1[3-9]\\d{9}")) {
            throw new Refusal("000003", "手机号码格式不正确");
        }
        return mobile;
    }

    /** The MD5 hex of a password (the field's), as the app sends it. */
    static String passwordHash(Request q, String field) throws Refusal {
        String password = q.required(field);
        if (!password.matches("[0-9A-Fa-f]{32}")) {
            throw new Refusal("000008", "密码格式不正确");
        }
        return password;
    }

    private static String openId(Request q) throws Refusal {
        String openId = q.param("openId", q.param("openUserId", ""));
        if (openId.isEmpty()) {
            throw new Refusal("000002", "缺少参数 openId");
        }
        return openId;
    }

    private static void mergeProfile(JsonObject user, Request q) {
        if (UserStore.text(user, "nickName").isEmpty() && !q.param("openNickName", "").isEmpty()) {
            user.addProperty("nickName", q.param("openNickName"));
        }
        if (UserStore.text(user, "picUrl").isEmpty() && !q.param("openHead", "").isEmpty()) {
            user.addProperty("picUrl", q.param("openHead"));
        }
    }

    /** The sign-up answer (ResponseRegisterBean.Register): encryPwd is the password hash kept. */
    private static JsonObject registerDetail(JsonObject user) {
        JsonObject detail = new JsonObject();
        detail.addProperty("userId", UserStore.text(user, "userId"));
        detail.addProperty("mobile", UserStore.text(user, "userMobile"));
        detail.addProperty("userMobile", UserStore.text(user, "userMobile"));
        detail.addProperty("userName", UserStore.text(user, "userName"));
        detail.addProperty("nickName", UserStore.text(user, "nickName"));
        detail.addProperty("picUrl", UserStore.text(user, "picUrl"));
        detail.addProperty("userCode", UserStore.text(user, "userCode"));
        detail.addProperty("mobileVerifyFlag", UserStore.text(user, "mobileVerifyFlag"));
        detail.addProperty("failCount", "0");
        detail.addProperty("sendNum", String.valueOf(UserStore.sendsToday(UserStore.text(user, "userMobile"))));
        detail.addProperty("encryPwd", UserStore.text(user, "password"));
        return detail;
    }

    /** 18 characters, a real past birth date and the right check character. */
    static boolean validId(String id) {
        String s = id.toUpperCase(Locale.ROOT);
        if (!s.matches("\\d{17}[0-9X]") || !pastDate(s.substring(6, 10) + "-" + s.substring(10, 12) + "-" + s.substring(12, 14))) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == s.charAt(17);
    }

    /** yyyy-MM-dd, a real date, not in the future. */
    static boolean pastDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return text.length() == 10 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
