/*
 * Exercises the login and registration screens against StandInServer. setUp starts the server and
 * logs off, so each test begins as a guest. Tests chain screens: an intent recorded by shadowOf is
 * started through Device, and its result is handed back with receiveResult, as when the user
 * returns to the login screen. SMS codes are read back with UserCommands.lastCode once the server
 * has issued them. until advances device time in 50 ms steps until its condition holds.
 */
package com.melritix.trip.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.authlogin.bean.WeiXinUserInfoBean;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandInServer;
import standin.commands.UserCommands;

/** J11: log in / register from the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private final Device device = new Device();

    @Before
    public void setUp() {
        StandInServer.start();
        UserInfoManger.logOff();
    }

    /** Register a new number with its SMS code, log out, log in by password, log out, log in by SMS code. */
    @Test
    public void registerThenLogInByPasswordAndBySmsCode() throws Exception {
        // The mobile number is 135 plus eight digits taken from nanoTime modulo 10^8 and
        // zero-padded by %08d. For example, a remainder of 4321 gives 13500004321. Each run
        // therefore registers a number of its own.
        String mobile = "135" + String.format("%08d", System.nanoTime() % 100000000L);
        LoginActivity login = openLogin();
        login.findViewById(R.id.login_register).performClick();
        // The register screen is started for a result, which is handed back to login further on.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        final Activity register = device.start(toRegister);
        type(register, R.id.et_phone, mobile);
        register.findViewById(R.id.btn_getCodeBtn).performClick();
        // editText1 exists only once the code step has replaced the phone step, so its presence
        // shows the code was sent.
        until(() -> register.findViewById(R.id.editText1) != null);
        type(register, R.id.editText1, UserCommands.lastCode(mobile));
        type(register, R.id.editText2, "abc123");
        register.findViewById(R.id.button3).performClick();
        until(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Once the register result is handed back, login finishes with the new member logged in.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertTrue(UserInfoManger.isLogin());
        // remembered for the silent login of the next start
        assertEquals(mobile, PreferencesUtil.getSharedStringData(login, "userName"));
        assertEquals(MD5.convertMD5("abc123"), PreferencesUtil.getSharedStringData(login, "userPwd"));
        String userId = UserInfoManger.getUserId();

        UserInfoManger.logOff();
        final LoginActivity byPassword = openLogin();
        type(byPassword, R.id.login_phone, mobile);
        type(byPassword, R.id.login_password, "abc123");
        byPassword.findViewById(R.id.login_button).performClick();
        until(byPassword::isFinishing);
        assertEquals(userId, UserInfoManger.getUserId());
        assertEquals(mobile, UserInfoManger.getMobile());
        // the next start logs in silently with what the password login remembered
        UserInfoManger.clearUserInfo();
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
        assertEquals(userId, UserInfoManger.getUserId());

        UserInfoManger.logOff();
        final LoginActivity bySms = openLogin();
        // Switching to SMS mode swaps the password field for the code field used below.
        bySms.findViewById(R.id.login_mode_sms).performClick();
        type(bySms, R.id.login_phone, mobile);
        bySms.findViewById(R.id.login_send_code).performClick();
        // Both parts are awaited: the server must have issued the code, and the screen must show
        // its hint that the code went out.
        until(() -> UserCommands.lastCode(mobile) != null && bySms.findViewById(R.id.login_hint_layout).isShown());
        type(bySms, R.id.login_verify_code, UserCommands.lastCode(mobile));
        bySms.findViewById(R.id.login_button).performClick();
        until(bySms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bySms).getResultCode());
        assertEquals(userId, UserInfoManger.getUserId());
    }

    /** A rotation on the code step keeps that step: the phone step is not laid over it again. */
    @Test
    public void registerCodeStepSurvivesRotation() throws Exception {
        // The controller is kept so that recreate can rebuild the same activity, as a rotation
        // does.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        type(controller.get(), R.id.et_phone, "136" + String.format("%08d", System.nanoTime() % 100000000L));
        controller.get().findViewById(R.id.btn_getCodeBtn).performClick();
        until(() -> controller.get().findViewById(R.id.editText1) != null);
        controller.recreate();
        // device.run gives the recreated activity time to restore its step.
        device.run(100);
        // A missing phone field means the phone step was not rebuilt on top of the restored code
        // step.
        assertNull(controller.get().findViewById(R.id.et_phone));
        assertTrue(controller.get().findViewById(R.id.editText1).isShown());
    }

    /** A wrong password and an unknown number are refused with the server's note; nobody is logged in. */
    @Test
    public void refusalsShowTheServerNote() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_password, "wrong-one");
        login.findViewById(R.id.login_button).performClick();
        until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open for another try.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.login_mode_sms).performClick();
        type(login, R.id.login_phone, "13600000000");
        // An unknown number is refused when the code is requested, and the send button stays
        // enabled for a retry.
        login.findViewById(R.id.login_send_code).performClick();
        until(() -> "该手机号尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.login_send_code).isEnabled());
        assertFalse(UserInfoManger.isLogin());
    }

    /** The inputs: a bad number, an empty password, the agreement not accepted. */
    @Test
    public void inputChecksRefuseBadInput() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, "12345");
        type(login, R.id.login_password, "abc123");
        login.findViewById(R.id.login_button).performClick();
        // A five-digit number is refused on the device, so the toast can be checked at once
        // without waiting.
        assertEquals(login.getString(R.string.login_phone_invalid), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_password, "");
        // An empty password disables the button instead of producing a toast.
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        type(login, R.id.login_password, "123456");
        // A single ACTION_UP on the agreement box leaves the agreement unaccepted, after which the
        // login is refused with the agree-first note.
        login.findViewById(R.id.login_agree).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.login_agree_first), ShadowToast.getTextOfLatestToast());
    }

    /** The SMS code button counts down a minute after a code went out, then offers a new one. */
    @Test
    public void smsCodeCountdown() throws Exception {
        final LoginActivity login = openLogin();
        login.findViewById(R.id.login_mode_sms).performClick();
        type(login, R.id.login_phone, "13900000002");
        final TextView send = (TextView) login.findViewById(R.id.login_send_code);
        send.performClick();
        // The countdown text appears only after the server has taken the request.
        until(() -> send.getText().toString().endsWith("秒后重发"));
        assertFalse(send.isEnabled());
        // The hint masks the number, keeping its first three and last four digits.
        assertEquals(login.getString(R.string.verify_code_sent_to, "139****0002"),
                ((TextView) login.findViewById(R.id.login_hint_text)).getText().toString());
        // Idling 61 s of looper time runs the countdown's delayed steps past its minute in one
        // call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals(login.getString(R.string.verify_code_resend), send.getText().toString());
    }

    /** WeChat, QQ and Weibo run into the sign-in stand-ins, which sign nobody in. */
    @Test
    public void thirdPartyLoginSignsNobodyIn() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.login_wechat).performClick();
        // Each third-party button answers with a toast at once, without reaching the server.
        assertEquals(login.getString(R.string.login_wechat_not_installed), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login_qq).performClick();
        assertEquals("您还未安装QQ，请先安装", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login_weibo).performClick();
        assertEquals("您还未安装微博，请先安装", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoManger.isLogin());
    }

    /**
     * A third-party account (as a WeChat sign-in would hand it over) not yet bound: bound to a
     * member by its password, it logs that member in, and does so straight away the next time.
     */
    @Test
    public void thirdPartyAccountBoundToAMember() throws Exception {
        WeiXinUserInfoBean weChat = new WeiXinUserInfoBean();
        // The openid includes nanoTime, so the account is not yet bound when the test starts.
        weChat.setOpenid("wx" + System.nanoTime());
        weChat.setNickname("微信用户");
        final LoginActivity login = openLogin();
        // onLoginComplete is called directly with the account, the way a finished sign-in would
        // hand it over.
        login.onLoginComplete(weChat);
        until(() -> login.chooseDialog != null && login.chooseDialog.isShowing());
        // The first choice of the dialog leads to the binding screen, started for a result.
        login.chooseDialog.findViewById(R.id.dialog_common_choose_first).performClick();
        Intent toBind = shadowOf(login).getNextStartedActivityForResult().intent;
        final Activity bind = device.start(toBind);
        type(bind, R.id.binding_account, "13900000002");
        type(bind, R.id.binding_password, "abc123");
        bind.findViewById(R.id.binding_submit).performClick();
        until(bind::isFinishing);
        // Passing the bind screen's own result code and intent back lets login act on the bound
        // member.
        shadowOf(login).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        until(login::isFinishing);
        // U10002 is the member the server holds for 13900000002.
        assertEquals("U10002", UserInfoManger.getUserId());

        UserInfoManger.logOff();
        final LoginActivity again = openLogin();
        // The same openid is bound now, so login finishes without the choice dialog.
        again.onLoginComplete(weChat);
        until(again::isFinishing);
        assertEquals("U10002", UserInfoManger.getUserId());
    }

    private LoginActivity openLogin() throws Exception {
        return (LoginActivity) device.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets device time pass until the condition holds (at most 10 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        assertTrue("condition not reached", condition.call());
    }
}
