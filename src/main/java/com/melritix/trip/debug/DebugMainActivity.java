/*
 * Debug screen showing three entries in a ListView. The activity itself handles item taps: the
 * first entry toasts the base URL, the second toasts the version, and the third opens
 * ImageActivity. Two header views close the screen (LeftClickListener) or open ImageActivity
 * (RightClickListener). Both click listeners record through their OnClickRecordListener base.
 */
package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.debug.adapter.DebugConfigAdapter;
import com.melritix.trip.debug.model.DebugConfigItem;
import com.melritix.trip.events.ads.EventAdapter;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DebugMainActivity extends TTSActivity {
    private ListView listView;
    private List<DebugConfigItem> debugItems;
    private DebugConfigAdapter adapter;
    private EventAdapter eventTracker;
    private List<AdsBean.ImgUrlList> imageUrls;
    private OnClickRecordListener rightClickListener;
    private OnClickRecordListener leftClickListener;

    static {
        fixHelper.fixfunc(new int[]{9946, 9947, 9948});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DebugMainActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The debug entries: the server address in use, the app's version, the image screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_main);
        debugItems = new ArrayList<DebugConfigItem>();
        // Adapter positions follow the order of debugItems, so reordering or adding entries means
        // changing the switch in onItemClick too.
        debugItems.add(new DebugConfigItem("地址查看"));
        debugItems.add(new DebugConfigItem("应用信息"));
        debugItems.add(new DebugConfigItem("图片查看"));
        adapter = new DebugConfigAdapter(this, debugItems);
        listView = (ListView) findViewById(R.id.lv_config);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Each listener gets the activity twice: once as the screen to act on, and once as the
        // UniqueIdProvider its base takes, with ViewEvent.FROM_ACTIVITY as the tag.
        leftClickListener = new LeftClickListener(this, this, ViewEvent.FROM_ACTIVITY);
        rightClickListener = new RightClickListener(this, this, ViewEvent.FROM_ACTIVITY);
        findViewById(R.id.tv_debug_left).setOnClickListener(leftClickListener);
        findViewById(R.id.tv_debug_right).setOnClickListener(rightClickListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                ToastUtil.showMessage(Constant.baseUrl);
                break;
            case 1:
                try {
                    PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // Example: versionName 1.2.0 with versionCode 12 shows as "1.2.0 (12)".
                    ToastUtil.showMessage(info.versionName + " (" + info.versionCode + ")");
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package info can't be read, the package name is shown instead of the
                    // version.
                    ToastUtil.showMessage(getPackageName());
                }
                break;
            // Every position past 1 opens the image screen. With three entries, that is only the
            // third.
            default:
                startActivity(new Intent(this, ImageActivity.class));
                break;
        }
    }
}
