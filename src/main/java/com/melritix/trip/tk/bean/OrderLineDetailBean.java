/*
 * Describes one bus line shown for an order: start and end city and station, bus type, time and
 * number text, ticket price, an old and a new price, and which leg it is. The only constructor
 * takes all ten values, so every instance starts fully set. The leg is a LineType constant that
 * supplies both the label text and the background resource id from the app's R class, and two
 * delegating getters read them from it.
 */
package com.melritix.trip.tk.bean;

import com.melritix.hybird.R;

import java.io.Serializable;

public class OrderLineDetailBean implements Serializable {
    public OrderLineDetailBean(String startCityName, String startStationName, String endCityName, String endStationName, String busType, LineType lineType, String lineDetail, String ticketPrice, String oldPrice, String newPrice) {
        this.startCityName = startCityName;
        this.startStationName = startStationName;
        this.endCityName = endCityName;
        this.endStationName = endStationName;
        this.busType = busType;
        this.lineType = lineType;
        this.lineDetail = lineDetail;
        this.ticketPrice = ticketPrice;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
    }

    /**
     * LINE_TYPE_SINGLE has an empty label and shares the outbound background resource id.
     */
    public enum LineType {
        //去程的文字内容和背景
        LINE_TYPE_INBOUND("去", R.mipmap.bg_inbound),
        //返程的文字内容和背景
        LINE_TYPE_OUTBOUND("返", R.mipmap.bg_outbound),
        //单程的文字内容和背景
        LINE_TYPE_SINGLE("", R.mipmap.bg_outbound);

        //文字内容
        private String lineTypeName;
        //背景
        private int backgroundResource;

        LineType(String lineTypeName, int backgroundResource) {
            this.lineTypeName = lineTypeName;
            this.backgroundResource = backgroundResource;
        }

        public final int getBackgroundResource() {
            return backgroundResource;
        }

        /**
         * Enum constants are single shared instances, so this changes the background for every
         * line using this constant for the rest of the process; Java serialization of an enum
         * writes only its name, so such changes are not carried in a serialized
         * OrderLineDetailBean.
         */
        public final void setBackgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
        }

        public final String getLineTypeName() {
            return lineTypeName;
        }

        public final void setLineTypeName(String lineTypeName) {
            this.lineTypeName = lineTypeName;
        }
    }

    private String startCityName;
    private String startStationName;
    private String endCityName;
    private String endStationName;
    private String busType;
    private LineType lineType;
    //时间和车次号
    private String lineDetail;
    //票面价
    private String ticketPrice;


    /**
     * Old and new prices are independent strings; nothing compares them with each other or with
     * ticketPrice.
     */
    private String oldPrice;
    private String newPrice;

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public LineType getLineType() {
        return lineType;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getLineDetail() {
        return lineDetail;
    }

    public void setLineDetail(String lineDetail) {
        this.lineDetail = lineDetail;
    }

    /**
     * Delegates to the stored LineType; if the constructor or setLineType was given null, this and
     * getLineTypeBackground throw NullPointerException.
     */
    public String getLineTypeName() {
        return lineType.getLineTypeName();
    }

    public int getLineTypeBackground() {
        return lineType.getBackgroundResource();
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }
}
