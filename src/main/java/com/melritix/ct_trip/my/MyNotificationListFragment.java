/*
 * Shows one page of notifications for a single message type, read from the message_type argument
 * in onCreate. The view is inflated once and kept in rootView: a list, a footer, an empty-state
 * hint and a pull-to-refresh wrapper. Pulling the header or the footer sets pullMode and calls
 * loadPushList. Loading sends the getPushList network action with a PushListCallback for this
 * fragment. The static helpers work on a given fragment's footer, refresh animation and selected
 * rows. notifications and the adapter's dataList are handled index by index, so both must stay in
 * the same order.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.adapter.NotificationAdapter;
import com.melritix.ct_trip.my.bean.MyNotificationBean;
import com.melritix.ct_trip.my.bean.PullMode;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("InflateParams")
public class MyNotificationListFragment extends TTSFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

	public static final String TAG=MyNotificationListFragment.class.getSimpleName();
	
	PullToRefreshView refreshView;
	
	NotificationAdapter adapter;
	String messageType;
	private View rootView;
	ListView listView;
	private LinearLayout emptyHint;
	View footerView;
	/**
	 * Records which pull started the current load; completeRefresh uses it to end the matching
	 * animation.
	 */
	PullMode pullMode=PullMode.HEADER;
	AtomicBoolean loading=new AtomicBoolean(false);
	
	
	CopyOnWriteArrayList<MyNotificationBean> notifications=new CopyOnWriteArrayList<MyNotificationBean>();
	/**
	 * Starts true, so the first onResume loads the list.
	 */
	AtomicBoolean needsRefresh=new AtomicBoolean(true);

	// 移除并按需重新添加列表底部视图
	static void showFooter(MyNotificationListFragment fragment, boolean show) {
		// Removing the footer first means it is never added twice; when show is false it stays
		// off.
		fragment.listView.removeFooterView(fragment.footerView);
		if (show) {
			fragment.listView.addFooterView(fragment.footerView, null, false);
		}
		fragment.adapter.notifyDataSetChanged();
	}

	// 系统消息需要用户已登录，活动消息需要设备标识
	static boolean isIdentityAvailable(MyNotificationListFragment fragment) {
		// Type 1 needs a user ID and type 2 a stored end-point code; any other type passes. For
		// example, messageType 3 fails the first test and is not 2, so the result is true.
		return "1".equals(fragment.messageType) ? !TextUtils.isEmpty(Constant.getUserId())
				: !"2".equals(fragment.messageType) || !TextUtils.isEmpty(Constant.getEndPointCodeBak());
	}

	// 从后往前删除已选中的消息
	static void removeSelected(MyNotificationListFragment fragment) {
		if (!fragment.notifications.isEmpty()) {
			// Walking from the end means removing index i never shifts the indices still to be
			// checked. Each selected row is unselected and dropped from notifications, and also
			// from dataList when that index exists there.
			for (int i = fragment.notifications.size() - 1; i >= 0; i--) {
				if (fragment.adapter.isSelected(i)) {
					fragment.adapter.unselect(fragment.notifications.get(i).getPushId());
					fragment.notifications.remove(i);
					NotificationAdapter adapter = fragment.adapter;
					if (adapter.isInRange(i)) {
						adapter.dataList.remove(i);
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	// 将已选中的消息标记为已读
	static void markSelectedRead(MyNotificationListFragment fragment) {
		if (!fragment.notifications.isEmpty()) {
			int size = fragment.notifications.size();
			for (int i = 0; i < size; i++) {
				if (fragment.adapter.isSelected(i)) {
					// The open flag is set to 1 in both notifications and the adapter, so the two
					// copies agree.
					fragment.notifications.get(i).setOpenFlag("1");
					fragment.adapter.setOpenFlag(i, "1");
				}
			}
		}
	}

	static void completeRefresh(MyNotificationListFragment fragment) {
		if (fragment.pullMode == PullMode.HEADER) {
			fragment.refreshView.onHeaderRefreshComplete();
		} else {
			fragment.refreshView.onFooterRefreshComplete();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageType=getArguments().getString("message_type");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle savedInstanceState) {
		// The view is built only once; a later onCreateView returns the kept rootView as it is.
		if(rootView==null){
			rootView=inflater.inflate(R.layout.fragment_my_notification_system_list, group,false);
			listView=(ListView)rootView.findViewById(R.id.notificationLV);
			LayoutInflater layoutInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			footerView=layoutInflater.inflate(R.layout.listview_footer, null);
			listView.addFooterView(footerView,null,false);
			
    		adapter=new NotificationAdapter(getActivity());
    		listView.setAdapter(adapter);
    		// The host activity must be MyNotificationList, or this cast throws.
    		adapter.selectListener=(MyNotificationList) getActivity();
    		emptyHint=(LinearLayout)rootView.findViewById(R.id.noDataHintLL);
    		listView.setEmptyView(emptyHint);
    		listView.setOnItemClickListener(new ItemClickListener(this));
			refreshView=(PullToRefreshView)rootView.findViewById(R.id.notificationPR);
			refreshView.setOnHeaderRefreshListener(this);
			refreshView.setOnFooterRefreshListener(this);
			emptyHint.setOnClickListener(new EmptyHintClickListener(this));
		}
		// Runs on every onCreateView. refreshView and emptyHint are always set by then, because
		// they are assigned in the same block that creates rootView.
		updateEmptyState();
		
    	return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		if(needsRefresh.get()){
			loadPushList();
		}
	}
	
	final void updateEmptyState(){
		boolean hasData=!notifications.isEmpty();
		refreshView.setVisibility(hasData?View.VISIBLE:View.INVISIBLE);
		emptyHint.setVisibility(hasData?View.INVISIBLE:View.VISIBLE);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching rootView from its old parent lets the same view be returned again by the next
		// onCreateView.
		if(rootView!=null)((ViewGroup)rootView.getParent()).removeView(rootView);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		pullMode=PullMode.FOOTER;
		loadPushList();
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		pullMode=PullMode.HEADER;
		loadPushList();
	}

	public final void loadPushList(){
		// The action runs with the host context and reports to a PushListCallback built on this
		// fragment.
		CttripNetExcutor.executor(getHostContext(), "getPushList", new PushListCallback(this));
	}
	
	
	public final String getPushIds(){
		// Joins the selected push IDs with commas.
		return StringUtil.pushIdsToString(adapter.selectedPushIds, ",");
	}
}
