/*
 * Starts the member-info query and keeps its result for the screen that owns the handler.
 * loadMemberInfo sends QUERY_USER_INFO through the network executor with a
 * MemberInfoLoaderListener. That listener writes memberInfo and then messages the handler, so
 * memberInfo should be read only after that message arrives.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

final public class MemberInfoLoader extends JsonParseBaseUtil {

	private Handler handler;
	private Context context;

	/**
	 * Assigned only on a successful answer. It stays null before the first one and keeps its last
	 * value after a failure.
	 */
	public ResponseMyMemberInfoBean memberInfo;

	static {
		fixHelper.fixfunc(new int[]{14142, 14143});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Lets MemberInfoLoaderListener hand its answer to the private handler.
	 */
	static Handler access$3000(MemberInfoLoader loader) {
		return loader.handler;
	}

	public MemberInfoLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 查询会员信息
	 */
	public final void loadMemberInfo() {
		CttripNetExcutor.executor(context, CommonRequestConstants.QUERY_USER_INFO, new MemberInfoLoaderListener(this));
	}
}
