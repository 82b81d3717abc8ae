/*
 * Drives the comment screens under Robolectric and checks both what they show and what lands in
 * the shared State tables. Each test starts from a signed-in member and an empty evaluations
 * table, and the member is signed off after each test. Order comments are reached the way a user
 * reaches them: open builds the order detail, waits for its comment area, taps it and builds
 * whatever activity that tap started, and rate then sets the three rating bars. Waits go through
 * OrderSeed.until, so the assertions after a wait run only once its condition has been met.
 */
package com.melritix.trip.orders;

import static com.melritix.trip.Device.laidOut;
import static com.melritix.trip.Device.text;
import static com.melritix.trip.orders.OrderSeed.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.melritix.hybird.R;
import com.melritix.trip.comment.CommentImageActivity;
import com.melritix.trip.comment.MyCommentActivity;
import com.melritix.trip.comment.OrderCommentActivity;
import com.melritix.trip.comment.StationCommentActivity;
import com.melritix.trip.comment.WriteStationCommentActivity;
import com.melritix.trip.home.BusStationDetailActivity;
import com.melritix.trip.my.MyCommunityActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.State;

import java.util.ArrayList;
import java.util.Arrays;

/** J09: rate and comment a trip (OrderCommentActivity), then my comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

    /**
     * Runs after every test, so a member signed in by one test is not carried into the next.
     */
    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Before
    public void logIn() throws Exception {
        OrderSeed.logIn();
        // Emptied before every test because the tests assert exact row counts (1 after a comment,
        // 0 after refusals), which earlier rows would throw off.
        State.table("evaluations").clear();
    }

    /** Stars and text from the order detail: saved, listed under my comments, once per order. */
    @Test
    public void rateAndComment() throws Exception {
        // Order B1 has to exist in the order state before open builds its detail screen, since
        // open waits for that screen's comment layout to appear.
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        final OrderCommentActivity screen = open("B1");
        assertEquals("北京六里桥长途汽车站 → 天津长途汽车站", text(screen.getWindow().getDecorView(), R.id.tv_comment_line));
        // Stars for the buy, take and ride bars; with 5, 4 and 5 the average (5+4+5)/3 ≈ 4.67
        // appears later as 4.7分 in my comments.
        rate(screen, 5, 4, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("车很干净，准点发车");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        // Submitting does not finish at once, so the test waits for the done layout before it
        // reads the stored state.
        until(() -> screen.findViewById(R.id.layout_comment_done).getVisibility() == View.VISIBLE);
        // One stored evaluation, and the order object now carries an evaluated field.
        assertEquals(1, State.table("evaluations").size());
        assertTrue(State.orders().get("B1").has("evaluated"));

        // The done screen's button starts MyCommentActivity, which is built from the recorded
        // intent so any extras it carries reach that screen.
        screen.findViewById(R.id.btn_comment_mine).performClick();
        Intent mine = shadowOf(screen).getNextStartedActivity();
        MyCommentActivity my = Robolectric.buildActivity(MyCommentActivity.class, mine).setup().get();
        final ListView myList = (ListView) my.findViewById(R.id.lv_my_comment);
        // Waits until the list has laid out exactly one row, the comment just saved.
        until(() -> laidOut(myList).getChildCount() == 1);
        assertEquals("车很干净，准点发车", text(myList.getChildAt(0), R.id.tv_my_comment_content));
        assertEquals("4.7分", text(myList.getChildAt(0), R.id.tv_my_comment_score));

        // the same order a second time: the server's reason
        final OrderCommentActivity again = open("B1");
        rate(again, 3, 3, 3);
        ((EditText) again.findViewById(R.id.et_comment)).setText("再评一次");
        again.findViewById(R.id.btn_comment_submit).performClick();
        // The refusal comes back as a toast, and the table still holds the single first
        // evaluation.
        until(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, State.table("evaluations").size());
    }

    /** A station's comment from its detail: written, then listed there and under my comments with its text and no trip line. */
    @Test
    public void commentOnAStation() throws Exception {
        // Station 1001 is passed as the stationid extra, and the test waits for the content layout
        // before tapping the rating area.
        final BusStationDetailActivity station = Robolectric.buildActivity(BusStationDetailActivity.class,
                new Intent().putExtra("stationid", "1001")).setup().get();
        until(() -> station.findViewById(R.id.layout_station_content).getVisibility() == View.VISIBLE);
        station.findViewById(R.id.layout_station_rating).performClick();
        StationCommentActivity comments = Robolectric.buildActivity(StationCommentActivity.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        // The comment list's write button starts the write screen, which is built from that
        // recorded intent.
        comments.findViewById(R.id.btn_station_comment_write).performClick();
        final WriteStationCommentActivity write = Robolectric.buildActivity(WriteStationCommentActivity.class,
                shadowOf(comments).getNextStartedActivity()).setup().get();
        ((RatingBar) write.findViewById(R.id.rb_station_service)).setRating(5);
        ((RatingBar) write.findViewById(R.id.rb_station_clean)).setRating(4);
        ((RatingBar) write.findViewById(R.id.rb_station_punctual)).setRating(5);
        ((EditText) write.findViewById(R.id.et_station_comment)).setText("候车厅宽敞，指引清楚");
        write.findViewById(R.id.btn_station_submit).performClick();
        // The write screen finishing is the sign that the comment was accepted and the list can be
        // opened again.
        until(write::isFinishing);

        // A second tap starts a new StationCommentActivity, so the list is read from a fresh load,
        // not from the first instance.
        station.findViewById(R.id.layout_station_rating).performClick();
        StationCommentActivity listed = Robolectric.buildActivity(StationCommentActivity.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        final ListView rows = (ListView) listed.findViewById(R.id.lv_station_comment);
        until(() -> laidOut(rows).getChildCount() == 1);
        assertEquals("候车厅宽敞，指引清楚", text(rows.getChildAt(0), R.id.tv_comment_content));
        // A station comment has no trip, so its trip line has to be empty text.
        assertEquals("", text(rows.getChildAt(0), R.id.tv_comment_trip_line));

        // 我的社区 → 我的评价: the same row, no "null → null" for the stations it hasn't
        MyCommunityActivity community = Robolectric.buildActivity(MyCommunityActivity.class).setup().get();
        community.findViewById(R.id.lin_my_appraising).performClick();
        MyCommentActivity my = Robolectric.buildActivity(MyCommentActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().get();
        final ListView mine = (ListView) my.findViewById(R.id.lv_my_comment);
        until(() -> laidOut(mine).getChildCount() == 1);
        assertEquals("候车厅宽敞，指引清楚", text(mine.getChildAt(0), R.id.tv_my_comment_content));
        // The same comment under my comments shows an empty line field instead of a joined pair of
        // missing station names.
        assertEquals("", text(mine.getChildAt(0), R.id.tv_my_comment_line));
    }

    /** Picked photos in the viewer (as a photo tap opens it): the deleted one leaves the screen, one less is counted. */
    @Test
    public void aDeletedPhotoLeavesTheViewer() {
        // Three photo paths starting at position 0 with source 1, the extras a photo tap passes to
        // the viewer.
        Intent intent = new Intent().putExtra("IMAGE_POSITION", 0).putExtra("IMAGE_SOURCE", 1)
                .putStringArrayListExtra("IMAGE_LIST", new ArrayList<String>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")));
        CommentImageActivity viewer = Robolectric.buildActivity(CommentImageActivity.class, intent).setup().get();
        ViewGroup pager = (ViewGroup) viewer.findViewById(R.id.vp_comment_image);
        // Holds on to the first page's view so the test can check afterwards that it was removed
        // from the pager.
        View shown = pager.getChildAt(0);
        viewer.findViewById(R.id.btn_comment_image_action).performClick();
        // Runs the queued main-thread work so the deletion reaches the pager before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shown.getParent());
        // Two photos remain and the first of them is shown, so the index reads 1/2.
        assertEquals("1/2", text(viewer, R.id.tv_comment_image_index));
    }

    /** Without all three scores or without text nothing is sent. */
    @Test
    public void incompleteCommentsAreRefused() throws Exception {
        OrderSeed.bus("B2", "ticketed", 48, "2030-01-02 10:00:00");
        OrderCommentActivity screen = open("B2");
        // A zero on the middle bar counts as unrated, so the first submit is refused with
        // comment_rate_all.
        rate(screen, 5, 0, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("不错");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        // The toast is checked without waiting, so this refusal happens during the click itself.
        assertEquals(screen.getString(R.string.comment_rate_all), ShadowToast.getTextOfLatestToast());
        rate(screen, 5, 4, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("   ");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        assertEquals(screen.getString(R.string.comment_text_empty), ShadowToast.getTextOfLatestToast());
        // Runs any queued main-thread work before confirming that nothing was stored.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, State.table("evaluations").size());
    }

    /** The comment screen as the order detail's 评价 button opens it. */
    private static OrderCommentActivity open(String orderId) throws Exception {
        final MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The detail loads the order before its comment area becomes visible, so the tap waits for
        // it.
        until(() -> detail.findViewById(R.id.od_comment_layout).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.od_comment).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();
    }

    /**
     * Arguments map to the buy, take and ride bars in that order, each as a whole number of stars.
     */
    private static void rate(OrderCommentActivity screen, int buy, int take, int ride) {
        ((RatingBar) screen.findViewById(R.id.rb_comment_buy)).setRating(buy);
        ((RatingBar) screen.findViewById(R.id.rb_comment_take)).setRating(take);
        ((RatingBar) screen.findViewById(R.id.rb_comment_ride)).setRating(ride);
    }
}
