/*
 * Logs a member in through LoginService with the server's collections table cleared, then drives
 * CollectActivity against StandInServer: the full list and its count, filtering by kind, opening
 * rows to either HasPassActivity or AttractionDetailActivity, and deleting in edit mode. Rows are
 * read through row, which measures and lays the ListView out at 1080×4000 so that getChildAt
 * returns real row views; names joins their names for comparison. started polls the main looper to
 * catch the launch a row click makes.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.StandInServer;
import standin.State;

/** J19: favourites and the page of one no longer offered, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        // The table is cleared before logging in, and the four favourites asserted below are what
        // the list then shows.
        State.table("collections").clear();
        UserInfoManger.logOff();
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /**
     * All favourites with each kind's count; the sights; one no longer offered shows its page, one
     * on offer opens; one taken out leaves the list and the counts.
     */
    @Test
    public void favouritesByKindOpenAndTakeOut() throws Exception {
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        CollectActivity screen = controller.get();
        ListView list = (ListView) screen.findViewById(R.id.collect_list);
        // The joined names compare order as well as content, and every name, the last one
        // included, is followed by "|".
        until(() -> names(list).equals("秦淮河夜游（冬季停航）|中山陵|金陵饭店|南京汽车客运站|"));
        assertEquals("全部收藏(4)", text(screen, R.id.tv_TitleBarText));

        screen.findViewById(R.id.collect_header).performClick();
        ListView kinds = (ListView) screen.findViewById(R.id.collect_category_list);
        assertEquals("景点(2)", ((com.melritix.trip.orders.bean.CollectStateBean) kinds.getAdapter().getItem(1)).getStateName());
        // Position 1 of the kinds list is "景点(2)", the sights; no row view is needed to pick it.
        kinds.performItemClick(null, 1, 1);
        until(() -> names(list).equals("秦淮河夜游（冬季停航）|中山陵|"));
        // The status mark is visible on the first sight, the one that is no longer offered.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.collect_item_status).getVisibility());

        row(list, 0).findViewById(R.id.collect_item_detail).performClick();
        Intent passed = started(screen);
        assertEquals(HasPassActivity.class.getName(), passed.getComponent().getClassName());
        // The page is built from the passed intent, to check that the favourite's name reached it.
        HasPassActivity page = Robolectric.buildActivity(HasPassActivity.class, passed).setup().get();
        assertEquals("秦淮河夜游（冬季停航）", text(page, R.id.has_pass_name));
        row(list, 1).findViewById(R.id.collect_item_detail).performClick();
        Intent sight = started(screen);
        assertEquals(AttractionDetailActivity.class.getName(), sight.getComponent().getClassName());
        assertEquals("T1001", sight.getStringExtra(AttractionDetailActivity.EXTRA_TOURIST_ID));

        // edit: choose one, take it out
        screen.findViewById(R.id.tv_TitleBarRightText).performClick();
        // In edit mode a click on a row selects it instead of opening it, so the delete button
        // counts 1.
        row(list, 0).findViewById(R.id.collect_item_detail).performClick();
        assertEquals("删除(1)", text(screen, R.id.collect_delete));
        screen.findViewById(R.id.collect_delete).performClick();
        // The filter is still on sights, so the title falls to "景点(1)".
        until(() -> names(list).equals("中山陵|") && "景点(1)".equals(text(screen, R.id.tv_TitleBarText)));
        controller.pause().resume();
        // After pause and resume the list is queried again, and the deleted favourite stays gone
        // in the server's answer.
        until(() -> StandInServer.last("queryCollectionList") != null && names(list).equals("中山陵|"));
    }

    /** Without a member the favourites give way to the login screen. */
    @Test
    public void favouritesNeedALogin() {
        // Undoes the login made in setUp, so the screen opens with no member.
        UserInfoManger.logOff();
        CollectActivity screen = Robolectric.buildActivity(CollectActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent started(CollectActivity screen) throws Exception {
        Intent intent = null;
        // At most 300 rounds, each running 50 ms of looper time and sleeping 15 ms so background
        // requests can finish; returns null if nothing was started.
        for (int i = 0; i < 300 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    private static View row(ListView list, int position) {
        // Without measure and layout the ListView has no children; rows that fall below 4000 px
        // are not laid out, and getChildAt returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** The favourites' names, each followed by "|". */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((TextView) row(list, i).findViewById(R.id.collect_item_name)).getText()).append('|');
        }
        return names.toString();
    }

}
