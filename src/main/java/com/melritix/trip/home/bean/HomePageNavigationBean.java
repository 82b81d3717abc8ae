/*
 * Holds one navigation entry, made of an id, image URL, title color text and title text, and moves
 * it between Android components as a Parcelable. writeToParcel writes the four strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * the platform uses to rebuild instances and arrays.
 */
package com.melritix.trip.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomePageNavigationBean implements Parcelable {

    private String entryId;
    private String imgUrl;
    private String titleColor;
    private String titleStr;

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public HomePageNavigationBean(String entryId, String imgUrl, String titleColor, String
            titleStr) {
        this.entryId = entryId;
        this.imgUrl = imgUrl;
        this.titleColor = titleColor;
        this.titleStr = titleStr;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public HomePageNavigationBean(){}

    /**
     * The read order must match writeToParcel exactly: swapping two reads, such as imgUrl and
     * titleColor, would silently put each value in the other's field.
     */
    protected HomePageNavigationBean(Parcel in) {
        entryId = in.readString();
        imgUrl = in.readString();
        titleColor = in.readString();
        titleStr = in.readString();
    }

    public static Parcelable.Creator<HomePageNavigationBean> CREATOR = new Parcelable.Creator<HomePageNavigationBean>() {
        @Override
        public HomePageNavigationBean createFromParcel(Parcel in) {
            return new HomePageNavigationBean(in);
        }

        @Override
        public HomePageNavigationBean[] newArray(int size) {
            return new HomePageNavigationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entryId);
        dest.writeString(imgUrl);
        dest.writeString(titleColor);
        dest.writeString(titleStr);
    }
}
