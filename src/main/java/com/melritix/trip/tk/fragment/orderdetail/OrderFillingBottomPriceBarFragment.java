/*
 * Draws the bottom price bar of the order filling page from one price detail bean, orderDetail.
 * The setters write tickets, children, fee, deductions and total into that bean. refreshPriceBar
 * turns it into price rows, an insurance list, deduction rows, the total of the deductions and the
 * amount to pay, but does nothing until the view exists. For the second leg of a round trip, the
 * first leg's detail comes through the arguments and its total is added to this leg's. getBarState
 * packs both details and the totals so the bar can be built again, and the submit button is passed
 * to the host activity when it implements BottomBarListener. onCreate creates orderDetail, so
 * every setter needs onCreate to have run.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.trip.tk.bean.PremiumFormatBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.List;
import com.melritix.trip.tk.adapter.InsuranceAdapter;
import com.melritix.trip.tk.adapter.PriceBarAdapter;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.StringUtil;

/**
 * 填写订单页的底部横条计价栏
 */

@PageTitle(titleResId = R.string.bottom_price_bar_page)
public class OrderFillingBottomPriceBarFragment extends TTSFragment {

  private static String TAG = OrderFillingBottomPriceBarFragment.class.getSimpleName();

  static {
    // Runs once, at class initialisation, before any instance or method here is used.
    fixHelper.fixfunc(new int[]{5167, 5168, 5169, 5170, 5171, 5172, 5173, 5174, 5175, 5176, 5177, 5178, 5179, 5180,
        5181, 5182, 5183});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  //底部viewstub
  private ViewStub bottomStub;
  //费用明细展开栏
  public LinearLayout expandLayout;
  public LinearLayout footerLayout;
  public LinearLayout listLayout;
  private LinearLayout priceDetailLayout;
  private ListViewInScroll insuranceListView;
  private LinearLayout insuranceLayout;
  private LinearLayout couponLayout;
  private LinearLayout redPacketLayout;
  private View dividerView;
  private View shadowView;

  private CheckBox insuranceCheckBox;
  //总计
  public TextView totalText;
  //实付
  public TextView payText;
  //优惠金额
  public TextView discountText;

  private TextView insuranceTitleText;
  private TextView insuranceCountText;
  private TextView insuranceTotalText;

  //优惠券
  private TextView couponText;
  //红包
  private TextView redPacketText;
  //会员
  private TextView memberText;
  private TextView bottomTipText;

  private String sessionId;
  private String userPhone;
  private boolean isInsuranceOpen;
  private OrderPriceBarOrderDetailBean orderDetail;
  private OrderPriceBarOrderDetailBean originalOrderDetail;
  private OrderFillingPriceBarState barState;
  private List<InsuranceForDisplayBean> insuranceList;
  //按组分的保险列表
  private List<List<PremiumListBean.DetailBean.InsureListBean>> insuranceGroups;

  public final void setTotalPrice(String price) {
    // the amount to pay for this leg; a second leg adds the first leg's
    orderDetail.setTotalPriceStr(price);
    // A refresh before the view exists returns at once, but the value stays in orderDetail and is
    // drawn by the refresh in onViewCreated.
    refreshPriceBar();
  }

  @SuppressLint("SetTextI18n")
  public final void setPriceText(String price, String originalPrice) {
    // the ticket fee row: its amount and what it is for
    orderDetail.setTicketFeeStr(price);
    // This does not refresh. refreshPriceBar shows only the amount, while the description travels
    // through getBarState to the price rows of OrderDetailPriceBarFragment.
    orderDetail.setTicketFeeDes(originalPrice);
  }

  /**
   * For example, "50.00" and 2 give "+¥50.00x2" followed by a fixed unit. Nothing is redrawn until
   * the next refresh.
   */
  public final void setPriceItem(String priceText, int quant) {
    // the tickets: the price of one and how many
    orderDetail.setTicketSumStr("+\u00a5" + priceText + "x" + quant + "\u5f20");
  }

  public final void setInsuranceChecked(boolean flags) {
    // The flag decides whether refreshPriceBar shows the insurance list, and it is redrawn at
    // once.
    isInsuranceOpen = flags;
    refreshPriceBar();
  }

  public final void setInsuranceGroups(List<List<PremiumListBean.DetailBean.InsureListBean>> groups) {
    // the insurance chosen: one row a kind
    insuranceGroups = groups;
    // The display list and the premium rows are built from the same groups by the same rule. The
    // insurance section opens exactly when some group has a default item. This call does not
    // refresh; a null groups gives empty lists and a closed section.
    insuranceList = buildInsuranceDisplayList(groups);
    orderDetail.setInsureListList(groups);
    orderDetail.setPremiumLists(buildPremiumFormatList(groups));
    isInsuranceOpen = !insuranceList.isEmpty();
  }

  // 每组中第一个默认选中的保险
  private static List<PremiumFormatBean> buildPremiumFormatList(List<List<PremiumListBean.DetailBean.InsureListBean>> groups) {
    //总保费单
    List<PremiumFormatBean> list = new ArrayList<>();
    // Only the first item flagged "Y" in each group counts, and a group without one adds nothing.
    // The name is the show name when set, else the item name. The count is the number of card
    // codes; for example, three codes give a count of 3.
    if (groups != null) {
      for (List<PremiumListBean.DetailBean.InsureListBean> entry : groups) {
        for (PremiumListBean.DetailBean.InsureListBean bean : entry) {
          if ("Y".equals(bean.getDefaultFlag())) {
            PremiumFormatBean premium = new PremiumFormatBean();
            premium.setPremiumName(TextUtils.isEmpty(bean.getShowName()) ? bean.getItemName() : bean.getShowName());
            premium.setPremiumPrice(bean.getPremium());
            premium.setPremiumNum(bean.getCanBuyCardCode().size());
            list.add(premium);
            break;
          }
        }
      }
    }
    return list;
  }

  /**
   * 每组中第一个默认选中的保险, 为展示层服务
   */
  private static List<InsuranceForDisplayBean> buildInsuranceDisplayList(List<List<PremiumListBean.DetailBean.InsureListBean>> groups) {
    // Applies the same rule as buildPremiumFormatList, producing display beans instead. A null or
    // empty groups list gives an empty list.
    List<InsuranceForDisplayBean> result = new ArrayList<>();
    if (groups != null && !groups.isEmpty()) {
      for (List<PremiumListBean.DetailBean.InsureListBean> group : groups) {
        for (PremiumListBean.DetailBean.InsureListBean insurance : group) {
          if ("Y".equals(insurance.getDefaultFlag())) {
            InsuranceForDisplayBean bean = new InsuranceForDisplayBean(
                TextUtils.isEmpty(insurance.getShowName()) ? insurance.getItemName() : insurance.getShowName(),
                insurance.getPremium(),
                insurance.getCanBuyCardCode().size()
            );
            result.add(bean);
            break;
          }
        }
      }
    }
    return result;
  }

  public final void refreshPriceBar() {
    // Setters may run before the view exists; their values wait in orderDetail until onViewCreated
    // calls this.
    if (getView() == null || listLayout == null) {
      return;
    }
    // the rows of what the order costs, then the deductions
    List<PriceBarKeyValueBean> rows = new ArrayList<PriceBarKeyValueBean>();
    rows.add(new PriceBarKeyValueBean("\u8f66\u7968", orderDetail.getTicketSumStr()));
    rows.add(new PriceBarKeyValueBean("\u643a\u5e26\u513f\u7ae5", orderDetail.getWithChildrenStr()));
    rows.add(new PriceBarKeyValueBean("\u670d\u52a1\u8d39", orderDetail.getTicketFeeStr()));
    // The rows are drawn through the adapter and added one by one to a plain LinearLayout.
    // Clearing it first stops repeated refreshes from stacking copies.
    listLayout.removeAllViews();
    PriceBarAdapter adapter = new PriceBarAdapter(getActivity(), rows);
    for (int i = 0; i < adapter.getCount(); i++) {
      listLayout.addView(adapter.getView(i, null, listLayout));
    }
    // The insurance section needs both the open flag and a non-empty list.
    insuranceLayout.setVisibility(isInsuranceOpen && insuranceList != null && !insuranceList.isEmpty() ? View.VISIBLE : View.GONE);
    // A new adapter is made on each refresh, and an empty list stands in when none was set.
    insuranceListView.setAdapter(new InsuranceAdapter(getActivity(),
        insuranceList == null ? new ArrayList<InsuranceForDisplayBean>() : insuranceList, 201));
    couponLayout.setVisibility(TextUtils.isEmpty(orderDetail.getCoupStr()) ? View.GONE : View.VISIBLE);
    couponText.setText(orderDetail.getCoupStr());
    redPacketLayout.setVisibility(TextUtils.isEmpty(orderDetail.getRedPackageStr()) ? View.GONE : View.VISIBLE);
    redPacketText.setText(orderDetail.getRedPackageStr());
    boolean member = !TextUtils.isEmpty(orderDetail.getOrderDownStr());
    ((View) memberText.getParent()).setVisibility(member ? View.VISIBLE : View.GONE);
    // Without a key, a fixed label is used. The amount is appended only when present.
    memberText.setText((TextUtils.isEmpty(orderDetail.getOrderDownKey()) ? "\u4f1a\u5458\u4f18\u60e0\uff1a" : orderDetail.getOrderDownKey())
        + (member ? orderDetail.getOrderDownStr() : ""));
    // what the deductions take off together
    double off = amount(orderDetail.getCoupStr()) + amount(orderDetail.getRedPackageStr()) + amount(orderDetail.getOrderDownStr());
    discountText.setText(off > 0 ? "\u5df2\u4f18\u60e0\u00a5" + StringUtil.appendFloat(String.valueOf(off), 2) : "");
    discountText.setVisibility(off > 0 ? View.VISIBLE : View.GONE);
    // An empty total is shown as "0.00".
    String total = TextUtils.isEmpty(orderDetail.getTotalPriceStr()) ? "0.00" : orderDetail.getTotalPriceStr();
    if (originalOrderDetail != null && !TextUtils.isEmpty(originalOrderDetail.getTotalPriceStr())) {
      // the second leg of a round trip: both legs are paid together
      bottomTipText.setText("\u542b\u53bb\u7a0b\u00a5" + StringUtil.appendFloat(originalOrderDetail.getTotalPriceStr(), 2));
      bottomTipText.setVisibility(View.VISIBLE);
      // For example, a first leg of "100.00" and this leg's "80.5" give CalculateUtil.sum(100.0,
      // 80.5). Both the pay text and the total text show that sum.
      total = String.valueOf(CalculateUtil.sum(Double.parseDouble(originalOrderDetail.getTotalPriceStr()), Double.parseDouble(total)));
    } else {
      bottomTipText.setVisibility(View.GONE);
    }
    payText.setText("\u00a5" + StringUtil.appendFloat(total, 2));
    totalText.setText("\u00a5" + StringUtil.appendFloat(total, 2));
  }

  /**
   * 获取底价栏的状态数据
   * @return 状态数据
   */
  public final OrderFillingPriceBarState getBarState() {
    // what the bar shows, to build it again when the leg is shown again
    OrderFillingPriceBarState state = barState == null ? new OrderFillingPriceBarState() : barState;
    state.setSingleOrOutBoundDetail(orderDetail);
    state.setInboundDetail(originalOrderDetail);
    // An empty total counts as "0", so parseDouble gets a number.
    String total = TextUtils.isEmpty(orderDetail.getTotalPriceStr()) ? "0" : orderDetail.getTotalPriceStr();
    state.setOutboundTotalPrice(Double.parseDouble(total));
    // This holds the first leg's total when there is one, else this leg's total.
    state.setSingleOrInboundPrice(originalOrderDetail == null || TextUtils.isEmpty(originalOrderDetail.getTotalPriceStr())
        ? Double.parseDouble(total) : Double.parseDouble(originalOrderDetail.getTotalPriceStr()));
    // Once the view exists, this is the amount the last refresh drew, without its currency sign,
    // so for a second leg it includes the first leg. Before that, it is this leg's total alone.
    state.setPriceTotal(payText == null ? total : payText.getText().toString().replace("\u00a5", ""));
    return state;
  }

  public final void setPayText(String value) {
    // what the red packet and coin take off
    orderDetail.setRedPackageStr(value);
  }

  public final void setDiscountText(String value) {
    // what the coupon takes off
    orderDetail.setCoupStr(value);
  }

  /**
   * Shows the order deduction row with its key and amount; an empty amount hides the row.
   */
  public final void setOrderDown(String orderDownKey, String orderDown) {
    // a key without the colon gets one; an amount without a key keeps the key shown before
    if (!TextUtils.isEmpty(orderDownKey)) {
      orderDetail.setOrderDownKey(orderDownKey.endsWith("\uff1a") ? orderDownKey : orderDownKey + "\uff1a");
    }
    // An empty amount is stored as null so that refreshPriceBar hides the member row. Both the key
    // and the amount are redrawn at once.
    orderDetail.setOrderDownStr(TextUtils.isEmpty(orderDown) ? null : orderDown);
    refreshPriceBar();
  }

  @SuppressLint("SetTextI18n")
  public final void setDetailText(String value) {
    // the children who ride free
    orderDetail.setWithChildrenStr(value);
  }

  /**
   * Implemented by the host activity to hear the submit button.
   */
  public interface BottomBarListener {

    void onBarAction();

  }

  /**
   * The host that hears the submit: set in onAttach, cleared in onDetach.
   */
  private BottomBarListener pageReporter;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the listener leaves this null, and the submit button then
    // does nothing.
    pageReporter = activity instanceof BottomBarListener ? (BottomBarListener) activity : null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    pageReporter = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // orderDetail is created before the arguments check, so setters have a bean even without
    // arguments. A saved state below may replace it.
    orderDetail = new OrderPriceBarOrderDetailBean();
    if (args == null) {
      return;
    }
    // The "currentPrice" value is kept and also becomes the ticket row.
    sessionId = args.getString("currentPrice");
    orderDetail.setTicketSumStr(sessionId);
    if (args.getBoolean("isOutBound")) {
      // the second leg of a round trip: the first leg's price comes along; a leg shown before
      // comes back as it was
      barState = (OrderFillingPriceBarState) args.getSerializable("allOrderDetailBean");
      originalOrderDetail = (OrderPriceBarOrderDetailBean) args.getSerializable("inboundBean");
      // Only when no "inboundBean" was passed does the saved state supply the first leg's detail.
      // Its saved detail for this leg then replaces the fresh bean, including the ticket row set
      // just above.
      if (originalOrderDetail == null && barState != null) {
        originalOrderDetail = barState.getInboundDetail();
        if (barState.getSingleOrOutBoundDetail() != null) {
          orderDetail = barState.getSingleOrOutBoundDetail();
        }
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_order_filling_bottom_price_bar, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    expandLayout = (LinearLayout) view.findViewById(R.id.layout_detail);
    footerLayout = (LinearLayout) view.findViewById(R.id.linear_bottom_price_bar);
    listLayout = (LinearLayout) view.findViewById(R.id.layout_price_rows);
    priceDetailLayout = (LinearLayout) view.findViewById(R.id.layout_is_show_order_detail);
    insuranceLayout = (LinearLayout) view.findViewById(R.id.linear_insurance_bottom);
    insuranceListView = (ListViewInScroll) view.findViewById(R.id.lv_insurance_bottom);
    couponLayout = (LinearLayout) view.findViewById(R.id.linear_coup_bottom);
    couponText = (TextView) view.findViewById(R.id.tv_coup_bottom);
    redPacketLayout = (LinearLayout) view.findViewById(R.id.linear_red_package_bottom);
    redPacketText = (TextView) view.findViewById(R.id.tv_red_package_bottom);
    memberText = (TextView) view.findViewById(R.id.tv_order_down_bottom);
    totalText = (TextView) view.findViewById(R.id.tv_order_total_detail);
    payText = (TextView) view.findViewById(R.id.tv_order_sum_price);
    discountText = (TextView) view.findViewById(R.id.tv_order_discount);
    bottomTipText = (TextView) view.findViewById(R.id.tv_inbound_price);
    insuranceCheckBox = (CheckBox) view.findViewById(R.id.cb_is_show_order_detail);
    dividerView = view.findViewById(R.id.view_bar_divider);
    shadowView = view.findViewById(R.id.layout_shadow);
    // The checkbox cannot be tapped on its own; onClick sets it to follow the open state.
    insuranceCheckBox.setClickable(false);
    priceDetailLayout.setOnClickListener(this);
    shadowView.setOnClickListener(this);
    view.findViewById(R.id.tv_submit_order).setOnClickListener(this);
    // The rows and the shadow start closed.
    expandLayout.setVisibility(View.GONE);
    shadowView.setVisibility(View.GONE);
    // Draws the values that setters stored before the view existed.
    refreshPriceBar();
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.tv_submit_order:
        // submit the order
        if (pageReporter != null) {
          pageReporter.onBarAction();
        }
        break;
      case R.id.layout_is_show_order_detail:
      case R.id.layout_shadow:
        // the rows of the price open and close
        boolean open = expandLayout.getVisibility() != View.VISIBLE && view.getId() != R.id.layout_shadow;
        expandLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        shadowView.setVisibility(open ? View.VISIBLE : View.GONE);
        insuranceCheckBox.setChecked(open);
        // Refreshing on open shows whatever the setters stored since the last refresh.
        if (open) {
          refreshPriceBar();
        }
        break;
      default:
        break;
    }
  }

  // The amount of a "-¥5.00" row; 0 without one.
  private static double amount(String text) {
    if (TextUtils.isEmpty(text)) {
      return 0;
    }
    // Minus, plus and the currency sign are stripped before parsing, so "-¥5.00" gives 5.0. Text
    // that still is not a number, such as "abc", gives 0.
    try {
      return Double.parseDouble(text.replace("-", "").replace("+", "").replace("\u00a5", "").trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
