/*
 * Asks the connectivity service for the active network and reports whether it is up.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has an active network connection.
 */
public class NetworkChecker {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats a missing connectivity service as no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so a request sent right away may
        // still fail.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
