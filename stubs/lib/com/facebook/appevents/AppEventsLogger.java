/*
 * Stand-in for the Facebook SDK's AppEventsLogger (see com.facebook.FacebookSdk): events are kept
 * in memory and sent nowhere.
 */
package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void activateApp(Activity activity) {
        events.add("fb_mobile_activate_app");
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        events.add(eventName);
    }
}
