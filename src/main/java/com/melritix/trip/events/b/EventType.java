package com.melritix.trip.events.b;

/**
 * Event type of an ad entry, from its mobileCodeType (AdsBean.ImgUrlList.getEventType).
 */
public final class EventType {

    private final String code;

    private EventType(String code) {
        this.code = code;
    }

    /**
     * A null code gives null.
     */
    public static EventType fromCode(String code) {
        return code == null ? null : new EventType(code);
    }
}
