/*
 * Caches device facts in static fields: initPhoneInfo reads the device id, the screen size and a
 * hash of id, brand and model once, and the getters then return those cached values. Until
 * initPhoneInfo runs, or when it finds no application context, those string getters return null
 * and the pixel getters 0. Brand, model, SDK level and network type are read fresh on each call.
 * The endpoint code is loaded from preferences on first use and kept once it is non-empty.
 */
package com.melritix.trip.utils.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.push.feedback.PreferenceHelper;
import com.melritix.trip.utils.MD5;
import com.melritix.utils.common.MetaDataUtil;

import java.security.NoSuchAlgorithmException;

/**
 * 手机信息：设备号、唯一ID、品牌型号、屏幕、网络。Read once by initPhoneInfo (application start);
 * before that the values are null or 0.
 */
public class PhoneInfoManager {

    private static String deviceId;
    private static String uniqueId;
    private static String endPointCodeBak;
    private static int widthPixels;
    private static int heightPixels;

    private PhoneInfoManager() {
    }

    /**
     * 初始化手机信息
     */
    public static void initPhoneInfo() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Reading the device id needs the phone-state permission; without it the
            // SecurityException leaves deviceId null.
            deviceId = tm != null ? tm.getDeviceId() : null;
        } catch (SecurityException e) {
            deviceId = null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        // imei;brand;model, as MD5
        try {
            // A null deviceId is concatenated as the text "null", so the hashed input still holds
            // brand and model.
            uniqueId = MD5.getMD5(deviceId + ";" + getPhoneBrand() + ";" + getPhoneModel());
        } catch (NoSuchAlgorithmException e) {
            uniqueId = null;
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getCreatedPhoneUniqueId() {
        return uniqueId;
    }

    /**
     * 推送endPointCode，保存在 ENDPOINT_SPNAME/ENDPOINT_KEY
     */
    public static String getEndPointCodeBak() {
        // Only an empty or null cached value triggers a preferences read, so a missing key is
        // looked up again on every call.
        if (TextUtils.isEmpty(endPointCodeBak)) {
            endPointCodeBak = PreferenceHelper.getSharedPrefValue(getContext(), "ENDPOINT_SPNAME", "ENDPOINT_KEY");
        }
        return endPointCodeBak;
    }

    /**
     * application meta-data value of the key, or null.
     */
    public static Object getMetaDataString(String key) {
        Context context = getContext();
        return context == null ? null : MetaDataUtil.getMetaData(context, key);
    }

    /**
     * Type name of the active network, "" without one.
     */
    public static String getNetworkType() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getTypeName gives a name such as "WIFI" or "MOBILE".
        return info != null ? info.getTypeName() : "";
    }

    public static int getAndroidSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * Model without spaces, e.g. "Pixel7".
     */
    public static String getPhoneModel() {
        return Build.MODEL.replace(" ", "");
    }

    public static int getWidthPixels() {
        return widthPixels;
    }

    public static int getHeightPixels() {
        return heightPixels;
    }

    private static Context getContext() {
        // Gives null while the application instance is not yet set, which the callers turn into
        // null, "" or an early return.
        return CtTripApplication.getInstance() != null ? CtTripApplication.getAppContext() : null;
    }
}
