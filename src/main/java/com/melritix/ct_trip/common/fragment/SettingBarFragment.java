/*
 * Shows one settings row on the order fill-in screen, and the fragment tag picks its kind:
 * "coupon", "withchildren" or "redpacket". onCreate reads the tag and the matching arguments into
 * fields, and onCreateView inflates the row and sets its title and first hint from those fields.
 * Later updates go through showHint, which does nothing once the host activity is gone or over. A
 * red packet row with no payment bean in its arguments asks OrderFillinUtil to fetch red packet
 * data; that util was given this fragment's SettingBarHandler. onAttach keeps the activity as host
 * when it implements SettingBarListener, and onDetach clears it.
 */
package com.melritix.ct_trip.common.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.fillin.CouponCountBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

@SuppressLint("HandlerLeak")
public class SettingBarFragment extends TTSFragment {

	public String title = "";

	/**
	 * Filled from getTag() in onCreate and read again in onCreateView; a tag other than the three
	 * handled ones leaves the row with only the layout defaults.
	 */
	String fragmentTag = "";

	public TextView tv_TitleBarRightText;

	public TextView contentText;

	LinearLayout barLayout;

	private ImageView describeIcon;

	private CouponListBean.Detail.Data couponData;

	private boolean hasPrice;

	private int childCount;

	RedPacketPayBean redPacketPay;

	RedPacketBean redPacket;

	CouponCountBean couponCount;

	/** 可使用的红包 */
	Double redPacketValue = 0d;

	OrderFillinUtil fillinUtil;

	/**
	 * Built at field initialisation so it already exists when onCreate passes it to
	 * OrderFillinUtil.
	 */
	private Handler handler = new SettingBarHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before the argument branches below, since each branch reads keys that only
		// make sense for its own tag.
		fragmentTag = getTag();
		fillinUtil = new OrderFillinUtil(handler, getActivity());
		Bundle extra = getArguments();
		if (extra != null) {
			if ("coupon".equals(fragmentTag)) {
				// The same "extraData" key holds a coupon bean here, an int for the children row
				// and a RedPacketPayBean for the red packet row.
				couponData = (CouponListBean.Detail.Data) extra.get("extraData");
				hasPrice = extra.getBoolean("isHasPrice");
			} else if ("withchildren".equals(fragmentTag)) {
				childCount = extra.getInt("extraData");
			} else if ("redpacket".equals(fragmentTag)) {
				redPacketPay = (RedPacketPayBean) extra.get("extraData");
				// 是否有红包
				if (extra.get("inboundRedPacketNum") != null) {
					// Only overwritten when the key is present, so redPacketValue otherwise stays
					// at its 0 default.
					redPacketValue = extra.getDouble("inboundRedPacketNum");
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_setting_bar, container, false);
		tv_TitleBarRightText = (TextView) root.findViewById(R.id.tv_TitleBarRightText);
		contentText = (TextView) root.findViewById(R.id.textView2);

		describeIcon = (ImageView) root.findViewById(R.id.iv_discribe);
		describeIcon.setOnClickListener(new IconClickListener(this));
		barLayout = (LinearLayout) root.findViewById(R.id.layout_bar);
		barLayout.setOnClickListener(new BarClickListener(this));

		if ("coupon".equals(fragmentTag)) {
			describeIcon.setVisibility(View.VISIBLE);
			tv_TitleBarRightText.setText("优惠券");
			contentText.setTextColor(getResources().getColor(R.color.grey));

			// 判断是否登录
			if (!"".equals(Constant.userId)) {
				// A null couponData leaves the grey content text from the layout unchanged.
				if (couponData != null) {
					// 优惠券金额
					showHint("-¥" + StringUtil.appendFloat(couponData.getCanUseMoney(), 2), R.color.red);
				} else if (host != null) {
				}
			} else {
				contentText.setText("登录后可查看优惠券");
			}

		} else if ("withchildren".equals(fragmentTag)) {
			tv_TitleBarRightText.setText("携带1.2米以下儿童");
			contentText.setText("不需要");
			contentText.setTextColor(getResources().getColor(R.color.hint_text));

			// A count of 0 keeps the "不需要" text and hint colour set just above, without calling
			// showHint. A positive count, e.g. 2, shows "2张" in black. A negative count is shown
			// as "不需要" in the hint colour.
			if (childCount == 0) {
				// 初始化，默认没有儿童
			} else {
				if (childCount <= 0) {
					// 不需要儿童单；
					showHint("不需要", 0);
				} else {
					showHint(childCount + "张", R.color.black);
				}
			}
		} else if ("redpacket".equals(fragmentTag)) {
			describeIcon.setVisibility(View.VISIBLE);
			tv_TitleBarRightText.setText("红包");
			contentText.setTextColor(getResources().getColor(R.color.hint_text));
			if (!"".equals(Constant.userId)) {
				if (redPacketPay != null) {
					showHint("-¥" + StringUtil.appendFloat(redPacketPay.getRedPacketValue(), 2), R.color.red);
				} else {
					// Placeholder while the request started on the next line is in progress.
					contentText.setText("正在获取红包信息");
					fillinUtil.doGetRedPacket();
				}
			} else {
				contentText.setText("登录后可查看红包");
			}
		}
		return root;
	}

	/**
	 * A colorId of 0 or less falls back to the hint_text colour, so callers pass 0 for "no
	 * highlight". The view is left untouched when myActivity() is null or isOver() is true, so
	 * late callbacks do not write into a finished screen.
	 */
	public final void showHint(String hintText, int colorId) {
		if (myActivity() != null && !myActivity().isOver()) {
			contentText.setText(hintText);
			if (colorId <= 0) {
				contentText.setTextColor(getResources().getColor(R.color.hint_text));
			} else {
				contentText.setTextColor(getResources().getColor(colorId));
			}
		}
	}

	public interface SettingBarListener {

	}

	public SettingBarListener host;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// An activity that does not implement SettingBarListener throws a ClassCastException
			// here, which is caught, and host stays unset.
			host = (SettingBarListener) activity;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		host = null;
	}

	/**
	 * getView() is null before onCreateView and after the view is destroyed, so this works only
	 * while the fragment's view exists and contains checkcodeWv.
	 */
	public static void showCheckCode(Fragment fragment) {
		fragment.getView().findViewById(R.id.checkcodeWv).setVisibility(View.VISIBLE);
	}

}
