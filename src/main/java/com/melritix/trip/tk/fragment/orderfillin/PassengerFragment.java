package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.tk.adapter.PremiumListAdapter;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@PageTitle(titleResId = R.string.passenger_bar_page)
public class PassengerFragment extends TTSFragment implements PopupWindowProvider {

    private ListViewInScroll passengerList;
    private PassengerAdapter passengerAdapter;
    /**
     * Separate from passengerAdapter. applyPickedPassengers branches on this adapter's type but
     * writes to passengerAdapter.
     */
    private PassengerAdapter adapter;

    /**
     * onInsureChanged fires at the end of both updateInsureLists and clearDefaultInsure.
     */
    public interface PassengerListener {
        void onPassengersChanged();
        void onInsureChanged();
        void onPriceChanged();
        void onSubmit();
    }

    public List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;
    public double price;
    /**
     * updateInsureLists replaces this list as a whole. clearDefaultInsure edits the flags inside
     * it in place.
     */
    public List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists;
    public FilterOneSchBean filter;
    public ResponseCommonVisitorsBean.VisitorsListItem selectedPassenger;
    public int position;
    /**
     * Passed on to WithChildrenActivity under "tag" by PassengerAdapter.
     */
    public int tag;
    private String tripTitle;
    private int maxCount;
    private PassengerAdapter.OnPassengerActionListener adapterListener;
    private int selectedIndex;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> pickedPassengers;
    private boolean loading, editable;
    private String firstName;
    private String lastName;
    private String idNumber;
    private String emailAddress;
    private String phoneNumber;
    private PassengerFragmentAdapterType initialType;
    private PremiumListAdapter tkAdapter;

    private LinearLayout listLayout;
    public EditText searchInput;
    @SuppressLint("HandlerLeak")
    private Handler handler;
    private PassengerFragmentAdapterType adapterType;
    private LinearLayout headerLayout;
    private String keyword;
    public PopupWindow popupWindow;
    private PassengerLoader visitorsRequest;
    private View emptyView;
    private TextView countView, tipView, totalView, priceView;
    private TextView titleView, confirmView;
    /**
     * Rebuilt from scratch on every updateInsureLists call.
     */
    private List<Integer> defaultIndexes;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> childPassengers;
    private PassengerListener listener;
    private OnClickRecordListener clickListener;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{3262, 3263, 3264, 3265, 3266, 3267, 3268, 3269, 3270, 3271, 3272, 3273, 3274, 3275,
                3276, 3277, 3278, 3279, 3280, 3281, 3282, 3283});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public final native void pickUpPassenger(ResponseCommonVisitorsBean.VisitorsListItem passenger);

    public final native void addChild(String arrive, ResponseCommonVisitorsBean.ChildInfo child);

    public final native void setChildPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> children);

    public final native ResponseCommonVisitorsBean.VisitorsListItem getSelectedPassenger();

    /**
     * The passenger picked up as contact, the one pickUpPassenger was given.
     */
    public final ResponseCommonVisitorsBean.VisitorsListItem getPickUp() {
        return selectedPassenger;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final native void setInsureLists(List<List<PremiumListBean.DetailBean.InsureListBean>> insurs);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void refreshPassengers();

    private native void refreshInsure(List<List<PremiumListBean.DetailBean.InsureListBean>> insurs);

    private native void refreshPrice();

    // Takes the new insurance lists, keeping the choices made in the previous ones
    void updateInsureLists(List<List<PremiumListBean.DetailBean.InsureListBean>> lists) {
        // lists is iterated here before any null check, so it must not be null. This is worked out
        // before the merge below, so it reflects the incoming flags, not the kept ones.
        defaultIndexes = new ArrayList<>();
        for (List<PremiumListBean.DetailBean.InsureListBean> list : lists) {
            boolean hasDefault = false;
            for (PremiumListBean.DetailBean.InsureListBean bean : list) {
                // Every "Y" item adds its index. A list with two "Y" items adds two entries, and a
                // list with none adds -1. Example: flags N,Y,N then N,N gives [1, -1].
                if ("Y".equals(bean.getDefaultFlag())) {
                    defaultIndexes.add(list.indexOf(bean));
                    hasDefault = true;
                }
            }
            if (!hasDefault) {
                defaultIndexes.add(-1);
            }
        }
        // On the first call, or when there were no old lists, the incoming flags are kept as sent.
        if (insureLists != null && !insureLists.isEmpty() && lists != null) {
            Iterator<List<PremiumListBean.DetailBean.InsureListBean>> iterator = lists.iterator();
            while (iterator.hasNext()) {
                for (PremiumListBean.DetailBean.InsureListBean bean : iterator.next()) {
                    boolean found = false;
                    Iterator<List<PremiumListBean.DetailBean.InsureListBean>> oldIterator = insureLists.iterator();
                    while (oldIterator.hasNext()) {
                        for (PremiumListBean.DetailBean.InsureListBean oldBean : oldIterator.next()) {
                            // Matches by pkInsureItemId against every old list, not only the one
                            // at the same position. The first match wins.
                            if (bean.getPkInsureItemId().equals(oldBean.getPkInsureItemId())) {
                                // The old choice carries over only when canBuyCardCode is
                                // non-empty. Example: old "Y" with two codes stays "Y", but with
                                // zero codes it becomes "N".
                                bean.setDefaultFlag(bean.getCanBuyCardCode().size() > 0 ? oldBean.getDefaultFlag() : "N");
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                    // An item that did not appear before starts unselected, whatever flag came
                    // with it.
                    if (!found) {
                        bean.setDefaultFlag("N");
                    }
                }
            }
        }
        // Stored before refreshInsure and the listener run, so both see the new lists.
        insureLists = lists;
        refreshInsure(lists);
        if (listener != null) {
            listener.onInsureChanged();
        }
    }

    // Applies the selection of the adapter shown in the popup
    void applyPickedPassengers() {
        // Any type other than the two below changes no passengers, but the price is still
        // refreshed.
        PassengerFragmentAdapterType type = adapter.adapterType;
        switch (type) {
            case TYPE_LIST_PASSENGER_PICK_UP:
                pickUpPassenger(selectedPassenger);
                break;
            case TYPE_LIST_PASSENGERS:
                passengerAdapter.setData(passengers, adapterType);
                refreshPassengers();
                break;
            default:
                break;
        }
        // Runs on every path, including the default branch.
        refreshPrice();
    }

    // Unselects the chosen item of every insurance list
    void clearDefaultInsure() {
        if (insureLists != null && !insureLists.isEmpty()) {
            for (List<PremiumListBean.DetailBean.InsureListBean> list : insureLists) {
                for (PremiumListBean.DetailBean.InsureListBean bean : list) {
                    // Only the first "Y" item in each list is cleared. Any later "Y" in the same
                    // list stays selected.
                    if ("Y".equals(bean.getDefaultFlag())) {
                        bean.setDefaultFlag("N");
                        break;
                    }
                }
            }
        }
        // Runs even when insureLists is null or empty, and the listener is still notified.
        refreshInsure(insureLists);
        if (listener != null) {
            listener.onInsureChanged();
        }
    }

    @Override
    public native View onCreateView(LayoutInflater i, ViewGroup c, Bundle b);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public final native String getSelectedNames();

    public final native void confirmOrder();

    @Override
    public native void onClick(View v);

    @Override
    public native void onItemClick(AdapterView<?> parent, View pos, int which, long d);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onAttach(Activity a);

    @Override
    public native void onDetach();

    @Override
    public native PopupWindow getMyPopupWindow();

}
