/*
 * Hosts an OrderStatusFragment. After setting the test layout, it replaces the contents of
 * layout_test with a new fragment instance through the inherited fragmentManager and commits at
 * once.
 */
package com.melritix.ct_trip.tk.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.fragment.orderpayfinish.OrderStatusFragment;
import com.melritix.hybird.R;

public class TestActivity extends TTSActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.layout_test, new OrderStatusFragment());
		transaction.commit();
	}
	
}
