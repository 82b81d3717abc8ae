/*
 * Hotel details screen that shows what it is given. onCreate takes a HotelInfoBean.Detail from the
 * intent and fills the name, address, telephone and lowest-price label. It then fills the
 * introduction, facility and policy blocks through section, which hides any block whose text is
 * empty. Facilities arrive as codes that index a string-array resource. The loading view is hidden
 * at once because nothing is fetched here.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

    private HotelInfoBean.Detail detail;

    private String hotelId;
    private View loadingView;

    private TextView nameView, addressView, phoneView, priceView;

    private LinearLayout roomLayout;
    private LinearLayout facilityLayout;
    private LinearLayout policyLayout;

    static {
        fixHelper.fixfunc(new int[]{721, 722});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Extras "pkHotelId" and "detail" (HotelInfoBean.Detail): name, address, telephone, price,
     * then the introduction, the facilities and the policies, each section hidden when empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_info_title);
        hotelId = getIntent().getStringExtra("pkHotelId");
        detail = (HotelInfoBean.Detail) getIntent().getSerializableExtra("detail");
        loadingView = findViewById(R.id.layout_hotel_info_loading);
        nameView = (TextView) findViewById(R.id.tv_hotel_info_name);
        addressView = (TextView) findViewById(R.id.tv_hotel_info_address);
        phoneView = (TextView) findViewById(R.id.tv_hotel_info_phone);
        priceView = (TextView) findViewById(R.id.tv_hotel_info_price);
        roomLayout = (LinearLayout) findViewById(R.id.layout_hotel_info_intro);
        facilityLayout = (LinearLayout) findViewById(R.id.layout_hotel_info_facilities);
        policyLayout = (LinearLayout) findViewById(R.id.layout_hotel_info_policy);
        loadingView.setVisibility(View.GONE);
        // With no detail the method stops here: none of the text views are filled and section
        // never runs.
        if (detail == null) {
            return;
        }
        nameView.setText(detail.getHotelname());
        addressView.setText(detail.getAddress());
        phoneView.setText(detail.getTel());
        // An empty price gives an empty label; otherwise the price gets a yuan sign before it and
        // 起 after it, so "268" becomes "¥268起".
        priceView.setText(TextUtils.isEmpty(detail.getLowPrice()) ? "" : "\u00a5" + detail.getLowPrice() + "\u8d77");
        section(roomLayout, R.id.tv_hotel_info_intro, detail.getIntro());
        StringBuilder facilities = new StringBuilder();
        String[] names = getResources().getStringArray(R.array.hotel_facility_names);
        if (detail.getServiceImage() != null) {
            for (String code : detail.getServiceImage()) {
                // Only the single-character codes "1" to "7" are accepted and shift to zero-based
                // indexes, so "3" picks names[2]. Codes such as "8" or "12" are skipped. The array
                // needs at least seven names for code "7".
                int index = code.matches("[1-7]") ? Integer.parseInt(code) - 1 : -1;
                if (index >= 0) {
                    // Names are joined with the ideographic comma 、 and nothing goes before the
                    // first, so codes 1 and 3 give names[0]、names[2].
                    facilities.append(facilities.length() > 0 ? "\u3001" : "").append(names[index]);
                }
            }
        }
        section(facilityLayout, R.id.tv_hotel_info_facilities, facilities.toString());
        section(policyLayout, R.id.tv_hotel_info_policy, detail.getPolicy());
    }

    /**
     * Hides layout when text is null or empty and shows it otherwise, but sets the text in both
     * cases. The text view is looked up inside layout, so textId must belong to one of its
     * descendants.
     */
    private void section(LinearLayout layout, int textId, String text) {
        layout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        ((TextView) layout.findViewById(textId)).setText(text);
    }

}
