/*
 * Shows a bar with the order amount and a discount. onCreate builds a Handler
 * (SettingBarFragment$1) and an OrderFillinUtil that receives it, then reads the order arguments.
 * onCreateView fills the price and then shows either the paid red packet value or, for an unpaid
 * order, starts a red packet fetch. The handler stores what the util then holds and may show the
 * balance. select and a tap on the bar set or drop the chosen coupon. onDetach clears the listener
 * and any pending handler messages.
 */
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

@SuppressLint("HandlerLeak")
public class SettingBarFragment extends TTSFragment {
	
	/**
	 * Created in onCreate and given to OrderFillinUtil; messages posted to it are handled by
	 * SettingBarFragment$1, and onDetach empties its queue.
	 */
	private Handler handler;
	/**
	 * 页面布局以及控件
	 */
	LinearLayout container;
	
	private ImageView checkIcon; // 打钩图标
	
	public TextView priceView;
	
	public TextView discountView;
	
	/**
	 * Set only when the host implements FillinListener, and cleared in onDetach.
	 */
	public FillinListener listener;
	
	/**
	 * 内部数据
	 */
	private OrderFillinUtil fillinUtil;
	
	private String orderId;      // 订单号
	
	/**
	 * Boxed so that a missing "amount" argument stays null, which leaves the price text as it is
	 * in the layout.
	 */
	private Double amount;       // 商品的订单金额
	
	private boolean paid;        // 用户是否已支付
	
	private CouponCountBean couponCount;
	
	private RedPacketBean redPacket; // 红包信息
	
	/**
	 * Comes from the arguments. When present, its value is shown instead of the red packet balance
	 * and no fetch is started.
	 */
	private RedPacketPayBean redPacketPay;
	
	private CouponListBean.Detail.Data couponData;
	
	/**
	 * Null means no coupon is chosen; onClick acts only when this is set.
	 */
	public String couponCode;    // 优惠码
	
	/**
	 * Holds the couponId given to select; it is -1 after a tap drops the coupon.
	 */
	private int selectedIndex;

	static {
		// 本类的 native 方法由 fixHelper 提供
		fixHelper.fixfunc(new int[]{12515, 12516, 12517, 12518, 12519, 12520, 12521});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Stores the bean and returns it, so the handler can save and use the value in one expression.
	 */
	static CouponCountBean access$3000(SettingBarFragment fragment, CouponCountBean couponCount) {
		fragment.couponCount = couponCount;
		return couponCount;
	}

	/**
	 * Same store-and-return pattern as access$3000, for the red packet bean.
	 */
	static RedPacketBean access$3200(SettingBarFragment fragment, RedPacketBean redPacket) {
		fragment.redPacket = redPacket;
		return redPacket;
	}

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
	
	public SettingBarFragment(){}

    /**
     * A bar with the order amount and the chosen discount; the red packet of an unpaid order is
     * fetched.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_setting_bar, container, false);
        this.container = (LinearLayout) root.findViewById(R.id.layout_bar);
        checkIcon = (ImageView) root.findViewById(R.id.iv_check);
        priceView = (TextView) root.findViewById(R.id.tv_price);
        discountView = (TextView) root.findViewById(R.id.tv_discount);
        this.container.setOnClickListener(this);
        if (amount != null) {
            // Double concatenation prints the decimal form, so an amount of 35.0 shows as "¥35.0"
            // and 35.5 as "¥35.5".
            priceView.setText("¥" + amount);
        }
        if (redPacketPay != null) {
            discountView.setText("-¥" + redPacketPay.getRedPacketValue());
        } else if (!paid) {
            // Uses the fillinUtil built in onCreate. A paid order skips the fetch, so discountView
            // keeps its layout text until select is called.
            fillinUtil.doGetRedPacket();
        }
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FillinListener) {
            listener = (FillinListener) activity;
        }
    }

    /**
     * Arguments: orderId, amount (double), paid (boolean), redPacketPay, couponData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is built first because OrderFillinUtil takes it in its constructor on the
        // next line.
        handler = new SettingBarFragment$1(this);
        fillinUtil = new OrderFillinUtil(handler, getActivity());
        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getString("orderId");
            // containsKey keeps an absent amount null, whereas getDouble alone would give 0.0 and
            // print "¥0.0".
            amount = args.containsKey("amount") ? Double.valueOf(args.getDouble("amount")) : null;
            // getBoolean defaults to false, so a missing flag counts as unpaid and onCreateView
            // starts the red packet fetch.
            paid = args.getBoolean("paid");
            // These casts throw ClassCastException if a caller stored another Serializable type
            // under these keys.
            redPacketPay = (RedPacketPayBean) args.getSerializable("redPacketPay");
            couponData = (CouponListBean.Detail.Data) args.getSerializable("couponData");
        }
    }

    /**
     * 选择优惠券
     * @param coupon 优惠券的代码
     * @param couponId 优惠券的ID
     */
    public final void select(String coupon, int couponId) {
        couponCode = coupon;
        selectedIndex = couponId;
        if (checkIcon != null) {
            // INVISIBLE keeps the space of the tick icon, so the bar does not shift when a coupon
            // is chosen or dropped.
            checkIcon.setVisibility(coupon == null ? View.INVISIBLE : View.VISIBLE);
        }
        if (discountView != null && coupon != null) {
            discountView.setText(coupon);
        } else if (discountView != null) {
            discountView.setText(redPacketPay != null ? "-¥" + redPacketPay.getRedPacketValue()
                    : redPacket != null && redPacket.getDetail() != null ? "红包余额¥" + redPacket.getDetail().getAccBalance() : "");
        }
    }

    public static void showCheckCode(Fragment fragment) {
    	// Precondition: the fragment's view already exists and contains checkcodeWv.
    	View codeView = fragment.getView().findViewById(R.id.checkcodeWv);
    	codeView.setVisibility(View.VISIBLE);
    }

    /**
     * A tap on a chosen coupon drops it.
     */
    @Override
    public void onClick(View view) {
        // Only a tap on the bar while a coupon is chosen has an effect. select(null, -1) clears
        // the code, hides the tick and restores the red packet text.
        if (view == container && couponCode != null) {
            select(null, -1);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Drops pending messages so that the handler does not update the fragment after detach.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Declares no methods; onAttach keeps the host as the listener only if it implements this
     * interface.
     */
    public static interface FillinListener {


    }
}
