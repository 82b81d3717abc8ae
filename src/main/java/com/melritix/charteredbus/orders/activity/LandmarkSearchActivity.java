/*
 * Lets the user type a place name and pick one of the map service's input tips for a city, then
 * returns the choice to the caller. Each edit trims the input into keyword and calls
 * searchLandmarks, which starts an Inputtips request; LandmarkSearchActivity$2 answers it into the
 * adapter. Tapping the city label opens ChartBusCitySelectedActivity with request code 1, and its
 * result swaps city and reruns the same keyword. The access$ methods let the listener classes read
 * the private fields.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.melritix.charteredbus.home.activity.ChartBusCitySelectedActivity;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.adapter.TipAdapter;
import com.melritix.hybird.R;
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
     * Set from the "city" extra and later by the city picker; onCreate and searchLandmarks read
     * its name with no null check, so the extra has to be present.
     */
    private ChartCityBean city;
    /**
     * The trimmed text of the latest edit, or null before any edit; $2 compares its own keyword
     * against this.
     */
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
     * Accessors for the listener classes: $1 uses this one for searchInput, and $2 uses
     * access$3200 and access$3400 for keyword and adapter.
     */
    static ClearEditText access$3000(LandmarkSearchActivity activity) {
        return activity.searchInput;
    }

    static String access$3200(LandmarkSearchActivity activity) {
        return activity.keyword;
    }

    static TextView access$3300(LandmarkSearchActivity activity) {
        return activity.cityView;
    }

    static TipAdapter access$3400(LandmarkSearchActivity activity) {
        return activity.adapter;
    }

    /**
     * Extras "city" (ChartCityBean, the city searched in) and "title". The place chosen goes back
     * as "landmark" with its "city".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landmark_search);
        initTitleBarBack();
        city = (ChartCityBean) getIntent().getParcelableExtra("city");
        titleView = (TextView) findViewById(R.id.tv_TitleBarText);
        titleView.setText(getIntent().getStringExtra("title"));
        searchInput = (ClearEditText) findViewById(R.id.et_landmark_search);
        cityView = (TextView) findViewById(R.id.tv_landmark_city);
        cityView.setText(city.getCITY_NAME());
        cityView.setOnClickListener(this);
        adapter = new TipAdapter(this);
        ListView listView = (ListView) findViewById(R.id.lv_landmark);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnTouchListener(new LandmarkSearchActivity$1(this));
        addTextChangedListener(searchInput);
    }

    /** Another city to search in. */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the city label opens the picker; other views get just the base handling.
        if (view == cityView) {
            Intent intent = new Intent(this, ChartBusCitySelectedActivity.class);
            intent.putExtra("city", city);
            // Request code 1 is what onActivityResult checks to know the answer came from the city
            // picker.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the search box each time the screen comes back, including after the
        // city picker closes.
        searchInput.requestFocus();
    }

    /**
     * The map search's tips of the keyword in the city ($2 keeps the keyword it was asked with).
     */
    private void searchLandmarks(String keyword) {
        // Null (no edit yet, for example when a city is picked first) or an empty trimmed text
        // empties the list instead of querying.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setTips(null);
            return;
        }
        try {
            // A new Inputtips and listener per call, so every answer carries the keyword it was
            // asked with.
            Inputtips inputtips = new Inputtips(this, new LandmarkSearchActivity$2(this, keyword));
            // The city name limits the tips to that city; the answer comes back later through the
            // listener.
            inputtips.requestInputtips(keyword, city.getCITY_NAME());
        } catch (Exception e) {
            // If creating or asking the service throws, the user gets a short message and the list
            // keeps its current rows.
            tip("\u5730\u70b9\u641c\u7d22\u6682\u4e0d\u53ef\u7528");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Only the tip's name goes back, together with the current city, which may differ from the
        // one the screen was opened with.
        Tip tip = (Tip) adapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("landmark", tip.getName());
        data.putExtra("city", city);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // Trimming makes "   " count as empty and clear the list, and "abc " search the same as
        // "abc".
        keyword = s.toString().trim();
        searchLandmarks(keyword);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a null intent or a result without a city leaves city and the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getParcelableExtra("city") != null) {
            city = (ChartCityBean) data.getParcelableExtra("city");
            cityView.setText(city.getCITY_NAME());
            // Reruns the current keyword in the new city; with no keyword yet this only empties
            // the list.
            searchLandmarks(keyword);
        }
    }

}
