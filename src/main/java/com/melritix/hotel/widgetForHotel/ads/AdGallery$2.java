package com.melritix.hotel.widgetForHotel.ads;

import java.util.TimerTask;

/**
 * The auto-scroll tick that callers put on gallery.timer.
 */
public final class AdGallery$2 extends TimerTask {
    AdGallery gallery;

    public AdGallery$2(AdGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void run() {
        gallery.scrollToNext();
    }
}
