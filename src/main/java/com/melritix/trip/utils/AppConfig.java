package com.melritix.trip.utils;

import android.content.Context;

import com.melritix.trip.CtTripApplication;

/**
 * Request settings: the main request address and the default module auth key.
 */
public class AppConfig {

    /**
     * Default auth key of module requests (CttripNetTask), empty unless a module brings its own.
     */
    public static final String AUTHKEY = "";

    private AppConfig() {
    }

    /**
     * 主请求地址 {baseUrl}mobile/mainNewRequest.htm, as Constant holds it now.
     */
    public static String getNetUrl(Context context) {
        return Constant.BASE_TEST_URL;
    }

    /**
     * A value of assets/appConfig.properties (PropertiesUtil), or defaultValue when the file, the
     * key or the application is not there yet.
     */
    public static String getSetting(String key, String defaultValue) {
        String value = CtTripApplication.getInstance() == null ? null
                : PropertiesUtil.getPropertiesURL(CtTripApplication.getInstance(), key);
        return value != null ? value.trim() : defaultValue;
    }
}
