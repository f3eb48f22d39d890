/*
 * Turns a Firebase data push into a device notification whose tap target depends on the push's
 * flag and on whether a user is logged in. onMessageReceived wraps the data payload in a
 * JSONObject and hands it to handlePushData. handlePushData reads the fields under "data", picks
 * an Intent, may record a pending type in AppConstants, and passes the result to showNotification.
 * Any parse or handling failure is logged, and no notification is shown.
 */
package app.com.matrix.Services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_MyDepositActivity;
import app.com.matrix.Activity.Matrix_MyWithdrawActivity;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.Notifier;
import app.com.matrix.session.PrefsManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class MyFirebaseMessagingService is the Service class for notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /** The Constant TAG. */
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /** The notification helper. */
    private Notifier notificationHelper;

    /** This method is called whenever a push is received from firebase.
     * @param remoteMessage the remote message */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        // Pushes that carry no data map are ignored here.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            // Exceptions from parsing or handling are caught and logged, so a malformed payload
            // does not escape the messaging service.
            try {
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handlePushData(json);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    /** This method parse the push and show notification.
     * @param push json object of notification */
    private void handlePushData(JSONObject push) {
        Log.e(TAG, "push json: " + push.toString());

        try {
            // All four fields are read with getString, so a push lacking data, title, message,
            // flag or sent_url throws JSONException at the first missing key, and no notification
            // is shown.
            JSONObject jsonObject = push.getJSONObject("data");

            String title = jsonObject.getString("title");
            String message = jsonObject.getString("message");
            String type = jsonObject.getString("flag");
            String imageUrl = jsonObject.getString("sent_url");
            AppLogger.logInfoWithTag("message===", message);
            Intent intent;
            // For logged-in users, pendingNotificationType uses one value for each pair of flags
            // that opens the same screen: flags 2 and 5 give 25, and flags 3 and 4 give 34. For
            // example, flag "5" sets 25 and opens the withdraw screen.
            if (PrefsManager.getInstance().isLoggedIn(getApplicationContext())) {
                if (type.equalsIgnoreCase("1")) {
                    AppConstants.pendingNotificationType = 1;
                    intent = new Intent(getApplicationContext(), Matrix_MainActivity.class);
                } else if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("5")) {
                    AppConstants.pendingNotificationType = 25;
                    intent = new Intent(getApplicationContext(), Matrix_MyWithdrawActivity.class);
                } else if (type.equalsIgnoreCase("3") || type.equalsIgnoreCase("4")) {
                    AppConstants.pendingNotificationType = 34;
                    intent = new Intent(getApplicationContext(), Matrix_MyDepositActivity.class);
                } else if (type.equalsIgnoreCase("6") && imageUrl!=null && !imageUrl.trim().equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl));
                } else {
                    intent = new Intent();
                }
            } else {
                // Logged-out users get no pending type. Apart from a flag 6 URL, every push leads
                // to the login screen.
                if (type.equalsIgnoreCase("6") && imageUrl!=null && !imageUrl.trim().equalsIgnoreCase("")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl));
                } else {
                    intent = new Intent(getApplicationContext(), Matrix_LoginActivity.class);
                }
            }

            // show the notification
            showNotification(getApplicationContext(), title, message, "", intent);
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /** This method pass parameters to show notification.
     * @param context the context
     * @param title   title of notification
     * @param message message of notification
     * @param imgUrl  image url of notification
     * @param intent  intent from notification to activity */
    private void showNotification(Context context, String title, String message, String imgUrl, Intent intent) {
        // A new Notifier is built for each push and stored in the field, replacing the previous
        // one.
        this.notificationHelper = new Notifier(context);
        notificationHelper.showNotification(title, message, imgUrl, intent);
    }
}
