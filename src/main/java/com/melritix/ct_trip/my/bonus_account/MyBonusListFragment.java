/*
 * One tab of the red-packet list; its status is read by ordinal from the "bonus_status" argument.
 * onActivityCreated binds the views, adds an intro link row above the list and requests the first
 * page through "getCbList" with a BonusListCallback. Pulling down sets HEADER mode and page 1;
 * pulling up sets FOOTER mode and moves to the next page while pages remain. handleBonusResponse
 * takes the parsed response, stores the page numbers, and then either replaces or appends rows in
 * bonuses, which the adapter displays.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.adapter.BonusListAdapter;
import com.melritix.ct_trip.my.bean.MyBonusBean;
import com.melritix.ct_trip.my.bean.PullMode;
import com.melritix.ct_trip.my.bean.ResponseMyBonusBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 我的红包
 */
public class MyBonusListFragment extends TTSFragment implements View.OnClickListener,
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

	private View footerView;

	private ListView bonusList;

	MyBounsActivity.BonusStatus status;

	private TextView introduceBonusText;

	private TextView introduceCouponsText;

	PullToRefreshView refreshView;

	AtomicBoolean isLoading = new AtomicBoolean(false);

	/**
	 * Records which gesture started the latest request; handleBonusResponse reads it to choose
	 * between clear-and-replace and append.
	 */
	PullMode pullMode = PullMode.HEADER;

	List<MyBonusBean> bonuses = new ArrayList<MyBonusBean>();

	private BonusListAdapter adapter;

	int pageNo = 1;

	TextView emptyText;

	int totalPages;

	LinearLayout errorLayout;

	private ImageView refreshButton;

	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Maps the stored ordinal back to a status constant; an ordinal outside the enum's range
		// throws ArrayIndexOutOfBoundsException, and missing arguments throw NullPointerException.
		status = MyBounsActivity.BonusStatus.values()[getArguments().getInt("bonus_status")];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_my_bonus_detail, container, false);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		emptyText = (TextView) rootView.findViewById(R.id.bonus_tv_nodata);

		refreshButton = (ImageView) rootView.findViewById(R.id.img_refresh);

		errorLayout = (LinearLayout) rootView.findViewById(R.id.layout_error);

		introduceBonusText = (TextView) rootView.findViewById(R.id.layout_introduce_bonus);

		bonusList = (ListView) rootView.findViewById(R.id.my_bonus_list);

		footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_coupons_footer, null);

		introduceCouponsText = (TextView) footerView.findViewById(R.id.layout_introduce_coupons);

		introduceCouponsText.setText("红包说明");

		// The inflated footer layout is used as a list header, so the "红包说明" link sits above the
		// rows; it is added before setAdapter, which older Android versions require.
		bonusList.addHeaderView(footerView);

		adapter = new BonusListAdapter(getActivity(), bonuses);

		bonusList.setAdapter(adapter);

		refreshView = (PullToRefreshView) rootView.findViewById(R.id.my_bonus_pulltorefresh);

		refreshView.setOnHeaderRefreshListener(this);

		refreshView.setOnFooterRefreshListener(this);

		introduceBonusText.setOnClickListener(this);

		introduceCouponsText.setOnClickListener(this);

		bonusList.setFooterDividersEnabled(true);

		refreshButton.setOnClickListener(this);

		loadBonuses();

	};

	private void loadBonuses() {

		CttripNetExcutor.executor(this.getTTSActivity(), "getCbList", new BonusListCallback(this));
	}

	@Override
	public void onClick(View v) {

		NBSEventTrace.onClickEvent(v);

		Intent introduceIntent;

		switch (v.getId()) {

		// No break: both intro views fall through to open the same explanation page.
		case R.id.layout_introduce_coupons:

		case R.id.layout_introduce_bonus:

			introduceIntent = new Intent(getActivity(), WebViewActivity.class);

			introduceIntent.putExtra("title", "红包说明");
			introduceIntent.putExtra("content_flag", 5);
			startActivity(introduceIntent);

			break;

		case R.id.img_refresh:

			refreshView.setVisibility(View.VISIBLE);

			errorLayout.setVisibility(View.GONE);

			loadBonuses();

			break;

		default:

			break;
		}

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {

		pullMode = PullMode.FOOTER;

		// Example: pageNo 2 and totalPages 3 advances to page 3 and loads it. At pageNo 3 no
		// request is made, so the footer spinner is stopped here directly.
		if (totalPages > pageNo) {

			pageNo++;

			loadBonuses();
		} else {

			showToast("已到底部");

			refreshView.onFooterRefreshComplete();
		}

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {

		pullMode = PullMode.HEADER;

		// Pull-down always restarts from the first page; the response then clears the old rows.
		pageNo = 1;

		loadBonuses();

	}

	/**
	 * 添加红包数据并刷新列表
	 * 
	 * @param bonusDetails
	 */
	private void addBonuses(List<ResponseMyBonusBean.MyBonusDetail> bonusDetails) {

		for (ResponseMyBonusBean.MyBonusDetail myBonusDetail : bonusDetails) {
			MyBonusBean bonus = new MyBonusBean();
			// Amount text: the DONE status shows getCbCr; every other status shows the remaining
			// balance getCbBal.
			if (status != MyBounsActivity.BonusStatus.DONE) {
				// 余额 + 币种
				bonus.setBonusSum("畅途红包" + myBonusDetail.getCbBal() + "元");
			} else {
				// 余额 + 币种
				bonus.setBonusSum("畅途红包" + myBonusDetail.getCbCr() + "元");
			}

			// Only UNDONE rows get the usable icon and black text; the other statuses get the
			// unusable icon and grey text.
			if (status == MyBounsActivity.BonusStatus.UNDONE) {
				// 是否使用过
				bonus.setImgSrc(R.drawable.my_bonus_use);
				bonus.setTextContentColor(this.getActivity().getResources().getColor(R.color.black));

			} else {
				bonus.setImgSrc(R.drawable.my_bonus_useless);
				bonus.setTextContentColor(this.getActivity().getResources().getColor(R.color.gray_text_hint_v2));
			}

			// 字体颜色
			bonus.setTextDateColor(this.getActivity().getResources().getColor(R.color.text_normal));

			// 日期
			if ("1".equals(myBonusDetail.getUseModel())) {
				// useModel "1" shows no time limit and "2" shows start至end; any other value, null
				// included, leaves the period blank.
				bonus.setTimeDuring("不限时间");
			} else if ("2".equals(myBonusDetail.getUseModel())) {

				bonus.setTimeDuring(myBonusDetail.getCbStDate() + "至" + myBonusDetail.getCbEnDate());
			} else {
				bonus.setTimeDuring("");
			}

			bonuses.add(bonus);
		}

		// The adapter is pointed at this same bonuses list before the refresh, so the rows it
		// draws are the ones just added.
		adapter.items = bonuses;

		adapter.notifyDataSetChanged();

	}

	/**
	 * 处理红包列表返回结果
	 * 
	 * @param bean
	 */
	void handleBonusResponse(ResponseMyBonusBean bean) {

		String pageNoText = bean.getPageNo();
		String pagesText = bean.getPages();
		// The response is applied only if both page values are numeric; otherwise it is ignored
		// and pageNo and totalPages keep their old values. The server's pageNo overwrites the
		// local one.
		if (StringUtil.isNumeric(pageNoText) && StringUtil.isNumeric(pagesText)) {
			pageNo = Integer.parseInt(pageNoText);
			totalPages = Integer.parseInt(pagesText);
			List<ResponseMyBonusBean.MyBonusDetail> details = bean.getDetail();
			// HEADER with rows clears and refills the list. HEADER with no rows hides the list and
			// shows the error layout with the status's empty message. FOOTER with no rows changes
			// nothing.
			if (pullMode == PullMode.HEADER) {
				if (details != null && !details.isEmpty()) {
					bonuses.clear();
					addBonuses(details);
				} else {
					errorLayout.setVisibility(View.VISIBLE);
					refreshView.setVisibility(View.GONE);
					emptyText.setText(status.emptyMessage);
				}
			} else if (details != null && !details.isEmpty()) {
				addBonuses(details);
			}
		}
	}

}
