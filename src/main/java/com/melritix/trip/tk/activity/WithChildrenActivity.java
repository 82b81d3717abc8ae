package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;

import java.util.List;

@PageTitle(titleResId = com.melritix.hybird.R.string.select_children_page)
public class WithChildrenActivity extends TTSActivity {
    private TextView titleView;
    private TextView searchLabel;
    private TextView adultCountView;
    private TextView childCountView;
    private TextView infantLabel;
    private TextView sortLabel;
    private TextView adultLabel;
    private TextView emptyLabel;
    private TextView childLabel;
    private LinearLayout selectedLayout;
    private LinearLayout sortLayout;
    private LinearLayout searchLayout;
    private LinearLayout childLayout;
    private LinearLayout adultLayout;
    private LinearLayout infantLayout;
    private LinearLayout footerLayout;
    private LinearLayout inputLayout;
    private LinearLayout emptyLayout;
    private LinearLayout headerLayout;
    private LinearLayout bottomLayout;
    private FrameLayout loadingView;
    private ListView visitorListView;
    private Button confirmButton;
    private ImageView addIcon;
    private ImageView deleteIcon;
    private ImageView checkIcon;
    private EditText nameInput;
    private View divider;
    private View childDivider;

    private FilterOneSchBean filterBean;

    private ResponseCommonVisitorsBean.VisitorsListItem selectedVisitor;
    private ResponseCommonVisitorsBean.VisitorsListItem currentVisitor;

    private List<ResponseCommonVisitorsBean.VisitorsListItem> candidateList;
    private List<ResponseCommonVisitorsBean.ChildInfo> childList;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> filteredList;
    private ResponseCommonVisitorsBean.ChildInfo selectedChild;
    private PassengerAdapter visitorAdapter;

    private OnClickRecordListener dialogListener;
    private Handler uiHandler;
    private PassengerLoader passengerAdapter;

    private PopupWindow sortPopup;
    private PassengerAdapter.OnPassengerActionListener passengerActionListener;
    private PassengerFragmentAdapterType adapterType;

    private int maxChildren;
    private String searchKeyword;
    private String keyword;

    private int childCount;
    private int adultNum;
    private int infantNum;
    private int childNum;

    private int[] childAges;
    private ResponseCommonVisitorsBean.VisitorsListItem pendingVisitor;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{8219, 8220, 8221, 8222, 8223, 8224, 8225, 8226});
        // Runs only when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static PassengerLoader access$3000(WithChildrenActivity activity) {
        return activity.passengerAdapter;
    }

    /**
     * Stores the chosen child exactly as passed, null included, and returns it.
     */
    static ResponseCommonVisitorsBean.ChildInfo access$3200(WithChildrenActivity activity,
            ResponseCommonVisitorsBean.ChildInfo info) {
        activity.selectedChild = info;
        return info;
    }

    /**
     * Sets pendingVisitor, not currentVisitor, which the accessors here only read through
     * access$4200.
     */
    static ResponseCommonVisitorsBean.VisitorsListItem access$3300(WithChildrenActivity activity,
            ResponseCommonVisitorsBean.VisitorsListItem item) {
        activity.pendingVisitor = item;
        return item;
    }

    /**
     * Swaps in a new list reference. The old list is neither cleared nor copied, and the same list
     * is returned.
     */
    static List access$3400(WithChildrenActivity activity, List list) {
        activity.candidateList = list;
        return list;
    }

    /**
     * Returns the activity's own list, so changes made by the caller affect this screen.
     */
    static List access$3500(WithChildrenActivity activity) {
        return activity.candidateList;
    }

    static List access$3600(WithChildrenActivity activity, List list) {
        activity.filteredList = list;
        return list;
    }

    static List access$3700(WithChildrenActivity activity) {
        return activity.filteredList;
    }

    static TextView access$3800(WithChildrenActivity activity) {
        return activity.adultLabel;
    }

    static List access$3900(WithChildrenActivity activity) {
        return activity.childList;
    }

    static List access$4000(WithChildrenActivity activity) {
        return activity.visitorList;
    }

    static ResponseCommonVisitorsBean.VisitorsListItem access$4200(WithChildrenActivity activity) {
        return activity.currentVisitor;
    }

    static PassengerAdapter access$4300(WithChildrenActivity activity) {
        return activity.visitorAdapter;
    }

    static PopupWindow access$4400(WithChildrenActivity activity) {
        return activity.sortPopup;
    }

    /**
     * Shows the loading overlay. access$4900 hides it with INVISIBLE, which keeps its layout
     * space, unlike GONE.
     */
    static void access$4500(WithChildrenActivity activity) {
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Lets nested classes trigger private methods without widening those methods' visibility.
     */
    static void access$4600(WithChildrenActivity activity) {
        activity.loadVisitors();
    }

    static void access$4700(WithChildrenActivity activity) {
        activity.showSortPopup();
    }

    static void access$4800(WithChildrenActivity activity) {
        activity.filterVisitors();
    }

    static void access$4900(WithChildrenActivity activity) {
        activity.loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void loadVisitors();

    private native void showSortPopup();

    private native void filterVisitors();

    private native void refreshCounts();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
