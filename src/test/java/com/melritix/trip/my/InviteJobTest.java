/*
 * Checks the invitation screen for a logged-in member and for a guest, using Device to start
 * activities and to run device time. The member test logs in through LoginService against
 * StandInServer and decodes the QR bitmap with ZXing to read the invite link. It then opens the
 * share popup for each share target and checks the dialog or toast each one gives. tearDown logs
 * off so the login does not carry into other tests. The local until polls through device.run, not
 * through the looper-and-sleep loop of MemberInfoJobTest.
 */
package com.melritix.trip.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.StandInServer;

/** J20 invite friends and share the invitation. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    private final Device device = new Device();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        UserInfoManger.logOff();
    }

    /**
     * The member's invitation: a QR code of the link with the member's code; the share row goes
     * to the WeChat, Weibo and QQ stand-ins, which send nothing and say why.
     */
    @Test
    public void invitationShowsTheMembersCodeAndShares() throws Exception {
        // This test alone needs the server. The guest test never calls it.
        StandInServer.start();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);

        MyInviteActivity invite = (MyInviteActivity) device.start(new Intent(app, MyInviteActivity.class));
        // The invite content becomes visible only once the invitation data has arrived, so the QR
        // image is read after that.
        until(() -> invite.findViewById(R.id.content_invite).getVisibility() == View.VISIBLE);
        // The QR bitmap's ARGB pixels are read into an array and turned into luminance by
        // RGBLuminanceSource. HybridBinarizer and MultiFormatReader then read the text. decode
        // throws when no code is found, which fails the test.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.img_zxing)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The link is passed as the assert message, so a failure shows what was actually encoded.
        assertTrue(link, link.endsWith("2016laodaixin/android/?inviteCode=10001"));

        invite.findViewById(R.id.img_invite_share).performClick();
        PopupWindow share = invite.getMyPopupWindow();
        assertTrue(share.isShowing());
        // The first target answers with a dialog, not a toast, and its single button dismisses it.
        share.getContentView().findViewById(R.id.sharetowx).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您还未安装微信，请先安装",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_choose_single).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // The popup is reopened before each target because choosing a target closes it, as the
        // final assert confirms.
        invite.findViewById(R.id.img_invite_share).performClick();
        share.getContentView().findViewById(R.id.share_to_sina).performClick();
        assertEquals("请安装新浪微博后重试！", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.img_invite_share).performClick();
        share.getContentView().findViewById(R.id.share_to_qzone).performClick();
        assertEquals("您还未安装QQ，请先安装", ShadowToast.getTextOfLatestToast());
        assertTrue(!share.isShowing());
    }

    /** A guest is sent to log in first; coming back without logging in closes the page. */
    @Test
    public void guestLogsInFirst() throws Exception {
        UserInfoManger.logOff();
        MyInviteActivity invite = (MyInviteActivity) device.start(new Intent(app, MyInviteActivity.class));
        // Opened without a login, the screen starts LoginActivity for a result.
        Intent login = shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A result code of 0 is Activity.RESULT_CANCELED, which stands for coming back without
        // logging in.
        shadowOf(invite).receiveResult(login, 0, null);
        assertTrue(invite.isFinishing());
    }

    private void until(Callable<Boolean> condition) throws Exception {
        // The loop allows up to 200 rounds of 50 ms of device time, 10 s in all.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            device.run(50);
        }
        // The condition is checked once more after the loop, so one that never held fails with the
        // message.
        assertTrue("condition not reached", condition.call());
    }
}
