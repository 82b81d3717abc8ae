/*
 * Gives a separate, longer semicolon-separated ignore list used for records, again only for the
 * common parameters bean, with null for every other class name.
 */
package com.melritix.trip.annotation;

/**
 * 按类名给出需忽略的字段（以分号分隔）<br></br>
 * 记录忽略
 */

public final class RecordIgnoreItem {
    /**
     * 忽略字段
     * @param className 类名字
     * @return 忽略字段
     */
    public static String getIgnoreField(String className) {
        String strReturn = null;
        switch (className) {
            case "com.melritix.trip.utils.net.CommonParamsBean":
                // Eight field names. Only uniqueId and timeStamp also appear in IgnoreItem's list,
                // so the two lists are kept apart.
                strReturn = "appVersionName;versionSeq;orderSourceId;orderChannel;phoneIMEI;uniqueId;timeStamp;endpointCodeBak";
                break;

            default:
                break;
        }
        return strReturn;
    }
}
