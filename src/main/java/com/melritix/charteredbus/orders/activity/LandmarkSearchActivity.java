package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.adapter.TipAdapter;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.ClearEditText;

/**
 * 类描述：地标搜索Activity
 */
public class LandmarkSearchActivity extends TTSActivity {
    private TextView titleView;
    private ClearEditText searchInput;
    private TextView cityView;

    /**
     * Null until assigned, so any code reading the city through this class must allow for no city
     * being chosen.
     */
    private ChartCityBean city;
    private String keyword;

    private TipAdapter adapter;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{15151, 15152, 15153, 15154, 15155, 15156, 15157, 15158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the companion listener classes read private fields. Each returns
     * the field's value at the moment of the call.
     */
    static ClearEditText access$3000(LandmarkSearchActivity activity) {
        return activity.searchInput;
    }

    /**
     * This can differ from the keyword a LandmarkSearchActivity$2 captured when it was built,
     * because that copy is never updated.
     */
    static String access$3200(LandmarkSearchActivity activity) {
        return activity.keyword;
    }

    static TextView access$3300(LandmarkSearchActivity activity) {
        return activity.cityView;
    }

    static TipAdapter access$3400(LandmarkSearchActivity activity) {
        return activity.adapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onResume();

    private native void searchLandmarks(String keyword);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void afterTextChanged(int type, Editable s);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

}
