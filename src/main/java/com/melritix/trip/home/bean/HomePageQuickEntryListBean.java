/*
 * Wraps a list of quick-entry detail beans and declares string codes for entry types. Callers
 * either install a whole list through the setter or append single beans through add, which creates
 * the list on first use.
 */
package com.melritix.trip.home.bean;

import java.util.ArrayList;
import java.util.List;

public class HomePageQuickEntryListBean {
    /** 景区去哪玩 */
    public static final String TYPE_SCENERY_HOME = "B00001";
    /** 酒店预订 */
    public static final String  TYPE_HOTEL_HOME = "C00012";
    /** 包车 */
    public static final String  TYPE_CHARTED_BUS_HOME = "D00003";
    /** 占位订餐 */
    public static final String TYPE_SEAT_MEAL = "";

    /**
     * Stays null until the setter or add runs, so the getter can return null.
     */
    private List<QuickEntryAndTabNameBean.DetailBean> mHomePageQuickEntryBeanList;

    public HomePageQuickEntryListBean(){}

    public List<QuickEntryAndTabNameBean.DetailBean> getHomePageQuickEntryBeanList() {
        return mHomePageQuickEntryBeanList;
    }

    public void setHomePageQuickEntryBeanList(
            List<QuickEntryAndTabNameBean.DetailBean> homePageQuickEntryBeanList) {
        mHomePageQuickEntryBeanList = homePageQuickEntryBeanList;
    }

    /**
     * Creates an ArrayList on the first call if no list exists yet, then appends. Duplicates and
     * null beans are kept, and a list installed by the setter is appended to directly.
     */
    public void add(QuickEntryAndTabNameBean.DetailBean bean){
        if(mHomePageQuickEntryBeanList == null){
            mHomePageQuickEntryBeanList = new ArrayList<QuickEntryAndTabNameBean.DetailBean>();
        }
        mHomePageQuickEntryBeanList.add(bean);

    }
}
