package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.bean.line.LineItemBean;

/**
 * Shows the fee, tax, discount and total for lineItem, plus an optional promotion row and a detail
 * list.
 */
@PageTitle(titleResId = R.string.price_info_page)
public class PriceFragment extends TTSFragment {

    /**
     * The fragment calls onRefresh when it wants its host to reload price data.
     */
    public interface PriceListener {
        void onRefresh();
    }

    private LineItemBean lineItem;
    private PriceListener listener;

    private TextView feeView, taxView, totalView, discountView;

    private RelativeLayout promotionLayout;
    private TextView promotionView;
    private LinearLayout detailLayout;
    private ListView detailList;
    private View divider;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{6331, 6332, 6333, 6334, 6335, 6336, 6337});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Public entry point for supplying promotion data after creation.
     */
    public final native void setPromotion(PromotionOrderFillinIconBean promotion);

    /**
     * Declared to throw Exception, so every caller must catch or rethrow it.
     */
    private native void updateView() throws Exception;

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater i, ViewGroup c, Bundle b);
    
    @Override
    public native void onAttach(Activity a);

    @Override
    public native void onClick(View v);

}
