/*
 * Builds the bottom price bar of an order-filling screen, and for the outbound case a detail panel
 * that shows the inbound leg's prices, insurance and discounts. Arguments read in onCreate choose
 * the mode and supply beans, and onViewCreated binds the views and fills the inbound panel. The
 * host then updates the bar through the public setters, and collectBookingState reads the
 * displayed texts and visibilities back into an OrderFillingPriceBarState. In outbound mode the
 * total shown is the inbound total plus whatever price the host passes in, so the inbound setup in
 * onViewCreated must run before setPriceTotal or collectBookingState.
 */
package com.melritix.ct_trip.tk.fragment.orderdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.bean.AttributeList;
import com.melritix.ct_trip.tk.adapter.InsuranceAdapter;
import com.melritix.ct_trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.ct_trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.ct_trip.tk.bean.PremiumFormatBean;
import com.melritix.ct_trip.tk.bean.PremiumListBean;
import com.melritix.ct_trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class OrderFillingBottomPriceBarFragment extends TTSFragment {
    private final static String TAG = OrderFillingBottomPriceBarFragment.class.getSimpleName();

    /**
     * Public so the host can read or change them directly; collectBookingState reads coinCtText
     * and the visibility of coinCtLayout and downLayout, so outside changes flow into the
     * collected state.
     */
    public TextView coinCtText;
    public TextView chargeText;

    public LinearLayout coinCtLayout;
    public LinearLayout chargeLayout;
    public LinearLayout downLayout;
    LinearLayout detailLayout;
    private LinearLayout withChildrenLayout;
    private LinearLayout coupLayout;
    private LinearLayout redPackageLayout;
    private ListViewInScroll insuranceListView;

    private TextView ticketSumText;
    private TextView withChildrenText;
    private TextView coupText;
    private TextView redPackageText;
    private TextView orderDownKeyText;
    private TextView orderDownText;
    private TextView priceTotalText;
    View shadowLayout;
    CheckBox detailCheckBox;
    private ViewStub insuranceStub;

    /**
     * Read from the isOutBound argument; when true, the inbound detail stub is inflated and
     * setPriceTotal and collectBookingState add or subtract the inbound total.
     */
    private boolean outBound;
    private String currentPriceStr;
    /**
     * Inbound total, set only in the outBound branch of onViewCreated; later code parses it with
     * Double.valueOf in outBound mode, so it is null until that branch has run.
     */
    private String totalPriceStr;
    private OrderPriceBarOrderDetailBean inboundBean;
    private OrderPriceBarOrderDetailBean outboundBean;
    /**
     * Only read when outBound; it supplies both leg beans if no inboundBean argument was given,
     * and later the price passed to setPriceTotal.
     */
    private OrderFillingPriceBarState bookingState;

    /**
     * Set only by setInsurance; collectBookingState passes it on as is and formats it, and it
     * stays null if setInsurance was never called.
     */
    private List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists;
    private List<InsuranceForDisplayBean> insuranceList;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is used without a null check, so this fragment expects to be created with
        // an arguments Bundle.
        Bundle bd = getArguments();
        outBound = bd.getBoolean("isOutBound");
        currentPriceStr = bd.getString("currentPrice");
        if (outBound) {
            inboundBean = (OrderPriceBarOrderDetailBean) bd.getSerializable("inboundBean");
            bookingState = (OrderFillingPriceBarState) bd.getSerializable("allOrderDetailBean");
            // outboundBean is taken from bookingState only when no inboundBean argument is
            // present; if inboundBean is passed directly, outboundBean stays null and the outbound
            // fill in onViewCreated is skipped.
            if (inboundBean == null && bookingState != null) {
                inboundBean = bookingState.getInboundDetail();
                outboundBean = bookingState.getSingleOrOutBoundDetail();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_filling_bottom_price_bar, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ticketSumText = (TextView) view.findViewById(R.id.tv_ticket_sum_bottom);
        withChildrenText = (TextView) view.findViewById(R.id.tv_with_children_bottom);
        coupText = (TextView) view.findViewById(R.id.tv_coup_bottom);
        redPackageText = (TextView) view.findViewById(R.id.tv_red_package_bottom);
        coinCtText = (TextView) view.findViewById(R.id.tv_order_coin_ct_bottom);
        orderDownKeyText = (TextView) view.findViewById(R.id.tv_order_down_key_bottom);
        orderDownText = (TextView) view.findViewById(R.id.tv_order_down_bottom);
        priceTotalText = (TextView) view.findViewById(R.id.tv_order_sum_price);
        chargeText = (TextView) view.findViewById(R.id.tv_order_charge_bottom);
        detailCheckBox = (CheckBox) view.findViewById(R.id.cb_is_show_order_detail);
        insuranceListView=(ListViewInScroll) view.findViewById(R.id.lv_insurance_bottom);

        withChildrenLayout = (LinearLayout) view.findViewById(R.id.linear_with_children_bottom);
        coupLayout = (LinearLayout) view.findViewById(R.id.linear_coup_bottom);
        redPackageLayout = (LinearLayout) view.findViewById(R.id.linear_red_package_bottom);
        coinCtLayout = (LinearLayout) view.findViewById(R.id.linear_order_coin_ct_bottom);
        downLayout = (LinearLayout) view.findViewById(R.id.linear_order_down_bottom);
        chargeLayout = (LinearLayout) view.findViewById(R.id.linear_order_charge_bottom);

        detailLayout = (LinearLayout) view.findViewById(R.id.layout_detail);
        view.findViewById(R.id.layout_is_show_order_detail);
        TextView submitOrderView = (TextView) view.findViewById(R.id.tv_submit_order);
        insuranceStub = (ViewStub) view.findViewById(R.id.vs_inbound_detail);

        shadowLayout = view.findViewById(R.id.layout_shadow);

        shadowLayout.setOnClickListener(new ShadowClickListener(this));

        View barBottomLayout = view.findViewById(R.id.linear_bottom_price_bar);
        barBottomLayout.setOnClickListener(clickListener);
        submitOrderView.setOnClickListener(clickListener);

        if (!TextUtils.isEmpty(currentPriceStr)) {
            ticketSumText.setText(currentPriceStr);
        }

        // Single-trip mode stops here: no stub is inflated, the shadow gets no left padding, and
        // the bar shows only the currentPrice text.
        if (!outBound) {
            shadowLayout.setPadding(0, 0, 0, 0);
            return;
        }

        // The stub must be inflated before the lookups below, because those ids only exist in the
        // inflated layout.
        insuranceStub.inflate();

        // These locals share names with fields but are the views inside the inflated inbound
        // panel; the fields still point at the bottom bar rows.
        TextView ticketSumView= (TextView) rootView.findViewById(R.id.tv_ticket_sum);
        TextView withChildrenView= (TextView) rootView.findViewById(R.id.tv_with_children);
        TextView coupView= (TextView) rootView.findViewById(R.id.tv_coup);
        TextView redPackageView= (TextView) rootView.findViewById(R.id.tv_red_package);
        TextView coinCtView= (TextView) rootView.findViewById(R.id.tv_order_coin_ct);
        TextView orderDownKeyView= (TextView) rootView.findViewById(R.id.tv_order_down_key);
        TextView orderDownView= (TextView) rootView.findViewById(R.id.tv_order_down);
        TextView chargeView= (TextView) rootView.findViewById(R.id.tv_order_charge);
        ListViewInScroll insuranceListView=(ListViewInScroll) rootView.findViewById(R.id.lv_insurance);

        LinearLayout withChildrenLayout = (LinearLayout) rootView.findViewById(R.id.linear_with_children);
        LinearLayout coupLayout = (LinearLayout) rootView.findViewById(R.id.linear_coup);
        LinearLayout redPackageLayout = (LinearLayout) rootView.findViewById(R.id.linear_red_package);
        LinearLayout coinCtLayout = (LinearLayout) rootView.findViewById(R.id.linear_order_coin_ct);
        LinearLayout chargeLayout = (LinearLayout) rootView.findViewById(R.id.linear_order_charge);
        LinearLayout downLayout = (LinearLayout) rootView.findViewById(R.id.linear_order_down);

        String ticketSumStr = inboundBean.getTicketSumStr();
        String withChildrenStr = inboundBean.getWithChildrenStr();
        String coupStr = inboundBean.getCoupStr();
        String redPackageStr = inboundBean.getRedPackageStr();
        String coinCtStr = inboundBean.getCoinCtStr();
        String orderDownKey = inboundBean.getOrderDownKey();
        String orderDownStr = inboundBean.getOrderDownStr();
        String chargeStr = inboundBean.getTicketFeeStr();
        totalPriceStr = inboundBean.getTotalPriceStr();
        List<InsuranceForDisplayBean> insuranceList=toInsuranceDisplayList(inboundBean.getInsureListList());

        // Unlike the other rows, an empty ticket sum is not hidden; a fixed error message is shown
        // instead.
        if (TextUtils.isEmpty(ticketSumStr)) {
            ticketSumView.setText("去程票数量纪录有误");
        } else {
            ticketSumView.setText(ticketSumStr);
        }

        if (TextUtils.isEmpty(withChildrenStr)) {
            withChildrenLayout.setVisibility(View.GONE);
        } else {
            withChildrenView.setText(withChildrenStr);
        }

        if (TextUtils.isEmpty(coupStr)) {
            coupLayout.setVisibility(View.GONE);
        } else {
            coupView.setText(coupStr);
        }

        if (TextUtils.isEmpty(redPackageStr)) {
            redPackageLayout.setVisibility(View.GONE);
        } else {
            redPackageView.setText(redPackageStr);
        }

        if (TextUtils.isEmpty(coinCtStr)) {
            coinCtLayout.setVisibility(View.GONE);
        } else {
            coinCtView.setText(coinCtStr);
        }

        // An empty key leaves the layout's default label text, while the row itself is hidden only
        // by an empty value below.
        if (!TextUtils.isEmpty(orderDownKey)) {
            orderDownKeyView.setText(orderDownKey);
        }

        if (TextUtils.isEmpty(orderDownStr)) {
            downLayout.setVisibility(ViewGroup.GONE);
        } else {
            orderDownView.setText(orderDownStr);
        }

        if (TextUtils.isEmpty(chargeStr)) {
            chargeLayout.setVisibility(View.GONE);
        } else {
            chargeView.setText(chargeStr);
        }

        // The inbound total is shown first; the outbound fill below may overwrite it with the
        // combined total through setPriceTotal.
        if (!TextUtils.isEmpty(totalPriceStr)) {
            priceTotalText.setText("¥" + StringUtil.appendFloat(totalPriceStr, 2));
        }

        // Uses the local inbound list and list view, so it does not touch the insuranceList field
        // that setInsurance manages.
        if(!insuranceList.isEmpty()){
            insuranceListView.setVisibility(View.VISIBLE);
            insuranceListView.setAdapter(new InsuranceAdapter(getActivity(),insuranceList, 201));
        }

        // Rows stay visible only when their text was non-empty, so each visible row yields one
        // entry whose value drops the text's first two characters; for example "ab12" gives "12".
        List<AttributeList> attributeLists = new ArrayList<>();
        if(coupLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList("优惠券",inboundBean.getCoupStr().substring(2)));
        }
        if(redPackageLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList("红包",inboundBean.getRedPackageStr().substring(2)));
        }
        if(coinCtLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList("畅币",inboundBean.getCoinCtStr().substring(2)));
        }
        if(downLayout.getVisibility()==View.VISIBLE){
            // The label drops its last character, the separator that setOrderDown appends, so
            // "Key：" becomes "Key".
            attributeLists.add(new AttributeList(inboundBean.getOrderDownKey().substring(0,inboundBean.getOrderDownKey().length()-1),inboundBean.getOrderDownStr().substring(2)));
        }

        inboundBean.setAttributeLists(attributeLists);

        // Fills the bottom bar with the outbound leg through the public setters, which need the
        // field views bound above; setPriceTotal adds totalPriceStr, already set at this point, to
        // the state's price.
        if (outboundBean != null) {
            OrderPriceBarOrderDetailBean detailBean = outboundBean;
            setTicketSum(detailBean.getTicketSumStr());
            setCoup(detailBean.getCoupStr());
            setRedPackage(detailBean.getRedPackageStr());
            setWithChildren(detailBean.getWithChildrenStr(), 0);
            setInsurance(detailBean.getInsureListList());
            setOrderDown(detailBean.getOrderDownKey(), detailBean.getOrderDownStr());
            setPriceTotal(bookingState.getPriceTotal());
        }

        // The 40 dp left padding is applied only in outBound mode, after refreshView; single-trip
        // mode sets it to zero.
        View shadow = shadowLayout;
        refreshView();
        shadow.setPadding(TTSActivity.dp2px(40.0F), 0, 0, 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host activity that does not implement OrderFillingCallback leaves callback null
        // instead of failing.
        try {
            callback = (OrderFillingCallback) activity;
        } catch (ClassCastException e) {
            // ignored
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callback = null;
    }

    OrderFillingCallback callback;

    /**
     * Built when the object is constructed, so it already exists when onViewCreated attaches it to
     * the bar and the submit button.
     */
    private final View.OnClickListener clickListener = new PriceBarClickListener(this);

    /**
     * Set price bar ticket sum
     */
    public final void setTicketSum(String ticketSum) {
        if (!TextUtils.isEmpty(ticketSum)) {
            ticketSumText.setText(ticketSum);
        }
    }

    /**
     * Set price bar with children text and color
     */
    public final void setWithChildren(String withChildren, int color) {
        // An empty value clears the text as well as hiding the row, so collectBookingState, which
        // also checks visibility, records null for it.
        if (TextUtils.isEmpty(withChildren)) {
            withChildrenText.setText("");
            withChildrenLayout.setVisibility(View.GONE);
        } else {
            withChildrenText.setText(withChildren);
            withChildrenLayout.setVisibility(View.VISIBLE);
        }

        // Zero means keep the current text color; any other value is applied as a color int.
        if (color != 0) {
            withChildrenText.setTextColor(color);
        }
    }

    /**
     * Set with children price bar item gone
     */
    public final void hideWithChildren() {
        withChildrenLayout.setVisibility(View.GONE);
    }

    /**
     * Insurance show in order order detail
     */

    public final void setInsurance(final List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists) {
        // The list is made visible even when the converted list is empty, for example when
        // insureLists is null.
        this.insureLists = insureLists;
        insuranceList=toInsuranceDisplayList(insureLists);
        InsuranceAdapter adapter=new InsuranceAdapter(getActivity(),insuranceList, 201);
        insuranceListView.setDividerHeight(0);
        insuranceListView.setAdapter(adapter);
        insuranceListView.setVisibility(View.VISIBLE);
    }

    /**
     * 转化成适合列表显示的数据
     */
    private static List<InsuranceForDisplayBean> toInsuranceDisplayList(List<List<PremiumListBean.DetailBean.InsureListBean>> insureLists) {
        List<InsuranceForDisplayBean> displayList=new ArrayList<>();
        // Both null and empty input give an empty list rather than null, so callers can check
        // isEmpty safely.
        if(insureLists==null || insureLists.isEmpty()) return displayList;

        for(List<PremiumListBean.DetailBean.InsureListBean> passengerInsureList : insureLists){
            for(PremiumListBean.DetailBean.InsureListBean insuranceItem : passengerInsureList){
                // Only the first item flagged "Y" in each inner list is shown; for inner lists [N,
                // Y, Y] and [N], the result holds just the second item of the first list. The
                // count is the size of getCanBuyCardCode.
                if("Y".equals(insuranceItem.getDefaultFlag())){
                    displayList.add(new InsuranceForDisplayBean(insuranceItem.getItemName(),insuranceItem.getPremium(),insuranceItem.getCanBuyCardCode().size()));
                    break;
                }
            }
        }
        return displayList;
    }

    /**
     * Set price bar coup text and layout visible or not
     */

    public final void setCoup(String coup) {
        if (TextUtils.isEmpty(coup)) {
            coupText.setText("");
            coupLayout.setVisibility(View.GONE);
        } else {
            coupText.setText(coup);
            coupLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setCoupVisible(boolean visible) {
        coupLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set price bar red package text and layout visible or not
     */
    public final void setRedPackage(String redPackage) {
        if (TextUtils.isEmpty(redPackage)) {
            redPackageText.setText("");
            redPackageLayout.setVisibility(View.GONE);
        } else {
            redPackageText.setText(redPackage);
            redPackageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set price bar order down key and value text and layout visible or not
     */
    @SuppressLint("SetTextI18n")
    public final void setOrderDown(String orderDownKey, String orderDown) {
        if (!TextUtils.isEmpty(orderDownKey)) {

            // The full-width colon is appended only if missing, so the label always ends in it;
            // collectBookingState and onViewCreated strip that last character.
            if (!orderDownKey.endsWith("：")) {
                orderDownKey += "：";
            }

            orderDownKeyText.setText(orderDownKey);
        }

        if (TextUtils.isEmpty(orderDown)) {
            downLayout.setVisibility(View.GONE);
            orderDownText.setText("");
        } else {
            downLayout.setVisibility(View.VISIBLE);
            orderDownText.setText(orderDown);
        }
    }

    /**
     * Set price bar total price text
     */
    @SuppressLint("SetTextI18n")
    public final void setPriceTotal(String priceTotal) {
        // An empty price shows zero without adding the inbound total, even in outBound mode.
        if (TextUtils.isEmpty(priceTotal)) {
            priceTotal = "0.00";
        } else {
            if (outBound) {
                // For example, totalPriceStr "500" and priceTotal "700" are combined by
                // CalculateUtil.sum into the value shown, formatted by appendFloat with 2 as its
                // argument.
                priceTotal = String.valueOf(CalculateUtil.sum(Double.valueOf(totalPriceStr), Double.valueOf(priceTotal)));
            }
        }
        priceTotalText.setText("¥" + StringUtil.appendFloat(priceTotal, 2));
    }

    /**
     * Builds a new state from what is on screen rather than from stored beans, so a row's text
     * counts only while its layout is visible where that is checked below.
     */
    public final OrderFillingPriceBarState collectBookingState() {
        OrderFillingPriceBarState allOrderDetailBean = new OrderFillingPriceBarState();
        OrderPriceBarOrderDetailBean singleOrOutBoundDetailBean = new OrderPriceBarOrderDetailBean();
        singleOrOutBoundDetailBean.setCoupStr(coupText.getText().toString());
        singleOrOutBoundDetailBean.setInsureListList(insureLists);
        singleOrOutBoundDetailBean.setPremiumLists(toPremiumFormats(insureLists));
        singleOrOutBoundDetailBean.setRedPackageStr(redPackageText.getText().toString());
        singleOrOutBoundDetailBean.setTicketSumStr(ticketSumText.getText().toString());
        singleOrOutBoundDetailBean.setCoinCtStr(coinCtText.getText().toString());
        singleOrOutBoundDetailBean.setOrderDownKey(orderDownKeyText.getText().toString());
        singleOrOutBoundDetailBean.setOrderDownStr(orderDownText.getText().toString());
        // A hidden children row is recorded as null even if stale text remains in the view.
        singleOrOutBoundDetailBean.setWithChildrenStr(withChildrenLayout.getVisibility() == View.VISIBLE ? withChildrenText.getText().toString() : null);
        // 特殊传入单程优惠信息
        List<AttributeList> attributeLists =new ArrayList<>();
        if(coupLayout.getVisibility()==View.VISIBLE){
            // Same rule as in onViewCreated: each visible row gives one entry whose value drops
            // its first two characters, and the order-down label loses its trailing separator.
            attributeLists.add(new AttributeList("优惠券",singleOrOutBoundDetailBean.getCoupStr().substring(2)));
        }
        if(redPackageLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList("红包",singleOrOutBoundDetailBean.getRedPackageStr().substring(2)));
        }
        if(coinCtLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList("畅币",singleOrOutBoundDetailBean.getCoinCtStr().substring(2)));
        }
        if(downLayout.getVisibility()==View.VISIBLE){
            attributeLists.add(new AttributeList(singleOrOutBoundDetailBean.getOrderDownKey().substring(0,singleOrOutBoundDetailBean.getOrderDownKey().length()-1),singleOrOutBoundDetailBean.getOrderDownStr().substring(2)));
        }
        singleOrOutBoundDetailBean.setAttributeLists(attributeLists);
        allOrderDetailBean.setSingleOrOutBoundDetail(singleOrOutBoundDetailBean);
        // Drops the first character of the shown total, the "¥" prefix set by setPriceTotal and
        // onViewCreated, before parsing; for "¥1200.00" this gives "1200.00".
        String priceTotal = priceTotalText.getText().toString().substring(1);
        if (outBound) {
            inboundBean.setPremiumLists(toPremiumFormats(inboundBean.getInsureListList()));
            allOrderDetailBean.setInboundDetail(inboundBean);
            // The outbound part is the shown total minus the inbound total; with 1200.00 shown and
            // totalPriceStr "500" it is computed by CalculateUtil.sub, giving 700 for the outbound
            // leg.
            allOrderDetailBean.setSingleOrInboundPrice(Double.valueOf(totalPriceStr));
            allOrderDetailBean.setOutboundTotalPrice(CalculateUtil.sub(Double.valueOf(priceTotal), Double.valueOf(totalPriceStr)));
        } else {
            allOrderDetailBean.setSingleOrInboundPrice(Double.valueOf(priceTotal));
        }
        allOrderDetailBean.setPriceTotal(priceTotal);
        return allOrderDetailBean;
    }

    /**
     * 把保险存储为格式化后的List
     */
    private static List<PremiumFormatBean> toPremiumFormats(List<List<PremiumListBean.DetailBean.InsureListBean>> ls) {
        List<PremiumFormatBean> premiumFormatBeans=new ArrayList<>();
        // Only null is checked here; an empty outer list simply skips the loop and returns an
        // empty list.
        if(ls==null) return premiumFormatBeans;
        for(List<PremiumListBean.DetailBean.InsureListBean> insureLists : ls){
            for(PremiumListBean.DetailBean.InsureListBean bean : insureLists){
                // As in toInsuranceDisplayList, at most one flagged item per inner list is kept,
                // but the name comes from getItemClassName and not getItemName.
                if("Y".equals(bean.getDefaultFlag())){
                    PremiumFormatBean premiumFormatBean=new PremiumFormatBean();
                    premiumFormatBean.setPremiumName(bean.getItemClassName()); //选中的保险名称
                    premiumFormatBean.setPremiumPrice(bean.getPremium());
                    premiumFormatBean.setPremiumNum(bean.getCanBuyCardCode().size());//乘机人数量
                    premiumFormatBeans.add(premiumFormatBean);
                    break;
                }
            }
        }
        return premiumFormatBeans;
    }

    /**
     * Implemented by the host activity; onAttach picks it up and onDetach clears it.
     */
    public interface OrderFillingCallback {
        void onPriceBarAction();
    }
}
