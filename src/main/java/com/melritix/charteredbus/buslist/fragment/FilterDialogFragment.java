/*
 * Lets the user pick filters from four groups of options, with one group shown at a time under a
 * tab and several choices allowed per group. The groups come in through the arguments bundle.
 * Their FilterBean objects are edited in place while the dialog is open, and checkedStates keeps a
 * snapshot of the last confirmed flags. Each time the dialog is built, the flags are reset from
 * that snapshot, so closing it without confirming drops the changes. Clicks on tabs and buttons go
 * to FilterDialogFragment$1, and clicks on options go to onItemClick.
 */
package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.adapter.FilterAdapter;
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSDialogFragment;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  筛选框
 */
public class FilterDialogFragment extends TTSDialogFragment {
    private ListView listView;
    private Dialog dialog;
    private OnClickRecordListener clickListener;
    /**
     * The outer index is the group and the inner index the option, with 不限 at index 0 of each
     * group.
     */
    private List<List<FilterListBean.FilterBean>> filterGroups;
    /**
     * Same shape as filterGroups, with one flag per option.
     */
    private List<List<Boolean>> checkedStates;
    /**
     * The group currently shown, which is the same list the adapter displays.
     */
    private List<FilterListBean.FilterBean> selectedFilters;
    private RadioButton selectedRadio;
    private FilterAdapter filterAdapter;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        fixHelper.fixfunc(new int[]{20664, 20665, 20666, 20667});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Returns the text without its last character (a trailing separator)
    static String access$3000(StringBuilder builder) {
        String s = builder.toString();
        // Called only on the comma-joined ids. For example, "3,7," gives "3,7", and an empty
        // builder gives back the empty string unchanged.
        return !TextUtils.isEmpty(s) ? s.substring(0, s.length() - 1) : s;
    }

    static List access$3200(FilterDialogFragment fragment) {
        return fragment.filterGroups;
    }

    static List access$3300(FilterDialogFragment fragment, List selectedFilters) {
        fragment.selectedFilters = selectedFilters;
        return selectedFilters;
    }

    static List access$3400(FilterDialogFragment fragment) {
        return fragment.selectedFilters;
    }

    static FilterAdapter access$3500(FilterDialogFragment fragment) {
        return fragment.filterAdapter;
    }

    static ListView access$3600(FilterDialogFragment fragment) {
        return fragment.listView;
    }

    static RadioButton access$3700(FilterDialogFragment fragment) {
        return fragment.selectedRadio;
    }

    static List access$3800(FilterDialogFragment fragment) {
        return fragment.checkedStates;
    }


    public static FilterDialogFragment newInstance(FilterListBean filterBeanLists) {
        FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
        Bundle arg = new Bundle();
        // This key must match the one onCreate reads back.
        arg.putSerializable("filterBeanLists", filterBeanLists);
        filterDialogFragment.setArguments(arg);
        return filterDialogFragment;
    }


    public FilterDialogFragment() {
        // Body is supplied at runtime through fixHelper
    }

    /** The four tabs, in the order of the groups (label, brand, flavor, vendor). */
    static final int[] TABS = {R.id.rb_chart_filter_label, R.id.rb_chart_filter_brand, R.id.rb_chart_filter_flavod,
            R.id.rb_chart_filter_vendor};

    /**
     * The groups of the arguments; checkedStates keeps the choice last confirmed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterListBean bean = (FilterListBean) getArguments().getSerializable("filterBeanLists");
        filterGroups = bean.getFilterBeanList();
        // The first snapshot is the selection the bean arrived with.
        checkedStates = new ArrayList<List<Boolean>>();
        for (List<FilterListBean.FilterBean> group : filterGroups) {
            List<Boolean> states = new ArrayList<Boolean>();
            for (FilterListBean.FilterBean filter : group) {
                states.add(filter.getFilterSelected());
            }
            checkedStates.add(states);
        }
    }

    /**
     * Tabs of the four groups over the options of the one chosen; a dialog closed without
     * confirming leaves the choice last confirmed.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chart_filter, null);
        for (int i = 0; i < filterGroups.size(); i++) {
            for (int j = 0; j < filterGroups.get(i).size(); j++) {
                // Restores the last confirmed flags. The indexes line up because checkedStates was
                // built from these same groups.
                filterGroups.get(i).get(j).setFilterSelected(checkedStates.get(i).get(j));
            }
        }
        // The fragment is passed both as the owner and as the id provider, with the dialog event
        // source as the text.
        clickListener = new FilterDialogFragment$1(this, this, ViewEvent.FROM_DIALOG);
        for (int tab : TABS) {
            view.findViewById(tab).setOnClickListener(clickListener);
        }
        view.findViewById(R.id.tv_chart_filter_reset).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_chart_filter_confirm).setOnClickListener(clickListener);
        // Each time the dialog is built, the first tab is checked and its group shown, whatever
        // tab was open before.
        selectedRadio = (RadioButton) view.findViewById(TABS[0]);
        selectedRadio.setChecked(true);
        access$3300(this, filterGroups.get(0));
        // Created after selectedFilters is set, because the adapter is built on that list.
        filterAdapter = new FilterAdapter(selectedFilters);
        listView = (ListView) view.findViewById(R.id.lv_chart_filter);
        listView.setAdapter(filterAdapter);
        listView.setOnItemClickListener(this);
        dialog = new Dialog(getActivity(), R.style.HintDialog);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 不限 clears the group; another option is added or taken out (several may be chosen), and
     * with none left the group is 不限 again.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        FilterListBean.FilterBean clicked = selectedFilters.get(position);
        // Even at position 0, this loop also clears 不限 itself; the step below sets it back.
        if (position == 0) {
            for (FilterListBean.FilterBean filter : selectedFilters) {
                filter.setFilterSelected(false);
            }
        } else {
            // For example, with only 不限 selected, tapping A selects A and the check below
            // deselects 不限. Tapping A again makes 不限 selected once more.
            clicked.setFilterSelected(!clicked.getFilterSelected());
        }
        boolean any = false;
        for (int i = 1; i < selectedFilters.size(); i++) {
            any |= selectedFilters.get(i).getFilterSelected();
        }
        // This runs over indexes 1 onward after either branch, so 不限 ends up selected exactly when
        // no other option is.
        selectedFilters.get(0).setFilterSelected(!any);
        filterAdapter.notifyDataSetChanged();
    }

    // Receives the selected filter values
    public interface OnFilterSelectedListener {
        /**
         * Confirm calls this with the comma-joined ids of groups 0 to 3, in TABS order, whatever
         * the parameter names say. An empty string means 不限.
         */
        public void onFilterSelected(String filterKey, String filterValue, String optionValue,String filterType);
    }

}
