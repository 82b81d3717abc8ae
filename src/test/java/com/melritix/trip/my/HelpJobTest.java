/*
 * Runs the help centre, feedback form, feedback list and about screens under Robolectric against
 * StandInServer, with a member logged in by logIn before each test. Each test builds the next
 * activity from the intent the previous screen recorded, then waits on server or view state with
 * MemberInfoJobTest.until. The two paging tests swap the server's queryAdviceList (and delAdvice)
 * handlers for wrappers that call MineCommands' private methods reflectively, so a page can be
 * refused or held back, and put plain delegating handlers back in finally. fifteenSuggestions
 * seeds the list, pull drags a finger over it, and suggestions finds its ListView.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melritix.hybird.R;
import com.melritix.trip.Device;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Data;
import standin.Refusal;
import standin.Request;
import standin.StandInServer;
import standin.State;
import standin.commands.MineCommands;

/** J18: help centre, feedback and about, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Before
    public void logIn() throws Exception {
        // The server must be running before its advices table is touched and before LoginService
        // calls it.
        StandInServer.start();
        // An empty advices table keeps suggestions left by other tests, such as a sent feedback or
        // fifteenSuggestions, out of the row counts asserted below.
        State.table("advices").clear();
        // Logging off first means isLogin can only turn true through the silent login that
        // LoginService performs with the saved account.
        UserInfoManger.logOff();
        // The password is saved through MD5.convertMD5, the same form LoginJobTest finds
        // remembered in preferences.
        UserInfoManger.saveUserAccountAndPassword("traveler", MD5.convertMD5("123456"));
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** The kinds of question and the frequent questions with their answers; a kind's own questions. */
    @Test
    public void helpCentreAnswers() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        GridView kinds = (GridView) help.findViewById(R.id.help_grid);
        ExpandableListView questions = (ExpandableListView) help.findViewById(R.id.help_quest_list);
        // Both adapters are set only after the server's answers arrive, so the asserts below must
        // wait for them.
        until(() -> kinds.getAdapter() != null && questions.getExpandableListAdapter() != null);
        assertEquals(8, kinds.getAdapter().getCount());
        assertEquals(3, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("在哪里取票？", questions.getExpandableListAdapter().getGroup(1));
        questions.expandGroup(1);
        // The answer is the first child of group 1, read once that group is expanded.
        assertTrue(((String) questions.getExpandableListAdapter().getChild(1, 0)).startsWith("请在开车前凭购票时填写的身份证件"));

        // Clicking position 2 opens that kind's own questions. The kind is identified by the
        // typeCode extra of the recorded intent, and HelpQuestActivity is built from that same
        // intent.
        kinds.performItemClick(null, 2, 2);
        Intent kind = shadowOf(help).getNextStartedActivity();
        assertEquals("tuipiaoMobile", kind.getStringExtra("typeCode"));
        HelpQuestActivity quest = Robolectric.buildActivity(HelpQuestActivity.class, kind).setup().get();
        ExpandableListView own = (ExpandableListView) quest.findViewById(R.id.help_quest_list);
        until(() -> own.getExpandableListAdapter() != null);
        assertEquals(1, own.getExpandableListAdapter().getGroupCount());
        assertEquals("怎样退票？退票手续费是多少？", own.getExpandableListAdapter().getGroup(0));
    }

    /**
     * Feedback needs a type and some text; sent, it is listed among the member's suggestions with
     * the service's reply. The about screen shows the version.
     */
    @Test
    public void sendFeedbackAndSeeTheReply() throws Exception {
        FragmentBaseActivity form = Robolectric.buildActivity(FragmentBaseActivity.class,
                new Intent().putExtra("title", "意见反馈")).setup().get();
        // Waiting for the queryAdviceType request means the form has asked for its types before
        // submit is pressed, so the first toast comes from the missing type and not from types
        // that have not loaded yet.
        until(() -> StandInServer.last("queryAdviceType") != null);
        form.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        // The click is repeated on each round because the type dialog can only show once the types
        // have arrived. The loop ends when a recorded dialog is showing.
        until(() -> {
            form.findViewById(R.id.feedback_type).performClick();
            return form.getRecordedDialog() != null && form.getRecordedDialog().isShowing();
        });
        Dialog types = form.getRecordedDialog();
        ListView choices = (ListView) types.findViewById(R.id.choose_list);
        assertEquals(4, choices.getAdapter().getCount());
        // Choosing position 0 writes that type's name into the type field.
        choices.performItemClick(null, 0, 0);
        assertEquals("软件界面", ((TextView) form.findViewById(R.id.feedback_type)).getText().toString());
        ((EditText) form.findViewById(R.id.feedback_content)).setText("   ");
        form.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.feedback_contact)).setText("1380000");
        ((EditText) form.findViewById(R.id.feedback_content)).setText("查询结果希望能按价格排序。");
        form.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.feedback_contact)).setText("13800000001");
        form.findViewById(R.id.feedback_submit).performClick();
        // The success toast appears only after the server has answered, so it is polled rather
        // than asserted at once.
        until(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));

        // The title bar's right text opens the member's feedback list, and it opens on pager page
        // 1, the suggestions page.
        form.findViewById(R.id.tv_TitleBarRightText).performClick();
        Intent replies = shadowOf(form).getNextStartedActivity();
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                replies).setup().get();
        assertEquals(1, ((ViewPager) list.findViewById(R.id.feedback_pager)).getCurrentItem());
        // Two rows are expected: the feedback just sent and the one the server already holds.
        until(() -> suggestions(list) != null && suggestions(list).getAdapter().getCount() == 2);
        suggestions(list).performItemClick(null, 0, 0);
        // started builds the detail activity from the intent the list recorded when its first row
        // was clicked.
        Activity detail = started(list);
        assertEquals("查询结果希望能按价格排序。", text(detail, R.id.feedback_detail_content));
        assertTrue(text(detail, R.id.feedback_detail_reply).contains("您的建议（软件界面）已收到"));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(text(about, R.id.about_version).startsWith("当前版本 V"));
    }

    /** A next page of suggestions that fails comes with the next pull-up. */
    @Test
    public void aFailedPageComesWithTheNextPullUp() throws Exception {
        // The fifteen suggestions fill a first page of 10 rows and leave 5 rows for page 2.
        fifteenSuggestions();
        // advices is private, so it is made accessible and invoked reflectively. The wrapper can
        // then give the normal paging answers when it does not refuse.
        Method advices = MineCommands.class.getDeclaredMethod("advices", Request.class);
        advices.setAccessible(true);
        MineCommands mine = new MineCommands();
        AtomicInteger asked = new AtomicInteger();
        StandInServer.on("queryAdviceList", q -> {
            // asked counts only the page-2 requests. The first one finds asked at 0 and is
            // refused; the second finds 1 and is served. This is why one pull fails and the next
            // succeeds.
            if ("2".equals(q.param("page")) && asked.getAndIncrement() == 0) {
                throw new Refusal("000599", "系统繁忙，请稍后再试");
            }
            return advices.invoke(mine, q);
        });
        try {
            FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                    new Intent().putExtra("type", 2)).setup().get();
            until(() -> suggestions(list) != null && suggestions(list).getAdapter().getCount() == 10);
            // A negative dy drags upward, which is the pull-up that asks for the next page.
            pull(suggestions(list), -800);
            until(() -> "系统繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            pull(suggestions(list), -800);
            until(() -> suggestions(list).getAdapter().getCount() == 15);
        } finally {
            // The handler is restored in finally so that later tests on the same server get plain
            // answers even when an assert above fails.
            StandInServer.on("queryAdviceList", q -> advices.invoke(mine, q));
        }
    }

    /**
     * A pull-down while the pull-up's page still comes (a delete answered in between ends the
     * pull-up's spinner) waits for it: the list keeps its first page and gets the next.
     */
    @Test
    public void aPullDownWhileAPageComesKeepsTheList() throws Exception {
        fifteenSuggestions();
        Method advices = MineCommands.class.getDeclaredMethod("advices", Request.class);
        Method delete = MineCommands.class.getDeclaredMethod("deleteAdvice", Request.class);
        advices.setAccessible(true);
        delete.setAccessible(true);
        MineCommands mine = new MineCommands();
        // The two latches each hold one reply back until the test releases it. This fixes the
        // order: delete sent, page 2 asked for, delete answered, pull-down made, page 2 answered.
        CountDownLatch deleted = new CountDownLatch(1);
        CountDownLatch paged = new CountDownLatch(1);
        // The handler blocks a server thread, not the test thread, so the UI keeps running while
        // the reply waits.
        StandInServer.on("delAdvice", q -> {
            deleted.await();
            return delete.invoke(mine, q);
        });
        StandInServer.on("queryAdviceList", q -> {
            if ("2".equals(q.param("page"))) {
                paged.await();
            }
            return advices.invoke(mine, q);
        });
        try {
            FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                    new Intent().putExtra("type", 2)).setup().get();
            until(() -> suggestions(list) != null && suggestions(list).getAdapter().getCount() == 10);
            ListView rows = suggestions(list);
            // Device.laidOut lays out the list so its rows exist as child views before the first
            // row is long-pressed.
            Device.laidOut(rows).getChildAt(0).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            until(() -> StandInServer.last("delAdvice") != null);
            pull(rows, -800);
            // The test waits until the server has actually received the page-2 request, so the
            // delete reply below lands while that page is still pending.
            until(() -> "2".equals(StandInServer.last("queryAdviceList").param("page")));
            // Releasing the delete removes one row, so 10 rows become 9.
            deleted.countDown();
            until(() -> rows.getAdapter().getCount() == 9);
            // The pull-down is made while page 2 is still held back.
            pull(rows, 800);
            paged.countDown();
            // The expected count is 13. One of the 15 rows was deleted, so 14 remain; page 2 of 14
            // brings rows 11 to 14, which is 4 rows; and the 9 kept rows plus those 4 make 13.
            until(() -> rows.getAdapter().getCount() == 13);
        } finally {
            // Both latches are released in finally, so that server threads still waiting are not
            // left blocked when the test fails early.
            deleted.countDown();
            paged.countDown();
            StandInServer.on("delAdvice", q -> delete.invoke(mine, q));
            StandInServer.on("queryAdviceList", q -> advices.invoke(mine, q));
        }
    }

    /** Fifteen suggestions of the member's, older than the one the stand-in holds. */
    private static void fifteenSuggestions() {
        // Running i from 10 to 24 gives fifteen ids, A7010 to A7024. Two-digit values keep the ids
        // and the recDate days the same width.
        for (int i = 10; i < 25; i++) {
            // Each record starts from the first advice in mine-advice.json and then gets its own
            // id and recDate.
            JsonObject advice = Data.object("mine-advice.json").getAsJsonArray("advices").get(0).getAsJsonObject();
            advice.addProperty("pkAdviceId", "A70" + i);
            advice.addProperty("recDate", "2026-11-" + i + " 10:00:00");
            State.table("advices").put("A70" + i, advice);
        }
    }

    /** A finger drawn over the list by dy pixels (down when positive) and let go. */
    private static void pull(ListView list, int dy) {
        // The gesture is sent to the list's parent, which is the view that handles the pull, not
        // to the list itself.
        View refresh = (View) list.getParent();
        // The parent is measured and laid out at 1080 by 8000 pixels so the touch points, at x 500
        // and around y 4000, fall inside it.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 8000);
        // All twelve events share one timestamp, so the gesture is seen purely by its distance.
        long time = SystemClock.uptimeMillis();
        // The loop sends twelve events: down at i 0, moves at i 1 to 10, and up at i 11. With dy
        // -800, y goes 4000, 3920 and so on down to 3200 at i 10, and the up event is also sent at
        // 3200.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time, action, 500, 4000 + dy * Math.min(i, 10) / 10, 0);
            refresh.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The suggestions page's list (the pager's second page), once it is there. */
    private static ListView suggestions(FeedbackListActivity list) {
        // The loop looks for the fragment whose type argument is "2" and that already has a view.
        // Before that fragment exists the method returns null, which is why callers check for null
        // before counting rows.
        for (android.support.v4.app.Fragment page : list.getSupportFragmentManager().getFragments()) {
            if ("2".equals(page.getArguments().getString("type")) && page.getView() != null) {
                return (ListView) page.getView().findViewById(R.id.feedback_list);
            }
        }
        return null;
    }

}
