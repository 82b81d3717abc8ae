package com.melritix.trip.common.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.coupon_info_page)
public class RegularDeductionFragment extends TTSFragment {
	
	private ImageView iconView;
	
	private TextView titleView;
	
	public TextView amountView;
	
	private DeductionListener listener;
	
	/**
	 * Outside this class, this value is read only through access$3200.
	 */
	private int deductionAmount;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{8937, 8938, 8939, 8940, 8941, 8942, 8943, 8944});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let other classes in this package read the private listener and amount.
     */
    static DeductionListener access$3000(RegularDeductionFragment fragment) {
        return fragment.listener;
    }

    static int access$3200(RegularDeductionFragment fragment) {
        return fragment.deductionAmount;
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so data must not be
     * passed through constructors.
     */
    public RegularDeductionFragment() {
    }

    @Override
    public native void onAttach(Activity activity);
    
    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    
    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
    
    @Override
    public native void onDetach();
    
    private native void setTitle(String title);

    /**
     * 设置优惠信息
     * @param coupon 优惠券名字
     */
    public final native void setDeduction(String coupon, int amount);

    /**
     * Both callbacks receive the same int deduction value.
     */
    public interface DeductionListener {
    	
    	public abstract void onSelected(int deduction);
    	
    	public abstract void onCancelled(int deduction);
    }
}
