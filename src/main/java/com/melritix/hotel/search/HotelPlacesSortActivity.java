/*
 * Place-filter screen with three lists: place kinds (labels), the places of the selected kind, and
 * a metro line's stations. onCreate reads the city id and name, wires the views, creates the
 * handler and starts the first request. Its callback stores labels and places, and the handler
 * filters the places by the selected label. Tapping a place either finishes at once with a
 * district key or, under the METRO label, starts a second request for that line's stations.
 * Tapping a station or the no-limit button also finishes, and choose is where every result is set.
 */
package com.melritix.hotel.search;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.search.adapter.PlaceAdapter;
import com.melritix.hotel.search.adapter.PlaceCheckAdapter;
import com.melritix.hotel.search.adapter.PlaceLabelAdapter;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域地点筛选页面
 */
@PageTitle(titleResId = R.string.hotel_place_sort_page)
public class HotelPlacesSortActivity extends TTSActivity implements View.OnClickListener {
    /**
     * id 字符串的分隔符
     */
    public static String separator;
    private ListView labelListView;
    private ListView placeListView;
    /**
     * Station list; hidden on each label click and shown by the station callback.
     */
    private ListView subPlaceListView;
    private PlaceLabelAdapter labelAdapter;
    private PlaceAdapter placeAdapter;
    private PlaceCheckAdapter subPlaceAdapter;
    private List<PlacesBean.Label> labelList;
    /**
     * Every place of every label from the first response.
     */
    private List<PlacesBean.Places> placeList;
    /**
     * The filtered places shown in the middle list; its row positions index this list.
     */
    private List<PlacesBean.Places> currentPlaceList;
    private Button confirmButton;
    private int selectedLabelIndex;
    private String selectedLabelText;
    private String selectedCityText;
    /**
     * Created empty in onCreate and passed to the station adapter.
     */
    private List<Integer> selectedIds;
    private String selectedAreaText;
    /**
     * Name of the metro line last tapped.
     */
    private String selectedSubText;
    /**
     * Last place tapped in the middle list; it goes back as "places" with any district or station
     * choice.
     */
    private PlacesBean.Places selectedPlace;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{5184, 5185, 5186, 5187, 5188, 5189});
        // __clinit__ sets separator to "&" when the class loads, before access$3800 can split on
        // it.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let the callbacks and handler read and set private fields; setters return
     * the value they store.
     */
    static int access$3000(HotelPlacesSortActivity activity) {
        return activity.selectedLabelIndex;
    }

    static PlaceLabelAdapter access$3200(HotelPlacesSortActivity activity, PlaceLabelAdapter adapter) {
        activity.labelAdapter = adapter;
        return adapter;
    }

    static PlaceAdapter access$3300(HotelPlacesSortActivity activity, PlaceAdapter adapter) {
        activity.placeAdapter = adapter;
        return adapter;
    }

    static PlaceCheckAdapter access$3400(HotelPlacesSortActivity activity, PlaceCheckAdapter adapter) {
        activity.subPlaceAdapter = adapter;
        return adapter;
    }

    static String access$3500(HotelPlacesSortActivity activity, String text) {
        activity.selectedLabelText = text;
        return text;
    }

    static List access$3600(HotelPlacesSortActivity activity, List labels) {
        activity.labelList = labels;
        return labels;
    }

    static void access$3700(HotelPlacesSortActivity activity, boolean isMetro, String from, String to) {
        activity.applySelectedCity(isMetro, from, to);
    }

    /**
     * 把以分隔符连接的 id 字符串转换为整数数组，空字符串得到 {-1, -1}
     */
    static int[] access$3800(String text) {
        int i = 0;
        int[] values;
        // TextUtils.isEmpty is also true for null, so null gives {-1, -1} too.
        if (!TextUtils.isEmpty(text)) {
            // split takes a regular expression, and "&" has no special meaning there, so "3&7"
            // gives {3, 7}. A part that is not an integer makes Integer.valueOf throw
            // NumberFormatException.
            String[] parts = text.split(separator);
            values = new int[parts.length];
            for (; i < parts.length; i++) {
                values[i] = Integer.valueOf(parts[i]);
            }
        } else {
            values = new int[]{-1, -1};
        }
        return values;
    }

    static List access$3900(HotelPlacesSortActivity activity) {
        return activity.labelList;
    }

    static List access$4000(HotelPlacesSortActivity activity, List places) {
        activity.placeList = places;
        return places;
    }

    static String access$4200(HotelPlacesSortActivity activity) {
        return activity.selectedLabelText;
    }

    static List access$4300(HotelPlacesSortActivity activity, List places) {
        activity.currentPlaceList = places;
        return places;
    }

    static List access$4400(HotelPlacesSortActivity activity) {
        return activity.placeList;
    }

    static String access$4500(HotelPlacesSortActivity activity) {
        return activity.selectedSubText;
    }

    static String access$4600(HotelPlacesSortActivity activity) {
        return activity.selectedCityText;
    }

    static PlaceLabelAdapter access$4700(HotelPlacesSortActivity activity) {
        return activity.labelAdapter;
    }

    static ListView access$4800(HotelPlacesSortActivity activity) {
        return activity.labelListView;
    }

    /**
     * 选中 labelClass 为 "1" 的第一个标签
     */
    static void access$4900(HotelPlacesSortActivity activity) {
        // With no labels loaded it does nothing. Each label checked before a match must have a
        // non-null class.
        if (activity.labelList != null) {
            for (int i = 0; i < activity.labelList.size(); i++) {
                if (activity.labelList.get(i).getLabelClass().equals("1")) {
                    activity.selectedLabelIndex = i;
                    // Stops at the first match, so later labels of class "1" are ignored.
                    return;
                }
            }
            return;
        }
    }

    static ListView access$5000(HotelPlacesSortActivity activity) {
        return activity.placeListView;
    }

    static Handler access$5100(HotelPlacesSortActivity activity) {
        return activity.messageHandler;
    }

    static PlaceAdapter access$5200(HotelPlacesSortActivity activity) {
        return activity.placeAdapter;
    }

    static List access$5300(HotelPlacesSortActivity activity) {
        return activity.currentPlaceList;
    }

    static List access$5600(HotelPlacesSortActivity activity) {
        return activity.selectedIds;
    }

    static PlaceCheckAdapter access$5700(HotelPlacesSortActivity activity) {
        return activity.subPlaceAdapter;
    }

    static ListView access$5800(HotelPlacesSortActivity activity) {
        return activity.subPlaceListView;
    }

    static void __clinit__() {
        separator = "&";
    }

    public HotelPlacesSortActivity() {
    }

    /**
     * 加载区域地点数据
     */
    private void loadPlaceData() {
        // Its callback fills labelList and placeList and messages the handler.
        CttripNetExcutor.executor(this, "getHotelPlaces", new HotelPlacesSortActivity$2(this));
    }

    /**
     * 选择商务中心或者位置地点: a metro line (isMetro) asks for its stations (from the city, to
     * the line); a district goes back at once.
     */
    private void applySelectedCity(boolean isMetro, String from, String to) {
        // For a metro line the name is remembered and a station request starts; the screen stays
        // open until a station is tapped.
        if (isMetro) {
            selectedSubText = to;
            CttripNetExcutor.executor(this, "hotelPingGu", new HotelPlacesSortActivity$3(this, from, to, true));
            return;
        }
        // Otherwise the tapped place's name goes back as a district key and the screen closes.
        choose("20", to);
    }

    /** The place goes back as a key ("20" district, "30" metro station); null: no place. */
    final void choose(String type, String name) {
        Intent intent = new Intent();
        // With a null name, as from the no-limit button, the result is RESULT_OK with no extras.
        if (name != null) {
            HotelKeyBean.KeyList.KeyEntity key = new HotelKeyBean.KeyList.KeyEntity();
            key.setType(type);
            // Both label id and label name carry the place's name.
            key.setLabelId(name);
            key.setLabelName(name);
            intent.putExtra("place", key);
            intent.putExtra("places", selectedPlace);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /** "不限": no place. */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the no-limit button is handled; other clicks reach only super.
        if (view.getId() == R.id.btn_hotel_places_any) {
            choose(null, null);
        }
    }

    /**
     * Extras "cityId" and "cityName": the kinds of place on the left, the places of the kind in
     * the middle, a metro line's stations on the right.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_places_sort);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_place);
        // The city id is sent with both requests; the city name is stored in selectedAreaText.
        selectedCityText = getIntent().getStringExtra("cityId");
        selectedAreaText = getIntent().getStringExtra("cityName");
        labelListView = (ListView) findViewById(R.id.lv_hotel_places_labels);
        placeListView = (ListView) findViewById(R.id.lv_hotel_places);
        subPlaceListView = (ListView) findViewById(R.id.lv_hotel_places_sub);
        confirmButton = (Button) findViewById(R.id.btn_hotel_places_any);
        labelListView.setOnItemClickListener(this);
        placeListView.setOnItemClickListener(this);
        subPlaceListView.setOnItemClickListener(this);
        confirmButton.setOnClickListener(this);
        // selectedIds and the handler must exist before loadPlaceData, since the callbacks read
        // them.
        selectedIds = new ArrayList<Integer>();
        messageHandler = new HotelPlacesSortActivity$1(this);
        loadPlaceData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Label click: records the label, hides any station list and messages the handler to
        // refilter the middle list.
        if (parent == labelListView) {
            selectedLabelIndex = position;
            selectedLabelText = labelList.get(position).getLabelName();
            labelAdapter.updateSelection(position, 0);
            subPlaceListView.setVisibility(View.GONE);
            messageHandler.sendEmptyMessage(0);
        } else if (parent == placeListView) {
            // Reads the filtered list, so position matches the row shown in the middle list.
            selectedPlace = currentPlaceList.get(position);
            placeAdapter.updateSelection(position, 0);
            // Metro or district is decided by comparing the place's label name with METRO; the
            // city id goes as from and the place's name as to.
            applySelectedCity(METRO.equals(selectedPlace.getLabelName()), selectedCityText, selectedPlace.getPlace());
        } else if (parent == subPlaceListView) {
            // Station rows come from the station adapter's items, and the station name goes back
            // as a metro-station key.
            choose("30", ((PlacesBean.Places) subPlaceAdapter.getItem(position)).getPlace());
        }
    }

    /** The kind of place whose places are metro lines. */
    static final String METRO = "\u5730\u94c1\u7ebf\u8def";
}
