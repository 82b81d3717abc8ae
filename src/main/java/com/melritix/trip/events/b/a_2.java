package com.melritix.trip.events.b;

/**
 * Event type of an ad entry, from its mobileCodeType (AdsBean.ImgUrlList.getEventType).
 */
public final class a_2 {

    private final String code;

    private a_2(String code) {
        this.code = code;
    }

    /**
     * A null code gives null.
     */
    public static a_2 a(String code) {
        return code == null ? null : new a_2(code);
    }
}
