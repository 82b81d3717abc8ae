/*
 * Shows reminder text, an offline ticket price-change message and an optional promotion list on
 * the order-finished page. onCreate reads up to two order detail entities, a fallback remind
 * string and the fragment's tag. onCreateView chooses the reminder text from these in priority
 * order and shows the first non-empty price-change message. showPromotions fills the promotion
 * list using views bound in onCreateView, so it must be called after the view exists.
 */
package com.melritix.ct_trip.tk.fragment.orderpayfinish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.util.TextViewHelper;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.bean.NewOrderDetailBean.DetailEntity;
import com.melritix.ct_trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity;
import com.melritix.ct_trip.orders.bean.PromotionOrderFinishIconBean;
import com.melritix.ct_trip.orders.bean.PromotionOrderFinishIconBean.PromotionBean;
import com.melritix.ct_trip.tk.adapter.PromotionAdapter;
import com.melritix.ct_trip.tk.bean.fillin.PromotionOrderFillinBean;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 温馨提示
 * 
 */
public class ReminderFragment extends TTSFragment {

	TextView rightTextView;
	TextView tv_offline_ticket_price_change;
	DetailEntity detailEntity;
	DetailEntity secondDetailEntity;
	private ListView lv_promotions;
	private LinearLayout layout_promotion;

	private String tag;
	private String remindText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// The second detail entity is read only when "orderdetail" is present, so
			// "orderdetail2" on its own is ignored.
			if (getArguments().get("orderdetail") != null) {
				detailEntity = (DetailEntity) getArguments().get("orderdetail");
				secondDetailEntity =
                        (DetailEntity) getArguments().get("orderdetail2");
			}
			if (getArguments().getString("remind") != null) {
				remindText = getArguments().getString("remind");// 友情提示
			}
		}
		// This is the tag given when the fragment was added, and onCreateView compares it to two
		// fixed tag strings.
		if (getTag() != null) {
			tag = getTag();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orderpayfinish_reminder,
				container, false);
		rightTextView = (TextView) view.findViewById(R.id.tv_TitleBarRightText);
        tv_offline_ticket_price_change = (TextView) view
				.findViewById(R.id.tv_offline_ticket_price_change);
        layout_promotion = (LinearLayout)
                view.findViewById(R.id.layout_promotion);
		lv_promotions = (ListView) view
				.findViewById(R.id.lv_promotions);

		// 友情提示为typeTwoList
		String showValue = "";
		// Each typeTwoList SHOWVALUE is followed by a newline, so values "A" and "B" give
		// "A\nB\n". When a detail with a key map exists, remindText is not used even if the list
		// is empty, which leaves the text blank.
		if (detailEntity != null && detailEntity.getOrderKeyMap() != null) {
			for (int i = 0; i < detailEntity.getOrderKeyMap().getTypeTwoList()
                    .size(); i++) {
				showValue = showValue
                        + ((TypeTwoListEntity) detailEntity.getOrderKeyMap().getTypeTwoList().get(i))
                        .getSHOWVALUE() + "\n";
			}
			rightTextView.setText(showValue);
		} else if (remindText != null) {
			rightTextView.setText(remindText);
		}

		// This runs after the text above, so a matching tag replaces both the typeTwoList text and
		// remindText.
		if ("tag_success".equals(tag)) {
			rightTextView
            .setText("温馨提示：取票信息己发至您的手机，请妥善保管，如有疑问，请致电24小时客服热线400-000-0000");
		} else if ("tag_substitute_success".equals(tag)) {
			rightTextView
            .setText("温馨提示：我们将第一时间短信通知您，请及时查收，如有疑问可拨打客服热线：400-000-0000。");
		}
		// A missing entity counts as an empty message, while a present entity must have request
		// detail.
		String orderText = detailEntity == null ? ""
				: detailEntity.getRequestDetail()
						.getOfflineTicketChangeMsg();
		String orderText2 = secondDetailEntity == null ? ""
				: secondDetailEntity.getRequestDetail()
						.getOfflineTicketChangeMsg();
		// The first order's message takes priority. The second order's message is used only when
		// the first is null or empty, and the view is hidden when both are.
		if (!TextUtils.isEmpty(orderText)) {
			TextViewHelper.setText(tv_offline_ticket_price_change, orderText);
			tv_offline_ticket_price_change.setVisibility(View.VISIBLE);
		} else if (!TextUtils.isEmpty(orderText2)) {
			TextViewHelper.setText(tv_offline_ticket_price_change, orderText2);
			tv_offline_ticket_price_change.setVisibility(View.VISIBLE);
		} else {
			tv_offline_ticket_price_change.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	// 显示促销活动列表，fkIconId 为图标数组下标
	public final void showPromotions(PromotionOrderFinishIconBean prm) {
		// This icon table is indexed by the promotion's fkIconId parsed as an int. An id that is
		// not a number, or that falls outside 0 to 4, throws.
		int[] resIds = new int[] {
                R.drawable.icon_duohui,
                R.drawable.icon_jian,
                R.drawable.icon_fan,
                R.drawable.icon_zhe,
                R.drawable.icon_hui,
        };
		ArrayList<PromotionOrderFillinBean> promotionList = new ArrayList<PromotionOrderFillinBean>();

		List<PromotionBean> pmfentity = prm.getDetail();
		// An empty detail list hides the promotion area. A non-empty list leaves the area's
		// visibility as the layout sets it.
		if (pmfentity.size() <= 0) {
			layout_promotion.setVisibility(LinearLayout.GONE);
		} else {
			for (int i = 0; i < pmfentity.size(); i++) {
				int pmich = Integer.parseInt(pmfentity.get(i).getFkIconId());
				PromotionOrderFillinBean entityitem = new PromotionOrderFillinBean();
				entityitem.setDrawableSrc(resIds[pmich]);
				entityitem.setContent(pmfentity.get(i).getExplainText());
				promotionList.add(entityitem);
			}
			PromotionAdapter promotionAdapter = new PromotionAdapter(
					getHostActivity(), promotionList);
			lv_promotions.setDividerHeight(0);
			lv_promotions.setAdapter(promotionAdapter);
		}
	}
}
