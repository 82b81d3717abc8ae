/*
 * Brand-filter screen: a left list of levels and a right list of the selected level's brands,
 * where several brands per level can be ticked and OK returns them. onCreate wires the views and
 * empty selection lists, then starts the request. The request's callback fills starList,
 * hotelsByBrand, selectedIdGroups, selectedIds and both adapters through the static accessors.
 * Clicks rely on that data and on selectedIdGroups holding one group per level. onClick checks
 * starList first; onItemClick assumes the data is there.
 */
package com.melritix.hotel.search;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.HotelInfoAdapter;
import com.melritix.hotel.search.adapter.StarBrandAdapter;
import com.melritix.hotel.search.bean.BrandBean;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 连锁品牌筛选页面
 */
@PageTitle(titleResId = R.string.hotel_brand_sort_page)
public class HotelBrandsSortActivity extends TTSActivity implements View.OnClickListener {
    private ListView starListView;
    private ListView brandListView;
    private StarBrandAdapter starAdapter;
    private HotelInfoAdapter brandAdapter;
    private List<StarAndBrandBean.XingJi> starList;
    /**
     * Brands of the level currently on the right, "no limit" at row 0; brand names for clicks are
     * read from it.
     */
    private List<StarAndBrandBean.HotelInfo> hotelList;
    /**
     * Keyed by level class (XingjiClass), not by brand; each list starts with the "no limit" row
     * the callback adds.
     */
    private Map<String, List<StarAndBrandBean.HotelInfo>> hotelsByBrand;
    private Button confirmButton;
    /**
     * Position of the level shown on the right; 0 until a level is clicked.
     */
    private int selectedIndex;
    /**
     * Positions of levels whose group lacks row 0, that is, with a real brand ticked; the level
     * adapter marks them and OK returns them as "firstTabIndexes".
     */
    private List<Integer> selectedIds;
    /**
     * One group per level, in level order, of ticked row indexes in that level's list; [0] means
     * "no limit". Clicks keep every group non-empty.
     */
    private List<List<Integer>> selectedIdGroups;
    private String selectedHotelName;
    private String selectedStarText;
    private String selectedBrandText;
    private String selectedKeyword;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{6042, 6043, 6044, 6045, 6046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let the network callback read and set private fields; each setter returns
     * the value it stores so the caller can use it in the same expression.
     */
    static StarBrandAdapter access$3000(HotelBrandsSortActivity activity, StarBrandAdapter adapter) {
        activity.starAdapter = adapter;
        return adapter;
    }

    static HotelInfoAdapter access$3200(HotelBrandsSortActivity activity, HotelInfoAdapter adapter) {
        activity.brandAdapter = adapter;
        return adapter;
    }

    static String access$3300(HotelBrandsSortActivity activity) {
        return activity.selectedStarText;
    }

    static List access$3400(HotelBrandsSortActivity activity, List stars) {
        activity.starList = stars;
        return stars;
    }

    static Map access$3500(HotelBrandsSortActivity activity, Map hotels) {
        activity.hotelsByBrand = hotels;
        return hotels;
    }

    static String access$3600(HotelBrandsSortActivity activity) {
        return activity.selectedBrandText;
    }

    static List access$3700(HotelBrandsSortActivity activity, List hotels) {
        activity.hotelList = hotels;
        return hotels;
    }

    static String access$3800(HotelBrandsSortActivity activity) {
        return activity.selectedKeyword;
    }

    static List access$3900(HotelBrandsSortActivity activity) {
        return activity.starList;
    }

    static List access$4000(HotelBrandsSortActivity activity) {
        return activity.selectedIdGroups;
    }

    static int access$4200(HotelBrandsSortActivity activity) {
        return activity.selectedIndex;
    }

    static List access$4300(HotelBrandsSortActivity activity) {
        return activity.selectedIds;
    }

    static StarBrandAdapter access$4400(HotelBrandsSortActivity activity) {
        return activity.starAdapter;
    }

    static ListView access$4500(HotelBrandsSortActivity activity) {
        return activity.starListView;
    }

    static List access$4600(HotelBrandsSortActivity activity) {
        return activity.hotelList;
    }

    static Map access$4700(HotelBrandsSortActivity activity) {
        return activity.hotelsByBrand;
    }

    static HotelInfoAdapter access$4800(HotelBrandsSortActivity activity) {
        return activity.brandAdapter;
    }

    static ListView access$4900(HotelBrandsSortActivity activity) {
        return activity.brandListView;
    }

    public HotelBrandsSortActivity() {
    }

    /**
     * 加载品牌和星级数据
     */
    private void loadBrandData() {
        // The callback fills starList and the selection lists, so a level or brand click before it
        // finishes finds them null or empty.
        CttripNetExcutor.executor(this, "queryStarAndBrand", new HotelBrandsSortActivity$1(this));
    }

    /**
     * OK: the brands chosen go back ("brands", "firstTabIndexes", "tabIndexes").
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the OK button acts, and only after the levels have loaded; any other click stops
        // after super.
        if (view.getId() != R.id.btn_hotel_brands_ok || starList == null) {
            return;
        }
        ArrayList<BrandBean> brands = new ArrayList<BrandBean>();
        // Walks levels by group and skips row 0, so a level left at "no limit" adds nothing.
        // Example: groups [[0], [2, 5]] give two BrandBeans from level 1, with firstTabIndex 1 and
        // thirdTabIndex 2 and 5, taken from rows 2 and 5 of that level's list.
        for (int level = 0; level < selectedIdGroups.size(); level++) {
            List<StarAndBrandBean.HotelInfo> hotels = hotelsByBrand.get(starList.get(level).getXingjiClass());
            for (Integer index : selectedIdGroups.get(level)) {
                if (index.intValue() > 0) {
                    BrandBean brand = new BrandBean();
                    brand.setHotelInfo(hotels.get(index.intValue()));
                    brand.setFirstTabIndex(level);
                    brand.setThirdTabIndex(index.intValue());
                    brands.add(brand);
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("brands", brands);
        // The outer lists are copied into ArrayLists, which are Serializable; the inner groups in
        // "tabIndexes" are the same list objects as in the field.
        intent.putExtra("firstTabIndexes", new ArrayList<Integer>(selectedIds));
        intent.putExtra("tabIndexes", new ArrayList<List<Integer>>(selectedIdGroups));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Extras "cityId" and "brands" (chosen before): brand levels on the left, the level's brands
     * to tick on the right ("不限" first).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_brands_sort);
        initTitleBarBack();
        setTitleBarText(R.string.brand);
        starListView = (ListView) findViewById(R.id.lv_hotel_brands_levels);
        brandListView = (ListView) findViewById(R.id.lv_hotel_brands_names);
        confirmButton = (Button) findViewById(R.id.btn_hotel_brands_ok);
        starListView.setOnItemClickListener(this);
        brandListView.setOnItemClickListener(this);
        confirmButton.setOnClickListener(this);
        // Both must exist before loadBrandData, because the callback appends to them rather than
        // creating them.
        selectedIds = new ArrayList<Integer>();
        selectedIdGroups = new ArrayList<List<Integer>>();
        loadBrandData();
    }

    /**
     * A level shows its brands; a brand turns over ("不限" clears the level).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Level click: the right list switches to that level's brands and is bound to that level's
        // own group, so ticks survive switching levels.
        if (parent == starListView) {
            selectedIndex = position;
            selectedStarText = starList.get(position).getXingjiName();
            hotelList = hotelsByBrand.get(starList.get(position).getXingjiClass());
            brandAdapter = new HotelInfoAdapter(this, hotelList, selectedIdGroups.get(position));
            brandListView.setAdapter(brandAdapter);
            starAdapter.updateSelection(position, selectedIds);
        } else if (parent == brandListView) {
            // Toggle rules on the shown level's group. Row 0 resets it to [0]. Any other row drops
            // 0, then removes itself if present or else adds itself, and an emptied group falls
            // back to [0]. Example: [0], click 3 gives [3]; clicking 3 again gives [], then [0].
            List<Integer> group = selectedIdGroups.get(selectedIndex);
            Integer row = Integer.valueOf(position);
            if (position == 0) {
                group.clear();
                group.add(row);
            } else {
                // Passing an Integer makes remove(Object) drop the value 0 rather than the element
                // at index 0; the same holds for row below.
                group.remove(Integer.valueOf(0));
                if (!group.remove(row)) {
                    group.add(row);
                }
                if (group.isEmpty()) {
                    group.add(Integer.valueOf(0));
                }
            }
            selectedBrandText = hotelList.get(position).getLsName();
            // Removing and then conditionally re-adding keeps this level in selectedIds only while
            // its group has no 0.
            selectedIds.remove(Integer.valueOf(selectedIndex));
            if (!group.contains(Integer.valueOf(0))) {
                selectedIds.add(Integer.valueOf(selectedIndex));
            }
            // Redraws the brand ticks and refreshes which levels the left list marks as chosen.
            brandAdapter.notifyDataSetChanged();
            starAdapter.updateSelection(selectedIndex, selectedIds);
        }
    }
}
