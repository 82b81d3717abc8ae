package com.melritix.trip.orders;

import static com.melritix.trip.orders.OrderSeed.laidOut;
import static com.melritix.trip.orders.OrderSeed.text;
import static com.melritix.trip.orders.OrderSeed.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.melritix.hybird.R;
import com.melritix.trip.comment.MyCommentActivity;
import com.melritix.trip.comment.OrderCommentActivity;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** J09: rate and comment a trip (OrderCommentActivity), then my comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

    @After
    public void logOff() {
        UserInfoManger.logOff();
    }

    @Before
    public void logIn() throws Exception {
        OrderSeed.logIn();
        State.table("evaluations").clear();
    }

    /** Stars and text from the order detail: saved, listed under my comments, once per order. */
    @Test
    public void rateAndComment() throws Exception {
        OrderSeed.bus("B1", "ticketed", 48, "2030-01-02 10:00:00");
        final OrderCommentActivity screen = open("B1");
        assertEquals("北京六里桥长途汽车站 → 天津长途汽车站", text(screen.getWindow().getDecorView(), R.id.tv_comment_line));
        rate(screen, 5, 4, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("车很干净，准点发车");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        until(() -> screen.findViewById(R.id.layout_comment_done).getVisibility() == View.VISIBLE);
        assertEquals(1, State.table("evaluations").size());
        assertTrue(State.orders().get("B1").has("evaluated"));

        screen.findViewById(R.id.btn_comment_mine).performClick();
        Intent mine = shadowOf(screen).getNextStartedActivity();
        MyCommentActivity my = Robolectric.buildActivity(MyCommentActivity.class, mine).setup().get();
        final ListView myList = (ListView) my.findViewById(R.id.lv_my_comment);
        until(() -> laidOut(myList).getChildCount() == 1);
        assertEquals("车很干净，准点发车", text(myList.getChildAt(0), R.id.tv_my_comment_content));
        assertEquals("4.7分", text(myList.getChildAt(0), R.id.tv_my_comment_score));

        // the same order a second time: the server's reason
        final OrderCommentActivity again = open("B1");
        rate(again, 3, 3, 3);
        ((EditText) again.findViewById(R.id.et_comment)).setText("再评一次");
        again.findViewById(R.id.btn_comment_submit).performClick();
        until(() -> "该订单已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, State.table("evaluations").size());
    }

    /** Without all three scores or without text nothing is sent. */
    @Test
    public void incompleteCommentsAreRefused() throws Exception {
        OrderSeed.bus("B2", "ticketed", 48, "2030-01-02 10:00:00");
        OrderCommentActivity screen = open("B2");
        rate(screen, 5, 0, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("不错");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        assertEquals(screen.getString(R.string.comment_rate_all), ShadowToast.getTextOfLatestToast());
        rate(screen, 5, 4, 5);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("   ");
        screen.findViewById(R.id.btn_comment_submit).performClick();
        assertEquals(screen.getString(R.string.comment_text_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, State.table("evaluations").size());
    }

    /** The comment screen as the order detail's 评价 button opens it. */
    private static OrderCommentActivity open(String orderId) throws Exception {
        final MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        until(() -> detail.findViewById(R.id.od_comment_layout).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.od_comment).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();
    }

    private static void rate(OrderCommentActivity screen, int buy, int take, int ride) {
        ((RatingBar) screen.findViewById(R.id.rb_comment_buy)).setRating(buy);
        ((RatingBar) screen.findViewById(R.id.rb_comment_take)).setRating(take);
        ((RatingBar) screen.findViewById(R.id.rb_comment_ride)).setRating(ride);
    }
}
