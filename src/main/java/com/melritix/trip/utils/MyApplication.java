package com.melritix.trip.utils;

import android.support.v4.view.ViewPager;

/**
 * Page spacing of the picture pager.
 */
public class MyApplication {

    /**
     * Gap between pages, in px.
     */
    public static final int PAGE_MARGIN = 30;

    private MyApplication() {
    }

    public static void setPAGEMARGINS(ViewPager pager) {
        pager.setPageMargin(PAGE_MARGIN);
    }
}
