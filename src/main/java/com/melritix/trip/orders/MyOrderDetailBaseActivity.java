/*
 * Base for order detail screens that, instead of only finishing, return to HomeActivity with
 * extras asking for home page 3. CLEAR_TOP with SINGLE_TOP removes the activities above an
 * existing HomeActivity and hands the intent to that instance.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ali.fixHelper;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;

/**
 * Base of the order detail: leaving it (back or finishView) opens the orders tab.
 */
public class MyOrderDetailBaseActivity extends TTSActivity {

    static {
        fixHelper.fixfunc(new int[]{19970, 19971, 19972, 19973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finishView() {
        // 回到订单页签
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("want_go_home", true);
        intent.putExtra("want_go_home_page", 3);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // backPress runs first, then finishView replaces the default finish; returning true
            // keeps the system from handling the back key again.
            backPress();
            finishView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
