/*
 * Shows one discount row on an order page: a title, an amount text and an optional icon. onAttach
 * insists that the host implements DeductionListener. onCreate reads the row type, and
 * onViewCreated sets the title by type and wires the amount and icon clicks through
 * RegularDeductionFragment$1 and $2. The host later fills in the amount with setDeduction, which
 * does nothing until the view exists and the fragment is attached. The listener is cleared in
 * onDetach, so clicks that arrive later are dropped.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;

@PageTitle(titleResId = R.string.coupon_info_page)
public class RegularDeductionFragment extends TTSFragment {
	
	private ImageView iconView;
	
	private TextView titleView;
	
	public TextView amountView;
	
	private DeductionListener listener;
	
	/**
	 * Holds the "fragmentType" argument, not a money amount. It is 0 when no arguments were given,
	 * and it is the number that onSelected and onCancelled receive.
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
     * Static accessors let RegularDeductionFragment$1 and $2 read the private listener and type
     * number.
     */
    static DeductionListener access$3000(RegularDeductionFragment fragment) {
        return fragment.listener;
    }

    static int access$3200(RegularDeductionFragment fragment) {
        return fragment.deductionAmount;
    }

    public RegularDeductionFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof DeductionListener) {
            listener = (DeductionListener) activity;
        } else {
            // Missing wiring fails here at attach time instead of silently swallowing taps later.
            throw new RuntimeException(activity.toString() + " must implement RegularDeductionFragment.DeductionListener");
        }
    }
    
    /**
     * The argument "fragmentType" names the row: 2001 coupon, 2002 child tickets, 2003 outbound
     * coupon, 2004 return coupon; the listener is told this number.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getInt returns 0 for a missing key, so a missing key and missing arguments both give 0,
        // which falls to the default case.
        deductionAmount = args == null ? 0 : args.getInt("fragmentType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_regular_deduction, container, false);
    }
    
    /**
     * A tap on the amount selects (onSelected), a tap on the icon cancels (onCancelled).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) view.findViewById(R.id.tv_fragment_type);
        amountView = (TextView) view.findViewById(R.id.tv_deduction);
        iconView = (ImageView) view.findViewById(R.id.img_discription);
        switch (deductionAmount) {
            case 2001:
                setTitle("优惠券");
                break;
            // Type 2002 sets its text directly and hides the icon, so that row offers no cancel
            // tap. Types 2001, 2003 and 2004 go through setTitle, which shows the icon.
            case 2002:
                titleView.setText("携带1.2米以下儿童");
                iconView.setVisibility(View.GONE);
                break;
            case 2003:
                setTitle("去程优惠券");
                break;
            case 2004:
                setTitle("返程优惠券");
                break;
            // Any other number keeps the title and icon as they are in the layout.
            default:
                break;
        }
        // The fragment is passed twice: once as the outer instance and once as the
        // UniqueIdProvider required by OnClickRecordListener.
        amountView.setOnClickListener(new RegularDeductionFragment$1(this, this, ViewEvent.FROM_FRAGMENT));
        iconView.setOnClickListener(new RegularDeductionFragment$2(this, this, ViewEvent.FROM_FRAGMENT));
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // After this, RegularDeductionFragment$1 and $2 find a null listener and skip the
        // callback.
        listener = null;
    }
    
    private void setTitle(String title) {
        titleView.setText(title);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置优惠信息
     * @param coupon 优惠券名字
     * @param amount colour resource of the text; 0 or less for the hint colour
     */
    public final void setDeduction(String coupon, int amount) {
        // Returns without effect when the fragment is detached or onViewCreated has not found
        // amountView yet; the value is then lost, not queued.
        if (getActivity() == null || amountView == null) {
            return;
        }
        if (TextUtils.isEmpty(coupon)) {
            amountView.setText("正在获取优惠券");
            // An empty or null coupon shows the waiting text and zeroes amount, which forces the
            // hint colour below.
            amount = 0;
        } else {
            amountView.setText(coupon);
        }
        // For example, setDeduction(name, R.color.x) shows the name in colour x, while
        // setDeduction("", R.color.x) shows the waiting text in gray_text_hint_v2. A positive
        // amount must be a real colour resource, or getColor throws Resources.NotFoundException.
        amountView.setTextColor(getResources().getColor(amount <= 0 ? R.color.gray_text_hint_v2 : amount));
    }

    public interface DeductionListener {
    	
    	public abstract void onSelected(int deduction);
    	
    	public abstract void onCancelled(int deduction);
    }
}
