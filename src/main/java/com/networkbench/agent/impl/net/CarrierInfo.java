/*
 * Maps the active connection to a carrier string. Mobile connection types return the telephony
 * operator name. Wi-Fi, WiMAX, Bluetooth and Ethernet return one fixed code. No connection, or a
 * missing network-state permission, returns another fixed code. Any other type is logged and
 * reported as "Other". getOperatorName rewrites the name "Android" to "wifi" when the build
 * properties look like an emulator.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import java.text.MessageFormat;

/**
 * Resolves the carrier identifier reported for the active network connection.
 */
public final class CarrierInfo {

    private static final AgentLogger log;

    static {
        fixHelper.fixfunc(new int[]{20416, 1});
        log = LoggerFactory.getLogger();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CarrierInfo() {}

    private static final String platformName = "Android";

    public static String getNetworkType(Context context) {
        String carrier;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni;
        try {
            ni = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            log.e(e.toString());
            log.e("Cannot determine network state. Enable android.permission.ACCESS_NETWORK_STATE in your manifest.");
            return "00000";
        }

        // A null NetworkInfo or a disconnected network yields the same code as the permission
        // failure.
        if ((ni != null) && (ni.isConnected())) {
            switch (ni.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                    String SSID = CarrierInfo.getOperatorName(context);
                    carrier = SSID;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_BLUETOOTH:
                case ConnectivityManager.TYPE_ETHERNET:
                    carrier = "46001";
                    break;
                default:
                    // Logs both the type name and the numeric type, so unmapped types can be
                    // identified from the log.
                    log.e(MessageFormat.format("Unknown network type: {0} [{1}]", ni.getTypeName(), Integer.valueOf(ni.getType())));
                    carrier = "Other";
            }
        } else {
            carrier = "00000";
        }
        return carrier;
    }

    private static String getOperatorName(Context c) {
        TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = telephonyManager.getNetworkOperatorName();
        // Treats the build as an emulator when the product name is one of three SDK names or the
        // fingerprint starts with "generic".
        boolean isEmulator = (Build.PRODUCT.equals("google_sdk")) || (Build.PRODUCT.equals("sdk")) || (Build.PRODUCT.equals("sdk_x86")) || (Build.FINGERPRINT.startsWith("generic"));
        // The name is replaced only when both conditions hold, so a real device reporting
        // "Android" keeps that name.
        if ((operatorName.equals("Android")) && (isEmulator)) {
            operatorName = "wifi";
        }
        return operatorName;
    }
}
