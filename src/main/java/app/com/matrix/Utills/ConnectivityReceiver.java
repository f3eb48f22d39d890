/*
 * Reports network availability in two ways: an on-demand check that can also prompt the user, and
 * a broadcast receiver that forwards each connectivity change to a single static listener.
 */
package app.com.matrix.Utills;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;

import app.com.matrix.R;
import app.com.matrix.Widgets.MessageDialog2;

/**
 * The Class ConnectivityReceiver is the class to check and receive internet connection.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /** The listener. */
    public static ConnectivityListener listener;

    /**
     * Check connectivity.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean checkConnectivity(final Context context, boolean isShowingMessage) {
        // A null context counts as offline, so the caller gets false and no dialog is shown.
        if (context == null)
            return false;
        boolean isConnected = NetworkChecker.isNetworkAvailable(context);
        if (!isConnected) {
            // The dialog is shown but not waited for, so the method returns false at once. Its OK
            // button closes the dialog and opens the system settings screen.
            if (isShowingMessage) {
                final MessageDialog2 dialog = new MessageDialog2(context, context.getResources().getString(R.string.Network_Connection), context.getResources().getString(R.string.Unable_to_connect_try_again));
                dialog.setOnOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        context.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
        return isConnected;
    }

    /* (non-Javadoc)
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network means offline. A network that is still connecting already counts as
        // connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        // The listener is a single static slot, so only the last one assigned hears changes. With
        // none set, the broadcast is dropped.
        if (listener != null) {
            listener.onConnectivityChanged(isConnected);
        }
    }

    /**
     * The Interface ConnectivityListener is to listen to change the internet connectivity.
     */
    public interface ConnectivityListener {

        /**
         * On connectivity changed.
         * @param isConnected the is connected
         */
        void onConnectivityChanged(boolean isConnected);
    }
}
