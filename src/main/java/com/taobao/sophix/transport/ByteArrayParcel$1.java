/*
 * The Parcelable.Creator stored in ByteArrayParcel.CREATOR. It rebuilds instances from a Parcel
 * and allocates arrays of a given size. Both methods are declared native, and class initialization
 * calls fixHelper.fixfunc first.
 */
package com.taobao.sophix.transport;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class ByteArrayParcel$1 implements Parcelable.Creator<ByteArrayParcel> {
    static {
        fixHelper.fixfunc(new int[]{12154, 12155, 12156, 12157, 12158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ByteArrayParcel$1() {
    }

    @Override
    public final native ByteArrayParcel createFromParcel(Parcel in);

    @Override
    public final native ByteArrayParcel[] newArray(int size);
}
