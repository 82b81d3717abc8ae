/*
 * Parcelable creator that rebuilds a CommonParamsBean through its Parcel constructor and allocates
 * CommonParamsBean arrays of the requested length.
 */
package com.melritix.trip.utils.net;

import android.os.Parcel;
import android.os.Parcelable;

final class CommonParamsBean$1 implements Parcelable.Creator
{

	public final CommonParamsBean createFromParcel(Parcel parcel)
	{ 
		return new CommonParamsBean(parcel);
	}

	public final CommonParamsBean[] newArray(int i)
	{ 
		return new CommonParamsBean[i];
	}

	CommonParamsBean$1()
	{ 
	}
}
