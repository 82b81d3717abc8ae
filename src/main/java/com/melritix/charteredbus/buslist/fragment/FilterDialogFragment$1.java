/*
 * Handles every click in the filter dialog: a tab, the reset button or the confirm button. It
 * edits the selected flags of the shared FilterBean objects in place and points the adapter at the
 * chosen group. Confirm then copies the flags into the fragment's saved states and reports the
 * chosen ids to the activity.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.List;

final class FilterDialogFragment$1 extends OnClickRecordListener {
    FilterDialogFragment fragment;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        fixHelper.fixfunc(new int[]{15348, 15349});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The provider and text go unchanged to OnClickRecordListener.
     */
    FilterDialogFragment$1(FilterDialogFragment instance, UniqueIdProvider provider, String text) {
        super(provider, text);
        this.fragment = instance;
    }

    /**
     * A tab shows its group; 重置 makes every group 不限 (first tab again); 确定 hands the ids of
     * each group (joined with ",", empty for 不限) to the screen and keeps the choice.
     */
    @Override
    public final void click(View view) {
        List<List<FilterListBean.FilterBean>> groups = FilterDialogFragment.access$3200(fragment);
        int id = view.getId();
        // Tab i shows group i, so the groups list needs at least as many groups as TABS has
        // entries.
        for (int i = 0; i < FilterDialogFragment.TABS.length; i++) {
            if (id == FilterDialogFragment.TABS[i]) {
                FilterDialogFragment.access$3300(fragment, groups.get(i));
                FilterDialogFragment.access$3500(fragment).setFilters(FilterDialogFragment.access$3400(fragment));
                return;
            }
        }
        if (id == R.id.tv_chart_filter_reset) {
            for (List<FilterListBean.FilterBean> group : groups) {
                for (int j = 0; j < group.size(); j++) {
                    // Index 0 of each group is the 不限 option, and after a reset it is the only one
                    // selected. For example, [不限, A, B] becomes true, false, false.
                    group.get(j).setFilterSelected(j == 0);
                }
            }
            FilterDialogFragment.access$3700(fragment).setChecked(true);
            FilterDialogFragment.access$3300(fragment, groups.get(0));
            FilterDialogFragment.access$3500(fragment).setFilters(FilterDialogFragment.access$3400(fragment));
        } else if (id == R.id.tv_chart_filter_confirm) {
            String[] ids = new String[groups.size()];
            List<List<Boolean>> states = FilterDialogFragment.access$3800(fragment);
            for (int i = 0; i < groups.size(); i++) {
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < groups.get(i).size(); j++) {
                    FilterListBean.FilterBean filter = groups.get(i).get(j);
                    // Copying every flag here makes the next showing of the dialog restore exactly
                    // this choice.
                    states.get(i).set(j, filter.getFilterSelected());
                    // Index 0 is skipped, so a group left at 不限 yields no ids.
                    if (j > 0 && filter.getFilterSelected()) {
                        builder.append(filter.getFilterCode()).append(",");
                    }
                }
                // If codes 12 and 15 are selected, the builder holds "12,15," and the trailing
                // comma is cut to give "12,15". With nothing selected, the empty string is kept as
                // is.
                ids[i] = FilterDialogFragment.access$3000(builder);
            }
            // ids[0] to ids[3] are read, so confirm needs four groups. The activity is told only
            // if it implements the listener, but the dialog closes either way.
            if (fragment.getActivity() instanceof FilterDialogFragment.OnFilterSelectedListener) {
                ((FilterDialogFragment.OnFilterSelectedListener) fragment.getActivity()).onFilterSelected(ids[0], ids[1],
                        ids[2], ids[3]);
            }
            fragment.dismiss();
        }
    }
}
