package com.melritix.scenery.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the scenic-spot order list: one orderData per order.
 */
public class SceneryOrderListBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<orderData> detail;

    public List<orderData> getDetail() {
        return detail;
    }

    public void setDetail(List<orderData> detail) {
        this.detail = detail;
    }

    public static class orderData implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Spot name; also the statistics key (DataItem).
         */
        private String touristName;

        public String getTouristName() {
            return touristName;
        }

        public void setTouristName(String touristName) {
            this.touristName = touristName;
        }
    }
}
