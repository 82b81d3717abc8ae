/*
 * Rebuilds SaveLocationListCommand objects from a Parcel for the command's CREATOR field, which
 * holds an instance of this class.
 */
package com.melritix.trip.my.clock.command;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class SaveLocationListCommand$1 implements Parcelable.Creator {
	static {
		fixHelper.fixfunc(new int[] { 15897, 15898, 15899 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	SaveLocationListCommand$1() {
	}

	@Override
	public final Object createFromParcel(Parcel in) {
		return new SaveLocationListCommand(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		// An array of the given size, all nulls, for Parcel to fill.
		return new SaveLocationListCommand[size];
	}
}
