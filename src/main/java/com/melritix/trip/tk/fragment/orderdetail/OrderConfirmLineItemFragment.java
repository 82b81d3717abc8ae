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

public class OrderConfirmLineItemFragment extends TTSFragment {

  private OrderLineDetailBean lineDetail;

  // 航线索引
  private int itemIndex;

  static {
    // Runs once, at class initialisation, before any instance or native method here is used.
    fixHelper.fixfunc(new int[]{22024, 22025, 22026, 22027});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Null or empty text hides the view and leaves its old text in place. Non-empty text is set, but
   * a view hidden earlier is never made visible again, so it stays GONE.
   */
  private static void setTextOrHide(TextView textView, String text) {
    if (TextUtils.isEmpty(text))
      textView.setVisibility(View.GONE);
    else
      textView.setText(text);
  }

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

  @Override
  public native void onViewCreated(View view, Bundle savedInstanceState);

}
