/*
 * Shows one paginated list of bonuses in a pull-to-refresh view, asking BonusLoader for status
 * code "1". onCreateView inflates the layout, and then onActivityCreated wires the views and calls
 * loadFirstPage. Results reach the handler created with this fragment, and handleResponse builds
 * rows through fillBonusItems. A first page rebinds a new adapter, or shows the error layout when
 * it is empty, while a later page is appended and announced to the existing adapter. Requests set
 * firstPage, and each response resets pageNo and totalPages from the loader's page bean and stops
 * the pull-to-refresh spinners.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.adapter.BonusListAdapter;
import com.melritix.ct_trip.my.bean.MyBonusBean;
import com.melritix.ct_trip.my.bean.ResponseMyBonusBean;
import com.melritix.ct_trip.my.bean.ResponseMyBonusBean.MyBonusDetail;
import com.melritix.ct_trip.my.utils.BonusLoader;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnFooterRefreshListener;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnHeaderRefreshListener;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class MyBonusUndoneFragment extends Fragment implements OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener{
	
	private View rootView;
	private View footerView;
	private TextView bonusIntroView,couponsIntroView;
	private ImageView refreshImage;
	TextView noDataView;
	LinearLayout errorLayout;
	private ListView bonusListView;
	PullToRefreshView refreshView;
	/**
	 * This is the one backing list shared with bonusAdapter. It is cleared on a non-empty first
	 * page and appended to on later pages, which is why notifyDataSetChanged is enough to show
	 * appended rows.
	 */
	private List<MyBonusBean> bonusList;
	/**
	 * totalPages stays 0 until a response arrives. In onFooterRefresh a pull before then compares
	 * 0 > 1, and so it only shows the bottom tip.
	 */
	private int pageNo,totalPages;
	/**
	 * true means the pending response should replace the rows, and false means it should append to
	 * them. onFooterRefresh is the only place that sets it to false.
	 */
	private boolean firstPage;
	BonusLoader loader;
	/**
	 * This is set only on a non-empty first page. The append path calls notifyDataSetChanged on
	 * it.
	 */
	private BonusListAdapter bonusAdapter;

	// receives the loader's results
	private Handler handler=new UndoneBonusHandler(this);

	
	
	/**
	 * This relies on rootView having been inflated by onCreateView, which runs before
	 * onActivityCreated calls this method.
	 */
	private void initViews() {
		
		noDataView=(TextView) rootView.findViewById(R.id.bonus_tv_nodata);
		refreshImage=(ImageView) rootView.findViewById(R.id.img_refresh);
		
		bonusIntroView=(TextView) rootView.findViewById(R.id.layout_introduce_bonus);
		bonusListView=(ListView) rootView.findViewById(R.id.my_bonus_list);
		refreshView=(PullToRefreshView) rootView.findViewById(R.id.my_bonus_pulltorefresh);		
		errorLayout=(LinearLayout) rootView.findViewById(R.id.layout_error);
		
		// Created from the handler so that the loader can deliver results. It has to exist before
		// loadFirstPage at the end of this method.
		loader=new BonusLoader(handler, getActivity());
		
		footerView=LayoutInflater.from(getActivity()).inflate(R.layout.view_coupons_footer, null );
		couponsIntroView=(TextView) footerView.findViewById(R.id.layout_introduce_coupons);
		couponsIntroView.setText("红包说明");
		
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(MyBonusUndoneFragment.this);
		bonusIntroView.setOnClickListener(this);
		couponsIntroView.setOnClickListener(this);
		
		// Adding the footer layout as a header before any setAdapter call places it at list
		// position 0 above the rows.
		bonusListView.addHeaderView(footerView);
		bonusListView.setFooterDividersEnabled(true);
		
		refreshImage.setOnClickListener(this);
		
		
		bonusList = new ArrayList<MyBonusBean>();
		
		loadFirstPage();
		
		
		
	}

	
	
	private void handleResponse(ResponseMyBonusBean myBonus) {
		
		// Both counters are parsed from the loader's page bean strings. A non-numeric value throws
		// NumberFormatException here.
		pageNo=Integer.parseInt(loader.getPageBean().getPageNo());
		totalPages=Integer.parseInt(loader.getPageBean().getPages());
		
		
		
		if(firstPage){
			if(myBonus.getDetail().size()>0){
				
				bonusList.clear();
				fillBonusItems(myBonus.getDetail());
				bonusAdapter=new BonusListAdapter(getActivity(),bonusList);
				bonusListView.setAdapter(bonusAdapter);
				
				// Both spinners are stopped because firstPage is true after a header pull as well
				// as after loadFirstPage, and nothing here records which of them made the request.
				refreshView.onHeaderRefreshComplete();
				refreshView.onFooterRefreshComplete();
				
			}else{
				// An empty first page hides the list and shows the error layout. The img_refresh
				// click restores both before reloading.
				refreshView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				refreshView.onHeaderRefreshComplete();
				refreshView.onFooterRefreshComplete();
				noDataView.setText("暂无未使用红包~");
				
			}
		}else{
	
			// Appends the new rows, notifies the existing adapter, and stops the
			// footer spinner.
			fillBonusItems(myBonus.getDetail());
			bonusAdapter.notifyDataSetChanged();
			
			refreshView.onFooterRefreshComplete();
			
		}
		
		
	}



	
	
	/**
	 * Each detail becomes a row with the getCbBal amount, the my_bonus_use image, black content
	 * text and text_tab date text. A getUseModel of "1" gives a fixed time text, "2" joins the
	 * start and end dates, and any other value, null included, gives an empty string.
	 */
	private void fillBonusItems(List<MyBonusDetail> items) {
		
		for(MyBonusDetail item:items){
			
			MyBonusBean bonusItem=new MyBonusBean();
			bonusItem.setBonusSum("悦行红包"+item.getCbBal()+"元");
			bonusItem.setImgSrc(R.drawable.my_bonus_use);
			bonusItem.setTextContentColor(getActivity().getResources().getColor(R.color.black));
			bonusItem.setTextDateColor(getActivity().getResources().getColor(R.color.text_tab));
			
			if("1".equals(item.getUseModel())){
				bonusItem.setTimeDuring("不限时间");
			}else if("2".equals(item.getUseModel())){
				bonusItem.setTimeDuring(item.getCbStDate()+"至"+item.getCbEnDate());
			}else{
				bonusItem.setTimeDuring("");
			}
			
			
			
			bonusList.add(bonusItem);
			
		}
		
	}
	
	

	// "1" requests the unused bonuses
	private void loadFirstPage() {
		// Resetting pageNo and firstPage makes the response rebuild the list from page 1.
		pageNo=1;
		((TTSActivity)getActivity()).showLoadingDialog();
		firstPage=true;
		loader.requestBonusList(pageNo+"", "1");	
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}



	@Override
	public void onClick(View view) {
		
		switch(view.getId()){
		
		case R.id.layout_introduce_coupons:
			
			Intent intent2=new Intent(getActivity(), WebViewActivity.class);
			intent2.putExtra("title", "红包说明");
			intent2.putExtra("content_flag", 5);
			startActivity(intent2);
			
			break;
			
			
			
		case R.id.layout_introduce_bonus:
			
			Intent intent=new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", "红包说明");
			intent.putExtra("content_flag", 5);
			startActivity(intent);
			
			break;
			
			
		case R.id.img_refresh:
			refreshView.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
			loadFirstPage();
			break;
		}
		
		
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView=inflater.inflate(R.layout.fragment_my_bonus_detail, container,false);
		return rootView;
		
	}



	@Override
	public void onFooterRefresh(PullToRefreshView view) {

		Log.d("bonuslog","undone footer--------> total is:"+totalPages+";current is:"+pageNo);
		// For example, after a response reporting page 1 of 2, a pull requests page 2. At page 2
		// of 2 the tip is shown and the footer spinner is stopped here, because no response will
		// do it.
		if(totalPages>pageNo){
			pageNo++;
			firstPage=false;
			loader.requestBonusList(pageNo+"", "1");
		}else{
			((TTSActivity)getActivity()).tip("已到底部");
			refreshView.onFooterRefreshComplete();
		}
	}



	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// This sends the same request as loadFirstPage, without showing the loading dialog.
		// handleResponse stops the header spinner.
		firstPage=true;
		pageNo=1;
		loader.requestBonusList(pageNo+"", "1");
	}

	
	
	

}
