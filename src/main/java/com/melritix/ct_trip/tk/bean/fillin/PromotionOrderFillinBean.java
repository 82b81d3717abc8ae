/*
 * Pairs an int in drawableSrc with a text content for a promotion prompt, on top of the base
 * response fields.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import com.melritix.ct_trip.utils.BaseResponseBean;

/**
 * 活动提示
 */

public class PromotionOrderFillinBean extends BaseResponseBean{
    /**
     * A primitive int, so it reads 0 until setDrawableSrc is called.
     */
    private int drawableSrc;
    private String content;

    public int getDrawableSrc() {
        return drawableSrc;
    }

    public void setDrawableSrc(int drawableSrc) {
        this.drawableSrc = drawableSrc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
