/*
 * Tests the member info screen and its change screens for a member that logIn adds to
 * StandInServer's UserStore before each test. forget logs off and resets the server State
 * afterwards, so each test starts with a fresh member. Changes are submitted on
 * MemberInfoModifyActivity instances built from the intents the info screen records. After each
 * submit, pausing and resuming the info controller makes it show the change. Asserts read both the
 * screen and the server record through UserStore.text. started and until are package-visible and
 * are also used by HelpJobTest.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;
import standin.State;
import standin.UserStore;

/** J12: a member's profile and security, from the member info screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoJobTest {

    private static final String MOBILE = "13600000016";
    /**
     * member is the server-side record returned by UserStore.add; reading it with UserStore.text
     * shows what the server stored.
     */
    private JsonObject member;

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        member = UserStore.add(MOBILE, MD5.convertMD5("abc123"), "测试");
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword(MOBILE, MD5.convertMD5("abc123"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    @After
    public void forget() {
        UserInfoManger.logOff();
        // State.reset runs after logOff, so the next logIn adds MOBILE to an empty store.
        State.reset();
    }

    /** Nickname, name, ID number, password and phone changed: each is kept by the server and shown again. */
    @Test
    public void changeProfileAndSecurity() throws Exception {
        ActivityController<MemberInfoActivity> info = Robolectric.buildActivity(MemberInfoActivity.class).setup();
        final MemberInfoActivity screen = info.get();
        // The nickname appears only after the profile has loaded, which makes it a sign that the
        // screen is ready.
        until(() -> "测试".equals(text(screen, R.id.member_info_nickname)));

        Activity change = open(screen, R.id.member_info_nickname_layout);
        type(change, R.id.member_nickname_input, "旅行家");
        submit(change, R.id.member_nickname_submit, info);
        change = open(screen, R.id.member_info_name_layout);
        type(change, R.id.member_name_input, "李四");
        submit(change, R.id.member_name_submit, info);
        change = open(screen, R.id.member_info_id_layout);
        // The info screen derives gender and birthday from this number. Digits 7 to 14 are
        // 19900307, giving 1990-03-07, and the odd 17th digit gives male.
        type(change, R.id.member_identity_input, "110101199003074514");
        submit(change, R.id.member_identity_submit, info);
        // The masked ID shows the first four and last two of the 18 characters, with twelve stars
        // in between. Waiting on it covers the last of the three changes.
        until(() -> "1101************14".equals(text(screen, R.id.member_info_id)));
        assertEquals("旅行家", text(screen, R.id.member_info_nickname));
        assertEquals("李四", text(screen, R.id.member_info_name));
        assertEquals("男", text(screen, R.id.member_info_gender));
        assertEquals("1990-03-07", text(screen, R.id.member_info_birthday));

        change = open(screen, R.id.member_info_password_layout);
        type(change, R.id.member_password_old, "abc123");
        type(change, R.id.member_password_new, "xyz789");
        type(change, R.id.member_password_confirm, "xyz789");
        submit(change, R.id.member_password_submit, info);
        // The server keeps the new password in MD5.convertMD5 form.
        assertEquals(MD5.convertMD5("xyz789"), UserStore.text(member, "password"));

        // the phone is verified, so a new one comes at once: its code and the login password
        final Activity phone = open(screen, R.id.member_info_phone_layout);
        type(phone, R.id.member_phone_new_number, "13600000017");
        phone.findViewById(R.id.member_phone_new_send).performClick();
        // lastCode stays null until the server has issued a code for the new number.
        until(() -> UserStore.lastCode("13600000017") != null);
        type(phone, R.id.member_phone_new_code, UserStore.lastCode("13600000017"));
        type(phone, R.id.member_phone_new_password, "xyz789");
        submit(phone, R.id.member_phone_new_submit, info);
        // The screen masks the new phone, keeping its first three and last four digits.
        until(() -> "136****0017".equals(text(screen, R.id.member_info_phone)));
        assertEquals("13600000017", UserStore.text(member, "userMobile"));

        // a pay password, set with a code to the (new) phone
        assertEquals(screen.getString(R.string.member_info_pay_pwd_unset), text(screen, R.id.member_info_pay_pwd));
        screen.findViewById(R.id.member_info_pay_pwd_layout).performClick();
        // The pay-password row starts a TTSActivity, which started builds from the recorded
        // intent.
        final TTSActivity pay = (TTSActivity) started(screen);
        until(() -> pay.findViewById(R.id.btn_sendcode) != null);
        pay.findViewById(R.id.btn_sendcode).performClick();
        until(() -> UserStore.lastCode("13600000017") != null);
        type(pay, R.id.et_checkcode, UserStore.lastCode("13600000017"));
        type(pay, R.id.et_pwd, "246810");
        type(pay, R.id.et_pwd2, "246810");
        pay.findViewById(R.id.button2).performClick();
        until(() -> pay.chooseDialog != null && pay.chooseDialog.isShowing());
        assertEquals(pay.getString(R.string.member_pay_pwd_set),
                ((TextView) pay.chooseDialog.findViewById(R.id.dialog_common_title)).getText().toString());
        pay.chooseDialog.findViewById(R.id.dialog_common_choose_single).performClick();
        assertTrue(pay.isFinishing());
        assertFalse(UserStore.text(member, "payPassword").isEmpty());
        // The pay-password line updates only after the info screen is paused and resumed.
        info.pause().resume();
        until(() -> screen.getString(R.string.member_info_pay_pwd_set).equals(text(screen, R.id.member_info_pay_pwd)));
    }

    /** The screens refuse a bad ID number, a bad name and a missing nickname; the server a wrong password. */
    @Test
    public void badInputIsRefused() throws Exception {
        // The jumpflag values used here select the screens: 5 is the ID number, 3 the name, 1 the
        // nickname and 4 the password.
        Activity identity = modify(5);
        // This number differs from the valid one above only in its last character, the check
        // digit, so the checksum fails.
        type(identity, R.id.member_identity_input, "110101199003074515");
        identity.findViewById(R.id.member_identity_submit).performClick();
        assertEquals(identity.getString(R.string.member_identity_invalid), ShadowToast.getTextOfLatestToast());

        Activity name = modify(3);
        type(name, R.id.member_name_input, "李4");
        name.findViewById(R.id.member_name_submit).performClick();
        assertEquals(name.getString(R.string.member_name_invalid), ShadowToast.getTextOfLatestToast());

        Activity nickname = modify(1);
        // With an empty input the submit is not clickable. A single space makes it clickable, but
        // the nickname is still refused.
        assertFalse(nickname.findViewById(R.id.member_nickname_submit).isClickable());
        type(nickname, R.id.member_nickname_input, " ");
        nickname.findViewById(R.id.member_nickname_submit).performClick();
        assertEquals(nickname.getString(R.string.member_nickname_invalid), ShadowToast.getTextOfLatestToast());

        final Activity password = modify(4);
        type(password, R.id.member_password_old, "wrong1");
        type(password, R.id.member_password_new, "xyz789");
        type(password, R.id.member_password_confirm, "xyz788");
        password.findViewById(R.id.member_password_submit).performClick();
        // The mismatch is caught on the device before any request. The wrong old password is
        // caught only by the server, hence the until below.
        assertEquals(password.getString(R.string.member_password_mismatch), ShadowToast.getTextOfLatestToast());
        type(password, R.id.member_password_confirm, "xyz789");
        password.findViewById(R.id.member_password_submit).performClick();
        until(() -> "当前密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        // Nothing was stored. The password is unchanged, and cardCode is still empty because the
        // refused ID number was never sent.
        assertEquals(MD5.convertMD5("abc123"), UserStore.text(member, "password"));
        assertEquals("", UserStore.text(member, "cardCode"));
    }

    /** A name the server has taken is the one the name screen shows when it opens again. */
    @Test
    public void changedNameShowsAgain() throws Exception {
        final Activity name = modify(3);
        type(name, R.id.member_name_input, "李四");
        name.findViewById(R.id.member_name_submit).performClick();
        until(name::isFinishing);
        // The name screen is opened afresh, and it shows the name the server took.
        assertEquals("李四", text(modify(3), R.id.member_name_input));
    }

    /** A new avatar the server refuses (it no longer knows the sign-in): its note shows, the old picture stays. */
    @Test
    public void refusedAvatarIsNotShown() throws Exception {
        final MemberInfoActivity screen = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        until(() -> "测试".equals(text(screen, R.id.member_info_nickname)));
        State.reset(); // the server restarts: the member's sign-in is gone
        screen.findViewById(R.id.member_info_avatar_layout).performClick();
        // Item 1 of the avatar dialog starts a pick. The picked file then leads to a crop, started
        // for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/photo.png")));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The test writes a 100 by 100 PNG to the crop's EXTRA_OUTPUT path, so the upload has a
        // picture to send.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
        until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar still shows the default drawable, so the refused picture was never put on
        // screen.
        assertEquals(R.drawable.icon_my_defalut,
                shadowOf(((ImageView) screen.findViewById(R.id.member_info_avatar)).getDrawable()).getCreatedFromResId());
    }

    private static Activity modify(int jumpflag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberInfoModifyActivity.class)
                .putExtra("jumpflag", jumpflag);
        return Robolectric.buildActivity(MemberInfoModifyActivity.class, intent).setup().get();
    }

    /** Clicks a row of the screen and returns the change screen it started, shown. */
    private static Activity open(Activity screen, int row) {
        screen.findViewById(row).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(MemberInfoModifyActivity.class, intent).setup().get();
    }

    /** Submits a change, waits until it is saved (the screen closes), then the info screen is back. */
    private static void submit(final Activity change, int button, ActivityController<?> info) throws Exception {
        change.findViewById(button).performClick();
        until(change::isFinishing);
        info.pause().resume();
    }

    /** The activity the screen started, created and shown. */
    static Activity started(Activity screen) throws ClassNotFoundException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The class is resolved from the intent's component, so any activity type the screen
        // started can be built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets device time pass (main looper, real network threads) until the condition holds. */
    static void until(Callable<Boolean> condition) throws Exception {
        // Each of up to 300 rounds idles the main looper for 50 ms of clock time and sleeps 15 ms
        // of real time, which gives network threads time to deliver their replies.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
        }
        // A condition still false after the last round fails the test with the message.
        assertTrue("condition not reached", condition.call());
    }
}
