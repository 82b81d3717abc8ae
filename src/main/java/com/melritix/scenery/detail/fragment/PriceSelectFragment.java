package com.melritix.scenery.detail.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.detail.SelectorCheckListener;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.RangeSeekbar;

import java.util.Map;

/**
 * mListener is a SelectorCheckListener. DetailContentFragment implements its priceSelector, which
 * takes a start price, an end price and a price string.
 */
@PageTitle(titleResId = R.string.scenery_select_price_page)
public class PriceSelectFragment extends TTSFragment implements RangeSeekbar.OnCursorChangeListener
{
    private String grade;
    private Map<String, TextView> map;
    private RangeSeekbar rangeSeekbar;
    /**
     * The bounds are kept as strings, like the values the cursor callbacks receive, so any
     * arithmetic on them needs a parse first.
     */
    private String max_price;
    private String min_price;
    private TextView textView;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView confirmTV, cancelTV;
    private SelectorCheckListener mListener;
    private FragmentManager fragmentManager;
    private LinearLayout backgroundLL;
    
    static
    {
        fixHelper.fixfunc(new int[] {4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669, 4670});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }
    
    @Override
    public native void onAttach(Activity activity);
    
    @Override
    public native void onClick(View view);
    
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    
    public PriceSelectFragment()
    {
    }
    
    private native void init();
    
    private native void initView(View view);
    
    private native void selectTextview(String text);
    
    /**
     * Each cursor reports its own int position and String value, so one call carries only one end
     * of the range.
     */
    @Override
    public native void onLeftCursorChanged(int position, String value);
    
    @Override
    public native void onRightCursorChanged(int position, String value);
}
