package com.melritix.trip.my;

import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.comment.MyCommentActivity;
import com.melritix.trip.home.SignActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import standin.State;

/** The mine tab signed in: the account's figures from the server, the messages and community entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @Test
    public void figuresFollowTheAccountAndEntriesOpenTheirScreens() throws Exception {
        StandInServer.start();
        State.reset();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);

        ActivityController<MyActivity> tab = Robolectric.buildActivity(MyActivity.class).setup();
        final MyActivity mine = tab.get();
        // balance, coupons still to use, red packet, coins
        until(() -> "500".equals(text(mine, R.id.tv_version_second_person_coins)));
        assertEquals("120.00", text(mine, R.id.tv_version_second_person_account));
        assertEquals("2", text(mine, R.id.tv_version_second_person_coupons));
        assertEquals("8.00", text(mine, R.id.tv_version_second_person_bonus));

        // a sign-in gives coins: the tab shows them when it comes back
        final SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        until(() -> sign.findViewById(R.id.sign_button).isEnabled());
        sign.findViewById(R.id.sign_button).performClick();
        until(() -> "505".equals(State.table("memberAccounts").get("U10001").get("coins").getAsString()));
        tab.pause().resume();
        until(() -> "505".equals(text(mine, R.id.tv_version_second_person_coins)));

        assertTrue(mine.findViewById(R.id.myNotificationFL).isShown());
        mine.findViewById(R.id.myNotificationFL).performClick();
        assertEquals(MyNotificationListActivity.class.getName(), next(mine).getComponent().getClassName());

        mine.findViewById(R.id.lin_my_community).performClick();
        Activity community = started(mine);
        community.findViewById(R.id.lin_my_appraising).performClick();
        assertEquals(MyCommentActivity.class.getName(), next(community).getComponent().getClassName());
        community.findViewById(R.id.lin_complain).performClick();
        Intent complaints = next(community);
        assertEquals(FeedbackListActivity.class.getName(), complaints.getComponent().getClassName());
        assertEquals(1, complaints.getIntExtra("type", 0));
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
