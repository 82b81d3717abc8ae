package com.melritix.charteredbus.buslist.fragment;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.adapter.FilterAdapter;
import com.melritix.charteredbus.buslist.bean.FilterListBean;
import com.melritix.trip.TTSDialogFragment;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.List;

/**
 * Description:  筛选框
 */
public class FilterDialogFragment extends TTSDialogFragment {
    private ListView listView;
    private Dialog dialog;
    private OnClickRecordListener clickListener;
    private List<List<FilterListBean.FilterBean>> filterGroups;
    private List<List<Boolean>> checkedStates;
    private List<FilterListBean.FilterBean> selectedFilters;
    private RadioButton selectedRadio;
    private FilterAdapter filterAdapter;

    // Registers the ids of the methods whose bodies fixHelper supplies at runtime
    static {
        // Four ids are registered: the constructor, onCreate, onCreateDialog and onItemClick.
        fixHelper.fixfunc(new int[]{20664, 20665, 20666, 20667});
        // Never runs; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Returns the text without its last character (a trailing separator)
    static String access$3000(StringBuilder builder) {
        String s = builder.toString();
        // For example, "a,b," becomes "a,b". Empty or null text is returned unchanged, which
        // avoids substring(0, -1) throwing.
        return !TextUtils.isEmpty(s) ? s.substring(0, s.length() - 1) : s;
    }

    static List access$3200(FilterDialogFragment fragment) {
        return fragment.filterGroups;
    }

    /**
     * Stores the list and returns it, like an assignment expression. A null list is stored as
     * given.
     */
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
        // The lists travel in the arguments Bundle, so they survive re-creation of the fragment.
        // The reading side must use the same "filterBeanLists" key, and FilterListBean must stay
        // Serializable for this call to compile.
        arg.putSerializable("filterBeanLists", filterBeanLists);
        filterDialogFragment.setArguments(arg);
        return filterDialogFragment;
    }


    public FilterDialogFragment() {
        // Body is supplied at runtime through fixHelper
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native Dialog onCreateDialog(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    // Receives the selected filter values
    public interface OnFilterSelectedListener {
        /**
         * All four parameters are Strings, so the compiler catches no swap among filterKey,
         * filterValue, optionValue and filterType.
         */
        public void onFilterSelected(String filterKey, String filterValue, String optionValue,String filterType);
    }

}
