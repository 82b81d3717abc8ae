/*
 * Holds user and app identity strings: phone number, unique code, user id and app version name,
 * each of which may be null. The class is Parcelable, and writeToParcel and the Parcel constructor
 * move the four fields in the same fixed order. A new field has to be added at the same position
 * in both.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * <p>描述：上送数据的附带参数 </p>
 * <p>功能：用户身份相关信息</p>
 */
public class SendIncidentalBean implements Parcelable {
    private String phone;
    private String uniqueCode;
    private String userId;
    /**
     * 应用的版本
     */
    private String verionName;

    static {
        fixHelper.fixfunc(new int[]{5412, 5413, 5414, 5415, 5416, 5417, 5418, 5419, 5420, 5421, 5422, 5423});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVerionName() {
        return verionName;
    }

    public void setVerionName(String verionName) {
        this.verionName = verionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, because Parcel values are read
        // back by position, not by name.
        dest.writeString(this.phone);
        dest.writeString(this.uniqueCode);
        dest.writeString(this.userId);
        dest.writeString(this.verionName);
    }

    public SendIncidentalBean() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; a null written with
     * writeString comes back as null.
     */
    protected SendIncidentalBean(Parcel in) {
        this.phone = in.readString();
        this.uniqueCode = in.readString();
        this.userId = in.readString();
        this.verionName = in.readString();
    }

    /**
     * Creator that Parcelable requires; newArray only allocates an empty array of the given size.
     */
    public static Parcelable.Creator<SendIncidentalBean> CREATOR = new Parcelable.Creator<SendIncidentalBean>() {
        @Override
        public SendIncidentalBean createFromParcel(Parcel source) {
            return new SendIncidentalBean(source);
        }

        @Override
        public SendIncidentalBean[] newArray(int size) {
            return new SendIncidentalBean[size];
        }
    };
}
