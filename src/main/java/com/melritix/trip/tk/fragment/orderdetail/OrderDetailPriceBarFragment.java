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
    // Runs once, at class initialisation, before any instance or native method here is used.
    fixHelper.fixfunc(new int[]{4456, 4457, 4458, 4459, 4460, 4461});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  /**
   * Builds one row per premium, shown as "+¥<price>×<count>份", with the price passed through
   * StringUtil.appendFloat with 2. A null or empty list gives an empty list, never null. Entries
   * with no name or no price are dropped.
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
   * Builds attribute rows as deductions, shown as "- ¥<money>". This prefix has a space after the
   * minus, unlike the "+¥" premium rows. Entries missing a name or an amount are skipped. Null or
   * empty input gives an empty list.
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
   * Copies every kept row into a new bean, so the result shares no objects with the input. Rows
   * with an empty key or value are dropped, and null input gives an empty list.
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

  public final native void setPremiumItems(ArrayList<PriceBarKeyValueBean> items);

  public final native void setAttributeItems(ArrayList<PriceBarKeyValueBean> items);

  /**
   * Rows of the inbound leg of a round trip; setAttributeItems takes the single or outbound rows.
   */
  public final native void setInboundAttributeItems(ArrayList<PriceBarKeyValueBean> items);

  @Override
  public native void onClick(View v);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

}
