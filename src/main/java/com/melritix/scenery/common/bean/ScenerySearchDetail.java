/*
 * Holds one page of a scenic-spot search response as plain serializable data: status and paging
 * fields at the top, a list of attraction entries, and under each entry a list of ticket products.
 * Every value other than failFlag and the lists is kept as a String, so callers must parse prices,
 * counts, coordinates and dates themselves. Setters assign and getters return the same references
 * with no checks, copies or defaults, so fields never set read back as null, or false for
 * failFlag. None of the three classes declares a serialVersionUID, so Java derives one from each
 * class's members, and changing those members breaks reading back instances serialized earlier.
 */
package com.melritix.scenery.common.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

public class ScenerySearchDetail implements Serializable{
    /**
     * busyFlag, flowCode, result and resultNote are held as plain text; nothing in this class
     * compares them to fixed values, so their meaning depends entirely on whatever fills the bean.
     */
    private String busyFlag;
    /**
     * A primitive, so it cannot be null and reads false until setFailFlag is called; unlike the
     * String status fields, a caller cannot tell a value that was never set apart from false.
     */
    private boolean failFlag;
    private String flowCode;
    /**
     * Paging values are Strings rather than ints, so a caller checking whether pageNo "2" is the
     * last of pages "3" must parse both and handle null or non-numeric text itself.
     */
    private String pageNo;
    private String pages;
    private String result;
    private String resultNote;
    private String totalRecordNum;
    /**
     * Entries for the current page; the field is null until setDetail is called, so check for null
     * before iterating.
     */
    private List<DetailEntity> detail;

    public void setBusyFlag(String value) {
        this.busyFlag = value;
    }

    public void setFailFlag(boolean value) {
        this.failFlag = value;
    }

    public void setFlowCode(String value) {
        this.flowCode = value;
    }

    public void setPageNo(String value) {
        this.pageNo = value;
    }

    public void setPages(String value) {
        this.pages = value;
    }

    public void setResult(String value) {
        this.result = value;
    }

    public void setResultNote(String value) {
        this.resultNote = value;
    }

    public void setTotalRecordNum(String value) {
        this.totalRecordNum = value;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through
     * getDetail().
     */
    public void setDetail(List<DetailEntity> value) {
        this.detail = value;
    }

    public String getBusyFlag() {
        return this.busyFlag;
    }

    public boolean isFailFlag() {
        return this.failFlag;
    }

    public String getFlowCode() {
        return this.flowCode;
    }

    public String getPageNo() {
        return this.pageNo;
    }

    public String getPages() {
        return this.pages;
    }

    public String getResult() {
        return this.result;
    }

    public String getResultNote() {
        return this.resultNote;
    }

    public String getTotalRecordNum() {
        return this.totalRecordNum;
    }

    /**
     * Returns the stored list directly, so a caller that adds or removes entries changes this
     * bean's own data.
     */
    public List<DetailEntity> getDetail() {
        return this.detail;
    }

    /**
     * One attraction: province and city, address and coordinates, name, summary, grade, prices,
     * image URL lists and its ticket products. ScenerySearchV1DetailBean also uses this class for
     * its tourist list, so a change here affects both beans and their serialized forms.
     */
    public static class DetailEntity implements Serializable {

        private String cityId;
        private String cityName;
        private String cityPinyin;
        /**
         * marketPrice and minPrice are separate strings with no relationship enforced; nothing
         * checks that minPrice is at or below marketPrice.
         */
        private String marketPrice;
        private String minPrice;
        private String provinceId;
        private String provinceName;
        private String touristAddress;
        private String touristGrade;
        private String touristId;
        /**
         * Latitude and longitude arrive as text; a map caller must turn, say, "30.5" into a double
         * and guard against null or empty strings before doing so.
         */
        private String touristLat;
        private String touristLng;
        private String touristName;
        private String touristSummary;
        private List<TouristProductListEntity> touristProductList;
        /**
         * The small-image and full-image URL lists are set separately, and nothing keeps them the
         * same length or in matching order.
         */
        private List<String> touristSmallUrlList;
        private List<String> touristUrlList;

        // Registers this class's methods with the hotfix runtime.
        static {
            // Runs once, when the JVM first initializes DetailEntity itself; loading
            // ScenerySearchDetail does not trigger it, because a nested class is initialized on
            // its own.
            fixHelper.fixfunc(new int[]{17936, 17937, 17938, 17939, 17940, 17941, 17942, 17943, 17944, 17945, 17946,
                    17947, 17948, 17949, 17950, 17951, 17952, 17953, 17954, 17955, 17956, 17957, 17958, 17959, 17960,
                    17961, 17962, 17963, 17964, 17965, 17966, 17967, 17968, 17969, 17970});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void setCityId(String value) {
            this.cityId = value;
        }

        public void setCityName(String value) {
            this.cityName = value;
        }

        public void setCityPinyin(String value) {
            this.cityPinyin = value;
        }

        public void setMarketPrice(String value) {
            this.marketPrice = value;
        }

        public void setMinPrice(String value) {
            this.minPrice = value;
        }

        public void setProvinceId(String value) {
            this.provinceId = value;
        }

        public void setProvinceName(String value) {
            this.provinceName = value;
        }

        public void setTouristAddress(String value) {
            this.touristAddress = value;
        }

        public void setTouristGrade(String value) {
            this.touristGrade = value;
        }

        public void setTouristId(String value) {
            this.touristId = value;
        }

        public void setTouristLat(String value) {
            this.touristLat = value;
        }

        public void setTouristLng(String value) {
            this.touristLng = value;
        }

        public void setTouristName(String value) {
            this.touristName = value;
        }

        public void setTouristSummary(String value) {
            this.touristSummary = value;
        }

        /**
         * Like the outer setDetail, this keeps the passed list by reference rather than copying
         * it.
         */
        public void setTouristProductList(List<TouristProductListEntity> value) {
            this.touristProductList = value;
        }

        public void setTouristSmallUrlList(List<String> value) {
            this.touristSmallUrlList = value;
        }

        public void setTouristUrlList(List<String> value) {
            this.touristUrlList = value;
        }

        public String getCityId() {
            return this.cityId;
        }

        public String getCityName() {
            return this.cityName;
        }

        public String getCityPinyin() {
            return this.cityPinyin;
        }

        public String getMarketPrice() {
            return this.marketPrice;
        }

        public String getMinPrice() {
            return this.minPrice;
        }

        public String getProvinceId() {
            return this.provinceId;
        }

        public String getProvinceName() {
            return this.provinceName;
        }

        public String getTouristAddress() {
            return this.touristAddress;
        }

        public String getTouristGrade() {
            return this.touristGrade;
        }

        public String getTouristId() {
            return this.touristId;
        }

        public String getTouristLat() {
            return this.touristLat;
        }

        public String getTouristLng() {
            return this.touristLng;
        }

        public String getTouristName() {
            return this.touristName;
        }

        public String getTouristSummary() {
            return this.touristSummary;
        }

        public List<TouristProductListEntity> getTouristProductList() {
            return this.touristProductList;
        }

        public List<String> getTouristSmallUrlList() {
            return this.touristSmallUrlList;
        }

        public List<String> getTouristUrlList() {
            return this.touristUrlList;
        }

        /**
         * One ticket product for an attraction, with prices, sale-count limits, a sale window, a
         * vendor and ticketing requirements, all kept as strings; being a static nested class, an
         * instance has no link back to the DetailEntity that lists it.
         */
        public static class TouristProductListEntity implements Serializable {

            private String containItem;
            private String ctPrice;
            private String favourableCount;
            private String getTicketPlace;
            /**
             * isNeedIdCard, isRealName and isScreen are flags stored as Strings, not booleans, so
             * callers compare the text themselves; this class defines no accepted values.
             */
            private String isNeedIdCard;
            private String isRealName;
            private String isScreen;
            private String marketPrice;
            /**
             * maxSaleCount and minSaleCount are text with no check that the minimum is at most the
             * maximum; "1" and "5" become 1 and 5 only after Integer.parseInt, which throws
             * NumberFormatException on null or non-numeric text.
             */
            private String maxSaleCount;
            private String minSaleCount;
            /**
             * pkTouristProductId and productId are held separately, and nothing here ties either
             * of them to the touristId of the entry that lists this product.
             */
            private String pkTouristProductId;
            private String productId;
            private String productName;
            /**
             * Sale start and stop dates are raw strings in whatever format the source sends; no
             * parsing or range check happens here.
             */
            private String startSellDate;
            private String stopSellDate;
            private String vendorId;

            // Registers this class's methods with the hotfix runtime.
            static {
                // Like the DetailEntity block, this runs once, on the first initialization of
                // TouristProductListEntity itself.
                fixHelper.fixfunc(new int[]{16118, 16119, 16120, 16121, 16122, 16123, 16124, 16125, 16126, 16127, 16128,
                        16129, 16130, 16131, 16132, 16133, 16134, 16135, 16136, 16137, 16138, 16139, 16140, 16141,
                        16142, 16143, 16144, 16145, 16146, 16147, 16148, 16149, 16150});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public void setContainItem(String value) {
                this.containItem = value;
            }

            public void setCtPrice(String value) {
                this.ctPrice = value;
            }

            public void setFavourableCount(String value) {
                this.favourableCount = value;
            }

            public void setGetTicketPlace(String value) {
                this.getTicketPlace = value;
            }

            public void setIsNeedIdCard(String value) {
                this.isNeedIdCard = value;
            }

            public void setIsRealName(String value) {
                this.isRealName = value;
            }

            public void setIsScreen(String value) {
                this.isScreen = value;
            }

            public void setMarketPrice(String value) {
                this.marketPrice = value;
            }

            public void setMaxSaleCount(String value) {
                this.maxSaleCount = value;
            }

            public void setMinSaleCount(String value) {
                this.minSaleCount = value;
            }

            public void setPkTouristProductId(String value) {
                this.pkTouristProductId = value;
            }

            public void setProductId(String value) {
                this.productId = value;
            }

            public void setProductName(String value) {
                this.productName = value;
            }

            public void setStartSellDate(String value) {
                this.startSellDate = value;
            }

            public void setStopSellDate(String value) {
                this.stopSellDate = value;
            }

            public void setVendorId(String value) {
                this.vendorId = value;
            }

            public String getContainItem() {
                return this.containItem;
            }

            public String getCtPrice() {
                return this.ctPrice;
            }

            public String getFavourableCount() {
                return this.favourableCount;
            }

            public String getGetTicketPlace() {
                return this.getTicketPlace;
            }

            public String getIsNeedIdCard() {
                return this.isNeedIdCard;
            }

            public String getIsRealName() {
                return this.isRealName;
            }

            public String getIsScreen() {
                return this.isScreen;
            }

            public String getMarketPrice() {
                return this.marketPrice;
            }

            public String getMaxSaleCount() {
                return this.maxSaleCount;
            }

            public String getMinSaleCount() {
                return this.minSaleCount;
            }

            public String getPkTouristProductId() {
                return this.pkTouristProductId;
            }

            public String getProductId() {
                return this.productId;
            }

            public String getProductName() {
                return this.productName;
            }

            public String getStartSellDate() {
                return this.startSellDate;
            }

            public String getStopSellDate() {
                return this.stopSellDate;
            }

            public String getVendorId() {
                return this.vendorId;
            }
        }
    }
}
