package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.WebViewNoTouch;

public class OrderStatusFragment extends TTSFragment {

    static {
        // Runs once at class load and passes five ids to fixHelper.fixfunc, one more than the
        // three lifecycle-plus-helper methods below.
        fixHelper.fixfunc(new int[]{11776, 11777, 11778, 11779, 11780});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderStatusFragment() {
    }

    /**
     * Runs after onCreate, so anything set there is ready when the header, price, list and footer
     * views are built.
     */
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Runs when the view hierarchy is torn down while the fragment object lives on; the view
     * fields below still hold the old views.
     */
    @Override
    public native void onDestroyView();

    private NewOrderDetailBean.DetailEntity detail;

    private String orderNo;

    LinearLayout headerLayout;
    ImageView statusIcon;
    TextView statusText;
    TextView subtitleText;

    LinearLayout priceLayout;

    WebViewNoTouch webView;

    ListViewInScroll listView;

    LinearLayout detailLayout;

    LinearLayout footerLayout;

    /**
     * Takes the detail as a parameter rather than reading the field, so it can format any entry
     * passed to it.
     */
    private native String formatStatus(NewOrderDetailBean.DetailEntity detail);
}
