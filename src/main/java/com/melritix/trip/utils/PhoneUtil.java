package com.melritix.trip.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import com.melritix.trip.utils.info.PhoneInfoManager;

/**
 * Phone facts for reports: time, IP, network type; and the contact entry of the contact picker.
 */
public class PhoneUtil {

    /**
     * 通讯录联系人
     */
    public static class Contact {
        public String name;
        public String phone;
    }

    private PhoneUtil() {
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * First non-loopback IPv4 address, "" without one.
     */
    public static String getClientIp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null
                    && en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> addrs = intf.getInetAddresses(); addrs.hasMoreElements();) {
                    InetAddress inetAddress = addrs.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
        }
        return "";
    }

    /**
     * Type name of the active network, "" without one.
     */
    public static String getNetworkType() {
        return PhoneInfoManager.getNetworkType();
    }
}
