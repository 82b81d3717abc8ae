package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.fillin.CouponCountBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;

/**
 * SettingBarFragment$1 keeps a strong reference to the fragment, so queued messages keep it
 * reachable until they are handled.
 */
@SuppressLint("HandlerLeak")
public class SettingBarFragment extends TTSFragment {
	
	private Handler handler;
	/**
	 * 页面布局以及控件
	 */
	LinearLayout container;
	
	private ImageView checkIcon; // 打钩图标
	
	public TextView priceView;
	
	public TextView discountView;
	
	public FillinListener listener;
	
	/**
	 * 内部数据
	 */
	private OrderFillinUtil fillinUtil;
	
	private String orderId;      // 订单号
	
	/**
	 * This is a boxed Double, so it may be null, and unboxing a null value throws
	 * NullPointerException.
	 */
	private Double amount;       // 商品的订单金额
	
	private boolean paid;        // 用户是否已支付
	
	private CouponCountBean couponCount;
	
	private RedPacketBean redPacket; // 红包信息
	
	private RedPacketPayBean redPacketPay;
	
	private CouponListBean.Detail.Data couponData;
	
	/**
	 * A public, mutable field that other classes can overwrite at any time.
	 */
	public String couponCode;    // 优惠码
	
	private int selectedIndex;

	static {
		// 本类的 native 方法由 fixHelper 提供
		fixHelper.fixfunc(new int[]{12515, 12516, 12517, 12518, 12519, 12520, 12521});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Assigns the field and returns the same value, so a caller can set and use it in one
	 * expression.
	 */
	static CouponCountBean access$3000(SettingBarFragment fragment, CouponCountBean couponCount) {
		fragment.couponCount = couponCount;
		return couponCount;
	}

	static RedPacketBean access$3200(SettingBarFragment fragment, RedPacketBean redPacket) {
		fragment.redPacket = redPacket;
		return redPacket;
	}

	/**
	 * Read-only accessors for the private fields, used from outside this class.
	 */
	static OrderFillinUtil access$3300(SettingBarFragment fragment) {
		return fragment.fillinUtil;
	}

	static CouponCountBean access$3400(SettingBarFragment fragment) {
		return fragment.couponCount;
	}

	static String access$3500(SettingBarFragment fragment) {
		return fragment.orderId;
	}

	static RedPacketBean access$3600(SettingBarFragment fragment) {
		return fragment.redPacket;
	}

	static Double access$3700(SettingBarFragment fragment) {
		return fragment.amount;
	}

	static RedPacketPayBean access$3800(SettingBarFragment fragment) {
		return fragment.redPacketPay;
	}
	
	/**
	 * The system recreates fragments through a public no-argument constructor, so data must not be
	 * passed through constructors.
	 */
	public SettingBarFragment(){}

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * 选择优惠券
     * @param coupon 优惠券的代码
     * @param couponId 优惠券的ID
     */
    public final native void select(String coupon, int couponId);

    /**
     * getView() returns null before onCreateView and after the view is destroyed, and findViewById
     * returns null if checkcodeWv is absent; either case throws NullPointerException.
     */
    public static void showCheckCode(Fragment fragment) {
    	View codeView = fragment.getView().findViewById(R.id.checkcodeWv);
    	// Only makes the view visible; nothing here hides it again.
    	codeView.setVisibility(View.VISIBLE);
    }

    @Override
    public native void onClick(View view);

    @Override
    public native void onDetach();
    public static interface FillinListener {


    }
}
