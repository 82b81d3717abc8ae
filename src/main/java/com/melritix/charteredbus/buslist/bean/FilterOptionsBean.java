/*
 * Holds the response that carries filter choices: a FilterOptionsDetail with four lists of option
 * beans, each option being an id and a display name kept as Strings. The outer bean only wraps the
 * detail. Each list and each option is a plain holder, filled through its setters and read through
 * its getters. The detail and its four nested option types are Serializable, so a filled detail
 * can travel whole. Because the option types are inner classes, each one also carries a reference
 * to the detail it was made through.
 */
package com.melritix.charteredbus.buslist.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:  筛选条件的选项bean
 **/
public class FilterOptionsBean extends BaseResponseBean {


    /**
     * Null until setDetail runs, so callers reading the lists must check it first.
     */
    private FilterOptionsDetail detail;

    public FilterOptionsDetail getDetail() {
        return detail;
    }

    public void setDetail(FilterOptionsDetail detail) {
        this.detail = detail;
    }

    /**
     * Static nested (it has a static block), so it needs no enclosing FilterOptionsBean. The
     * nested beans in turn need an enclosing FilterOptionsDetail, and any reflective construction
     * must supply that outer instance.
     */
    public static class FilterOptionsDetail implements Serializable {
        /**
         * These lists are reached only through the accessors below.
         */
        private List<BrandListBean> brandList;
        /**
         * Like brandList, each of these lists is null until its setter runs. The getter hands back
         * the stored list itself, so adding to it changes the detail.
         */
        private List<FlavodListBean> flavodList;
        private List<LableListBean> labelList;
        private List<VendorListBean> vendorList;

        // Registers the ids of the methods whose bodies fixHelper supplies at runtime
        static {
            // Nine ids are registered: the constructor and the eight accessors.
            fixHelper.fixfunc(new int[]{20936, 20937, 20938, 20939, 20940, 20941, 20942, 20943, 20944});
            // Never runs; only keeps a reference to Exists0
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Takes no arguments. The inner option beans, by contrast, can only be created through an
         * instance, as in detail.new BrandListBean().
         */
        public FilterOptionsDetail() {
            // Body is supplied at runtime through fixHelper
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public List<FlavodListBean> getFlavodList() {
            return flavodList;
        }

        public void setFlavodList(List<FlavodListBean> flavodList) {
            this.flavodList = flavodList;
        }

        public List<LableListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LableListBean> labelList) {
            this.labelList = labelList;
        }

        public List<VendorListBean> getVendorList() {
            return vendorList;
        }

        public void setVendorList(List<VendorListBean> vendorList) {
            this.vendorList = vendorList;
        }

        //车辆类型
        public class FlavodListBean implements Serializable {
            /**
             * The name field is spelled flacod while the id field and the class are spelled
             * flavod. The accessors keep each spelling, so renaming either one changes the
             * accessor names that callers use.
             */
            private String flacodName;
            private String flavodId;

            public String getFlacodName() {
                return flacodName;
            }

            public void setFlacodName(String flacodName) {
                this.flacodName = flacodName;
            }

            public String getFlavodId() {
                return flavodId;
            }

            public void setFlavodId(String flavodId) {
                this.flavodId = flavodId;
            }
        }

        //品牌
        public class BrandListBean implements Serializable {
            /**
             * The upper-case field names are kept as written, and the accessors follow them letter
             * for letter, e.g. getPK_HIRE_BRAND_ID.
             */
            private String PK_HIRE_BRAND_ID;
            private String BRAND_NAME;

            public String getPK_HIRE_BRAND_ID() {
                return PK_HIRE_BRAND_ID;
            }

            public void setPK_HIRE_BRAND_ID(String PK_HIRE_BRAND_ID) {
                this.PK_HIRE_BRAND_ID = PK_HIRE_BRAND_ID;
            }

            public String getBRAND_NAME() {
                return BRAND_NAME;
            }

            public void setBRAND_NAME(String BRAND_NAME) {
                this.BRAND_NAME = BRAND_NAME;
            }
        }

        //标签
        public class LableListBean implements Serializable {
            /**
             * Same pattern as BrandListBean: one id and one display name, both held as Strings.
             */
            private String PK_HIRE_LABEL_ID;
            private String HIRE_LABEL_NAME;

            public String getPK_HIRE_LABEL_ID() {
                return PK_HIRE_LABEL_ID;
            }

            public void setPK_HIRE_LABEL_ID(String PK_HIRE_LABEL_ID) {
                this.PK_HIRE_LABEL_ID = PK_HIRE_LABEL_ID;
            }

            public String getHIRE_LABEL_NAME() {
                return HIRE_LABEL_NAME;
            }

            public void setHIRE_LABEL_NAME(String HIRE_LABEL_NAME) {
                this.HIRE_LABEL_NAME = HIRE_LABEL_NAME;
            }
        }

        //供应商
        public class VendorListBean implements Serializable {
            /**
             * As with the other three inner beans, serializing an instance also writes its
             * enclosing FilterOptionsDetail, so that class has to stay Serializable too.
             */
            private String PK_HIRE_VENDOR_ID;
            private String VENDOR_NAME;

            public String getPK_HIRE_VENDOR_ID() {
                return PK_HIRE_VENDOR_ID;
            }

            public void setPK_HIRE_VENDOR_ID(String PK_HIRE_VENDOR_ID) {
                this.PK_HIRE_VENDOR_ID = PK_HIRE_VENDOR_ID;
            }

            public String getVENDOR_NAME() {
                return VENDOR_NAME;
            }

            public void setVENDOR_NAME(String VENDOR_NAME) {
                this.VENDOR_NAME = VENDOR_NAME;
            }
        }
    }
}
