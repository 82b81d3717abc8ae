package com.melritix.trip.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melritix.hybird.R;
import com.melritix.trip.my.AboutUsActivity;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.ResponseUpdateBean;
import com.melritix.trip.utils.net.tools.NetUtils.NetRequestStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The version check the about screen asks for: the stand-in's newest release is the installed one; a newer one of the app's channel is offered, a forced one cannot be put off. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the check has an answer (the manager keeps it) or 10 s pass. */
    private static void waitForAnswer(AppUpdateManager manager) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (manager.updateBean == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noUpdateIsToldAndANewerForcedOneMustBeTaken() throws Exception {
        StandInServer.start();
        Constant.UPDATE_THREAD = false;
        // The about screen asks, as its version row does (checkUpdate(true)).
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        AppUpdateManager asked = new AppUpdateManager(activity);
        asked.checkUpdate(true);
        waitForAnswer(asked);
        assertEquals("505", asked.latestItem().getVERSION_CODE());
        assertTrue(activity.chooseDialog.isShowing());
        assertEquals("当前已是最新版本", text(activity.chooseDialog, R.id.dialog_update_content));
        activity.chooseDialog.findViewById(R.id.dialog_update_choose_first).performClick();
        assertFalse(activity.chooseDialog.isShowing());

        // Another channel's newer release is not this app's; the app's own channel ("local") has a forced one.
        ResponseUpdateBean newer = new Gson().fromJson("{\"result\":\"0\",\"detail\":{\"data\":["
                + "{\"MARKET_SOURCE\":\"store\",\"VERSION_NAME\":\"6.0.0\",\"VERSION_CODE\":\"600\",\"FORCE_UPDATE_FLAG\":\"N\"},"
                + "{\"MARKET_SOURCE\":\"local\",\"VERSION_NAME\":\"5.0.6\",\"VERSION_CODE\":\"506\",\"FORCE_UPDATE_FLAG\":\"Y\","
                + "\"UPDATE_DESC\":\"修复已知问题\"}]}}", ResponseUpdateBean.class);
        new AppUpdateManager$9(asked).onComplete(newer, NetRequestStatus.SUCCESS);
        assertEquals("发现新版本5.0.6", text(activity.chooseDialog, R.id.dialog_update_title));
        assertEquals("修复已知问题", text(activity.chooseDialog, R.id.dialog_update_content));
        activity.chooseDialog.findViewById(R.id.dialog_update_choose_second).performClick();
        assertTrue(activity.isFinishing());
    }
}
