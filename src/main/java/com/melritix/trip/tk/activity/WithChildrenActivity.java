/*
 * Screen for choosing the free child who rides with one passenger. onCreate reads the passenger,
 * the order's passengers and the tag from the Intent's "data" bundle, collects children other
 * passengers already take, and starts loadVisitors. PassengerLoader answers on the
 * WithChildrenActivity$1 handler, which stores the loaded children as candidateList and calls
 * filterVisitors. filterVisitors copies the candidates nobody else takes into filteredList, ticks
 * the one matching selectedChild and relabels the confirm button. The row listener, the none icon
 * and a returned new child change selectedChild, and WithChildrenActivity$2 returns the choice.
 */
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import com.melritix.hybird.R;
import com.melritix.trip.my.ChildrenInfoAddActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import java.util.ArrayList;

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
    /**
     * The passenger the child rides with. It is dereferenced without checks, so it must be in the
     * bundle.
     */
    private ResponseCommonVisitorsBean.VisitorsListItem currentVisitor;

    /**
     * The children the loader returned, before filtering; null until the first answer.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> candidateList;
    /**
     * Children that other passengers of the order already take, matched against candidates by card
     * code.
     */
    private List<ResponseCommonVisitorsBean.ChildInfo> childList;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;
    /**
     * The same instance is handed to the adapter; filterVisitors clears and refills it.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> filteredList;
    /**
     * The current choice, or null for none. Rows are ticked by matching its card code.
     */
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

    /**
     * The passenger's index from "tag", or -1 when it is absent.
     */
    private int childCount;
    private int adultNum;
    private int infantNum;
    private int childNum;

    private int[] childAges;
    /**
     * The row last ticked through WithChildrenActivity$3, or null.
     */
    private ResponseCommonVisitorsBean.VisitorsListItem pendingVisitor;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{8219, 8220, 8221, 8222, 8223, 8224, 8225, 8226});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors for the numbered helper classes. Setters store and return their value, and
     * the void ones show or hide loading or run the private steps.
     */
    static PassengerLoader access$3000(WithChildrenActivity activity) {
        return activity.passengerAdapter;
    }

    static ResponseCommonVisitorsBean.ChildInfo access$3200(WithChildrenActivity activity,
            ResponseCommonVisitorsBean.ChildInfo info) {
        activity.selectedChild = info;
        return info;
    }

    static ResponseCommonVisitorsBean.VisitorsListItem access$3300(WithChildrenActivity activity,
            ResponseCommonVisitorsBean.VisitorsListItem item) {
        activity.pendingVisitor = item;
        return item;
    }

    static List access$3400(WithChildrenActivity activity, List list) {
        activity.candidateList = list;
        return list;
    }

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
     * Shows the loading overlay; access$4900 hides it with INVISIBLE.
     */
    static void access$4500(WithChildrenActivity activity) {
        activity.loadingView.setVisibility(View.VISIBLE);
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withchildren);
        initTitleBarBack();
        setTitleBarText("\u643a\u5e26\u513f\u7ae5");
        // a child under 1.2 m rides free with the passenger given (visitor_bean, the "tag"-th)
        Bundle data = getIntent().getBundleExtra("data");
        filterBean = (FilterOneSchBean) data.getSerializable("filterOneSchBean");
        visitorList = (List<ResponseCommonVisitorsBean.VisitorsListItem>) data.getSerializable("passengersSelectedList");
        currentVisitor = (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializable("visitor_bean");
        selectedVisitor = (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializable("pickUp");
        keyword = data.getString("childType");
        childCount = data.getInt("tag", -1);
        // the children other passengers take already
        childList = new ArrayList<ResponseCommonVisitorsBean.ChildInfo>();
        // A passenger's child is skipped when the passenger is the current one, by object or by
        // card code, so the current passenger's own child stays offered. For example, a passenger
        // with card X and child C1 adds C1 here unless X is the current card.
        if (visitorList != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem passenger : visitorList) {
                if (passenger.getChildInfo() != null && passenger != currentVisitor
                        && !TextUtils.equals(passenger.getCardCode(), currentVisitor.getCardCode())) {
                    childList.add(passenger.getChildInfo());
                }
            }
        }
        titleView = (TextView) findViewById(R.id.tv_withchildren_title);
        adultLabel = (TextView) findViewById(R.id.tv_withchildren_adult);
        infantLabel = (TextView) findViewById(R.id.tv_withchildren_rule);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_withchildren_empty);
        visitorListView = (ListView) findViewById(R.id.lv_withchildren);
        confirmButton = (Button) findViewById(R.id.btn_withchildren_confirm);
        addIcon = (ImageView) findViewById(R.id.img_withchildren_add);
        deleteIcon = (ImageView) findViewById(R.id.img_withchildren_none);
        loadingView = (FrameLayout) findViewById(R.id.layout_withchildren_loading);
        adultLabel.setText("\u643a\u5e26\u513f\u7ae5\u7684\u4e58\u5ba2\uff1a" + currentVisitor.getName());
        titleView.setText("\u6bcf\u4f4d\u6210\u4eba\u9650\u5e26\u4e00\u540d1.2\u7c73\u4ee5\u4e0b\u514d\u7968\u513f\u7ae5\uff0c\u513f\u7ae5\u4e0d\u5360\u5ea7");
        // the child this passenger takes already is ticked
        if (currentVisitor.getChildInfo() != null) {
            selectedChild = currentVisitor.getChildInfo();
        }
        // The handler is created before the loader because the loader posts its answers to it.
        uiHandler = new WithChildrenActivity$1(this);
        dialogListener = new WithChildrenActivity$2(this, this, ViewEvent.FROM_ACTIVITY);
        passengerActionListener = new WithChildrenActivity$3(this);
        passengerAdapter = new PassengerLoader(uiHandler, this);
        adapterType = PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS_WITHCHILD;
        // filteredList must exist before the adapter, which is given this instance.
        filteredList = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        visitorAdapter = new PassengerAdapter(this, ViewEvent.FROM_ACTIVITY, filteredList, adapterType);
        visitorAdapter.setTtsActivity(this);
        visitorAdapter.setOnPassengerActionListener(passengerActionListener);
        visitorListView.setAdapter(visitorAdapter);
        // The empty layout shows while the filtered list has no rows.
        visitorListView.setEmptyView(emptyLayout);
        confirmButton.setOnClickListener(dialogListener);
        addIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        infantLabel.setOnClickListener(this);
        // The first load runs as soon as the views are wired.
        loadVisitors();
    }

    private void loadVisitors() {
        // the member's children among the frequent passengers
        access$4500(this);
        // The answer arrives on uiHandler, which hides the overlay and filters.
        passengerAdapter.loadPassengerType(adapterType);
    }

    private void showSortPopup() {
        // the rules of free children
        if (sortPopup == null) {
            TextView rules = new TextView(this);
            rules.setText("1. \u6bcf\u4f4d\u6210\u4eba\u65c5\u5ba2\u53ef\u514d\u8d39\u643a\u5e26\u4e00\u540d1.2\u7c73\u4ee5\u4e0b\u513f\u7ae5\uff0c\u4e0d\u5360\u5ea7\u4f4d\u3002\n"
                    + "2. \u6bcf\u4e2a\u73ed\u6b21\u514d\u7968\u513f\u7ae5\u540d\u989d\u6709\u9650\uff0c\u552e\u5b8c\u5373\u6b62\u3002");
            rules.setTextColor(getResources().getColor(R.color.black_text_v2));
            rules.setBackgroundColor(getResources().getColor(R.color.white));
            // The same 16 dp padding goes on all four sides.
            int padding = dp2px(16);
            rules.setPadding(padding, padding, padding, padding);
            // Focusable, so a touch outside or the back key closes it.
            sortPopup = new PopupWindow(rules, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sortPopup.setOutsideTouchable(true);
        }
        sortPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void filterVisitors() {
        // the member's children; one another passenger takes is not offered; the chosen one is ticked
        filteredList.clear();
        if (candidateList != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem child : candidateList) {
                boolean taken = false;
                for (ResponseCommonVisitorsBean.ChildInfo other : childList) {
                    // `|=` keeps taken true once any other passenger's child matches. For example,
                    // with X in childList and candidates X and Y, only Y is kept.
                    taken |= TextUtils.equals(other.getIdCard(), child.getCardCode());
                }
                if (!taken) {
                    // Every kept row's flag is rewritten, which clears stale ticks from earlier
                    // choices.
                    child.setChecked(selectedChild != null && TextUtils.equals(selectedChild.getIdCard(), child.getCardCode()));
                    filteredList.add(child);
                }
            }
        }
        visitorAdapter.setData(filteredList, adapterType);
        refreshCounts();
    }

    /**
     * The confirm label shows the chosen child's name, or a fixed text when none is chosen.
     */
    private void refreshCounts() {
        // who is chosen
        confirmButton.setText(selectedChild == null ? "\u4e0d\u643a\u5e26\u513f\u7ae5"
                : "\u786e\u5b9a\u643a\u5e26 " + selectedChild.getName());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_withchildren_add:
                // a new child among the frequent passengers
                startActivityForResult(new Intent(this, ChildrenInfoAddActivity.class), 222);
                break;
            case R.id.img_withchildren_none:
                // no child
                selectedChild = null;
                access$4800(this);
                break;
            case R.id.tv_withchildren_rule:
                access$4700(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a child added (or edited): the list is asked for again, the child chosen
        if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("data") != null) {
            ResponseCommonVisitorsBean.VisitorsListItem child =
                    (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializableExtra("data");
            // The new child is chosen before the reload, so filterVisitors ticks it when the new
            // list arrives.
            access$3200(this, new ResponseCommonVisitorsBean.ChildInfo(child.getName(), child.getCardCode()));
            loadVisitors();
        }
    }
}
