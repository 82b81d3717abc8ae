/*
 * Network callback for the brand-filter screen. It sends the city id, has the reply parsed as
 * StarAndBrandBean, and on success builds each level's brand list with a leading "no limit" row.
 * It then works out which rows were ticked before from the "brands" extra and installs the level
 * and brand adapters on the activity. It writes its results into the activity's fields through the
 * static accessors. The activity's selectedIdGroups and selectedIds must already be non-null
 * lists, and onCreate creates them before the request starts.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.HotelInfoAdapter;
import com.melritix.hotel.search.adapter.StarBrandAdapter;
import com.melritix.hotel.search.bean.BrandBean;
import com.melritix.hotel.search.bean.StarAndBrandBean;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HotelBrandsSortActivity$1 extends CttripUIHotelListener {
    boolean val$flag;
    /**
     * The activity whose fields, views and intent extras this callback reads and fills.
     */
    HotelBrandsSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{19554, 19555, 19556});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelBrandsSortActivity$1(HotelBrandsSortActivity activity) {
        this.val$activity = activity;
    }

    /**
     * The levels and their brands ("不限" heads each); brands chosen before show ticked.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        StarAndBrandBean bean = (StarAndBrandBean) result;
        // A non-success status, a null bean, a result code other than "0", or a missing detail or
        // level list shows a tip and stops. The bean's note is shown when there is a bean; the
        // status note is used only when the bean is null.
        if (status != NetUtils.NetRequestStatus.SUCCESS || bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null
                || bean.getDetail().getJibieList() == null) {
            val$activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        List<StarAndBrandBean.XingJi> levels = HotelBrandsSortActivity.access$3400(val$activity, bean.getDetail().getJibieList());
        Map<String, List<StarAndBrandBean.HotelInfo>> map = HotelBrandsSortActivity.access$3500(val$activity,
                bean.getDetail().getJibieDetailMap());
        // May be null when the caller passed no "brands" extra; the tick loop below then leaves
        // every level at row 0.
        List<BrandBean> chosen = (List<BrandBean>) val$activity.getIntent().getSerializableExtra("brands");
        List<List<Integer>> groups = HotelBrandsSortActivity.access$4000(val$activity);
        List<Integer> levelsChosen = HotelBrandsSortActivity.access$4300(val$activity);
        for (int level = 0; level < levels.size(); level++) {
            List<StarAndBrandBean.HotelInfo> brands = new ArrayList<StarAndBrandBean.HotelInfo>();
            StarAndBrandBean.HotelInfo any = new StarAndBrandBean.HotelInfo();
            any.setLsName(val$activity.getString(R.string.hotel_no_limit));
            any.setLsid("");
            brands.add(any);
            // Each level's map entry is replaced by a new list whose row 0 is the "no limit"
            // entry, so server brands sit one row lower. A level absent from the map still gets a
            // one-row list.
            if (map.get(levels.get(level).getXingjiClass()) != null) {
                brands.addAll(map.get(levels.get(level).getXingjiClass()));
            }
            map.put(levels.get(level).getXingjiClass(), brands);
            List<Integer> group = new ArrayList<Integer>();
            // Starts at 1 to skip the "no limit" row. Each chosen brand whose lsid equals the lsid
            // at row i adds i, so a match at row 3 stores 3, an index into the new list.
            for (int i = 1; chosen != null && i < brands.size(); i++) {
                for (BrandBean brand : chosen) {
                    if (brand.getHotelInfo().getLsid().equals(brands.get(i).getLsid())) {
                        group.add(Integer.valueOf(i));
                    }
                }
            }
            // A level with nothing matched selects row 0. A level with matches is recorded by its
            // position. Example: matches at rows 2 and 5 in level 1 give group [2, 5] and add 1 to
            // levelsChosen.
            if (group.isEmpty()) {
                group.add(Integer.valueOf(0));
            } else {
                levelsChosen.add(Integer.valueOf(level));
            }
            groups.add(group);
        }
        // The activity's selectedIndex, 0 unless a level was clicked earlier; it picks which
        // level's brands fill the right list.
        int index = HotelBrandsSortActivity.access$4200(val$activity);
        StarBrandAdapter levelAdapter = HotelBrandsSortActivity.access$3000(val$activity,
                new StarBrandAdapter(val$activity, levels, index, levelsChosen));
        HotelBrandsSortActivity.access$4500(val$activity).setAdapter(levelAdapter);
        // With no levels there is no entry at index, so only the level list is set.
        if (!levels.isEmpty()) {
            List hotels = HotelBrandsSortActivity.access$3700(val$activity, map.get(levels.get(index).getXingjiClass()));
            HotelInfoAdapter brandAdapter = HotelBrandsSortActivity.access$3200(val$activity,
                    new HotelInfoAdapter(val$activity, hotels, groups.get(index)));
            HotelBrandsSortActivity.access$4900(val$activity).setAdapter(brandAdapter);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Only the city id from the "cityId" extra is sent.
        CommonParamsBean params = new CommonParamsBean();
        params.setCityId(val$activity.getIntent().getStringExtra("cityId"));
        return params;
    }

    @Override
    public final Type getType() {
        // onComplete casts its result to this type.
        return StarAndBrandBean.class;
    }
}
