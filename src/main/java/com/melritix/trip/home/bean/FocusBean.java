package com.melritix.trip.home.bean;

/**
 * An entry of the events tab: its title, its picture (a drawable) and the page it opens.
 */
public class FocusBean {
    private final String title;
    private final int imageRes;
    private final String url;

    public FocusBean(String title, int imageRes, String url) {
        this.title = title;
        this.imageRes = imageRes;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getUrl() {
        return url;
    }
}
