/*
 * Repeats the point in q with an optional label, so the map app marks it, and falls back to a
 * toast when no app can open it.
 */
package com.melritix.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Shows a place in the map app of the device (geo: URI).
 */
public final class MapLauncher {

	private MapLauncher() {
	}

	public static void showLocation(Context context, MapLocation location) {
		// toPlainString keeps exponent forms such as 1E+2 out of the coordinate text.
		String coords = location.latitude.toPlainString() + "," + location.longitude.toPlainString();
		// The station name comes first and the street address is the fallback; with neither, the
		// label part is left out.
		String label = location.stationName != null ? location.stationName : location.streetAddress;
		Uri uri = Uri.parse("geo:" + coords + "?q=" + coords + (label != null ? "(" + Uri.encode(label) + ")" : ""));
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "没有可用的地图应用", Toast.LENGTH_SHORT).show();
		}
	}
}
