/*
 * Counts down the payment window of an unpaid order; MyOrderDetailActivity$12 starts it with the
 * seconds left from the order status check. Each tick writes the remaining minutes and seconds
 * into headerSubtitle, which the activity points at the countdown text. On finish it releases the
 * order through releaseOrderOnTimeout, unless isOver returns true.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class MyOrderDetailActivity$12$1 extends CountDownTimer { MyOrderDetailActivity$12 listener;

 @Override
 public final void onFinish() {
     if (!listener.activity.isOver()) {
         listener.activity.releaseOrderOnTimeout();
     }
 }
 @Override
 public final void onTick(long millisUntilFinished) {
     if (listener.activity.isOver()) {
         // Once isOver is true, cancel stops any further ticks.
         cancel();
         return;
     }
     // Integer division: 125500 ms left gives 125 s, shown as 2 min and 5 s.
     long seconds = millisUntilFinished / 1000L;
     listener.activity.headerSubtitle.setText(listener.activity.getString(R.string.order_detail_pay_left, seconds / 60, seconds % 60));
 }
MyOrderDetailActivity$12$1(MyOrderDetailActivity$12 listener, long millisInFuture)
    {
        // Ticks every 1000 ms for millisInFuture milliseconds. With millisInFuture = 60000 it calls onTick about 60 times,
        // then onFinish once.
        super(millisInFuture, 1000L);
        this.listener = listener;
    }
    static {
    	fixHelper.fixfunc(new int[]{23065, 23066, 23067});
    	if (Build.VERSION.SDK_INT <= 0) {
    		Exists0.class.toString();
    	}
    }
}
