/*
 * Shows one paginated list of bonuses in a pull-to-refresh view, asking BonusLoader for status
 * code "3". onCreateView inflates the layout, and onActivityCreated then wires the views and
 * requests page 1 through loadFirstPage. Results reach the handler built with this fragment, and
 * handleResponse turns each page into rows. A first page replaces the list, or shows the error
 * layout when it is empty. A later page is appended and a new adapter is bound at the same scroll
 * position. pageNo, totalPages and firstPage are shared state: requests set firstPage, and each
 * response overwrites both page counters from the loader's page bean.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.annotation.SuppressLint;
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

@SuppressLint({ "HandlerLeak", "InflateParams" })
public class MyBonusOverdoneFragment extends Fragment implements OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener{
	
	private View rootView;
	private View footerView;
	private TextView bonusIntroView,couponsIntroView;
	private ListView bonusListView;
	private ImageView refreshImage;
	TextView noDataView;
	LinearLayout errorLayout;
	PullToRefreshView refreshView;
	// This list is created once in initViews and reused. It is cleared on a non-empty first page
	// and grows on each later page, and every adapter made in handleResponse wraps this same list.
	private List<MyBonusBean> bonusList;
	BonusLoader loader;
	// pageNo is the page last requested until a response replaces it with the server's value.
	// totalPages is 0 until the first response, so an early footer pull only shows the bottom tip.
	private int pageNo,totalPages;
	// This flag is written by loadFirstPage, onHeaderRefresh and onFooterRefresh, and read by
	// handleResponse to choose between replacing the rows and appending to them.
	private boolean firstPage;

	// receives the loader's results
	private Handler handler=new OverdoneBonusHandler(this);

	
	
	// This must run after onCreateView, because every view lookup here goes through rootView.
	private void initViews() {
		
		noDataView=(TextView) rootView.findViewById(R.id.bonus_tv_nodata);
		refreshImage=(ImageView) rootView.findViewById(R.id.img_refresh);
		errorLayout=(LinearLayout) rootView.findViewById(R.id.layout_error);
		
		bonusIntroView=(TextView) rootView.findViewById(R.id.layout_introduce_bonus);
		bonusListView=(ListView) rootView.findViewById(R.id.my_bonus_list);
		refreshView=(PullToRefreshView) rootView.findViewById(R.id.my_bonus_pulltorefresh);
		
		// The loader must be built from the handler before loadFirstPage at the end of this method
		// sends its request.
		loader=new BonusLoader(handler, getActivity());
		
		footerView=LayoutInflater.from(getActivity()).inflate(R.layout.view_coupons_footer, null );
		couponsIntroView=(TextView) footerView.findViewById(R.id.layout_introduce_coupons);
		couponsIntroView.setText("红包说明");
		
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(MyBonusOverdoneFragment.this);
		bonusIntroView.setOnClickListener(this);
		couponsIntroView.setOnClickListener(this);
		
		// The footer layout goes in as a list header, ahead of setAdapter, so it occupies list
		// position 0 above the bonus rows.
		bonusListView.addHeaderView(footerView);
		bonusListView.setFooterDividersEnabled(true);
		
		refreshImage.setOnClickListener(this);
		
		
		// Creating the list before the first request guarantees that handleResponse never finds it
		// null.
		bonusList = new ArrayList<MyBonusBean>();
		
		loadFirstPage();
		
		
		
	}

	
	
	private void handleResponse(ResponseMyBonusBean myBonus) {
		
		// Both counters are parsed from strings in the loader's page bean. A non-numeric value
		// makes Integer.parseInt throw NumberFormatException.
		pageNo=Integer.parseInt(loader.getPageBean().getPageNo());
		totalPages=Integer.parseInt(loader.getPageBean().getPages());
		
		
		if(firstPage){
			if(myBonus.getDetail().size()>0){
				
				bonusList.clear();
				fillBonusItems(myBonus.getDetail());
				// The adapter is kept in a local variable, and a new one is created on each
				// response that has rows.
				BonusListAdapter mAdapter=new BonusListAdapter(getActivity(),bonusList);
				bonusListView.setAdapter(mAdapter);
				
			}else{
				
				// An empty first page swaps the list for the error layout. The img_refresh click
				// reverses this swap before reloading.
				refreshView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				noDataView.setText("暂无已过期红包~");
				
			}
		}else{
	
			// New rows are appended, and a fresh adapter is bound over the full list at the same
			// scroll position.
			int firstVisible=bonusListView.getFirstVisiblePosition();
			// getChildAt(0) is the first visible child view, and its top is its pixel offset from
			// the list's top edge, which is negative when partly scrolled off. With no children,
			// the offset falls back to 0.
			View firstChild=bonusListView.getChildAt(0);
			int firstTop=(firstChild==null)?0:firstChild.getTop();
			fillBonusItems(myBonus.getDetail());
			BonusListAdapter mAdapter=new BonusListAdapter(getActivity(),bonusList);
			bonusListView.setAdapter(mAdapter);
			// setAdapter returns the list to its start, so this restores the earlier position. For
			// example, firstVisible 4 and firstTop -30 place row 4 thirty pixels above the top
			// again. Positions count the header view in the same way as getFirstVisiblePosition.
			bonusListView.setSelectionFromTop(firstVisible, firstTop);
			
		}	
	}

	


	// Each detail becomes one row with the getCbDr amount, the my_bonus_useless image and
	// text_normal colours. A getUseModel of "1" gives a fixed time text, "2" joins the start and
	// end dates, and anything else, including null, leaves it empty.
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
	
	
	

	// "3" requests the expired bonuses
	private void loadFirstPage() {
		// Resetting the page and flag here makes the coming response rebuild the list from
		// scratch.
		pageNo=1;
		((TTSActivity)getActivity()).showLoadingDialog();
		firstPage=true;
		loader.requestBonusList(pageNo+"", "3");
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
			// Makes the list visible again and hides the error layout after an empty first page.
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
		
		Log.d("bonuslog","done footer--------> total is:"+totalPages+";current is:"+pageNo);
		// For example, after a response reporting page 2 of 3, this requests page 3 and increments
		// pageNo first. The response then overwrites pageNo with the server's value. At page 3 of
		// 3 the footer spinner is stopped here, because no request follows.
		if(totalPages>pageNo){
			pageNo++;
			firstPage=false;
			loader.requestBonusList(pageNo+"", "3");
		}else{
			((TTSActivity)getActivity()).tip("已到底部");
			refreshView.onFooterRefreshComplete();
		}
	}

	


	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// This sends the same request as loadFirstPage, without showing the loading dialog.
		firstPage=true;
		pageNo=1;
		loader.requestBonusList(pageNo+"", "3");
	}
	
	

}
