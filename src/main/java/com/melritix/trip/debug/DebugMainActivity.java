package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.debug.adapter.DebugConfigAdapter;
import com.melritix.trip.debug.model.DebugConfigItem;
import com.melritix.trip.events.ads.EventAdapter;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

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
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
