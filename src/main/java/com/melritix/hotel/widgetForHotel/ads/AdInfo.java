/*
 * Holds one ad as an image URL and a link URL, both fixed at construction.
 */
package com.melritix.hotel.widgetForHotel.ads;

/**
 * 广告Bean
 */
public final class AdInfo {

    String imageUrl;
    String linkUrl;

    public AdInfo(String imageUrl, String linkUrl) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
