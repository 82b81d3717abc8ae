/*
 * Gives the display style for each clock-in state. Each constant pairs a label with a text color
 * resource, a background resource and a clock background drawable, all read through final getters.
 * ClockResponseBean.ClockDetail.convertStatusEnum chooses the constant from the response codes.
 */
package com.melritix.trip.my.clock.bean;

import com.melritix.hybird.R;

public enum ClockStatus {
    //    打卡分类（出发打卡、到达打卡、未到打卡时间、已超时、未知）
    START_CLOCK("出发打卡", R.color.white_main_v2, R.drawable.bg_start_clock, R.drawable.bg_clock),
    ARRIVE_CLOCK("到达打卡", R.color.white_main_v2, R.drawable.bg_start_clock, R.drawable.btn_arrive_clock),
    NOT_START_CLOCK("未到打卡时间", R.color.orange_main, R.drawable.bg_not_clock, R.drawable.bg_clock),
    /**
     * TIME_OUT and UN_KNOWN pass a color resource as the background, while the others pass
     * drawables. Code that applies backgroundColorRes must therefore accept either kind of
     * resource id.
     */
    TIME_OUT("已超时", R.color.white_main_v2, R.color.grey, R.drawable.bg_clock),
    UN_KNOWN("未知", R.color.white_main_v2, R.color.grey, R.drawable.bg_clock);

    /**
     * getName returns this label, such as "出发打卡", not the constant name that Enum.name() returns,
     * such as "START_CLOCK".
     */
    private String name;
    private int textColorRes;
    private int backgroundColorRes;
    private int clockBackgroundImage;

    ClockStatus(String name, int textColorRes, int backgroundColorRes, int clockBackgroundImage) {
        this.name = name;
        this.textColorRes = textColorRes;
        this.backgroundColorRes = backgroundColorRes;
        this.clockBackgroundImage = clockBackgroundImage;
    }

    public final String getName() {
        return name;
    }

    public final int getTextColorRes() {
        return textColorRes;
    }

    public final int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public final int getClockBackgroundImage() {
        return clockBackgroundImage;
    }
}
