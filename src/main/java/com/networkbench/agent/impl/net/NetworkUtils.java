/*
 * Static helpers that read ConnectivityManager, TelephonyManager, WifiManager and the network
 * interfaces to describe the current connection. They report whether any network or Wi-Fi is
 * connected, whether the device is roaming, the mobile generation as a code or a name, whether the
 * APN is a WAP one, and the local address. The type helpers check Wi-Fi first, so a device on
 * Wi-Fi reports Wi-Fi even when telephony also has a network type. applyProxy is the only method
 * that changes anything: it edits the HttpClient's default-proxy parameter. No state is kept
 * between calls.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.params.HttpParams;

/**
 * Connectivity and network type helpers.
 */
public class NetworkUtils {
    public static final String WIFI_LABEL = "WiFi";

    private static String NETWORK_INFO_NAME = NetworkInfo.class.getSimpleName();

    static {
        fixHelper.fixfunc(new int[]{13142, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Scans every network, not only the active one. It returns true on the first CONNECTED state
     * and false when the manager or the list is null.
     */
    public static boolean isAnyNetworkConnected(Context ctxt) {
        boolean connected = false;

        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }

        return connected;
    }

    /**
     * Only an active network of TYPE_MOBILE is checked. Wi-Fi or any other active type returns
     * false without consulting telephony.
     */
    public static boolean isRoaming(Context ctxt) {
        boolean isRoaming = false;

        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager tm = (TelephonyManager) ctxt.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        isRoaming = tm.isNetworkRoaming();
                    }
                }
            }
        }

        return isRoaming;
    }

    public static boolean isWifiConnected(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            // 1 is the value of ConnectivityManager.TYPE_WIFI.
            return netInfo.getType() == 1;
        }
        return false;
    }

    /**
     * Compares the extra info exactly with "cmwap". Unlike isWapNetwork, it does not lower-case
     * the value and does not accept the other WAP names.
     */
    public static boolean isCmwap(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && "cmwap".equals(netInfo.getExtraInfo());
    }

    public static String getWifiSsid(Context ctxt) {
        WifiManager wifiManager = (WifiManager) ctxt.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A null connection info gives an empty string instead of null.
        return wifiInfo == null ? "" : wifiInfo.getSSID();
    }

    // 1: wifi, 2: 2G, 3: 3G, 4: 4G, 0: other
    public static int getNetworkTypeCode(Context ctx) {
        int type;
        // Wi-Fi short-circuits before telephony is read, so an LTE phone on Wi-Fi returns 1, not
        // 4.
        if (isWifiConnected(ctx)) return 1;
        TelephonyManager tm = (TelephonyManager) (ctx.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    type = 2;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                // The raw value 14 is grouped with the 3G types.
                case 14:
                    type = 3;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    type = 4;
                    break;
                default:
                    // Any network type not listed, such as NETWORK_TYPE_UNKNOWN, gives 0.
                    type = 0;
                    break;
            }

        } else type = 0;
        return type;
    }

    public static String getNetworkTypeName(Context ctx) {

        String typeName;
        // Uses the same Wi-Fi-first order as getNetworkTypeCode. Note that this label is "WIFI",
        // which differs from WIFI_LABEL's "WiFi".
        if (isWifiConnected(ctx)) return "WIFI";
        TelephonyManager tm = (TelephonyManager) (ctx.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    typeName = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    typeName = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    typeName = "EHRPD";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    typeName = "EDGE";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    typeName = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    typeName = "iDen";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    typeName = "EVDO_0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    typeName = "EVDO_A";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    typeName = "EVDO_B";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    typeName = "HSPAP";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    typeName = "UMTS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    typeName = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    typeName = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    typeName = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    typeName = "LTE";
                    break;
                default:
                    typeName = "UNKNOWN";
                    break;
            }

        } else typeName = "UNKNOWN";
        return typeName;
    }


    /**
     * Counts only GPRS, EDGE and CDMA as 2G. That set is narrower than code 2 in
     * getNetworkTypeCode, which also includes 1xRTT and iDEN. The result is a boxed Boolean.
     */
    public static Boolean is2GNetwork(Context ctx) {
        if (isWifiConnected(ctx)) return false;
        TelephonyManager tm = (TelephonyManager) (ctx.getSystemService(Context.TELEPHONY_SERVICE));
        if (tm != null) {
            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return true;

                default:
                    return false;
            }

        }
        return false;
    }

    /**
     * Compares the active network's subtype against the raw values 1, 2 and 4. There is no Wi-Fi
     * check, so whatever network is active decides the result.
     */
    public static boolean isLowSpeedSubtype(Context ctx) {

        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && (networkInfo.getSubtype() == 2
                || networkInfo.getSubtype() == 1 || networkInfo.getSubtype() == 4))
            return true;
        else
            return false;
    }

    /**
     * True when the active network of any type is CONNECTED, or when telephony reports UMTS even
     * without an active connection.
     */
    public static boolean isDataConnected(Context ctxt) {
        boolean retVal = false;
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager tm = (TelephonyManager) ctxt.getSystemService(Context.TELEPHONY_SERVICE);

        if (((cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED))
                ||
                (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS)) {

            retVal = true;
        }

        return retVal;
    }


    /**
     * Returns the type name, the extra info (an empty string when null) and the subtype name. It
     * returns null when there is no active network, so callers must handle null.
     */
    public static String[] getNetworkDetails(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null) {
            return new String[]{
                    netInfo.getTypeName(),
                    netInfo.getExtraInfo() == null ? "" : netInfo.getExtraInfo(),
                    netInfo.getSubtypeName()
            };
        }

        return null;
    }

    /**
     * Returns the first non-loopback address of any network interface, or null.
     */
    public static String getLocalIpAddress() {
        // Returns the first non-loopback address in interface order, which can be IPv6 or
        // link-local. Any exception during enumeration gives null.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * On Wi-Fi the default proxy is removed. Otherwise a proxy is added only when none is already
     * set and the lower-cased APN name is one of three WAP names; an existing proxy is left alone.
     * "ctwap:cdma", which isWapNetwork accepts, is not in this list.
     */
    public static void applyProxy(Context ctxt, HttpClient client) {
        HttpParams params = client.getParams();

        if (isWifiConnected(ctxt)) {
            params.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
        } else if (params.getParameter(ConnRoutePNames.DEFAULT_PROXY) == null) {
            // route WAP APNs through the carrier proxy

            String apnType = null;
            ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            if (netInfo != null) {
                apnType = StringUtil.normalize(netInfo.getExtraInfo());
            }
            if (!StringUtil.isEmpty(apnType)) {
                apnType = apnType.toLowerCase();

                if (apnType.equals("cmwap") ||
                        apnType.equals("uniwap") ||
                        apnType.equals("3gwap")) {
                    HttpHost proxy = new HttpHost("10.0.0.172", 80, "http");
                    params.setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                }
            }
        }
    }

    /**
     * Uses the same APN lookup as applyProxy but also accepts "ctwap:cdma". It returns false when
     * there is no active network or the name is empty.
     */
    public static boolean isWapNetwork(Context ctxt) {
        String apnType = null;
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null) {
            apnType = StringUtil.normalize(netInfo.getExtraInfo());
        }
        if (!StringUtil.isEmpty(apnType)) {
            apnType = apnType.toLowerCase();

            if (apnType.equals("cmwap") ||
                    apnType.equals("uniwap") ||
                    apnType.equals("3gwap") ||
                    apnType.equals("ctwap:cdma")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Counts every network whose isConnected is true, and returns true only for two or more.
     */
    public static boolean hasMultipleConnections(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        int connectionsCount = 0;
        if (cm != null) {
            NetworkInfo[] netEs = cm.getAllNetworkInfo();
            for (int i = 0; i < netEs.length; i++) {
                if (netEs[i].isConnected()) {
                    connectionsCount += 1;
                }
            }
        } else {
            return false;
        }

        return connectionsCount > 1;
    }


    public static boolean isSwitchedToMobile(Context ctxt) {
        ConnectivityManager cm = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Each getNetworkInfo lookup runs twice, once for the null check and once to read the
            // state. A device with no Wi-Fi entry returns false.
            NetworkInfo.State wifiState = null, mobileState = null;
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            }
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            }

            // wifi is known but not connected while mobile is connected
            if (wifiState != null && mobileState != null
                    && NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {
                return true;
            }
        }

        return false;
    }
}
