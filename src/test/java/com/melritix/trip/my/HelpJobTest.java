package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.State;

/** J18: help centre, feedback and about, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        State.table("advices").clear();
        UserInfoManger.logOff();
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
        until(() -> kinds.getAdapter() != null && questions.getExpandableListAdapter() != null);
        assertEquals(8, kinds.getAdapter().getCount());
        assertEquals(3, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("在哪里取票？", questions.getExpandableListAdapter().getGroup(1));
        questions.expandGroup(1);
        assertTrue(((String) questions.getExpandableListAdapter().getChild(1, 0)).startsWith("请在开车前凭购票时填写的身份证件"));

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
        until(() -> StandInServer.last("queryAdviceType") != null);
        form.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        until(() -> {
            form.findViewById(R.id.feedback_type).performClick();
            return form.getRecordedDialog() != null && form.getRecordedDialog().isShowing();
        });
        Dialog types = form.getRecordedDialog();
        ListView choices = (ListView) types.findViewById(R.id.choose_list);
        assertEquals(4, choices.getAdapter().getCount());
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
        until(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));

        form.findViewById(R.id.tv_TitleBarRightText).performClick();
        Intent replies = shadowOf(form).getNextStartedActivity();
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class,
                replies).setup().get();
        assertEquals(1, ((ViewPager) list.findViewById(R.id.feedback_pager)).getCurrentItem());
        until(() -> suggestions(list) != null && suggestions(list).getAdapter().getCount() == 2);
        suggestions(list).performItemClick(null, 0, 0);
        Activity detail = started(list);
        assertEquals("查询结果希望能按价格排序。", text(detail, R.id.feedback_detail_content));
        assertTrue(text(detail, R.id.feedback_detail_reply).contains("您的建议（软件界面）已收到"));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(text(about, R.id.about_version).startsWith("当前版本 V"));
    }

    /** The suggestions page's list (the pager's second page), once it is there. */
    private static ListView suggestions(FeedbackListActivity list) {
        for (android.support.v4.app.Fragment page : list.getSupportFragmentManager().getFragments()) {
            if ("2".equals(page.getArguments().getString("type")) && page.getView() != null) {
                return (ListView) page.getView().findViewById(R.id.feedback_list);
            }
        }
        return null;
    }

}
