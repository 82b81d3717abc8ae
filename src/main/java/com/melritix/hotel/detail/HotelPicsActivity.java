/*
 * Grid of a hotel's pictures. onCreate feeds the "pics" list from the intent to a HotelPicAdapter
 * on a GridView. A tap on a cell opens HotelGalleryActivity with the same list and the tapped
 * index, so the gallery starts on that picture.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.adapter.HotelPicAdapter;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.io.Serializable;
import java.util.List;

/**
 * @description:图集列表
 */
@PageTitle(titleResId = R.string.hotel_icon_page)
public class HotelPicsActivity extends TTSActivity {
    private GridView gridView;
    private HotelPicAdapter adapter;
    private List<HotelPicBean.PicType> picTypes;

    static {
        fixHelper.fixfunc(new int[]{5473, 5474, 5475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Extra "pics": the hotel's pictures in a grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_pics);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_pics_title);
        picTypes = (List<HotelPicBean.PicType>) getIntent().getSerializableExtra("pics");
        gridView = (GridView) findViewById(R.id.gv_hotel_pics);
        adapter = new HotelPicAdapter(this, picTypes);
        gridView.setAdapter(adapter);
        // this is accepted as the listener because TTSActivity supplies onItemClick, which the
        // override below extends.
        gridView.setOnItemClickListener(this);
    }

    /**
     * AdapterView.OnItemClickListener callback. i is the tapped position in the grid and l is the
     * adapter's row id for it: the pictures full size from that one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The superclass handling runs first, then the gallery is opened.
        super.onItemClick(parent, view, i, l);
        Intent intent = new Intent(this, HotelGalleryActivity.class);
        // The list goes out under the same "pics" key that HotelGalleryActivity reads. The grid
        // position becomes its zero-based "position", so tapping the fifth cell opens on "5/N".
        intent.putExtra("pics", (Serializable) picTypes);
        intent.putExtra("position", i);
        startActivity(intent);
    }

}
