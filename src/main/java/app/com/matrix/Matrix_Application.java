/*
 * Process-wide application object that stores itself in a static field when it is created. It
 * installs a default cookie manager for java.net HTTP connections, starts OneSignal push
 * notifications and creates the analytics tracker lazily on first use.
 */
package app.com.matrix;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;

import java.net.CookieHandler;
import java.net.CookieManager;

public class Matrix_Application extends Application {
	/**
	 * Null until onCreate runs, so getInstance returns null before then.
	 */
	private static Matrix_Application instance;
	private Tracker tracker;

	public static synchronized Matrix_Application getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that two first calls at the same time still create just one tracker.
	 */
	public synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
		}
		return tracker;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		CookieManager cookieManager = new CookieManager();
		CookieHandler.setDefault(cookieManager);
		OneSignal.Builder b0Builder = OneSignal.startInit(this);
		// Notifications that arrive while the app is in the foreground are still shown as system
		// notifications.
		b0Builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
		b0Builder.unsubscribeWhenNotificationsAreDisabled(true);
		b0Builder.init();
	}
}
