/*
 * Shows one line of an order being confirmed: the cities, stations, bus type, time, a leg label,
 * and the new price beside the old one. onCreate takes the line detail and its index from the
 * arguments, onCreateView only inflates the layout, and onViewCreated fills the views. Views whose
 * text would be empty are hidden.
 */
package com.melritix.trip.tk.fragment.orderdetail;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.OrderLineDetailBean;
import android.graphics.Paint;
import com.melritix.hybird.R;
import com.melritix.trip.utils.StringUtil;

public class OrderConfirmLineItemFragment extends TTSFragment {

  private OrderLineDetailBean lineDetail;

  // 航线索引
  private int itemIndex;

  static {
    // Runs once, at class initialisation, before any instance or method here is used.
    fixHelper.fixfunc(new int[]{22024, 22025, 22026, 22027});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Null and empty text both hide the view. A non-empty text does not touch visibility, so the
   * view keeps whatever its layout gave it.
   */
  private static void setTextOrHide(TextView textView, String text) {
    if (TextUtils.isEmpty(text))
      textView.setVisibility(View.GONE);
    else
      textView.setText(text);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is null when the key is missing; onViewCreated then shows a tip instead of the line.
    lineDetail = (OrderLineDetailBean) getArguments().getSerializable("argumentLineItemDetail");
    // 110 single trip, 111 first leg, 112 second leg
    itemIndex = getArguments().getInt("fragmentTag");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_order_confirm, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView startCity = (TextView) view.findViewById(R.id.tv_start_city);
    TextView startStation = (TextView) view.findViewById(R.id.tv_start_station);
    TextView endCity = (TextView) view.findViewById(R.id.tv_end_city);
    TextView endStation = (TextView) view.findViewById(R.id.tv_end_station);
    TextView busType = (TextView) view.findViewById(R.id.tv_bus_type);
    TextView name = (TextView) view.findViewById(R.id.tv_fragment_type);
    TextView time = (TextView) view.findViewById(R.id.tv_line_time);
    TextView oldPriceDes = (TextView) view.findViewById(R.id.tv_old_price_des);
    TextView oldPrice = (TextView) view.findViewById(R.id.tv_old_price);
    TextView newPrice = (TextView) view.findViewById(R.id.tv_new_price);
    // Without a detail, every view keeps its layout contents and only the tip is shown.
    if (lineDetail == null) {
      tip("\u57ce\u5e02\u5185\u5bb9\u8bbe\u7f6e\u6709\u8bef");
      return;
    }
    setTextOrHide(startCity, lineDetail.getStartCityName());
    setTextOrHide(endCity, lineDetail.getEndCityName());
    setTextOrHide(startStation, lineDetail.getStartStationName());
    setTextOrHide(endStation, lineDetail.getEndStationName());
    setTextOrHide(busType, lineDetail.getBusType());
    setTextOrHide(time, lineDetail.getLineDetail());
    // a single trip names no leg
    if (itemIndex != 110 && lineDetail.getLineType() != null) {
      setTextOrHide(name, lineDetail.getLineTypeName());
      name.setBackgroundResource(lineDetail.getLineTypeBackground());
    } else {
      name.setVisibility(View.GONE);
    }
    // a price changed since the line was chosen shows the old one struck through
    String old = StringUtil.appendFloat(lineDetail.getOldPrice(), 2);
    String now = StringUtil.appendFloat(lineDetail.getNewPrice(), 2);
    newPrice.setText("\u00a5" + now);
    if (now.equals(old)) {
      // INVISIBLE rather than GONE keeps the space the old price takes, so the new price stays
      // where it is.
      oldPriceDes.setVisibility(View.INVISIBLE);
      oldPrice.setVisibility(View.INVISIBLE);
    } else {
      oldPrice.setText("\u00a5" + old);
      // The strike-through flag is ORed into the existing paint flags, so flags set elsewhere are
      // kept.
      oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

}
