/*
 * Shows the price block of the order fill-in page for one LineItemBean, read from the fragment
 * arguments under "lineitem". onCreateView first shows the full price, then lets the item's
 * TransPort data replace it with a present price, a struck-through original price, a tappable
 * discount-detail link and a hint row. The notice text depends on the reservation id and the
 * schedule source. When the source is absent or "0", the schedule promotions are listed through
 * PromotionAdapter. Taps on the notice go to the host activity through NoticeListener, and taps on
 * the detail link open a numbered dialog.
 */
package com.melritix.ct_trip.tk.fragment.orderfillin;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.adapter.PromotionAdapter;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinBean;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.SchPromotionBean;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends TTSFragment{

	private TextView detailView;
	private TextView oldPriceView;
	private TextView priceView;
	private TextView noticeView;
	private RelativeLayout transportLayout;
	private TextView transportHint;
	/**
	 * Set in onCreate and read later by onCreateView and showDiscountDetails, so onCreate must run
	 * before either of them.
	 */
	LineItemBean lineItem;
	private LinearLayout promotionLayout;
	private ListView promotionList;
	private View promotionDivider;
	private NoticeListener noticeListener;

	public interface NoticeListener {
		public void onNoticeClicked();
	}

	/**
	 * Forwards only clicks on the notice view to the listener captured in onAttach; clicks on any
	 * other id are ignored.
	 */
	public final class NoticeClickListener implements View.OnClickListener {
		public final void onClick(View paramView) {
	        NBSEventTrace.onClickEvent(paramView);
         switch (paramView.getId()) {
		default:
			break;
		case R.id.tv_notice:
			noticeListener.onNoticeClicked();
			break;
		}
        }
	}

	public void onAttach(Activity paramActivity) {
		super.onAttach(paramActivity);
		try {
			// If the activity does not implement NoticeListener, the cast throws, the exception is
			// swallowed and noticeListener stays null.
			noticeListener = (NoticeListener) paramActivity;
		} catch (Exception e) {
			return;
		}
	}


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Requires arguments that carry a LineItemBean under "lineitem". With no arguments the
		// bundle is null and getSerializable throws.
		lineItem = (LineItemBean) bundle.getSerializable("lineitem");
	}

	public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup container, Bundle paramBundle) {
        View orderFillinView = paramLayoutInflater.inflate(R.layout.fragment_orderfillin_price, container, false);
        promotionLayout = (LinearLayout) orderFillinView.findViewById(R.id.layout_promotion);
		promotionList = (ListView) orderFillinView.findViewById(R.id.lv_promotions);
		noticeView = (TextView) orderFillinView.findViewById(R.id.tv_notice);
		noticeView.setOnClickListener(new NoticeClickListener());

		promotionDivider = orderFillinView.findViewById(R.id.promotionDividerV);
		transportLayout = (RelativeLayout) orderFillinView.findViewById(R.id.transportRL);
		transportHint = (TextView) orderFillinView.findViewById(R.id.transportHintTV);
		
		detailView = (TextView) orderFillinView.findViewById(R.id.tv_detail);
		oldPriceView = (TextView) orderFillinView.findViewById(R.id.tv_old_price);
		priceView = (TextView) orderFillinView.findViewById(R.id.tv_price);
		// The default price is the full price with two decimals from StringUtil.appendFloat, shown
		// in the main orange colour; transport data below may replace it.
		String fullString = "¥" + StringUtil.appendFloat(lineItem.getFullPrice(), 2);
		priceView.setText(fullString);
		priceView.setTextColor(getResources().getColor(R.color.orange_main_v2));
		// The detail link, original price and hint row start hidden, so only the fields present in
		// the TransPort data become visible.
		detailView.setVisibility(View.GONE);
		oldPriceView.setVisibility(View.GONE);
		transportLayout.setVisibility(View.GONE);
		LineItemBean.TransPort transport = lineItem.getTransPort();
		if (transport != null) {
			if (transport.getPresentPrice() != null) {
				// A present price replaces the full price text and switches the colour to red.
				priceView.setText("￥" + StringUtil.appendFloat(transport.getPresentPrice(), 2));
				priceView.setTextColor(getResources().getColor(R.color.red));
			}
			if (transport.getOriginalPrice() != null) {
				oldPriceView.setVisibility(View.VISIBLE);
				oldPriceView.setText("￥" + StringUtil.appendFloat(transport.getOriginalPrice(), 2));
				// setFlags replaces all paint flags, so strike-through and anti-aliasing are set
				// together in one call.
				oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			}
			if (transport.getDiscountDetailList() != null) {
				detailView.setVisibility(View.VISIBLE);
				// The listener is attached only when a discount list exists; showDiscountDetails
				// reads the same list again at click time.
				detailView.setOnClickListener(new DetailClickListener());
			} else {
				detailView.setVisibility(View.GONE);
			}
			if (transport.getActionTips() != null) {
				transportHint.setText(transport.getActionTips());
				transportLayout.setVisibility(View.VISIBLE);
			} else {
				transportLayout.setVisibility(View.GONE);
			}
		}
		
		// A reservation id selects the appointment notice title. The schedule-source check below
		// runs afterwards and overrides it when the source is not "0".
		if (lineItem.getFkReserveSchId() != null) {
			noticeView.setText(getResources().getString(R.string.appoint_notice_title));
		}
		
		// A null source or "0" (compared ignoring case) keeps the divider and lists promotions.
		// Any other source shows the third-party ticket notice and skips promotions.
		if (lineItem.getSchSource() != null && !lineItem.getSchSource().equalsIgnoreCase("0")) {
			noticeView.setText(getResources().getString(R.string.ticket_from_others_notice));
			promotionDivider.setVisibility(View.GONE);
		} else {
			// Exceptions from showSchPromotions, such as a non-numeric icon id or one outside the
			// five icon slots, are printed and the view is still returned.
			try {
				promotionDivider.setVisibility(View.VISIBLE);
				showSchPromotions();
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
        
        return orderFillinView;
	}

	/**
	 * Reacts only to clicks whose view id is tv_detail.
	 */
	private final class DetailClickListener implements View.OnClickListener {
		private DetailClickListener() {}

		public final void onClick(View paramView) {
	        NBSEventTrace.onClickEvent(paramView);
         switch (paramView.getId()) {
		default:
			break;
		case R.id.tv_detail:
			showDiscountDetails();
			break;
		}
        }
	}

	/**
	 * 弹窗显示优惠明细
	 */
	private void showDiscountDetails() {
		// Builds a numbered message with one line per entry: for entries "A" and "B" it is "1.
		// A\n2. B\n". A null or empty list shows no dialog, and each entry is cast to String.
		List discountDetailList = lineItem.getTransPort().getDiscountDetailList();
		if (discountDetailList != null && discountDetailList.size() > 0) {
			String message = new String();
			for (int n = 0; n < discountDetailList.size(); n++) {
				message = message + String.valueOf(n + 1) + ". " + (String) discountDetailList.get(n) + "\n";
			}
			getHostActivity().showDialogWithTittle("优惠明细", message, true);
		}
	}
	
	/**
	 * 显示优惠
	 * 
	 * @param data
	 */
	public final void showPromotionIcons(PromotionOrderFillinIconBean data) {
		 // Icon table indexed by the parsed icon id: ids 0 to 4 map in order to these five
		 // drawables, and any other value throws ArrayIndexOutOfBoundsException at the lookup.
		 final int[] INT_ICON = { R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe, R.drawable.icon_hui };
		 ArrayList<PromotionOrderFillinBean> mList = new ArrayList<PromotionOrderFillinBean>();
		 List<PromotionOrderFillinIconBean.Detail.PromotionBean> mPromList = data.getDetail().getPromList();
		// An empty promotion list hides the whole promotion block; otherwise each entry becomes
		// one row with its icon and explain text.
		if (mPromList.size() <= 0) {
			promotionLayout.setVisibility(View.GONE);
		} else {
			for (int j = 0; j < mPromList.size(); j++) {
				int iconId = Integer.parseInt(mPromList.get(j).getIconId());
				PromotionOrderFillinBean mPromotionOrderFillinBean = new PromotionOrderFillinBean();
				mPromotionOrderFillinBean.setDrawableSrc(INT_ICON[iconId]);
				mPromotionOrderFillinBean.setContent(mPromList.get(j).getExplainText());
				mList.add(mPromotionOrderFillinBean);
			}
			PromotionAdapter mPromotionAdapter = new PromotionAdapter(getHostActivity(), mList);
			// Rows are separated by a divider one pixel high.
			promotionList.setDividerHeight(1);
			promotionList.setAdapter(mPromotionAdapter);
		}
	}
	
	/**
	 * 显示班次的优惠
	 * 
	 * @throws Exception
	 */
	private void showSchPromotions() throws Exception {
		final int[] INT_ICON = { R.drawable.icon_duohui, R.drawable.icon_jian, R.drawable.icon_fan, R.drawable.icon_zhe, R.drawable.icon_hui };
		ArrayList<PromotionOrderFillinBean> mList = new ArrayList<PromotionOrderFillinBean>();
		// Same mapping as showPromotionIcons, but the source is the line item's own
		// SchPromotionBean. A missing bean or an empty detail list hides the promotion block.
		SchPromotionBean mSchPromotionBean = lineItem.getSchPromotionBean();
		if (mSchPromotionBean != null) {
			List<SchPromotionBean.Detail> mPromList = mSchPromotionBean.getDetail();
			if (mPromList.size() <= 0) {
				promotionLayout.setVisibility(View.GONE);
			} else {
				for (int j = 0; j < mPromList.size(); j++) {
					// parseInt throws NumberFormatException on a non-numeric id; the exception
					// propagates to the catch in onCreateView.
					int iconId = Integer.parseInt(mPromList.get(j).getIconId());
					PromotionOrderFillinBean mPromotionOrderFillinBean = new PromotionOrderFillinBean();
					mPromotionOrderFillinBean.setDrawableSrc(INT_ICON[iconId]);
					mPromotionOrderFillinBean.setContent(mPromList.get(j).getExplainText());
					mList.add(mPromotionOrderFillinBean);
				}
				PromotionAdapter mPromotionAdapter = new PromotionAdapter(getHostActivity(), mList);
				promotionList.setDividerHeight(1);
				promotionList.setAdapter(mPromotionAdapter);
			}
		} else {
			promotionLayout.setVisibility(View.GONE);
		}
	}
}
