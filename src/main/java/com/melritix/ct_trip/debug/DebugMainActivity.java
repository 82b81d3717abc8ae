/*
 * Builds the debug settings screen. onCreate fills a list of DebugItem entries, each with a
 * numeric type and a title, and hands the list to DebugConfigAdapter for the ListView. Row taps go
 * to DebugMainItemClickListener.
 */
package com.melritix.ct_trip.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.debug.adapter.DebugConfigAdapter;
import com.melritix.ct_trip.debug.bean.DebugItem;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class DebugMainActivity extends TTSActivity {

    /**
     * Both listener fields are built when the activity is constructed, with this activity passed
     * in, before onCreate runs.
     */
    View.OnClickListener clickListener = new DebugMainClickListener(this);
    View.OnClickListener itemClickListener = new DebugMainAnimListener(this);

    List<DebugItem> items;
    private ListView configList;
    private DebugConfigAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_main);
        items = new ArrayList<>();
        // Rows appear in the order they are added, not in type order. The types run 0, 10, 5, 1,
        // 2, 3, 4, so type is a value carried by each item, not its position.
        DebugItem urlConfig = new DebugItem();
        urlConfig.type = 0;
        urlConfig.title = "地址切换";
        items.add(urlConfig);
        DebugItem appInfo = new DebugItem();
        appInfo.type = 10;
        appInfo.title = "应用信息";
        items.add(appInfo);
        DebugItem gradeItem = new DebugItem();
        gradeItem.type = 5;
        gradeItem.title = "去评分";
        items.add(gradeItem);
        DebugItem debugCollect = new DebugItem();
        debugCollect.type = 1;
        debugCollect.title = "性能记录";
        items.add(debugCollect);
        DebugItem debugFile = new DebugItem();
        debugFile.type = 2;
        debugFile.title = "文件管理";
        items.add(debugFile);
        DebugItem debugOnlineCustom = new DebugItem();
        debugOnlineCustom.type = 3;
        debugOnlineCustom.title = "在线客服";
        items.add(debugOnlineCustom);
        DebugItem welcome = new DebugItem();
        welcome.type = 4;
        welcome.title = "景点首页";
        items.add(welcome);
        adapter = new DebugConfigAdapter(this,items);
        setTitleBarText("调试设置");
        initTitleBarBack();
        configList = (ListView) findViewById(R.id.lv_config);
        configList.setAdapter(adapter);
        // Row taps go through a separate listener object that is given this activity; neither
        // listener field above is used here.
        configList.setOnItemClickListener(new DebugMainItemClickListener(this));
    }


}
