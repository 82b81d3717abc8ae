/*
 * Extends the shared response type with a single image URL, reached through detail, then imgUrl,
 * then IMGURL. Each nesting level may be null, so callers must check every level on the way down.
 */
package com.melritix.charteredbus.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class SupImgBean extends BaseResponseBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * This is a static nested class, unlike the inner classes in the other response beans, so it
     * can be instantiated without an enclosing SupImgBean.
     */
    public static class DetailBean {
        private ImgUrlBean imgUrl;

        public ImgUrlBean getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(ImgUrlBean imgUrl) {
            this.imgUrl = imgUrl;
        }

        public static class ImgUrlBean {
            /**
             * The only payload value, stored as the raw string with no parsing.
             */
            private String IMGURL;

            public String getIMGURL() {
                return IMGURL;
            }

            public void setIMGURL(String IMGURL) {
                this.IMGURL = IMGURL;
            }
        }
    }
}
