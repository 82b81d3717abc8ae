package com.melritix.trip.events;

/**
 * The events tab's delayed reload after a pull-up.
 */
final class MyEventsRefreshTask implements Runnable {
    private final MyEventsActivity activity;

    MyEventsRefreshTask(MyEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyEventsActivity.access$000(activity);
    }
}
