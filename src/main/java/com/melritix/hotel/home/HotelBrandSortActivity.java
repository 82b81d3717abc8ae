/*
 * Brand filter screen for hotel search. Brand levels go on the left list and the brands of a level
 * on the right. The data is loaded once by the "queryStarAndBrand" request, whose listener,
 * HotelBrandSortActivity$1, writes the levels, the level-to-brands map and the first level's
 * brands into this activity through the static accessors. Tapping a level rebuilds the right list
 * from the stored map without a new request. Tapping a brand sends it back as a type "10" search
 * key and closes the screen.
 */
package com.melritix.hotel.home;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hotel.home.adapter.HotelInfoAdapter;
import com.melritix.hotel.home.adapter.StarAdapter;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.List;
import java.util.Map;

/**
 * @类描述：酒店品牌筛选
 */
@PageTitle(titleResId = R.string.hotel_select_brand_page)
public class HotelBrandSortActivity extends TTSActivity {
    private Context context;
    /**
     * starListView holds the levels and hotelListView the brands.
     */
    private ListView starListView, brandListView, hotelListView;
    private Button confirmButton;

    /**
     * selectedCity comes from the cityId extra; selectedStar and selectedBrand are set by taps.
     */
    private String selectedCity;
    private String selectedStar;
    private String selectedBrand;

    private List<StarAndBrandBean.XingJi> stars;
    private StarAdapter starAdapter;
    private HotelInfoAdapter brandAdapter;
    /**
     * Maps a level's xingjiClass to its brands, as given in the response.
     */
    private Map<String, List<StarAndBrandBean.HotelInfo>> hotelsByBrand;
    /**
     * The brand list shown on the right; brand taps index into it, so it has to match
     * brandAdapter's data.
     */
    private List<StarAndBrandBean.HotelInfo> hotels;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{4685, 4686, 4687});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Accessors through which HotelBrandSortActivity$1 reads and writes this activity's private
     * fields; each setter returns the value it stored, so it can be used inline.
     */
    static StarAdapter access$3000(HotelBrandSortActivity activity, StarAdapter adapter) {
        activity.starAdapter = adapter;
        return adapter;
    }

    static HotelInfoAdapter access$3200(HotelBrandSortActivity activity, HotelInfoAdapter adapter) {
        activity.brandAdapter = adapter;
        return adapter;
    }

    static String access$3300(HotelBrandSortActivity activity) {
        return activity.selectedCity;
    }

    static List access$3400(HotelBrandSortActivity activity, List stars) {
        activity.stars = stars;
        return stars;
    }

    static Map access$3500(HotelBrandSortActivity activity, Map hotelsByBrand) {
        activity.hotelsByBrand = hotelsByBrand;
        return hotelsByBrand;
    }

    static String access$3600(HotelBrandSortActivity activity) {
        return activity.selectedStar;
    }

    static List access$3700(HotelBrandSortActivity activity, List hotels) {
        activity.hotels = hotels;
        return hotels;
    }

    static String access$3800(HotelBrandSortActivity activity) {
        return activity.selectedBrand;
    }

    static Context access$3900(HotelBrandSortActivity activity) {
        return activity.context;
    }

    static List access$4000(HotelBrandSortActivity activity) {
        return activity.stars;
    }

    static Map access$4200(HotelBrandSortActivity activity) {
        return activity.hotelsByBrand;
    }

    static List access$4300(HotelBrandSortActivity activity) {
        return activity.hotels;
    }

    static StarAdapter access$4400(HotelBrandSortActivity activity) {
        return activity.starAdapter;
    }

    static ListView access$4500(HotelBrandSortActivity activity) {
        return activity.starListView;
    }

    static HotelInfoAdapter access$4600(HotelBrandSortActivity activity) {
        return activity.brandAdapter;
    }

    static ListView access$4700(HotelBrandSortActivity activity) {
        return activity.hotelListView;
    }

    /**
     * Extra "cityId": the brand levels of the city on the left, the brands of the level chosen on
     * the right.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_brand_sort);
        initTitleBarBack();
        setTitleBarText(R.string.brand);
        context = this;
        selectedCity = getIntent().getStringExtra("cityId");
        starListView = (ListView) findViewById(R.id.lv_hotel_brand_levels);
        hotelListView = (ListView) findViewById(R.id.lv_hotel_brand_names);
        starListView.setOnItemClickListener(this);
        hotelListView.setOnItemClickListener(this);
        // The response is handled in HotelBrandSortActivity$1.onComplete, which fills stars,
        // hotelsByBrand and the adapters.
        CttripNetExcutor.executor(this, "queryStarAndBrand", new HotelBrandSortActivity$1(this));
    }

    /**
     * A level shows its brands; a brand goes back as the search key (type "10").
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        super.onItemClick(parent, view, position, id);
        if (parent == starListView) {
            // Marks the tapped level as selected; notifyDataSetChanged at the end redraws the left
            // list with it.
            starAdapter.selectedIndex = position;
            selectedStar = stars.get(position).getXingjiClass();
            // hotels and the new brandAdapter are replaced together, so brand taps read the same
            // list that is shown; a level with no entry in the map yields null.
            hotels = hotelsByBrand.get(selectedStar);
            brandAdapter = new HotelInfoAdapter(this, hotels);
            // -1 marks that no brand is selected in the fresh list.
            brandAdapter.selectedIndex = -1;
            hotelListView.setAdapter(brandAdapter);
            starAdapter.notifyDataSetChanged();
        } else if (parent == hotelListView) {
            StarAndBrandBean.HotelInfo brand = hotels.get(position);
            selectedBrand = brand.getLsid();
            HotelKeyBean.KeyList.KeyEntity key = new HotelKeyBean.KeyList.KeyEntity();
            // The brand becomes a search key of type "10", carrying its lsid as the label id and
            // its lsName as the label name.
            key.setType("10");
            key.setLabelId(brand.getLsid());
            key.setLabelName(brand.getLsName());
            Intent intent = new Intent();
            intent.putExtra("key", key);
            // setResult is called before finish so the caller receives the key under the "key"
            // extra.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
