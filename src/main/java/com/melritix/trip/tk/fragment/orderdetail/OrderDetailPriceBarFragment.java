/*
 * Shows an order's total price over a collapsible set of price rows, for a single trip or for both
 * legs of a round trip. onCreate reads a price bar state from the arguments. onCreateView shows
 * the total, gives each of two lists its own adapter, fills the first with the single or outbound
 * leg and, unless the trip is single, the second with the inbound leg. Each leg's rows come from
 * legItems, which merges the leg's own detail with the deductions passed in and drops rows missing
 * a key or value. The public setters use the adapters and state, so they work only after
 * onCreateView; tapping the total row opens and closes the rows.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.adapter.PriceBarAdapter;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.PremiumFormatBean;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;
import com.melritix.trip.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import android.widget.ListView;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;

/**
 * 订单价格信息展开的fragment
 */

@PageTitle(titleResId = R.string.pay_order_price_info_page)
public class OrderDetailPriceBarFragment extends TTSFragment {

  public TextView totalPriceText;
  private LinearLayout priceItemLayout;
  private PriceBarAdapter attributeAdapter;
  private PriceBarAdapter premiumAdapter;
  private CheckBox agreeCheckBox;
  private OrderFillingPriceBarState priceBarState;
  private boolean isExpanded;

  static {
    fixHelper.fixfunc(new int[]{4456, 4457, 4458, 4459, 4460, 4461});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  /**
   * Each premium with a name and a price becomes one row whose value is the formatted price times
   * the count. For example, a price of "10" with count 2 gives "+¥", the formatted 10, "×2" and a
   * unit. The count comes from String.valueOf, so it is not empty. A null or empty list gives an
   * empty list.
   */
  private static List<PriceBarKeyValueBean> buildPremiumItems(List<PremiumFormatBean> list) {
    List<PriceBarKeyValueBean> results = new ArrayList<>();
    if (list != null && !list.isEmpty()) {
      for (PremiumFormatBean bean : list) {
        String key = bean.getPremiumName();
        String value = bean.getPremiumPrice();
        String quant = String.valueOf(bean.getPremiumNum());

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(quant)) {
          results.add(new PriceBarKeyValueBean(key, "+¥" + StringUtil.appendFloat(value, 2) + "×"
              + quant + "份"));
        }
      }
    }
    return results;
  }

  /**
   * Each deduction with a name and an amount becomes a "- ¥" row; entries missing either are
   * skipped.
   */
  private static List<PriceBarKeyValueBean> buildAttributeItems(List<AttributeList> list) {
    List<PriceBarKeyValueBean> results = new ArrayList<>();
    if (list != null && !list.isEmpty()) {
      for (AttributeList attr : list) {
        String key = attr.getPayName();
        String value = attr.getPayMoney();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
          results.add(new PriceBarKeyValueBean(key, "- ¥" + StringUtil.appendFloat(value, 2)));
        }
      }
    }
    return results;
  }

  /**
   * Builds new beans holding only the rows whose key and value are both non-empty. A null list
   * gives an empty list.
   */
  private static List<PriceBarKeyValueBean> filterValidItems(List<PriceBarKeyValueBean> list) {
    List<PriceBarKeyValueBean> results = new ArrayList<>();
    if (list != null && !list.isEmpty()) {
      for (PriceBarKeyValueBean bean : list) {
        String key = bean.getKey();
        String value = bean.getValue();

        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
          results.add(new PriceBarKeyValueBean(key, value));
        }
      }
    }
    return results;
  }

  /**
   * Replaces the rows of the inbound leg's list (round trip) with the given ones.
   */
  public final void setPremiumItems(ArrayList<PriceBarKeyValueBean> items) {
    // Unlike setInboundAttributeItems, this adds no leg detail rows, so the second list shows only
    // the filtered items given.
    premiumAdapter.setItems(filterValidItems(items));
    premiumAdapter.notifyDataSetChanged();
  }

  /**
   * The single or outbound leg: its tickets, fees and premiums, then these deductions.
   */
  public final void setAttributeItems(ArrayList<PriceBarKeyValueBean> items) {
    // This reads priceBarState, which onCreate sets from the arguments, and the adapter, which
    // onCreateView creates.
    attributeAdapter.setItems(legItems(priceBarState.getSingleOrOutBoundDetail(), items));
    attributeAdapter.notifyDataSetChanged();
  }

  /**
   * Rows of the inbound leg of a round trip; setAttributeItems takes the single or outbound rows.
   */
  public final void setInboundAttributeItems(ArrayList<PriceBarKeyValueBean> items) {
    premiumAdapter.setItems(legItems(priceBarState.getInboundDetail(), items));
    premiumAdapter.notifyDataSetChanged();
  }

  /**
   * The total row opens and closes the rows of the price.
   */
  @Override
  public void onClick(View v) {
    super.onClick(v);
    // isExpanded starts false, so the first tap opens the rows. The checkbox mirrors the same
    // flag.
    isExpanded = !isExpanded;
    priceItemLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    agreeCheckBox.setChecked(isExpanded);
  }

  /**
   * Arguments: "isTripSingle" and "priceBarState" (the legs' price details and deductions).
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments are read without a null check, and onCreateView uses priceBarState without
    // one.
    priceBarState = (OrderFillingPriceBarState) getArguments().getSerializable("priceBarState");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_detail_price_bar, container, false);
    totalPriceText = (TextView) view.findViewById(R.id.tv_order_sum_price);
    priceItemLayout = (LinearLayout) view.findViewById(R.id.layout_detail);
    agreeCheckBox = (CheckBox) view.findViewById(R.id.cb_is_show_order_detail);
    view.findViewById(R.id.layout_is_show_order_detail).setOnClickListener(this);
    totalPriceText.setText("¥" + StringUtil.appendFloat(priceBarState.getPriceTotal(), 2));
    // When "isTripSingle" is missing, it defaults to true and the trip is treated as single.
    boolean single = getArguments().getBoolean("isTripSingle", true);
    attributeAdapter = new PriceBarAdapter(getActivity(), new ArrayList<PriceBarKeyValueBean>());
    premiumAdapter = new PriceBarAdapter(getActivity(), new ArrayList<PriceBarKeyValueBean>());
    ((ListView) view.findViewById(R.id.lv_price_items)).setAdapter(attributeAdapter);
    ((ListView) view.findViewById(R.id.lv_inbound_price_items)).setAdapter(premiumAdapter);
    setAttributeItems(priceBarState.getSingleOrOutboundAttributeList());
    // For a single trip, the inbound list and the leg label are hidden, and the inbound adapter
    // stays empty.
    if (single) {
      view.findViewById(R.id.layout_inbound_price).setVisibility(View.GONE);
      ((TextView) view.findViewById(R.id.tv_price_leg)).setVisibility(View.GONE);
    } else {
      setInboundAttributeItems(priceBarState.getInboundAttributeList());
    }
    return view;
  }

  /**
   * A leg's rows: the tickets (and children), the fees, the premiums and the deductions of its
   * order, then the deductions chosen on the screen.
   */
  private static List<PriceBarKeyValueBean> legItems(OrderPriceBarOrderDetailBean detail,
      List<PriceBarKeyValueBean> chosen) {
    List<PriceBarKeyValueBean> rows = new ArrayList<>();
    if (detail != null) {
      // The ticket and child rows are added even when their values are empty. The last
      // filterValidItems call removes them in that case.
      rows.add(new PriceBarKeyValueBean("车票", detail.getTicketSumStr()));
      rows.add(new PriceBarKeyValueBean("携童", detail.getWithChildrenStr()));
      // A fee row appears only when its amount is set. Without a description, a fixed label names
      // it.
      if (!TextUtils.isEmpty(detail.getTicketFeeStr())) {
        rows.add(new PriceBarKeyValueBean(TextUtils.isEmpty(detail.getTicketFeeDes()) ? "服务费"
            : detail.getTicketFeeDes(), "+¥" + StringUtil.appendFloat(detail.getTicketFeeStr(), 2)));
      }
      if (!TextUtils.isEmpty(detail.getTecFeeStr())) {
        rows.add(new PriceBarKeyValueBean(TextUtils.isEmpty(detail.getTecFeeDes()) ? "技术服务费"
            : detail.getTecFeeDes(), "+¥" + StringUtil.appendFloat(detail.getTecFeeStr(), 2)));
      }
      rows.addAll(buildPremiumItems(detail.getPremiumLists()));
      rows.addAll(buildAttributeItems(detail.getAttributeLists()));
    }
    // The chosen deductions are filtered on their own, then the whole list again, which also drops
    // the leg's empty rows above.
    rows.addAll(filterValidItems(chosen));
    return filterValidItems(rows);
  }

}
