/*
 * Wraps a byte array with an offset and a length as a Parcelable that can also write to an
 * OutputStream through StreamableParcel. CREATOR starts as null and is assigned by __clinit__,
 * which the static block calls after fixHelper.fixfunc, so it is set once the class is
 * initialized. The access methods let other classes set offset, data and length and read data.
 * Each setter returns the value it stored.
 */
package com.taobao.sophix.transport;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

import java.io.OutputStream;

public class ByteArrayParcel implements StreamableParcel {
    public static Parcelable.Creator<ByteArrayParcel> CREATOR = null;
    private byte[] data;
    private int offset;
    private int length;

    static {
        fixHelper.fixfunc(new int[]{15859, 15860, 15861, 15862, 15863, 15864});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ByteArrayParcel(byte[] data) {
    }

    private ByteArrayParcel() {
    }

    /**
     * Gives ByteArrayParcel$1 access to the private no-argument constructor. The creator argument
     * only selects this overload.
     */
    ByteArrayParcel(ByteArrayParcel$1 creator) {
        this();
    }

    static void __clinit__() {
        CREATOR = new ByteArrayParcel$1();
    }

    /**
     * Sets the offset field and returns it unchanged. For example, a call with 4 stores 4 and
     * returns 4.
     */
    static int access$3000(ByteArrayParcel parcel, int offset) {
        parcel.offset = offset;
        return offset;
    }

    static byte[] access$3200(ByteArrayParcel parcel) {
        return parcel.data;
    }

    static byte[] access$3300(ByteArrayParcel parcel, byte[] data) {
        parcel.data = data;
        return data;
    }

    static int access$3400(ByteArrayParcel parcel, int length) {
        parcel.length = length;
        return length;
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    @Override
    public native int writeTo(OutputStream out);
}
