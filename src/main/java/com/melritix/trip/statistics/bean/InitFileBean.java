/*
 * Carries a named file or directory entry, with optional bytes, across an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: name, then the directory flag
 * as an int, then a length prefix followed by the bytes, with -1 standing for null data.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * <p>
 * 描述：文件和文件夹通过序列的方式共同传输数据
 * </p>
 * <p>
 * 功能：装饰文件数据的
 * </p>
 */
public class InitFileBean implements Parcelable {
    private String name;
    private boolean isDir;
    private byte[] data;

    static {
        fixHelper.fixfunc(new int[]{1589, 1590, 1591, 1592, 1593, 1594, 1595, 1596, 1597, 1598});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public InitFileBean(String name, boolean isDir, byte[] data) {
        this.name = name;
        this.isDir = isDir;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean isDir) {
        this.isDir = isDir;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flag travels as an int, 1 for a directory and 0 otherwise; the reader treats any
        // non-zero value as true.
        dest.writeInt(isDir ? 1 : 0);
        // 判断数据是否存在
        if (data != null) {
            dest.writeInt(data.length);
            dest.writeByteArray(data);
        } else {
            // -1 marks null data so the reader can tell it apart from an empty array, which is
            // written with length 0.
            dest.writeInt(-1);
        }
    }

    /**
     * Parcelable requires this creator to rebuild instances from a Parcel.
     */
    public static Creator<InitFileBean> CREATOR = new Creator<InitFileBean>() {
        @Override
        public InitFileBean createFromParcel(Parcel in) {
            return new InitFileBean(in);
        }

        @Override
        public InitFileBean[] newArray(int size) {
            return new InitFileBean[size];
        }
    };

    protected InitFileBean(Parcel in) {
        name = in.readString();
        isDir = in.readInt() != 0;
        // 根据data的长度来读取
        int len = in.readInt();
        // A negative length leaves data null. Otherwise an array of that length is allocated and
        // filled, so a 3-byte payload reads back as 3 bytes and an empty one as an empty array.
        if (len >= 0) {
            data = new byte[len];
            in.readByteArray(data);
        }
    }
}
