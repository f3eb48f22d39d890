/*
 * Stand-in for Google Analytics (play-services-analytics): the served 8.4.0 build fails on the
 * play-services-basement that Firebase needs, and analytics services are not rebuilt here. It
 * only keeps the trackers the app asks for.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by the XML resource configResId. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
