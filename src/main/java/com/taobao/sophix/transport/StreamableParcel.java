/*
 * A Parcelable that can also write itself to an OutputStream, returning an int.
 */
package com.taobao.sophix.transport;

import android.os.Parcelable;

import java.io.OutputStream;

public interface StreamableParcel extends Parcelable {
    int writeTo(OutputStream out);
}
