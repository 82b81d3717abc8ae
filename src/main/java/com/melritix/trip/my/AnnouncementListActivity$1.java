/*
 * Handler that receives AnnouncementLoader's answers for AnnouncementListActivity, on the thread
 * where the activity created it in onCreate. Each message ends the loading dialog and both
 * pull-to-refresh states. It then either reports a failure or merges the loaded page into the
 * activity's list, page counters and adapter through the activity's access$ methods. A failure
 * before the first successful page shows the error page with a retry listener; a later failure
 * only shows a tip.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.AnnouncementAdapter;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.HandlerCASE;

import java.util.ArrayList;
import java.util.List;

final class AnnouncementListActivity$1 extends Handler {
    AnnouncementListActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10867, 10868});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementListActivity$1(AnnouncementListActivity activity) {
        this.val$activity = activity;
    }

    /**
     * A page is in: the first replaces the list, a later one adds to it. A failure before any page
     * shows the error page (tap to try again); after one it is told.
     */
    @Override
    public final void handleMessage(Message message) {
        AnnouncementListActivity activity = val$activity;
        activity.cancelLoadingDialog();
        // Both refresh states are ended whichever one was pulled, since the message does not say
        // which of them started the request.
        AnnouncementListActivity.access$3700(activity).onHeaderRefreshComplete();
        AnnouncementListActivity.access$3700(activity).onFooterRefreshComplete();
        if (message.what != HandlerCASE.MSG_DONE) {
            // dataLoaded is set only after a successful page. Once a list is shown, a failure
            // keeps it and only shows the message text.
            if (AnnouncementListActivity.access$3600(activity)) {
                activity.tip((String) message.obj);
                return;
            }
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayText((String) message.obj);
            // A network error gets AnnouncementListActivity$1$1 as its retry listener; any other
            // failure code gets AnnouncementListActivity$1$2.
            activity.setErrorDisplayClickListener(message.what == HandlerCASE.MSG_NET_ERROR
                    ? new AnnouncementListActivity$1$1(this, activity, ViewEvent.FROM_ACTIVITY)
                    : new AnnouncementListActivity$1$2(this, activity, ViewEvent.FROM_ACTIVITY));
            return;
        }
        ResponseAnnouncementBean bean = AnnouncementListActivity.access$3300(activity).announcement;
        // arg1 == 1 marks an answer for the first page, so the list and adapter are rebuilt
        // instead of appended to.
        boolean first = message.arg1 == 1;
        List list = AnnouncementListActivity.access$4000(activity);
        if (first || list == null) {
            list = AnnouncementListActivity.access$3400(activity, new ArrayList<ResponseAnnouncementBean.Announcement>());
        }
        if (bean.getDetail() != null) {
            list.addAll(bean.getDetail());
        }
        // Page numbers arrive as strings, and parse falls back when one is missing or not all
        // digits. For example, a later page with pageNo "2" and pages "5" gives currentPage 2 and
        // totalPage 5. With pages missing, totalPage also becomes 2, so the next pull-up finds no
        // more pages.
        int page = first ? 1 : parse(bean.getPageNo(), 1);
        AnnouncementListActivity.access$3500(activity, page);
        AnnouncementListActivity.access$3000(activity, parse(bean.getPages(), page));
        // From here on, a failure only shows a tip.
        AnnouncementListActivity.access$4200(activity);
        activity.setErrorDisplay(View.GONE);
        AnnouncementAdapter adapter = AnnouncementListActivity.access$3900(activity);
        if (adapter == null || first) {
            adapter = AnnouncementListActivity.access$3200(activity, new AnnouncementAdapter(activity, list));
            AnnouncementListActivity.access$3800(activity).setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns otherwise for null, empty or non-digit text: parse("2a", 1) is 1, parse("-3", 1) is
     * 1 and parse("7", 1) is 7.
     */
    private static int parse(String number, int otherwise) {
        return number == null || number.isEmpty() || !TextUtils.isDigitsOnly(number) ? otherwise : Integer.parseInt(number);
    }
}
