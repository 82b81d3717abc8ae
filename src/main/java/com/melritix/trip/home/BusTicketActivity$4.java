/*
 * Loads the quick entries from a URL built here, drops the ones tagged "tab", and hands the rest
 * to setQuickEntries, which pages them eight at a time. The answer is one of the six counted
 * reload requests.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class BusTicketActivity$4 extends CttripUIAdvancedListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18394, 18395, 18396, 18397});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$4(BusTicketActivity instance) {
        activity = instance;

    }

    @Override
    public final String createUrl() {
        // Base API address plus the quick-entry path.
        return Constant.TTS_BASE_API + CommonRequestConstants.URL_GET_QUICK_ENTRY;
    }

    /**
     * Every entry not naming a home tab is a quick entry.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        QuickEntryAndTabNameBean bean = (QuickEntryAndTabNameBean) result;
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            List<QuickEntryAndTabNameBean.DetailBean> entries = new ArrayList<QuickEntryAndTabNameBean.DetailBean>();
            // The answer is a list of groups, flattened in order. Groups [a, tab b] and [c] give
            // [a, c].
            for (List<QuickEntryAndTabNameBean.DetailBean> group : bean.getDetail()) {
                for (QuickEntryAndTabNameBean.DetailBean entry : group) {
                    if (!"tab".equals(entry.getEntryTag())) {
                        entries.add(entry);
                    }
                }
            }
            // Entries are replaced only on a good answer; a failure keeps the pages already shown.
            BusTicketActivity.access$3700(activity, entries);
        }
        // Counted down on every outcome, failure included.
        BusTicketActivity.access$3800(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return QuickEntryAndTabNameBean.class;
    }
}
