package com.melritix.hotel.widgetForHotel.ads;

/**
 * One picture of an AdBanner: its image address and its title.
 */
public final class AdItem {

    String imageUrl;
    String title;

    public AdItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
