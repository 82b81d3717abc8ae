/*
 * Exercises the frequent-passenger screens under Robolectric against StandInServer, with member
 * zhangsan logged in silently before each test. The first test walks add, add-child, edit and
 * delete, each time bringing the list back to the front through its ActivityController and waiting
 * until the reloaded rows show the change. The second checks refusals shown as toasts, the
 * screen's own ones right after the click and the server's duplicate-ID one by polling. The third
 * checks the redirect to login. The helpers row, back and type find a row by name, re-front the
 * list and fill a field.
 */
package com.melritix.trip.my;

import static com.melritix.trip.Device.text;
import static com.melritix.trip.my.MemberInfoJobTest.started;
import static com.melritix.trip.my.MemberInfoJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** J13: frequent passengers of a member, from the passenger list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PassengerJobTest {

    @Before
    public void logIn() throws Exception {
        StandInServer.start();
        UserInfoManger.logOff();
        // the silent login of a remembered member (zhangsan / abc123)
        UserInfoManger.saveUserAccountAndPassword("zhangsan", MD5.convertMD5("abc123"));
        // The login answer is asynchronous, so isLogin is polled before any test starts.
        Robolectric.buildService(LoginService.class).create().startCommand(0, 1);
        until(UserInfoManger::isLogin);
    }

    /** Add an adult and a child, edit the adult, delete the child: the list from the server shows each change. */
    @Test
    public void addEditAndDeletePassengers() throws Exception {
        ActivityController<CommonVisitorsListActivity> list = Robolectric.buildActivity(CommonVisitorsListActivity.class).setup();
        final CommonVisitorsListActivity screen = list.get();
        // This passenger comes from the server's list for zhangsan; waiting for it makes the first
        // load finish before any click.
        until(() -> row(screen, "张三") != null);

        screen.findViewById(R.id.visitors_add).performClick();
        // started, from MemberInfoJobTest, gives the activity that the list just started.
        final Activity add = started(screen);
        type(add, R.id.visitor_add_surname, "赵");
        type(add, R.id.visitor_add_name, "六");
        type(add, R.id.visitor_add_card, "110101198506070027");
        add.findViewById(R.id.visitor_add_submit).performClick();
        // The add screen finishes only after the server accepts the passenger, so waiting on
        // isFinishing waits for that answer.
        until(add::isFinishing);
        // The list reloads only when it comes to the front again, so back is needed before the new
        // row can appear.
        back(list);
        until(() -> row(screen, "赵六") != null);
        // The ID number shows masked: its first four and last two digits stay, and the twelve
        // between become stars.
        assertEquals("1101************27", text(row(screen, "赵六"), R.id.visitor_card));

        screen.findViewById(R.id.visitors_add_child).performClick();
        // A child is added through the associated-children screen, which opens the child form.
        Activity associated = started(screen);
        associated.findViewById(R.id.child_associated_add).performClick();
        final Activity child = started(associated);
        type(child, R.id.child_name, "赵小六");
        type(child, R.id.child_birthday, "2019-03-01");
        child.findViewById(R.id.child_submit).performClick();
        until(child::isFinishing);
        back(list);
        until(() -> row(screen, "赵小六") != null);
        // The child's row carries the child tag text from the app's strings.
        assertEquals(screen.getString(R.string.visitor_tag_child), text(row(screen, "赵小六"), R.id.visitor_tag));

        // Clicking the row's info area opens the edit screen; only the given name changes, so the
        // row's full name changes while the surname stays.
        row(screen, "赵六").findViewById(R.id.visitor_info).performClick();
        final Activity edit = started(screen);
        type(edit, R.id.visitor_edit_name, "六六");
        edit.findViewById(R.id.visitor_edit_submit).performClick();
        until(edit::isFinishing);
        back(list);
        until(() -> row(screen, "赵六六") != null && row(screen, "赵六") == null);

        // The title bar's right text enters delete mode; the icon reveals the delete layout, and
        // clicking that deletes the passenger.
        screen.findViewById(R.id.tv_TitleBarRightText).performClick();
        row(screen, "赵小六").findViewById(R.id.visitor_delete_icon).performClick();
        row(screen, "赵小六").findViewById(R.id.visitor_delete_layout).performClick();
        // The row goes from the list at once; the reload after back then shows the server dropped
        // it too.
        until(() -> row(screen, "赵小六") == null);
        back(list);
        until(() -> row(screen, "赵六六") != null && row(screen, "赵小六") == null);
    }

    /** Bad names, ID numbers and birthdays are refused on the screen; a repeated ID number by the server. */
    @Test
    public void badPassengersAreRefused() throws Exception {
        final Activity add = Robolectric.buildActivity(CommonVisitorsAddActivity.class).setup().get();
        type(add, R.id.visitor_add_surname, "张");
        type(add, R.id.visitor_add_name, "3");
        type(add, R.id.visitor_add_card, "440305197512311235");
        add.findViewById(R.id.visitor_add_submit).performClick();
        // A digit in the given name is refused by the screen with a toast, with no wait needed.
        assertEquals(add.getString(R.string.visitor_name_invalid), ShadowToast.getTextOfLatestToast());
        type(add, R.id.visitor_add_name, "四");
        // This number differs from the one accepted below only in its last character, and the
        // screen refuses it.
        type(add, R.id.visitor_add_card, "440305197512311234");
        add.findViewById(R.id.visitor_add_submit).performClick();
        assertEquals(add.getString(R.string.visitor_card_invalid), ShadowToast.getTextOfLatestToast());
        // zhangsan's own passenger has this number already
        type(add, R.id.visitor_add_card, "440305197512311235");
        add.findViewById(R.id.visitor_add_submit).performClick();
        // The server's refusal arrives asynchronously, so the toast is polled; the add screen must
        // stay open afterwards.
        until(() -> "与已有常用旅客的证件号码重复".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        Activity child = Robolectric.buildActivity(ChildrenInfoAddActivity.class).setup().get();
        type(child, R.id.child_name, "张小");
        // February 30 doesn't exist, so the birthday is refused on the screen.
        type(child, R.id.child_birthday, "2019-02-30");
        child.findViewById(R.id.child_submit).performClick();
        assertEquals(child.getString(R.string.child_birthday_invalid), ShadowToast.getTextOfLatestToast());
    }

    /** Without a member the passenger list gives way to the login screen. */
    @Test
    public void listNeedsALogin() {
        // Logging off after the login in logIn leaves no member; the list then finishes itself and
        // starts LoginActivity, read via getNextStartedActivity.
        UserInfoManger.logOff();
        CommonVisitorsListActivity screen = Robolectric.buildActivity(CommonVisitorsListActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list's row showing this name, or null. */
    private static View row(CommonVisitorsListActivity screen, String name) {
        // Only laid-out children are searched, so a row past 4000 pixels wouldn't be found and
        // null would come back.
        ListView list = (ListView) screen.findViewById(R.id.visitors_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row, R.id.visitor_name))) {
                return row;
            }
        }
        return null;
    }


    /** Back on the list: it comes to the front again (and reloads). */
    private static void back(ActivityController<?> list) {
        // Pausing and resuming runs the activity's resume step again, which is what makes the list
        // ask the server anew.
        list.pause().resume();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
