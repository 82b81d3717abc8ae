/*
 * Click handler on the service row that opens the phone dialer with the order_service_tel string.
 * ACTION_DIAL only fills the number into the dialer, so the user still places the call and no
 * CALL_PHONE permission is needed. The number is read from resources on each click, not from the
 * activity's serviceTel field.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MyOrderDetailActivity$9 extends OnClickRecordListener { MyOrderDetailActivity activity;

 @Override
 public final void click(View view) {
     activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.order_service_tel))));
 }
MyOrderDetailActivity$9(MyOrderDetailActivity activity, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.activity = activity;
    }
    static {
    	fixHelper.fixfunc(new int[]{20945, 20946});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
