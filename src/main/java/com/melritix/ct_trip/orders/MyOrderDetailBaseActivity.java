/*
 * Makes leaving an order detail screen go to HomeActivity with viewTag 2. Both finishView and the
 * back key start it with that extra instead of finishing this screen. The back key is reported as
 * handled, so the default back action never runs, while other keys pass through.
 */
package com.melritix.ct_trip.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;

public class MyOrderDetailBaseActivity extends TTSActivity{
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void finishView() {
		Intent intent = new Intent(MyOrderDetailBaseActivity.this, HomeActivity.class);
		intent.putExtra("viewTag", 2);
		startActivity(intent);
		
	}
	
	 @Override  
     public boolean onKeyDown(final int keyCode,final KeyEvent event) {  
         if (keyCode == KeyEvent.KEYCODE_BACK) {  
             Intent intent = new Intent(MyOrderDetailBaseActivity.this, HomeActivity.class);
				intent.putExtra("viewTag", 2);
				startActivity(intent);
             return  true;  
         }  
         return super.onKeyDown(keyCode, event);  
     }  
}
