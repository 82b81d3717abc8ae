/*
 * Holds one city record for charter-bus city selection as 21 string fields, each with a plain
 * getter and setter, and lets the record cross Android component boundaries as a Parcelable.
 * writeToParcel writes every field in a fixed order, and CREATOR rebuilds the object through the
 * protected Parcel constructor, which reads the values back in that same order. The two methods
 * share no state beyond the field list itself, so the field sequence in both must stay identical.
 * No field is validated or converted, so numeric-looking values such as display order or ticket
 * counts compare as text.
 */
package com.melritix.charteredbus.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 包车城市选择
 */
public class ChartCityBean implements Parcelable{
    private String PROVINCE_ID;// 省份编号
    private String PK_CITY_ID;// 城市编号
    private String PARENT_CITY_ID;// 父ID
    private String CITY_NAME;// 城市名称
    private String CITY_ATTR;
    private String CITY_NAME_DESC;// 描述
    private String SHOW_SN;// 显示顺序
    private String CONTAIN_CITIES;
    private String AREA_CODE;// 区划代码
    private String CITY_PINYIN_URL;// 城市拼音链接地址
    private String POSTCODE;// 邮政编码
    /**
     * PinyinComparator sorts cities on this value, placing "@" before everything and "#" after
     * everything; it must be non-null for that comparator to work.
     */
    private String CITY_PINYIN;// 城市拼音
    private String CITY_FIRST_LETTER;// 城市首字母
    private String CITY_NAME_DESC_PINYIN;// 城市描述拼音
    private String CITY_NAME_DESC_SHORT;// 城市描述
    private String ECT_DATE;
    private String ACT_TICKET_NUM;
    private String HOT_FLAG;// 包车热门城市标识
    private String BUSY_FLAG;// 包车繁忙类型
    private String POPULARIZE_FLAG;//推广城市标识
    private String PROVINCES_NAME;

    /**
     * Returns the same shared CREATOR instance rather than a new one.
     */
    public static Creator<ChartCityBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android's Parcel machinery finds this static field by name when unmarshalling, so renaming
     * it breaks reading ChartCityBean from a Parcel or Intent.
     */
    public static Creator<ChartCityBean> CREATOR = new Creator<ChartCityBean>() {
        @Override
        public ChartCityBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes exactly the 21 strings
            // writeToParcel produced.
            return new ChartCityBean(source);
        }

        @Override
        public ChartCityBean[] newArray(int size) {
            // The returned array holds only nulls; the Parcel framework fills it element by
            // element.
            return new ChartCityBean[size];
        }
    };

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public ChartCityBean() {
    }

    protected ChartCityBean(Parcel in) {
        // 读取顺序须与 writeToParcel 的写入顺序一致
        this.PROVINCE_ID = in.readString();
        // Parcel.readString returns null wherever writeString was given null, so unset fields
        // survive a round trip as null rather than empty strings.
        this.PK_CITY_ID = in.readString();
        this.PARENT_CITY_ID = in.readString();
        this.CITY_NAME = in.readString();
        this.CITY_ATTR = in.readString();
        this.CITY_NAME_DESC = in.readString();
        this.SHOW_SN = in.readString();
        this.CONTAIN_CITIES = in.readString();
        this.AREA_CODE = in.readString();
        this.CITY_PINYIN_URL = in.readString();
        this.POSTCODE = in.readString();
        this.CITY_PINYIN = in.readString();
        this.CITY_FIRST_LETTER = in.readString();
        this.CITY_NAME_DESC_PINYIN = in.readString();
        this.CITY_NAME_DESC_SHORT = in.readString();
        this.ECT_DATE = in.readString();
        this.ACT_TICKET_NUM = in.readString();
        this.HOT_FLAG = in.readString();
        this.BUSY_FLAG = in.readString();
        this.POPULARIZE_FLAG = in.readString();
        this.PROVINCES_NAME = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are flattened into
        // the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored. Adding a field means inserting a writeString here and a
        // readString in the Parcel constructor at the same position; otherwise every later field
        // shifts onto the wrong member. For example, swapping the first two writes would put the
        // city id into PROVINCE_ID on the receiving side.
        dest.writeString(this.PROVINCE_ID);
        dest.writeString(this.PK_CITY_ID);
        dest.writeString(this.PARENT_CITY_ID);
        dest.writeString(this.CITY_NAME);
        dest.writeString(this.CITY_ATTR);
        dest.writeString(this.CITY_NAME_DESC);
        dest.writeString(this.SHOW_SN);
        dest.writeString(this.CONTAIN_CITIES);
        dest.writeString(this.AREA_CODE);
        dest.writeString(this.CITY_PINYIN_URL);
        dest.writeString(this.POSTCODE);
        dest.writeString(this.CITY_PINYIN);
        dest.writeString(this.CITY_FIRST_LETTER);
        dest.writeString(this.CITY_NAME_DESC_PINYIN);
        dest.writeString(this.CITY_NAME_DESC_SHORT);
        dest.writeString(this.ECT_DATE);
        dest.writeString(this.ACT_TICKET_NUM);
        dest.writeString(this.HOT_FLAG);
        dest.writeString(this.BUSY_FLAG);
        dest.writeString(this.POPULARIZE_FLAG);
        // Written last, so it must also be read last.
        dest.writeString(this.PROVINCES_NAME);
    }

    public String getPROVINCE_ID() {
        return PROVINCE_ID;
    }

    public void setPROVINCE_ID(String PROVINCE_ID) {
        this.PROVINCE_ID = PROVINCE_ID;
    }

    public String getPK_CITY_ID() {
        return PK_CITY_ID;
    }

    public void setPK_CITY_ID(String PK_CITY_ID) {
        this.PK_CITY_ID = PK_CITY_ID;
    }

    public String getPARENT_CITY_ID() {
        return PARENT_CITY_ID;
    }

    public void setPARENT_CITY_ID(String PARENT_CITY_ID) {
        this.PARENT_CITY_ID = PARENT_CITY_ID;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getCITY_ATTR() {
        return CITY_ATTR;
    }

    public void setCITY_ATTR(String CITY_ATTR) {
        this.CITY_ATTR = CITY_ATTR;
    }

    public String getCITY_NAME_DESC() {
        return CITY_NAME_DESC;
    }

    public void setCITY_NAME_DESC(String CITY_NAME_DESC) {
        this.CITY_NAME_DESC = CITY_NAME_DESC;
    }

    public String getSHOW_SN() {
        return SHOW_SN;
    }

    public void setSHOW_SN(String SHOW_SN) {
        this.SHOW_SN = SHOW_SN;
    }

    public String getCONTAIN_CITIES() {
        return CONTAIN_CITIES;
    }

    public void setCONTAIN_CITIES(String CONTAIN_CITIES) {
        this.CONTAIN_CITIES = CONTAIN_CITIES;
    }

    public String getAREA_CODE() {
        return AREA_CODE;
    }

    public void setAREA_CODE(String AREA_CODE) {
        this.AREA_CODE = AREA_CODE;
    }

    public String getCITY_PINYIN_URL() {
        return CITY_PINYIN_URL;
    }

    public void setCITY_PINYIN_URL(String CITY_PINYIN_URL) {
        this.CITY_PINYIN_URL = CITY_PINYIN_URL;
    }

    public String getPOSTCODE() {
        return POSTCODE;
    }

    public void setPOSTCODE(String POSTCODE) {
        this.POSTCODE = POSTCODE;
    }

    public String getCITY_PINYIN() {
        return CITY_PINYIN;
    }

    public void setCITY_PINYIN(String CITY_PINYIN) {
        this.CITY_PINYIN = CITY_PINYIN;
    }

    public String getCITY_FIRST_LETTER() {
        return CITY_FIRST_LETTER;
    }

    public void setCITY_FIRST_LETTER(String CITY_FIRST_LETTER) {
        this.CITY_FIRST_LETTER = CITY_FIRST_LETTER;
    }

    public String getCITY_NAME_DESC_PINYIN() {
        return CITY_NAME_DESC_PINYIN;
    }

    public void setCITY_NAME_DESC_PINYIN(String CITY_NAME_DESC_PINYIN) {
        this.CITY_NAME_DESC_PINYIN = CITY_NAME_DESC_PINYIN;
    }

    public String getCITY_NAME_DESC_SHORT() {
        return CITY_NAME_DESC_SHORT;
    }

    public void setCITY_NAME_DESC_SHORT(String CITY_NAME_DESC_SHORT) {
        this.CITY_NAME_DESC_SHORT = CITY_NAME_DESC_SHORT;
    }

    public String getECT_DATE() {
        return ECT_DATE;
    }

    public void setECT_DATE(String ECT_DATE) {
        this.ECT_DATE = ECT_DATE;
    }

    public String getACT_TICKET_NUM() {
        return ACT_TICKET_NUM;
    }

    public void setACT_TICKET_NUM(String ACT_TICKET_NUM) {
        this.ACT_TICKET_NUM = ACT_TICKET_NUM;
    }

    public String getHOT_FLAG() {
        return HOT_FLAG;
    }

    public void setHOT_FLAG(String HOT_FLAG) {
        this.HOT_FLAG = HOT_FLAG;
    }

    public String getBUSY_FLAG() {
        return BUSY_FLAG;
    }

    public void setBUSY_FLAG(String BUSY_FLAG) {
        this.BUSY_FLAG = BUSY_FLAG;
    }

    public String getPOPULARIZE_FLAG() {
        return POPULARIZE_FLAG;
    }

    public void setPOPULARIZE_FLAG(String POPULARIZE_FLAG) {
        this.POPULARIZE_FLAG = POPULARIZE_FLAG;
    }

    public String getPROVINCES_NAME() {
        return PROVINCES_NAME;
    }

    public void setPROVINCES_NAME(String PROVINCES_NAME) {
        this.PROVINCES_NAME = PROVINCES_NAME;
    }
}
