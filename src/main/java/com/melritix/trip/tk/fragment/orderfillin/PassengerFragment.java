/*
 * Keeps the order's passengers, the contact who takes the tickets together with a mobile, and the
 * chosen insurance, and reports each change to the host activity through PassengerListener, which
 * onAttach requires. Passengers are picked in a popup listing the member's saved passengers
 * (childPassengers), which setChildPassengers fills. A commit there replaces passengers, and every
 * change of the order runs passengersChanged. That method redraws the list, recomputes the price
 * from the line's full price, and sends the passengers to PassengerLoader, whose answer reaches
 * addChild through the handler. Activities opened here are started on the host activity, so their
 * results arrive only if the host passes them to onActivityResult.
 */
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
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ListView;
import com.melritix.trip.my.CommonVisitorsAddActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.activity.ContactListSelectActivity;
import com.melritix.trip.tk.activity.PremiumSelectActivity;
import com.melritix.trip.tk.bean.fillin.PassengerListBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.info.UserInfoManger;
import java.io.Serializable;

@PageTitle(titleResId = R.string.passenger_bar_page)
public class PassengerFragment extends TTSFragment implements PopupWindowProvider {

    private ListViewInScroll passengerList;
    /**
     * passengerAdapter draws the order's passengers on the page. adapter draws the popup list, and
     * its adapterType switches between picking passengers and picking the contact.
     */
    private PassengerAdapter passengerAdapter;
    private PassengerAdapter adapter;

    public interface PassengerListener {
        void onPassengersChanged();
        void onInsureChanged();
        void onPriceChanged();
        void onSubmit();
    }

    /**
     * Public: SeatSelectionFragment reads its size through the fragment tag. A popup commit
     * replaces the list with a new object rather than clearing it.
     */
    public List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;
    /**
     * Full ticket price times the passenger count, set by refreshPrice; the host reads it after
     * onPriceChanged.
     */
    public double price;
    /**
     * One inner list for each kind of insurance; the item whose default flag is "Y" is the choice.
     * The field stays null until setInsureLists runs.
     */
    public List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists;
    public FilterOneSchBean filter;
    /**
     * The contact. It may be an entry of passengers or of childPassengers, and it is set to null
     * when that passenger is taken off the order.
     */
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
    /**
     * Built on each commit and then made the passengers list itself, so after a commit both fields
     * name the same list.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> pickedPassengers;
    /**
     * editable is false only for extraFragmentType 1003. In that case onViewCreated hides the add,
     * change and phone-book controls and disables the mobile field.
     */
    private boolean loading, editable;
    private String firstName;
    private String lastName;
    private String idNumber;
    private String emailAddress;
    /**
     * The trimmed text of the mobile field, kept by afterTextChanged. It starts as the member's
     * mobile set in onViewCreated.
     */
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
     * For each insurance list, the index of every "Y" item, or -1 when it has none. The field is
     * rebuilt on each updateInsureLists.
     */
    private List<Integer> defaultIndexes;
    /**
     * The member's saved passengers offered in the popup. It stays null until setChildPassengers
     * runs or a new passenger is added.
     */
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

    /**
     * Before onViewCreated totalView is null, so only the field is set; onViewCreated calls this
     * again with the stored passenger to draw it.
     */
    public final void pickUpPassenger(ResponseCommonVisitorsBean.VisitorsListItem passenger) {
        // the passenger who takes the tickets and is called: the mobile is theirs, else the member's
        selectedPassenger = passenger;
        if (totalView == null) {
            return;
        }
        if (passenger == null) {
            // With no passenger, a fixed text is shown and the card line is empty.
            totalView.setText("\u8bf7\u9009\u62e9\u53d6\u7968\u4eba/\u8054\u7cfb\u4eba");
            priceView.setText("");
        } else {
            totalView.setText(passenger.getName());
            // A card code is shown masked by MaskUtil; a passenger without one gets an empty line.
            priceView.setText(TextUtils.isEmpty(passenger.getCardCode()) ? "" : MaskUtil.maskIdCard(passenger.getCardCode()));
            // Choosing a contact overwrites the mobile field with their mobile, or with the
            // member's mobile when they have none.
            searchInput.setText(TextUtils.isEmpty(passenger.getMobile()) ? UserInfoManger.getMobile() : passenger.getMobile());
        }
    }

    /**
     * Card codes are compared ignoring case, and every match gets the child, so duplicates change
     * together. A null cardCode matches nothing, because equalsIgnoreCase(null) is false. So
     * addChild(null, null), as the handler calls it, only redraws and reprices.
     */
    public final void addChild(String cardCode, ResponseCommonVisitorsBean.ChildInfo child) {
        // the child chosen for the passenger whose card code is cardCode; null takes it away
        for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengers) {
            if (passenger.getCardCode() != null && passenger.getCardCode().equalsIgnoreCase(cardCode)) {
                passenger.setChildInfo(child);
            }
        }
        refreshPassengers();
        refreshPrice();
    }

    /**
     * Candidates already on the order are ticked by indexOf, which matches by contact id or card
     * code. This way a fresh list from the server still shows the order's passengers ticked.
     * Before onViewCreated adapter is null, and the list is picked up when onViewCreated builds
     * the popup adapter.
     */
    public final void setChildPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> children) {
        // the member's frequent passengers: those the popup offers
        childPassengers = children;
        if (childPassengers != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem candidate : childPassengers) {
                candidate.setChecked(indexOf(passengers, candidate) >= 0);
            }
        }
        loading = false;
        if (adapter != null) {
            adapter.setData(childPassengers, adapter.adapterType);
        }
    }

    /**
     * The typed mobile is written into the contact object itself, so getPickUp later returns the
     * same object carrying that mobile.
     */
    public final ResponseCommonVisitorsBean.VisitorsListItem getSelectedPassenger() {
        // the contact with the mobile as typed
        if (selectedPassenger != null) {
            selectedPassenger.setMobile(getPhoneNumber());
        }
        return selectedPassenger;
    }

    /**
     * The passenger picked up as contact, the one pickUpPassenger was given.
     */
    public final ResponseCommonVisitorsBean.VisitorsListItem getPickUp() {
        return selectedPassenger;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * null counts as an empty list. That clears insureLists, and refreshInsure then hides the
     * insurance section.
     */
    public final void setInsureLists(List<List<PremiumListBean.DetailBean.InsureListBean>> insurs) {
        // new insurance for the passengers (the choices made stay); the passengers are drawn again
        refreshPassengers();
        updateInsureLists(insurs == null ? new ArrayList<List<PremiumListBean.DetailBean.InsureListBean>>() : insurs);
    }

    /**
     * getArguments must not be null, because every key is read from it without a check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // 1001 single trip, 1002 first leg, 1003 second leg (same passengers as the first), 1004 reserved
        editable = args.getInt("extraFragmentType") != 1003;
        initialType = editable ? PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED
                : PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED_UNCHANGED;
        adapterType = initialType;
        keyword = args.getString("startCityId");
        filter = (FilterOneSchBean) args.getSerializable("filterOneSchBean");
        maxCount = args.getInt("maxCanBuy");
        LineItemBean line = (LineItemBean) args.getSerializable("lineItemBean");
        tripTitle = line == null ? null : line.getChildType();
        // The value "1" replaces the line's child type whenever the schedule reports at least one
        // child seat. refreshPassengers hands it to passengerAdapter.childType.
        if (filter != null && filter.getDetail() != null && filter.getDetail().getChildSeatAmount() > 0) {
            tripTitle = "1";
        }
        // The listeners are made here so that they exist before onViewCreated attaches them to the
        // views.
        handler = new PassengerFragment$1(this);
        adapterListener = new PassengerFragment$2(this);
        clickListener = new PassengerFragment$3(this, this, ViewEvent.FROM_FRAGMENT);
        passengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        pickedPassengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        defaultIndexes = new ArrayList<Integer>();
    }

    /**
     * The request codes match those used by startActivityForResultOfPage calls in this class.
     * Results arrive here only when the host activity passes its own on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 51:
                // a child for the passenger at "tag" (none when "childSelected" is empty)
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing "tag" gives -1, and any index outside passengers is ignored.
                    int index = data.getIntExtra("tag", -1);
                    if (index >= 0 && index < passengers.size()) {
                        addChild(passengers.get(index).getCardCode(),
                                (ResponseCommonVisitorsBean.ChildInfo) data.getSerializableExtra("childSelected"));
                    }
                }
                break;
            case 1024:
                // the free insurance taken: the passengers are asked about again
                if (resultCode == Activity.RESULT_OK) {
                    for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengers) {
                        // Every passenger's flag is reset to 0 before the same list is sent to the
                        // loader again.
                        passenger.setFreePremiumFlag(0);
                    }
                    visitorsRequest.loadPassengers(passengers);
                }
                break;
            case 1101:
                // a passenger edited: the copies on this page follow
                if (data != null && data.getSerializableExtra("data") != null) {
                    ResponseCommonVisitorsBean.VisitorsListItem item =
                            (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializableExtra("data");
                    // The edited fields are copied into the matching entry of each list, found by
                    // contact id, because the order and the popup may hold separate objects for
                    // one contact.
                    for (List<ResponseCommonVisitorsBean.VisitorsListItem> list : listsOfPage()) {
                        int index = indexOfId(list, item.getPkmemberContactId());
                        if (index >= 0) {
                            list.get(index).setName(item.getName());
                            list.get(index).setCardCode(item.getCardCode());
                            list.get(index).setMobile(item.getMobile());
                        }
                    }
                    refreshPassengers();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1102:
                // a passenger added: offered in the list, and on the order when there is room
                if (resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("data") != null) {
                    ResponseCommonVisitorsBean.VisitorsListItem item =
                            (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializableExtra("data");
                    if (childPassengers == null) {
                        childPassengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
                    }
                    // The new passenger goes to the top of the popup list. The popup is closed so
                    // that the next showPopup rebuilds it with the new entry.
                    childPassengers.add(0, item);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // maxCount 0 or less means no limit. For example, with maxCount 5 and 5
                    // passengers already, only the tip is shown.
                    if (indexOf(passengers, item) < 0 && (maxCount <= 0 || passengers.size() < maxCount)) {
                        item.setChecked(true);
                        passengers.add(item);
                        passengersChanged();
                    } else if (indexOf(passengers, item) < 0) {
                        // A passenger already on the order, matched by contact id or card code, is
                        // neither added nor warned about.
                        tip("\u4e58\u5ba2\u6570\u5df2\u8fbe\u5230\u6700\u5927\u4e58\u5ba2\u6570\uff0c\u8bf7\u5220\u9664\u540e\u6dfb\u52a0");
                    }
                }
                break;
            case 1103:
                // a number from the phone book
                if (data != null) {
                    String mobile = data.getStringExtra("mobile");
                    if (TextUtils.isEmpty(mobile)) {
                        tip("\u65e0\u6cd5\u8bbf\u95ee\u4f60\u7684\u901a\u8baf\u5f55\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5141\u8bb8\u8bbf\u95ee\u4f60\u7684\u901a\u8baf\u5f55");
                    } else {
                        // Spaces and hyphens are removed, for example "12 34-56" becomes "123456".
                        searchInput.setText(mobile.replace(" ", "").replace("-", ""));
                    }
                }
                break;
            case 1104:
                // the insurance chosen in a group ("position"), none when "selectedPosition" is -1
                if (resultCode == Activity.RESULT_OK && data != null && insureLists != null) {
                    int group = data.getIntExtra("position", -1);
                    int chosen = data.getIntExtra("selectedPosition", -1);
                    if (group >= 0 && group < insureLists.size()) {
                        List<PremiumListBean.DetailBean.InsureListBean> items = insureLists.get(group);
                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setDefaultFlag(i == chosen ? "Y" : "N");
                        }
                        refreshInsure(insureLists);
                        if (listener != null) {
                            listener.onInsureChanged();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing before onViewCreated. When there is no contact, the first passenger becomes it,
     * so removing the contact moves the role to the new first passenger.
     */
    private void refreshPassengers() {
        // the passengers of the order, how many may go, and who is the contact
        if (passengerAdapter == null) {
            return;
        }
        passengerAdapter.childType = tripTitle;
        passengerAdapter.setData(passengers, adapterType);
        emptyView.setVisibility(passengers.isEmpty() ? View.VISIBLE : View.GONE);
        if (selectedPassenger == null && !passengers.isEmpty()) {
            pickUpPassenger(passengers.get(0));
        }
    }

    /**
     * One row for each non-empty group: its first "Y" item, or its first item when none is "Y".
     * The section is hidden when there are no rows or no passengers.
     */
    private void refreshInsure(List<List<PremiumListBean.DetailBean.InsureListBean>> insurs) {
        // one row a kind of insurance: what is chosen in it
        if (tkAdapter == null) {
            return;
        }
        List<PremiumListBean.DetailBean.InsureListBean> rows = new ArrayList<PremiumListBean.DetailBean.InsureListBean>();
        if (insurs != null) {
            for (List<PremiumListBean.DetailBean.InsureListBean> group : insurs) {
                if (group.isEmpty()) {
                    continue;
                }
                PremiumListBean.DetailBean.InsureListBean row = group.get(0);
                for (PremiumListBean.DetailBean.InsureListBean item : group) {
                    if ("Y".equals(item.getDefaultFlag())) {
                        row = item;
                        break;
                    }
                }
                rows.add(row);
            }
        }
        tkAdapter.insureList = rows;
        tkAdapter.notifyDataSetChanged();
        listLayout.setVisibility(rows.isEmpty() || passengers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The price is read from the arguments each time; a missing line or empty price gives 0. For
     * example, "45.5" with 3 passengers gives 136.5. Text that is not a number makes parseDouble
     * throw.
     */
    private void refreshPrice() {
        // the tickets of the passengers; the page works out the rest
        double ticket = 0;
        LineItemBean line = (LineItemBean) getArguments().getSerializable("lineItemBean");
        if (line != null && !TextUtils.isEmpty(line.getFullPrice())) {
            ticket = Double.parseDouble(line.getFullPrice());
        }
        price = CalculateUtil.mul(ticket, passengers.size());
        if (listener != null) {
            listener.onPriceChanged();
        }
    }

    // Takes the new insurance lists, keeping the choices made in the previous ones
    void updateInsureLists(List<List<PremiumListBean.DetailBean.InsureListBean>> lists) {
        // For example, [N, Y, N] adds 1 and [N, N] adds -1. A list with two "Y" items adds two
        // entries, so the size can exceed the number of lists.
        defaultIndexes = new ArrayList<>();
        for (List<PremiumListBean.DetailBean.InsureListBean> list : lists) {
            boolean hasDefault = false;
            for (PremiumListBean.DetailBean.InsureListBean bean : list) {
                if ("Y".equals(bean.getDefaultFlag())) {
                    defaultIndexes.add(list.indexOf(bean));
                    hasDefault = true;
                }
            }
            if (!hasDefault) {
                defaultIndexes.add(-1);
            }
        }
        // Runs only when earlier lists exist. Each new item takes the old flag of the item with
        // the same pkInsureItemId, but only if at least one card code may buy it. Otherwise, or
        // when no old item matches, it gets "N". On the first call the server's flags stand.
        if (insureLists != null && !insureLists.isEmpty() && lists != null) {
            Iterator<List<PremiumListBean.DetailBean.InsureListBean>> iterator = lists.iterator();
            while (iterator.hasNext()) {
                for (PremiumListBean.DetailBean.InsureListBean bean : iterator.next()) {
                    boolean found = false;
                    Iterator<List<PremiumListBean.DetailBean.InsureListBean>> oldIterator = insureLists.iterator();
                    while (oldIterator.hasNext()) {
                        for (PremiumListBean.DetailBean.InsureListBean oldBean : oldIterator.next()) {
                            if (bean.getPkInsureItemId().equals(oldBean.getPkInsureItemId())) {
                                bean.setDefaultFlag(bean.getCanBuyCardCode().size() > 0 ? oldBean.getDefaultFlag() : "N");
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                    if (!found) {
                        bean.setDefaultFlag("N");
                    }
                }
            }
        }
        insureLists = lists;
        refreshInsure(lists);
        if (listener != null) {
            listener.onInsureChanged();
        }
    }

    // Applies the selection of the adapter shown in the popup
    void applyPickedPassengers() {
        // adapter must exist, which holds from onViewCreated on. The price is recomputed in every
        // mode.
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
        refreshPrice();
    }

    // Unselects the chosen item of every insurance list
    void clearDefaultInsure() {
        // Only the first "Y" of each list is cleared, the single choice that onActivityResult
        // leaves there.
        if (insureLists != null && !insureLists.isEmpty()) {
            for (List<PremiumListBean.DetailBean.InsureListBean> list : insureLists) {
                for (PremiumListBean.DetailBean.InsureListBean bean : list) {
                    if ("Y".equals(bean.getDefaultFlag())) {
                        bean.setDefaultFlag("N");
                        break;
                    }
                }
            }
        }
        refreshInsure(insureLists);
        if (listener != null) {
            listener.onInsureChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passenger, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both adapters and the popup are built before the refresh calls at the end, because
        // refreshPassengers and refreshInsure return early while their adapters are null.
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) view.findViewById(R.id.tv_passenger_title);
        countView = (TextView) view.findViewById(R.id.tv_max_can_buy);
        tipView = (TextView) view.findViewById(R.id.tv_passenger_limit);
        emptyView = view.findViewById(R.id.tv_select_passenger_pick_up);
        confirmView = (TextView) view.findViewById(R.id.tv_add_passenger);
        passengerList = (ListViewInScroll) view.findViewById(R.id.lv_passengers);
        listLayout = (LinearLayout) view.findViewById(R.id.linear_premium);
        headerLayout = (LinearLayout) view.findViewById(R.id.linear_passenger_pick_up);
        totalView = (TextView) view.findViewById(R.id.pick_up_name);
        priceView = (TextView) view.findViewById(R.id.pick_up_card_num);
        searchInput = (EditText) view.findViewById(R.id.et_passenger_pick_up_num);
        ListViewInScroll premiumList = (ListViewInScroll) view.findViewById(R.id.lv_premium);
        TextView changeView = (TextView) view.findViewById(R.id.btn_change);
        View directory = view.findViewById(R.id.img_jump_to_directory);

        // maxCount is placed inside the fixed header text.
        countView.setText("(\u4e00\u5f20\u8ba2\u5355\u53ef\u8d2d" + maxCount + "\u5f20\u7968)");
        passengerAdapter = new PassengerAdapter(this, ViewEvent.FROM_FRAGMENT, passengers, adapterType);
        passengerAdapter.setTtsActivity(getTTSActivity());
        passengerAdapter.setOnPassengerActionListener(adapterListener);
        passengerList.setAdapter(passengerAdapter);
        tkAdapter = new PremiumListAdapter();
        premiumList.setAdapter(tkAdapter);
        premiumList.setOnItemClickListener(this);
        searchInput.setText(UserInfoManger.getMobile());
        // phoneNumber is taken from the field before the text listener is added.
        phoneNumber = searchInput.getText().toString();
        addTextChangedListener(searchInput);
        confirmView.setOnClickListener(clickListener);
        changeView.setOnClickListener(clickListener);
        directory.setOnClickListener(new PassengerFragment$8(this));
        if (!editable) {
            // the second leg takes the first leg's passengers
            confirmView.setVisibility(View.GONE);
            changeView.setVisibility(View.GONE);
            directory.setVisibility(View.GONE);
            searchInput.setEnabled(false);
        }

        // the popup that offers the member's passengers (or contacts)
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.layout_passenger_popup, null);
        ListView popupList = (ListView) content.findViewById(R.id.lv_list_content);
        popupList.setEmptyView(content.findViewById(R.id.layout_empty_display));
        content.findViewById(R.id.tv_commit).setOnClickListener(new PassengerFragment$4(this, this, ViewEvent.FROM_POPWINDOW));
        content.findViewById(R.id.tv_cancel).setOnClickListener(new PassengerFragment$5(this, this, ViewEvent.FROM_POPWINDOW));
        content.findViewById(R.id.linear_add_passenger).setOnClickListener(
                new PassengerFragment$6(this, this, ViewEvent.FROM_POPWINDOW));
        adapter = new PassengerAdapter(this, ViewEvent.FROM_POPWINDOW, childPassengers,
                PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
        adapter.setTtsActivity(getTTSActivity());
        adapter.setOnPassengerActionListener(adapterListener);
        popupList.setAdapter(adapter);
        // The content view's tag holds the over-limit text view. onItemClick and showPopup fetch
        // it through getTag to show or hide it.
        content.setTag(content.findViewById(R.id.tv_over_chosen));
        // The last argument makes the popup focusable.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PassengerFragment$7(this));
        // The loader is given the handler, so its answers reach PassengerFragment$1 and then
        // addChild.
        visitorsRequest = new PassengerLoader(handler, getActivity());
        // Applies state that was set before the view existed, such as by setInsureLists or
        // pickUpPassenger.
        refreshPassengers();
        refreshInsure(insureLists);
        pickUpPassenger(selectedPassenger);
    }

    /**
     * Names joined by commas in list order, for example "A,B". An empty order gives "".
     */
    public final String getSelectedNames() {
        StringBuilder names = new StringBuilder();
        for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengers) {
            if (names.length() > 0) {
                names.append(",");
            }
            names.append(passenger.getName());
        }
        return names.toString();
    }

    /**
     * The checks run in order and stop at the first failure: passengers present, count within
     * maxCount, each card code valid, children within child seats, contact chosen, mobile present
     * and valid. Only then is onSubmit called.
     */
    public final void confirmOrder() {
        // what the order needs before it is saved, with the page's own messages
        if (passengers == null || passengers.isEmpty()) {
            tip("\u8bf7\u586b\u5199\u65c5\u5ba2\u4fe1\u606f");
            return;
        }
        if (maxCount > 0 && passengers.size() > maxCount) {
            tip(overLimit());
            return;
        }
        int children = 0;
        for (ResponseCommonVisitorsBean.VisitorsListItem passenger : passengers) {
            if (TextUtils.isEmpty(passenger.getCardCode()) || !CheckInput.isIdnumberOK(passenger.getCardCode())) {
                tip(getString(R.string.visitor_card_invalid) + "\uff08" + passenger.getName() + "\uff09");
                return;
            }
            if (passenger.getChildInfo() != null) {
                children++;
            }
        }
        // For example, two passengers with children and childSeatAmount 1 give the tip. Without
        // filter details the check is skipped.
        if (children > 0 && filter != null && filter.getDetail() != null && children > filter.getDetail().getChildSeatAmount()) {
            tip("\u8be5\u73ed\u6b21\u514d\u7968\u513f\u7ae5\u540d\u989d\u4e0d\u8db3\uff0c\u6700\u591a\u53ef\u643a\u5e26"
                    + filter.getDetail().getChildSeatAmount() + "\u540d\u513f\u7ae5");
            return;
        }
        if (selectedPassenger == null) {
            tip("\u8bf7\u586b\u5199\u53d6\u7968\u4eba/\u8054\u7cfb\u4eba");
            return;
        }
        String mobile = getPhoneNumber();
        // The second test catches a mobile made only of spaces.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
            tip("\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801");
            return;
        }
        if (!CheckInput.isPhoneNumberOK(mobile.trim())) {
            tip("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7\u7801");
            return;
        }
        if (listener != null) {
            listener.onSubmit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Handles the page's own views and the popup's views; PassengerFragment$3 to $6 and $8
        // forward their clicks here.
        switch (v.getId()) {
            case R.id.tv_add_passenger:
                showPopup(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
                break;
            case R.id.btn_change:
                showPopup(PassengerFragmentAdapterType.TYPE_LIST_PASSENGER_PICK_UP);
                break;
            case R.id.img_jump_to_directory:
                startActivityForResultOfPage(new Intent(getActivity(), ContactListSelectActivity.class), 1103);
                break;
            case R.id.tv_commit:
                // the passengers ticked in the popup ride; a contact ticked is the contact
                if (adapter.adapterType == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS && childPassengers != null) {
                    pickedPassengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
                    for (ResponseCommonVisitorsBean.VisitorsListItem candidate : childPassengers) {
                        if (candidate.isChecked()) {
                            int index = indexOf(passengers, candidate);
                            // a passenger kept keeps the child chosen for them
                            pickedPassengers.add(index >= 0 ? passengers.get(index) : candidate);
                        }
                    }
                    // The order becomes the new list. A contact who is not on it is dropped, and
                    // refreshPassengers then makes the first passenger the contact.
                    passengers = pickedPassengers;
                    if (selectedPassenger != null && indexOf(passengers, selectedPassenger) < 0) {
                        selectedPassenger = null;
                    }
                }
                applyPickedPassengers();
                popupWindow.dismiss();
                // Only passenger mode reports a change and reloads, so changing the contact does
                // not.
                if (adapter.adapterType == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS) {
                    passengersChanged();
                }
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.linear_add_passenger:
                // a new passenger; those on the order may not come twice
                Intent add = new Intent(getActivity(), CommonVisitorsAddActivity.class);
                // childPassengers is wrapped as it is, and may be null.
                add.putExtra("existpassengers", new PassengerListBean(childPassengers));
                startActivityForResultOfPage(add, 1102);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Two sources call this: the insurance list, with a parent, and PassengerFragment$2, with
        // a null parent.
        if (parent != null) {
            // a kind of insurance: its items to choose from
            if (insureLists == null || position >= insureLists.size()) {
                return;
            }
            List<PremiumListBean.DetailBean.InsureListBean> group = insureLists.get(position);
            int chosen = -1;
            for (int index = 0; index < group.size(); index++) {
                if ("Y".equals(group.get(index).getDefaultFlag())) {
                    // If several items are "Y", the last one is sent.
                    chosen = index;
                }
            }
            Intent intent = new Intent(getActivity(), PremiumSelectActivity.class);
            intent.putExtra("insureList", (Serializable) group);
            intent.putExtra("selectedPosition", chosen);
            intent.putExtra("position", position);
            intent.putExtra("passengerNum", passengers.size());
            startActivityForResultOfPage(intent, 1104);
            return;
        }
        // the rows of the passenger lists (PassengerFragment$2): id the list's type, -1 for taking
        // a passenger off (position < 0: once taken off)
        if (id < 0) {
            // A position outside the list removes nothing, but passengersChanged still runs.
            if (position >= 0 && position < passengers.size()) {
                ResponseCommonVisitorsBean.VisitorsListItem gone = passengers.remove(position);
                // The passenger is unticked and loses their child, so the popup shows them free
                // again.
                gone.setChecked(false);
                gone.setChildInfo(null);
                if (gone == selectedPassenger) {
                    selectedPassenger = null;
                }
            }
            passengersChanged();
            return;
        }
        // id is the ordinal from PassengerFragment$2; a value outside the enum makes values()[id]
        // throw.
        PassengerFragmentAdapterType type = PassengerFragmentAdapterType.values()[(int) id];
        if (type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGER_PICK_UP) {
            // In pick-up mode the contact is taken straight from the popup list without being
            // ticked, and the popup closes.
            selectedPassenger = childPassengers.get(position);
            applyPickedPassengers();
            popupWindow.dismiss();
            return;
        }
        if (type != PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS) {
            return;
        }
        ResponseCommonVisitorsBean.VisitorsListItem candidate = childPassengers.get(position);
        TextView over = (TextView) popupWindow.getContentView().getTag();
        if (!candidate.isChecked()) {
            if (TextUtils.isEmpty(candidate.getCardCode()) || !CheckInput.isIdnumberOK(candidate.getCardCode())) {
                tip(getString(R.string.visitor_card_invalid));
                return;
            }
            // Ticking is limited by the ticks in the popup, not by passengers. For example, with
            // maxCount 3 and 3 ticked, the tip and limit text appear and nothing changes.
            // Unticking never meets this check or the card check.
            int checked = 0;
            for (ResponseCommonVisitorsBean.VisitorsListItem other : childPassengers) {
                checked += other.isChecked() ? 1 : 0;
            }
            if (maxCount > 0 && checked >= maxCount) {
                tip("\u4e58\u5ba2\u6570\u5df2\u8fbe\u5230\u6700\u5927\u4e58\u5ba2\u6570\uff0c\u8bf7\u5220\u9664\u540e\u6dfb\u52a0");
                over.setText(overLimit());
                over.setVisibility(View.VISIBLE);
                return;
            }
        }
        over.setVisibility(View.GONE);
        // Only the popup changes here; passengers follow on commit.
        candidate.toggle();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement PassengerListener fails at attach time.
        if (!(activity instanceof PassengerListener)) {
            throw new RuntimeException(activity.toString() + " must implement PassengerFragment.PassengerListener");
        }
        listener = (PassengerListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public PopupWindow getMyPopupWindow() {
        return popupWindow;
    }

    /**
     * The mobile as typed.
     */
    @Override
    public void afterTextChanged(int viewId, Editable s) {
        super.afterTextChanged(viewId, s);
        // viewId is not checked, so any field given to addTextChangedListener would set this; here
        // only the mobile field is given.
        phoneNumber = s == null ? null : s.toString().trim();
    }

    // The popup of the member's passengers (type TYPE_LIST_PASSENGERS) or contacts
    // (TYPE_LIST_PASSENGER_PICK_UP); the passengers on the order are ticked.
    private void showPopup(PassengerFragmentAdapterType type) {
        // Request code 51 is also read as a child choice in onActivityResult. A login result
        // without a "tag" extra gives -1 there and is ignored.
        if (!UserInfoManger.isLogin()) {
            startActivityForResultOfPage(new Intent(getActivity(), LoginActivity.class), 51);
            return;
        }
        View content = popupWindow.getContentView();
        ((TextView) content.findViewById(R.id.tv_popup_title)).setText(
                type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS ? "\u9009\u62e9\u4e58\u8f66\u4eba" : "\u9009\u62e9\u53d6\u7968\u4eba/\u8054\u7cfb\u4eba");
        content.findViewById(R.id.linear_add_passenger).setVisibility(
                type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS ? View.VISIBLE : View.GONE);
        ((View) content.getTag()).setVisibility(View.GONE);
        if (childPassengers != null) {
            for (ResponseCommonVisitorsBean.VisitorsListItem candidate : childPassengers) {
                // In passenger mode the order's passengers are ticked; in pick-up mode only the
                // current contact, compared as the same object.
                candidate.setChecked(type == PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS
                        ? indexOf(passengers, candidate) >= 0 : candidate == selectedPassenger);
            }
        }
        adapter.setData(childPassengers, type);
        View shade = getActivity().findViewById(R.id.view_shade);
        if (shade != null) {
            shade.setVisibility(View.VISIBLE);
        }
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    // The passengers of the order changed: the page hears it and their free insurance is asked for.
    private void passengersChanged() {
        // The loader is asked only when at least one passenger remains.
        refreshPassengers();
        refreshPrice();
        if (listener != null) {
            listener.onPassengersChanged();
        }
        if (!passengers.isEmpty()) {
            visitorsRequest.loadPassengers(passengers);
        }
    }

    // An activity for a result that reaches this part: the page gives every result on.
    private void startActivityForResultOfPage(Intent intent, int requestCode) {
        // Results go to the activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }

    private String overLimit() {
        // maxCount appears twice in the text.
        return "\u8be5\u8f66\u6b21\u6700\u591a\u53ef\u8d2d\u4e70" + maxCount + "\u5f20\uff0c\u82e5\u8d85\u8fc7" + maxCount
                + "\u4f4d\u4e58\u5ba2\uff0c\u8bf7\u53e6\u884c\u591a\u6b21\u4e0b\u5355";
    }

    // The lists of passengers on this page.
    private List<List<ResponseCommonVisitorsBean.VisitorsListItem>> listsOfPage() {
        // passengers comes first, and childPassengers is added only when it is not null.
        List<List<ResponseCommonVisitorsBean.VisitorsListItem>> lists =
                new ArrayList<List<ResponseCommonVisitorsBean.VisitorsListItem>>();
        lists.add(passengers);
        if (childPassengers != null) {
            lists.add(childPassengers);
        }
        return lists;
    }

    // The index of the same passenger (contact id, else card code) in list; -1 when not there.
    private static int indexOf(List<ResponseCommonVisitorsBean.VisitorsListItem> list,
            ResponseCommonVisitorsBean.VisitorsListItem passenger) {
        // Matches by the same object, then by a non-empty equal contact id, then by a non-empty
        // card code ignoring case. For example, an entry with card code "ab" matches a passenger
        // with "AB" even when their contact ids differ.
        if (list == null || passenger == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            ResponseCommonVisitorsBean.VisitorsListItem one = list.get(i);
            if (one == passenger || (!TextUtils.isEmpty(passenger.getPkmemberContactId())
                    && passenger.getPkmemberContactId().equals(one.getPkmemberContactId()))
                    || (!TextUtils.isEmpty(passenger.getCardCode()) && passenger.getCardCode().equalsIgnoreCase(one.getCardCode()))) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfId(List<ResponseCommonVisitorsBean.VisitorsListItem> list, String contactId) {
        // A null contact id returns -1 without scanning.
        for (int i = 0; contactId != null && i < list.size(); i++) {
            if (contactId.equals(list.get(i).getPkmemberContactId())) {
                return i;
            }
        }
        return -1;
    }
}
