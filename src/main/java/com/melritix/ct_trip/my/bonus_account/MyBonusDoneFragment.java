/*
 * Shows one paginated list of bonuses in a pull-to-refresh view, asking BonusLoader for status
 * code "2". onCreateView inflates the layout, and then onActivityCreated wires the views and
 * requests page 1. Results reach the handler that was built with this fragment, and handleResponse
 * either replaces the rows for a first page or appends them for a later page. The request methods
 * and handleResponse share pageNo, totalPages and firstPage: each request sets firstPage, and each
 * response overwrites both page counters from the loader's page bean.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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

@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyBonusDoneFragment extends Fragment implements OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener{
	
	private View rootView;
	private View footerView;
	private TextView bonusIntroView,couponsIntroView;
	private ImageView refreshImage;
	TextView noDataView;
	LinearLayout errorLayout;
	private ListView bonusListView;
	PullToRefreshView refreshView;
	// This is the backing list given to every BonusListAdapter built here. It is created once in
	// initViews and afterwards only cleared or appended to, so the adapter always holds this same
	// list object.
	private List<MyBonusBean> bonusList;
	// totalPages stays 0 until the first response arrives. A footer pull before then tests 0 > 1,
	// which is false, so it shows the bottom tip instead of sending a request.
	private int pageNo,totalPages;
	// This is set before each request and tells handleResponse whether to rebuild the list or
	// append to it.
	private boolean firstPage;
	BonusLoader loader;
	private BonusListAdapter bonusAdapter;

	// receives the loader's results
	@SuppressLint("HandlerLeak")
	private Handler handler=new DoneBonusHandler(this);

	
	// This needs rootView, which onCreateView sets. The fragment lifecycle runs onCreateView
	// before onActivityCreated calls this method.
	@SuppressLint("InflateParams")
	private void initViews() {
		
		noDataView=(TextView) rootView.findViewById(R.id.bonus_tv_nodata);
		refreshImage=(ImageView) rootView.findViewById(R.id.img_refresh);
		errorLayout=(LinearLayout) rootView.findViewById(R.id.layout_error);
		bonusIntroView=(TextView) rootView.findViewById(R.id.layout_introduce_bonus);
		
		bonusListView=(ListView) rootView.findViewById(R.id.my_bonus_list);
		refreshView=(PullToRefreshView) rootView.findViewById(R.id.my_bonus_pulltorefresh);
		
		
		// The loader receives this fragment's handler to deliver results. It must exist before
		// loadFirstPage below sends the first request.
		loader=new BonusLoader(handler, getActivity());
		
		// The layout is inflated with no parent, so its root layout params take effect only when
		// the ListView adds it.
		footerView=LayoutInflater.from(getActivity()).inflate(R.layout.view_coupons_footer, null );
		couponsIntroView=(TextView) footerView.findViewById(R.id.layout_introduce_coupons);
		couponsIntroView.setText("红包说明");
		
		
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(MyBonusDoneFragment.this);
		bonusIntroView.setOnClickListener(this);
		couponsIntroView.setOnClickListener(this);
		
		// The inflated footer layout is added as a list header, so it sits above the rows and
		// takes list position 0. It is added before any adapter is set, which older ListView
		// versions require.
		bonusListView.addHeaderView(footerView);
		bonusListView.setFooterDividersEnabled(true);
		
		refreshImage.setOnClickListener(this);
		
		
		bonusList = new ArrayList<MyBonusBean>();
		
		loadFirstPage();
		
		
		
	}

	
	
	private void handleResponse(ResponseMyBonusBean myBonus) {
		
		// Both values come from the loader's page bean as strings. If either is not a decimal
		// integer, Integer.parseInt throws NumberFormatException before the list is touched.
		pageNo=Integer.parseInt(loader.getPageBean().getPageNo());
		totalPages=Integer.parseInt(loader.getPageBean().getPages());
		
		if(firstPage){
			// An empty first page hides the pull-to-refresh view and shows the error layout
			// instead. The img_refresh click makes the list visible again and reloads page 1.
			if(myBonus.getDetail().size()>0){
				
				errorLayout.setVisibility(View.GONE);
				bonusList.clear();
				fillBonusItems(myBonus.getDetail());
				// A new adapter is bound on each non-empty first page. The append path below calls
				// notifyDataSetChanged on this one, so it relies on a non-empty first page having
				// arrived.
				bonusAdapter=new BonusListAdapter(getActivity(),bonusList);
				bonusListView.setAdapter(bonusAdapter);
				
			}else{
				
				
				errorLayout.setVisibility(View.VISIBLE);
				refreshView.setVisibility(View.GONE);
				noDataView.setText("暂无已使用红包~");
				
			}
		}else{
	
			// Appends to the items already held, then notifies the existing adapter.
			fillBonusItems(myBonus.getDetail());
			bonusAdapter.notifyDataSetChanged();
			
		}	
	}



	// Converts each detail into a row, with the amount text built around getCbDr and both text
	// colours set to text_normal. The time text depends on getUseModel: "1" gives one fixed text,
	// "2" joins the start and end dates, and any other value, including null, gives an empty
	// string.
	private void fillBonusItems(List<MyBonusDetail> items) {
		
		for(MyBonusDetail item:items){
			
			MyBonusBean bonusItem=new MyBonusBean();
			bonusItem.setBonusSum("悦行红包"+item.getCbDr()+"元");
			bonusItem.setImgSrc(R.drawable.my_bonus_useless);
			bonusItem.setTextContentColor(getActivity().getResources().getColor(R.color.text_normal));
			bonusItem.setTextDateColor(getActivity().getResources().getColor(R.color.text_normal));
			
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
	
	

	// "2" requests the used bonuses
	private void loadFirstPage() {
		// Resetting pageNo and firstPage here makes the next response replace the list instead of
		// extending it.
		pageNo=1;
		((TTSActivity)getActivity()).showLoadingDialog();
		firstPage=true;
		loader.requestBonusList(pageNo+"", "2");
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}



	@Override
	public void onClick(View view) {
		
		switch(view.getId()){
		
		
		case R.id.layout_introduce_bonus:
			
			Intent intent=new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("title", "红包说明");
			intent.putExtra("content_flag", 5);
			startActivity(intent);
			
			break;
			
			
		case R.id.layout_introduce_coupons:
			
			Intent intent2=new Intent(getActivity(), WebViewActivity.class);
			intent2.putExtra("title", "红包说明");
			intent2.putExtra("content_flag", 5);
			startActivity(intent2);
			
			break;
			
			
		// This is the retry path after an empty first page. It shows the list view again before
		// reloading page 1.
		case R.id.img_refresh:
			refreshView.setVisibility(View.VISIBLE);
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

		// For example, after a response reporting page 2 of 3, a pull requests page 3. Once pageNo
		// is 3, the tip is shown and the footer spinner is stopped right away, because no request
		// was sent to finish it.
		if(totalPages>pageNo){
			pageNo++;
			firstPage=false;
			loader.requestBonusList(pageNo+"", "2");
		}else{
			((TTSActivity)getActivity()).tip("已到底部");
			refreshView.onFooterRefreshComplete();
		}
	}



	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// This is the same request as loadFirstPage, except that no loading dialog is shown.
		firstPage=true;
		pageNo=1;
		loader.requestBonusList(pageNo+"", "2");
	}

	
	
	

}
