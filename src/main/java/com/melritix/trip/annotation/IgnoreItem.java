/*
 * Gives, per class name, a semicolon-separated list of field names to ignore. Only the common
 * parameters bean has an entry; any other name returns null.
 */
package com.melritix.trip.annotation;

/**
 * 按类名给出需忽略的字段（以分号分隔）
 */

public final class IgnoreItem {
    /**
     * 忽略字段
     * @param className 类名字
     * @return 忽略字段
     */
    public static String getIgnoreField(String className) {
        String strReturn = null;
        switch (className) {
            case "com.melritix.trip.utils.net.CommonParamsBean":
                strReturn = "userId;uniqueId;timeStamp";
                break;

            default:
                break;
        }
        return strReturn;
    }
}
