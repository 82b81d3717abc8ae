/*
 * Starts the passenger requests for a screen and holds their results in public fields: the visitor
 * list and its reply, and the insurance offer list. Each callback fills its fields first and then
 * messages the handler given here, so readers should take the fields only after the matching
 * message.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.PremiumListBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

import java.util.List;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.task.NetTask;

public final class PassengerLoader extends JsonParseBaseUtil {
	private Handler handler;
	public Context context;
	public List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
	public PremiumListBean premiumList;
	public ResponseCommonVisitorsBean visitorResponse;

	static {
		fixHelper.fixfunc(new int[]{13933, 13934, 13935});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Lets the callback classes post to the private handler.
	 */
	static Handler access$3000(PassengerLoader loader) {
		return loader.handler;
	}

	static ResponseCommonVisitorsBean access$3200(PassengerLoader loader) {
		return loader.visitorResponse;
	}

	/**
	 * Gives the free-insurance task the context for its requests.
	 */
	static Context access$3300(PassengerLoader loader) {
		return loader.context;
	}

	public PassengerLoader(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
	}

	public final void loadPassengerType(PassengerFragmentAdapterType type) {
		// Results: MSG_DONE with visitors and visitorResponse set, or MSG_FAIL or MSG_NET_ERROR
		// with a note.
		CttripNetExcutor.executor(context, CommonRequestConstants.GET_COMMON_VISITOR, new PassengerLoader$1(this, type));
	}

	/**
	 * The list's items are updated in place, and the same list comes back to the handler as
	 * MSG_DONE_SECOND.
	 */
	public final void loadPassengers(List<ResponseCommonVisitorsBean.VisitorsListItem> arrayList) {
		// each passenger's free insurance is asked for in turn, off the main thread
		NetTask.executeMutipleRunnbale(new PassengerLoader$3(this, arrayList));
	}

}
