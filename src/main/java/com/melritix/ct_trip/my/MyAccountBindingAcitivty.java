/*
 * Lists the member's account bindings, filled by a queryMemberBinding request whose
 * QueryMemberBindingHandler gets this activity. Item clicks go to BindingItemClickListener.
 * AuthLoginHelper callbacks either store the loaded user info and send queryJointBinding, or close
 * the loading dialog on error. The static helpers work on bindingList and the adapter's dataList
 * by the same index, and switch between the list and the empty-hint text.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.authlogin.bean.UserInfo;
import com.melritix.ct_trip.authlogin.helper.AuthLoginHelper;
import com.melritix.ct_trip.my.adapter.AccountBindingAdapter;
import com.melritix.ct_trip.my.bean.AccountBindingDetailBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 我的-绑定账户
 * 
 */
public class MyAccountBindingAcitivty extends TTSActivity implements
		AuthLoginHelper.AccountBindingListener {

	public static final String TAG = MyAccountBindingAcitivty.class
			.getSimpleName();
	ListView bindingListView;
	AccountBindingAdapter adapter;
	// 没有数据时显示的文本
	TextView emptyView;
	UserInfo userInfo;

	AuthLoginHelper.OpenType loginHelper;

	/**
	 * A retry tap on the empty hint is ignored while this is true.
	 */
	AtomicBoolean isRequesting = new AtomicBoolean(false);

	/**
	 * Read by index together with adapter.dataList, so the two must hold matching rows in the same
	 * order.
	 */
	ArrayList<AccountBindingDetailBean> bindingList = new ArrayList<AccountBindingDetailBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myaccount_binding);
		initTitleBarBack();

		setTitleBarText(getResources().getString(R.string.account_binding_title));
		setTitleBarRightBtnVisibility(View.INVISIBLE);

		bindingListView = (ListView) findViewById(R.id.bindingLV);
		adapter = new AccountBindingAdapter(this);

		bindingListView.setAdapter(adapter);
		emptyView = (TextView) findViewById(R.id.noDataHintTV);
		// The ListView shows this hint by itself when its adapter has no items.
		bindingListView.setEmptyView(emptyView);

		emptyView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 重新请求
				if (isRequesting.get()) {
					return;
				}
				queryBindings();
			}
		});

		bindingListView.setOnItemClickListener(new BindingItemClickListener(this));
		// The first query is sent only after the adapter, the empty view and the item listener are
		// in place.
		queryBindings();
	}

	final void queryBindings() {
		CttripNetExcutor.executor(this, "queryMemberBinding",
				new QueryMemberBindingHandler(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 56364 is handled here, and only its result code 234 triggers a re-query;
		// every other request code is passed to AuthLoginHelper.
		if (requestCode != 56364) {
			AuthLoginHelper.handleActivityResult(requestCode, resultCode,
					data);
		} else {
			if (resultCode == 234) {
				// 重新查询帐号绑定情况
				queryBindings();
			}
		}
	}

	@Override
	public final void onBindingError(String message) {

		// Only closes the loading dialog; the message is not shown here.
		cancelLoadingDialog();
	}

	@Override
	public final void onUserInfoLoaded(UserInfo pUserInfo) {
		
		// The user info is stored before the request goes out, so it is already set when the
		// request is handled.
		userInfo = pUserInfo;
		CttripNetExcutor.executor(this, "queryJointBinding",
				new QueryJointBindingHandler(this));
	}

	// 更新指定开放平台的绑定状态并刷新列表
	static void updateBindingState(MyAccountBindingAcitivty activity,
			AuthLoginHelper.OpenType openType, String flag) {
		// Walks bindingList to the first bean whose OpenType matches, sets its flag, writes the
		// same flag under the STATE key into the adapter row at that index, and refreshes; it
		// stops after that match, and a type not in the list changes nothing. dataList must have a
		// row at that index, or get throws.
		int size = activity.bindingList.size();
		for (int i = 0; i < size; i++) {
			AccountBindingDetailBean bean = activity.bindingList.get(i);
			if (openType != bean.getOpenTypeId()) {
				continue;
			}
			bean.setBangDingFlag(flag);
			AccountBindingAdapter bindingAdapter = activity.adapter;
			HashMap<String, Object> item = bindingAdapter.dataList.get(i);
			if (item != null) {
				item.put(AccountBindingAdapter.ItemKey.STATE.name(), flag);
				bindingAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

	static void showUnbindDialog(MyAccountBindingAcitivty activity,
			AccountBindingDetailBean bean) {
		// Two-button dialog whose "no" button uses UnbindCancelListener and whose "yes" button
		// uses UnbindConfirmListener, which carries the bean to unbind.
		activity.showChooseDoubleDialog(2, "你是否确定解绑" + bean.getOpenTypeName(),
				"否", new UnbindCancelListener(activity), "是",
				new UnbindConfirmListener(activity, bean), false);
	}

	// 有数据时显示列表，否则显示提示文本
	static void updateEmptyView(MyAccountBindingAcitivty activity) {
		// INVISIBLE rather than GONE keeps the hidden view's space in the layout; exactly one of
		// the two views is visible.
		boolean hasData = !activity.bindingList.isEmpty();
		activity.bindingListView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
		activity.emptyView.setVisibility(!hasData ? View.VISIBLE : View.INVISIBLE);
	}

}
