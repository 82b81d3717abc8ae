package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelInfoBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * 酒店资料
 */
@PageTitle(titleResId = R.string.hotel_infomation_page)
public class HotelInfoActivity extends TTSActivity {

    /**
     * detail holds the loaded HotelInfoBean data for hotelId.
     */
    private HotelInfoBean.Detail detail;

    private String hotelId;
    private View loadingView;

    private TextView nameView, addressView, phoneView, priceView;

    /**
     * Room, facility and policy each have their own container, so every section can be filled or
     * hidden on its own.
     */
    private LinearLayout roomLayout;
    private LinearLayout facilityLayout;
    private LinearLayout policyLayout;

    static {
        fixHelper.fixfunc(new int[]{721, 722});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
