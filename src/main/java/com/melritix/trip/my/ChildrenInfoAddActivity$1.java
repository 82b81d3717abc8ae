/*
 * Receives the answer to the children-list load started by ChildrenInfoAddActivity.onClick and
 * decides whether the entered child may be saved. A failed load, or a duplicate child, ends the
 * request; otherwise the save goes to submitChildInfo. Each early exit clears requesting and the
 * loading dialog, because onClick drops every new submit while requesting is set.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.utils.HandlerCASE;
import java.util.List;

final class ChildrenInfoAddActivity$1 extends Handler
{

    ChildrenInfoAddActivity activity;
    static {
        fixHelper.fixfunc(new int[]{12338, 12339});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void dispatchMessage(Message msg) {
        if (msg.what != HandlerCASE.MSG_DONE) {
            // the children could not be read: nothing is saved
            activity.requesting.set(false);
            activity.cancelLoadingDialog();
            // A failure text may come as the message's String obj; any other obj falls back to the
            // generic save-failed text.
            activity.tip(msg.obj instanceof String ? (String) msg.obj : activity.getString(R.string.child_save_failed));
            return;
        }
        List<ResponseCommonVisitorsBean.VisitorsListItem> children =
                ChildrenInfoAddActivity.access$3200(activity, ChildrenInfoAddActivity.access$3000(activity).visitors);
        ResponseCommonVisitorsBean.VisitorsListItem editing = ChildrenInfoAddActivity.access$4000(activity);
        String name = ChildrenInfoAddActivity.access$3900(activity);
        String cardNumber = ChildrenInfoAddActivity.access$3600(activity);
        for (ResponseCommonVisitorsBean.VisitorsListItem child : children) {
            // The birthday doubles as the card code, so a match means same name and same birthday.
            // When editing, the child's own entry carries the editing contact id and is skipped,
            // so it can be saved unchanged.
            if (name.equals(child.getName()) && cardNumber.equals(child.getCardCode())
                    && (editing == null || !child.getPkmemberContactId().equals(editing.getPkmemberContactId()))) {
                activity.requesting.set(false);
                activity.cancelLoadingDialog();
                activity.tip(R.string.child_repeat);
                return;
            }
        }
        // A null id makes submitChildInfo pick the add request; the other values are the ones
        // onClick stored.
        ChildrenInfoAddActivity.access$3300(activity, editing == null ? null : editing.getPkmemberContactId(), name,
                ChildrenInfoAddActivity.access$3700(activity), ChildrenInfoAddActivity.access$3800(activity), cardNumber);
    }

    ChildrenInfoAddActivity$1(ChildrenInfoAddActivity activity)
    {
        this.activity = activity;
    }



}
