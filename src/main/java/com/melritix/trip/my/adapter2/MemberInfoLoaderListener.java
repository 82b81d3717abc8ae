/*
 * Network callback for the member-info query. It sends a bare params bean and has the answer
 * parsed as ResponseMyMemberInfoBean. It then reports to the handler of the loader that created
 * it. Result "0" with a non-null detail stores the bean and sends MSG_DONE_SECOND. Every other
 * outcome sends MSG_FAIL_SECOND with a reason.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

 final class MemberInfoLoaderListener extends CttripUIListener {

	MemberInfoLoader loader = null;

	static {
		fixHelper.fixfunc(new int[]{17052, 17053, 17054});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MemberInfoLoaderListener(MemberInfoLoader loader) {
		this.loader = loader;
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		return new CommonParamsBean();
	}

	/** The answer is parsed into ResponseMyMemberInfoBean. */
	@Override
	public Type getType() {
		return ResponseMyMemberInfoBean.class;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// The result is cast only when the status is SUCCESS, so any failed request leaves the
		// bean null and skips the cast.
		ResponseMyMemberInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseMyMemberInfoBean) result : null;
		if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
			loader.memberInfo = bean;
			MemberInfoLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_DONE_SECOND);
		} else {
			// The message object is the status note when there is no bean, otherwise the server's
			// result note. For example, a successful request with result "1" sends
			// getResultNote().
			MemberInfoLoader.access$3000(loader).obtainMessage(HandlerCASE.MSG_FAIL_SECOND, bean == null ? status.getNote() : bean.getResultNote()).sendToTarget();
		}
	}


}
