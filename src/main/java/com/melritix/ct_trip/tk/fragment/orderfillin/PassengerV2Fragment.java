/*
 * Runs the passenger part of the order form: the list of chosen passengers, one pick-up contact
 * with an editable mobile field, and groups of insurance items whose selection is the "Y"/"N"
 * default flag on each item. onCreate reads the trip details from the arguments. onViewCreated
 * builds the views, the adapters and, except in read-only type 1003, a popup for picking
 * passengers. Insurance lists are fetched by an InsureListTask through PassengerHelper, which also
 * gets the handler. applyInsureList, updatePremiumView and refreshPassengerState then merge the
 * selections, redraw the totals and re-check the contact's age. The host activity must implement
 * PassengerFragmentListener and is told when the views are ready and when insurance changes.
 */
package com.melritix.ct_trip.tk.fragment.orderfillin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.adapter.PassengerAdapter;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.my.utils.InsureListTask;
import com.melritix.ct_trip.my.utils.PassengerHelper;
import com.melritix.ct_trip.tk.bean.PremiumListBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 购票页面——用户信息界面
 */
public class PassengerV2Fragment extends TTSFragment {
    /**
     * Set in onViewCreated to READ_ONLY for fragment type 1003 and to EDIT otherwise. It is passed
     * again every time the list adapter gets new data.
     */
    int adapterType;

    /**
     * Only created when fragmentType is not 1003, so it stays null in read-only mode.
     */
    public PopupWindow popupWindow;
    /** 每组保险中默认选中项的下标,没有默认项时为-1 */
    ArrayList<Integer> defaultPremiumIndexes;
    /** 用于包含所有转化好的list ,作为传递的数据 */
    public List<List<PremiumListBean.DetailBean.InsureListBean>> premiumList;
    /**
     * passengerAdapter shows the chosen passengers. popupAdapter shows popupPassengers in CHOOSE
     * mode inside the popup. Both share itemClickListener, and popupAdapter.mode decides what
     * commitPopupSelection does.
     */
    PassengerAdapter passengerAdapter;
    PassengerAdapter popupAdapter;
    PassengerHelper passengerHelper;
    /**
     * Created empty in onViewCreated and replaced by setPassengers. It must be non-null before
     * updatePremiumView or onActivityResult touch it.
     */
    public List<ResponseCommonVisitorsBean.VisitorsListItem> passengers;
    List<ResponseCommonVisitorsBean.VisitorsListItem> popupPassengers;
    /**
     * The pick-up contact. Null means the "select contact" hint is shown instead of the name and
     * card row.
     */
    public ResponseCommonVisitorsBean.VisitorsListItem selectedPassenger;

    // UI compont
    LinearLayout overChosenLayout;
    TextView addTypeText;
    TextView overChosenText;
    public EditText mobileInput;

    private TextView selectPassengerHint;
    private TextView pickUpNameText;
    private TextView maxInsureText;


    private TextView pickUpCardText;


    private View divider;
    private TextView limitView;
    private LinearLayout layoutPremium;
    private LinearLayout selectLayout;

    /**
     * Set at the end of onCreate. Until then loadInsureList returns at once.
     */
    private boolean initialized;
    /**
     * Recorded in onPause so that onResume reloads the visitor list at savedPosition if the popup
     * was open.
     */
    private boolean popupWasShowing;
    private String startCityId;
    private String fullPrice;
    private String drvDate;
    private String drvTime;
    private String localCarrierStaId;
    private String stationMapId;
    private int fragmentType;
    /**
     * Parsed from the line bean in onCreate. It stays 0 when no bean is given, and it picks which
     * over-limit message the popup shows.
     */
    private int seatAmount;
    int maxCanBuy;
    int savedPosition;

    /**
     * cardCodeMismatch is recomputed by each updatePremiumView. noDefaultPremium is set only by
     * applyInsureList and is true when no group has a server-flagged item.
     */
    boolean cardCodeMismatch, noDefaultPremium;

    @SuppressLint("HandlerLeak")
    Handler handler = new PassengerHandler( this );

    private PassengerAdapter.ItemClickListener itemClickListener = new ItemClickHandler(this);

    private View.OnClickListener clickListener = new PassengerClickListener(this);

    /**
     * Host activity. onAttach guarantees it is set, and onDetach clears it, so each call is
     * null-checked.
     */
    PassengerFragmentListener listener;

    /**
     * Merges a freshly fetched insurance list with the current selection. First it records, per
     * group, the index of the item the server flagged "Y", or -1 when none is flagged. Then every
     * new item takes the flag of the old item with the same pkInsureItemId, searched across all
     * old groups, and items not seen before become "N". Example: old list has item A as "Y"; new
     * list has A and B, with B flagged by the server. A ends as "Y" and B as "N", yet
     * defaultPremiumIndexes still holds B's index, since it is built before the merge.
     */
    final void applyInsureList( List<List<PremiumListBean.DetailBean.InsureListBean>> newList ) {
        defaultPremiumIndexes.clear();
        noDefaultPremium = true;
        if ( newList != null && !newList.isEmpty() ) {
            for ( List<PremiumListBean.DetailBean.InsureListBean> group : newList ) {
                boolean found = false;
                for ( PremiumListBean.DetailBean.InsureListBean item : group ) {
                    if ( "Y".equals( item.getDefaultFlag() ) ) {
                        noDefaultPremium = false;
                        // indexOf finds the first element equal to the flagged item. The break
                        // means only the first "Y" per group is counted.
                        defaultPremiumIndexes.add( group.indexOf( item ) );
                        found = true;
                        break;
                    }
                }
                if ( !found ) {
                    // The -1 placeholder keeps one entry per group, so entry i always belongs to
                    // group i.
                    defaultPremiumIndexes.add( -1 );
                }
            }
        }

        // 保留之前已选择的保险状态,新出现的保险置为未选
        if ( premiumList != null && !premiumList.isEmpty() ) {
            for ( List<PremiumListBean.DetailBean.InsureListBean> group : newList ) {
                for ( PremiumListBean.DetailBean.InsureListBean item : group ) {
                    boolean matched = false;
                    for ( List<PremiumListBean.DetailBean.InsureListBean> oldGroup : premiumList ) {
                        for ( PremiumListBean.DetailBean.InsureListBean oldItem : oldGroup ) {
                            if ( item.getPkInsureItemId().equals( oldItem.getPkInsureItemId() ) ) {
                                item.setDefaultFlag( oldItem.getDefaultFlag() );
                                matched = true;
                                break;
                            }
                        }
                        // Stops at the first old match, so an id repeated in several old groups
                        // takes its flag from the earliest one.
                        if ( matched )
                            break;
                    }
                    if ( !matched ) {
                        item.setDefaultFlag( "N" );
                    }
                }
            }
        }
        // Stored only after merging, so the lookup above still sees the previous selection.
        premiumList = newList;
        updatePremiumView( newList );
        if (listener != null) {
            listener.onPremiumChanged();
        }
    }

    /**
     * Confirms the popup according to popupAdapter.mode. The mode is looked up in
     * PopupModeSwitch.cases at mode - 1, so modes are numbered from 1. Case 2 re-applies the
     * current contact to the views. Case 3 pushes the passenger list to the main adapter, notifies
     * the host and fetches insurance for the new passengers. Every mode ends with
     * refreshPassengerState so the contact and the age limit match the result.
     */
    final void commitPopupSelection() {
        int mode = popupAdapter.mode;
        // 按弹窗列表当前的模式处理确认
        switch (PopupModeSwitch.cases[mode - 1]) {
            case 2:
                setSelectedPassenger( selectedPassenger );
                break;
            case 3:
                passengerAdapter.setData( passengers, adapterType );
                if (listener != null) {
                    listener.onPremiumChanged();
                }
                loadInsureList();
                break;
            default:
                break;
        }
        refreshPassengerState();
    }

    /**
     * Deselects insurance by turning the first "Y" item of each group to "N", assuming at most one
     * is flagged per group. It then redraws and notifies the host.
     */
    final void clearPremiumSelection() {
        if ( premiumList != null && !premiumList.isEmpty() ) {
            for ( List<PremiumListBean.DetailBean.InsureListBean> group : premiumList ) {
                for ( PremiumListBean.DetailBean.InsureListBean item : group ) {
                    if ( "Y".equals( item.getDefaultFlag() ) ) {
                        item.setDefaultFlag( "N" );
                        break;
                    }
                }
            }
        }
        updatePremiumView( premiumList );
        if (listener != null) {
            listener.onPremiumChanged();
        }
    }

    final void showAgeDialog() {
        // Used when the contact cannot be changed here (type 1003). The text says the insured
        // contact must be at least 18, offering either to pick another contact or to buy no
        // insurance. The two listeners receive this fragment for those choices.
        getTTSActivity().showChooseDoubleDialog( 2, "保险联系人需满18周岁，请重新选择联系人",
                "重新选择联系人", new AgeDialogConfirmListener(this),
                "不购买保险", new AgeDialogCancelListener(this), false );
    }

    /**
     * For each group, only the first "Y" item counts. The label shows the largest insureMoney
     * among those items. Example: flagged items of 20 and 30 give maxPrice 30. With nothing
     * flagged, maxPrice stays 0 and the "not selected, suggested" text is shown. An empty or null
     * list hides the insurance row and its divider instead.
     */
    private void updatePremiumView( List<List<PremiumListBean.DetailBean.InsureListBean>> premiumList ) {
        cardCodeMismatch = false;
        if ( premiumList != null && !premiumList.isEmpty() ) {
            double maxPrice = 0;
            for ( List<PremiumListBean.DetailBean.InsureListBean> group : premiumList ) {
                for ( PremiumListBean.DetailBean.InsureListBean item : group ) {
                    if ( "Y".equals( item.getDefaultFlag() ) ) {
                        if (!cardCodeMismatch) {
                            // Latches true once any selected item's canBuyCardCode count differs
                            // from the passenger count.
                            cardCodeMismatch = passengers.size() != item.getCanBuyCardCode().size();
                        }

                        maxPrice = Math.max( maxPrice, Double.valueOf(item.getInsureMoney()) );
                        break;
                    }
                }
            }
            if ( 0 != maxPrice ) {
                maxInsureText.setText( String.format(Locale.CHINA, "最高保额：%s元",
                        StringUtil.appendFloat( String.valueOf( maxPrice ), 2 )) );
            }
            else {
                maxInsureText.setText( "未选择，建议您选择" );

            }
            layoutPremium.setVisibility( View.VISIBLE );
            divider.setVisibility( View.VISIBLE );
            // Only called when insurance is shown, because a selected insurance can disqualify a
            // minor contact.
            refreshPassengerState();
        }
        else {
            layoutPremium.setVisibility( View.GONE );
            divider.setVisibility( View.GONE );
        }

    }

    /**
     * Only updates the list and adapter. Fetching insurance for the new passengers is left to the
     * caller, for example through loadInsureList.
     */
    public final void setPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> items) {
        passengers = items;
        passengerAdapter.setData( items, adapterType );
    }

    public final void setPremiumList(
        List<List<PremiumListBean.DetailBean.InsureListBean>> premiumList) {
        // An empty or null list triggers a fetch. A non-empty one is adopted as-is, with no merge
        // and no onPremiumChanged call.
        if (premiumList == null || premiumList.isEmpty()) {
            loadInsureList();
        }
        else {
            this.premiumList = premiumList;
            updatePremiumView(premiumList);
        }
    }

    public final void setSelectedPassenger(ResponseCommonVisitorsBean.VisitorsListItem passenger) {
        // Clearing the contact also resets the mobile field to Constant.userMobile. limitView is
        // left alone; refreshPassengerState manages it.
        if (passenger == null) {
            selectedPassenger = null;
            selectPassengerHint.setVisibility( View.VISIBLE );
            selectLayout.setVisibility( View.GONE );
            mobileInput.setText( Constant.userMobile );
        }
        else {
            selectedPassenger = passenger;
            pickUpNameText.setText( passenger.getName() );
            pickUpCardText.setText( CardCodeUtils.formatCardCode(passenger.getCardCode()) );

            // The contact's own mobile is preferred, and the logged-in user's mobile fills in when
            // it is empty.
            if (!TextUtils.isEmpty( passenger.getMobile() )) {
                mobileInput.setText(passenger.getMobile());
            }
            else {
                mobileInput.setText(Constant.userMobile);
            }

            selectPassengerHint.setVisibility( View.GONE );
            selectLayout.setVisibility( View.VISIBLE );
        }
    }

    /**
     * Does nothing before onCreate has run. With no passengers there is nothing to insure, so the
     * list becomes empty, the row is hidden and the host is told. Otherwise the trip date, time,
     * station ids, start city, full price and passengers are sent in a "getInsureList" task, and
     * the helper refreshes the passengers in parallel.
     */
    final void loadInsureList() {
        if (!initialized)
            return;

        if (passengers == null || passengers.isEmpty()) {
            layoutPremium.setVisibility( View.GONE );
            divider.setVisibility( View.GONE );
            premiumList = new ArrayList<List<PremiumListBean.DetailBean.InsureListBean>>();
            if (listener != null) {
                listener.onPremiumChanged();
            }
        }
        else {
            // The helper's context is cast to TTSActivity, so it must have been built with a
            // TTSActivity.
            CttripNetExcutor.executor((TTSActivity) passengerHelper.context, "getInsureList",
                    new InsureListTask(passengerHelper, drvDate, drvTime, stationMapId,
                            localCarrierStaId, startCityId, fullPrice, passengers));
            passengerHelper.refreshPassengers(passengers);
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        Bundle args = getArguments();
        // getArguments must not be null here, as every value is read from it.
        fragmentType = args.getInt( "extraFragmentType" );
        startCityId = args.getString( "startCityId" );
        LineItemBean bean = (LineItemBean) args.getSerializable( "lineItemBean" );

        if (bean != null) {
            drvDate = bean.getDrvDate();
            drvTime = bean.getDrvTime();
            localCarrierStaId = bean.getLocalCarrayStaId();
            stationMapId = bean.getStationMapId();
            // The bean holds the seat count as a string, and it is parsed here.
            seatAmount = Integer.valueOf( bean.getSeatAmount() );
            fullPrice = bean.getFullPrice();
        }

        maxCanBuy = args.getInt( "maxCanBuy" );
        // Marks the trip data as loaded, which allows loadInsureList to run.
        initialized = true;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.fragment_passenger_v2, container, false );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        TextView addText = (TextView) view.findViewById( R.id.tv_add_passenger );
        TextView buyMaxText = (TextView) view.findViewById( R.id.tv_max_can_buy );
        maxInsureText = (TextView) view.findViewById( R.id.tv_choose_premium );
        selectPassengerHint = (TextView) view.findViewById( R.id.tv_select_passenger_pick_up );
        pickUpNameText = (TextView) view.findViewById( R.id.pick_up_name );
        pickUpCardText = (TextView) view.findViewById( R.id.pick_up_card_num );
        TextView chooseText = (TextView) view.findViewById( R.id.btn_change );
        limitView = (TextView) view.findViewById( R.id.tv_passenger_limit );
        ListViewInScroll listView = (ListViewInScroll) view.findViewById( R.id.lv_passengers );
        mobileInput = (EditText) view.findViewById( R.id.et_passenger_pick_up_num );
        View line = view.findViewById( R.id.line_pick );
        divider = view.findViewById( R.id.view_divider );
        ImageView forward = (ImageView) view.findViewById( R.id.img_jump_to_directory );
        layoutPremium = (LinearLayout) view.findViewById( R.id.linear_premium );
        selectLayout = (LinearLayout) view.findViewById( R.id.linear_selector );
        LinearLayout moblieLayout = (LinearLayout) view.findViewById( R.id.linear_passenger_pick_up );
        // Starts with the logged-in user's mobile, before any contact is chosen.
        mobileInput.setText( Constant.userMobile );

        addText.setOnClickListener( clickListener );
        layoutPremium.setOnClickListener( clickListener );
        selectPassengerHint.setOnClickListener( clickListener );
        moblieLayout.setOnClickListener( clickListener );
        chooseText.setOnClickListener( clickListener );
        forward.setOnClickListener( clickListener );

        switch (fragmentType) {
            // Type 1003 is the read-only view: adding, choosing and jumping to the directory are
            // hidden, and the mobile field is locked.
            case 1003:
                addText.setVisibility( View.GONE );
                selectPassengerHint.setVisibility( View.GONE );
                chooseText.setVisibility( View.GONE );
                line.setVisibility( View.GONE );
                forward.setVisibility( View.GONE );
                mobileInput.setEnabled( false );
                adapterType = PassengerAdapter.AdapterType.READ_ONLY;
                break;
            default:
                adapterType = PassengerAdapter.AdapterType.EDIT;
                break;
        }

        // These lists and adapters are created here, so methods that use them need the view to
        // exist first.
        defaultPremiumIndexes = new ArrayList<Integer>();
        passengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        passengerAdapter = new PassengerAdapter(getActivity(), passengers, adapterType);
        passengerAdapter.onItemClickListener = itemClickListener;
        listView.setDividerHeight( 0 );
        listView.setAdapter(passengerAdapter);
        buyMaxText.setText( String.format(Locale.CHINA, "(一张订单可购%d张票)", maxCanBuy) );

        passengerHelper = new PassengerHelper(handler, getActivity());

        // The passenger-choosing popup exists only in editable mode.
        if (1003 != fragmentType) {
            View contentLayout = LayoutInflater.from( getActivity() ).inflate( R.layout.layout_passenger_popup, null );
            LinearLayout head = (LinearLayout) contentLayout.findViewById( R.id.head );
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 1 );
            // Pushes the popup content down by three tenths of the screen height. Example: on a
            // 1920 px tall screen the head gets a 576 px top margin.
            params.setMargins( 0, getActivity().getResources().getDisplayMetrics().heightPixels * 3 / 10, 0, 0 );
            head.findViewById( R.id.head ).setLayoutParams( params );
            popupWindow = new PopupWindow(contentLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout add = (LinearLayout) contentLayout.findViewById( R.id.linear_add_passenger );
            TextView cancel = (TextView) contentLayout.findViewById( R.id.tv_cancel );
            TextView confirm = (TextView) contentLayout.findViewById( R.id.tv_commit );
            ListView popupListView = (ListView) contentLayout.findViewById( R.id.lv_list_content );
            overChosenLayout = (LinearLayout) contentLayout.findViewById( R.id.linear_over_chosen );
            overChosenText = (TextView) contentLayout.findViewById( R.id.tv_over_chosen );
            addTypeText = (TextView) contentLayout.findViewById( R.id.tv_type_add );
            LinearLayout emptyLayout = (LinearLayout) contentLayout.findViewById( R.id.layout_empty_display );
            popupListView.setEmptyView( emptyLayout );

            add.setOnClickListener( clickListener );
            cancel.setOnClickListener( clickListener );
            confirm.setOnClickListener( clickListener );

            popupPassengers = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
            popupAdapter = new PassengerAdapter( getActivity(), popupPassengers, PassengerAdapter.AdapterType.CHOOSE );
            popupAdapter.onItemClickListener = itemClickListener;
            popupListView.setDivider( getActivity().getResources()
                    .getDrawable(R.drawable.bg_bottom_top_solid) );
            popupListView.setAdapter(popupAdapter);

            popupWindow.setAnimationStyle( R.style.AnimationShare );

            SpannableString ss;

            // When fewer seats remain than the per-order limit, the warning names the remaining
            // seats. Otherwise it names the order limit, which appears twice.
            if (seatAmount < maxCanBuy) {
                String msg = "该车次余票" + seatAmount + "张，您所选的旅客数超过车次余票数，请重选旅客数";
                String searchPre = seatAmount + "张";
                int start = msg.indexOf( searchPre );
                // The span length is the digit count, so only the number is colored and not the
                // "张" after it. Example: seatAmount 12 in "余票12张" colors just the "12".
                int end = String.valueOf( seatAmount ).length();
                ss = new SpannableString( msg );
                ss.setSpan( new ForegroundColorSpan( getActivity().getResources().
                        getColor( R.color.orange_main_v2 ) ), start, start + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
            }
            else {
                String msg = "该车次最多可购买" + maxCanBuy + "张，若超过" + maxCanBuy + "位乘客，请另行多次下单";
                String firstSearch = maxCanBuy + "张";
                String secondSearch = maxCanBuy + "位";
                int first = msg.indexOf( firstSearch );
                // Each occurrence of maxCanBuy is found through a distinct suffix, "张" or "位", so
                // both are colored. Example: with maxCanBuy 5, the spans cover the 5 before "张"
                // and the 5 before "位".
                int second = msg.indexOf( secondSearch );
                int end = String.valueOf( maxCanBuy ).length();
                ss = new SpannableString( msg );
                ss.setSpan( new ForegroundColorSpan( getActivity().getResources().
                        getColor( R.color.orange_main_v2 ) ), first, first + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
                ss.setSpan( new ForegroundColorSpan( getActivity().getResources().
                        getColor( R.color.orange_main_v2 ) ), second, second + end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
            }

            overChosenText.setText( ss );
            overChosenText.setMovementMethod( LinkMovementMethod.getInstance() );
        }

        if (listener != null) {
            // Sent last, once the views, adapters, helper and popup exist.
            listener.onFragmentReady();
        }
    }

    /**
     * With no contact, it picks the first passenger, or clears the contact when the list is empty,
     * and does not check age. With a contact, it checks age only while some insurance is selected.
     * A minor contact is then cleared and the limit notice shown in editable mode, while read-only
     * mode shows the age dialog instead. In every other case the limit notice is hidden and the
     * contact re-applied.
     */
    final void refreshPassengerState() {
        if (selectedPassenger == null) {
            limitView.setVisibility( View.GONE );
            if (passengers == null || passengers.isEmpty()) {
                this.setSelectedPassenger( null );
            }
            else {
                this.setSelectedPassenger( passengers.get( 0 ) );
            }
        }
        else {
            if (passengers == null || passengers.isEmpty()) {
                this.setSelectedPassenger( null );
            }
            else {
                boolean hasDefaultPremium = false;
                if (premiumList != null && !premiumList.isEmpty()) {
                    for (List<PremiumListBean.DetailBean.InsureListBean> list : premiumList) {
                        for (PremiumListBean.DetailBean.InsureListBean item : list) {
                            if ("Y".equals(item.getDefaultFlag())) {
                                hasDefaultPremium = true;
                                break;
                            }
                        }

                        if (hasDefaultPremium)
                            break;
                    }
                }

                if (!hasDefaultPremium) {
                    limitView.setVisibility( View.GONE );
                    this.setSelectedPassenger( selectedPassenger );
                }
                else {
                    if (isMinorPassenger()) {
                        if (1003 != fragmentType) {
                            limitView.setVisibility( View.VISIBLE );
                            // Cleared before the call, so the hint shows and the next refresh
                            // falls back to the first passenger.
                            selectedPassenger = null;
                            this.setSelectedPassenger( null );
                        }
                        else {
                            showAgeDialog();
                        }
                    }
                    else {
                        limitView.setVisibility( View.GONE );
                        this.setSelectedPassenger( selectedPassenger );
                    }
                }
            }
        }
    }

    /**
     * Years are whole years: days of age divided by 365 with integer division. Example: 6570 days
     * gives 18, not a minor, while 6569 days gives 17, a minor.
     */
    final boolean isMinorPassenger() {
        String cardCode = selectedPassenger != null ? selectedPassenger.getCardCode() : null;
        final int DAYS_PER_YEAR = 365;


        return StringUtil.getAgeDayFromCardcode( cardCode ) / DAYS_PER_YEAR < 18;
    }

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach( activity );

        // Attaching to an activity without PassengerFragmentListener fails at once rather than
        // later.
        if (!(activity instanceof PassengerFragmentListener)) {
            throw new RuntimeException( activity.toString()
                    + " must implement OnPassengerFragmentInteractionListener" );
        }
        else {
            listener = (PassengerFragmentListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // isShowing is read before the fragment stops, because that is the only point where the
        // popup state is known.
        popupWasShowing = (popupWindow != null && popupWindow.isShowing());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (popupWasShowing) {
            // Refills the popup list after returning from another screen, using savedPosition.
            passengerHelper.loadVisitors( savedPosition );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        switch (requestCode) {
            // On OK, every passenger's freePremiumFlag is reset to 0 before the helper refreshes
            // them.
            case 1024:
                if (resultCode == Activity.RESULT_OK) {
                    for (ResponseCommonVisitorsBean.VisitorsListItem item : passengers) {
                        item.setFreePremiumFlag(0);
                    }

                    passengerHelper.refreshPassengers(passengers);
                }
                break;
            case 1101:
                if (data != null) {
                    // The caller must send a valid position. The default of -1 would make
                    // passengers.get fail.
                    int position = data.getIntExtra( "position", -1 );
                    ResponseCommonVisitorsBean.VisitorsListItem item =
                        (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializableExtra( "data" );
                    if ( item != null ) {

                        passengers.get( position ).setCardCode( item.getCardCode() );
                        passengers.get( position ).setName( item.getName() );
                        passengers.get( position ).setMobile( item.getMobile() );

                        // The card code is compared after it has been updated. So the contact is
                        // replaced with the returned item only when it already carries the new
                        // card code.
                        if (selectedPassenger != null &&
                                selectedPassenger.getCardCode().equals( passengers.get( position ).getCardCode() )) {
                            this.setSelectedPassenger( item );
                        }
                        passengerAdapter.setData( passengers, adapterType );
                    }
                }
                break;
            case 1102:
                if (data != null) {
                    ResponseCommonVisitorsBean.VisitorsListItem item =
                        (ResponseCommonVisitorsBean.VisitorsListItem) data.getSerializableExtra( "data" );
                    if (item != null) {
                        // Every passenger whose card code matches the contact's takes the edited
                        // details. Then the contact itself becomes the returned item.
                        for (int i = passengers.size() - 1; i >= 0; i--) {
                            if (passengers.get( i ).getCardCode().equals( selectedPassenger.getCardCode() )) {
                                passengers.get( i ).setCardCode(item.getCardCode());
                                passengers.get( i ).setName(item.getName());
                                passengers.get( i ).setMobile(item.getMobile());
                            }
                        }
                        passengerAdapter.setData(passengers, adapterType);

                        setSelectedPassenger(item);
                    }
                }
                break;
            case 1103:
                if (data != null) {
                    String phoneNumber = data.getStringExtra("mobile" );
                    // An empty result means the contacts could not be read, so a dialog explains
                    // how to allow access. Otherwise the number goes to both the contact and the
                    // field.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        getTTSActivity().showChooseDoubleDialog(
                                1, "无法访问你的通讯录，请在系统设置里允许访问你的通讯录" ,
                                "知道了", new CallLogPermissionListener(this), "", null, true);
                    }
                    else {
                        selectedPassenger.setMobile( phoneNumber );
                        mobileInput.setText( phoneNumber );
                    }
                }
                break;

            case 1104:
                switch (resultCode) {
                    // Result 1110 replaces premiumList wholesale with the list returned under
                    // "premiumSelectedPosition". It bypasses applyInsureList, so
                    // defaultPremiumIndexes and noDefaultPremium are not rebuilt.
                    case 1110:
                        if (data != null) {
                            premiumList = (List<List<PremiumListBean.DetailBean.InsureListBean>>)
                                    data.getSerializableExtra("premiumSelectedPosition");
                            updatePremiumView(premiumList);

                            if (listener != null) {
                                listener.onPremiumChanged();
                            }
                        }
                        break;
                }
                break;
        }
    }

    public final String getMobile() {
        return mobileInput.getText().toString();
    }

    /**
     * Copies the typed mobile into the contact first, so edits in the field reach whoever reads
     * the contact.
     */
    public final ResponseCommonVisitorsBean.VisitorsListItem getSelectedPassenger() {
        if (selectedPassenger != null) {
            selectedPassenger.setMobile(mobileInput.getText().toString());
        }
        return selectedPassenger;
    }

    public final void dismissPopup() {
        // Null in read-only mode, since no popup is built there.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Host callbacks. onFragmentReady is sent at the end of onViewCreated, and onPremiumChanged
     * after each change to the insurance list or its selection.
     */
    public interface PassengerFragmentListener {
        void onFragmentReady();
        void onPremiumChanged();
        void onInsureListLoaded();
        void onPopupClosed();
    }
}
