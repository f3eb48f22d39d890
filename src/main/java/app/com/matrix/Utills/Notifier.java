/*
 * Posts a local notification that opens a given Intent, then plays the app's raw notification
 * sound. showNotificationWithExtra wraps the Intent in a back-stack PendingIntent and hands it to
 * showOreoNotification on Android O and later, where a channel is required, or to
 * showLegacyNotification before that. Both set the title, an HTML-rendered body and a timestamp
 * parsed from the third argument. The Context given at construction supplies resources, system
 * services and the package name.
 */
package app.com.matrix.Utills;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import app.com.matrix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;

public class Notifier {
    private Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void showOreoNotification(int drawableSmallIcon,
                                      String displayName, String bodyText, String bigMessage,
                                      PendingIntent launchIntent, Uri uri) {

        // Created on every call. For an existing channel id Android keeps the importance already
        // set, so HIGH takes effect only when the channel is first created.
        NotificationChannel channel = new NotificationChannel("TogelMatrix", "Togel", NotificationManager.IMPORTANCE_HIGH);

        Random random = new Random();
        // nextInt(8999) gives 0 to 8998, so ids run from 1000 to 9998. A new id per call lets
        // notifications stack rather than replace each other, unless two calls draw the same id.
        int notificationRequestId = random.nextInt(8999) + 1000;

        androidx.core.app.NotificationCompat.InboxStyle notificationStyle = new androidx.core.app.NotificationCompat.InboxStyle();

        notificationStyle.addLine(bodyText);

        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context);

        notificationBuilder.setSmallIcon(drawableSmallIcon);
        notificationBuilder.setContentTitle(displayName);
        notificationBuilder.setWhen(0L);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setTicker((CharSequence) displayName);
        notificationBuilder.setContentIntent(launchIntent);
        notificationBuilder.setSound(uri);
        notificationBuilder.setContentText(Html.fromHtml(bodyText));
        // Replaces the setWhen(0L) above with the time parsed from bigMessage, which is 0 when it
        // does not parse.
        notificationBuilder.setWhen(parseTimestamp(bigMessage));
        // Replaces drawableSmallIcon as the small icon, while drawableSmallIcon is still decoded
        // as the large icon below.
        notificationBuilder.setSmallIcon(R.mipmap.ic_smaill_notification);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), drawableSmallIcon));
        notificationBuilder.setChannelId("TogelMatrix");

        Notification notification = notificationBuilder.build();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so this must come before notify.
        manager.createNotificationChannel(channel);

        manager.notify(notificationRequestId, notification);
    }

    public void showNotification(String ticker, String smallMessage, String bigMessage, Intent messageIntent) {
        showNotificationWithExtra(ticker, smallMessage, bigMessage, messageIntent, null);
    }

    public void showNotificationWithExtra(String ticker, String smallMessage, String bigMessage, Intent messageIntent, final String extra) {
        // TextUtils.isEmpty covers both null and empty, so nothing is posted or played in either
        // case.
        if (TextUtils.isEmpty(smallMessage)) return;

        Random random = new Random();
        // Used as the PendingIntent request code. Distinct codes keep FLAG_UPDATE_CURRENT from
        // rewriting the extras of an earlier notification's pending intent when the Intents match.
        int notificationRequestId = random.nextInt(8999) + 1000;

        Intent launchIntent = messageIntent;

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Places the target's declared parent activities beneath it, so Back from the opened
        // screen passes through them.
        stackBuilder.addNextIntentWithParentStack(launchIntent);

        PendingIntent leagueIntent = stackBuilder.getPendingIntent(notificationRequestId, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = Uri.parse("android.resource://"
                + context.getPackageName() + "/raw/notification");

        // NotificationChannel exists only from API 26, so older devices take the path without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showOreoNotification(R.mipmap.ic_launcher, ticker, smallMessage, bigMessage, leagueIntent, soundUri);
        } else {
            showLegacyNotification(R.mipmap.ic_launcher, ticker, smallMessage, bigMessage, leagueIntent, soundUri);
        }

        // Plays on every post, in addition to the sound set on the notification itself.
        playNotificationSound();
    }

    private void showLegacyNotification(int drawableSmallIcon, String displayName, String bodyText, String bigMessage, PendingIntent launchIntent, Uri uri) {
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context);

        Random random = new Random();
        int notificationRequestId = random.nextInt(8999) + 1000;

        androidx.core.app.NotificationCompat.InboxStyle notificationStyle = new androidx.core.app.NotificationCompat.InboxStyle();
        notificationStyle.addLine(bodyText);

        notificationBuilder.setSmallIcon(drawableSmallIcon);
        notificationBuilder.setContentTitle(displayName);
        notificationBuilder.setWhen(0L);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setTicker((CharSequence) displayName);
        notificationBuilder.setContentIntent(launchIntent);
        notificationBuilder.setSound(uri);
        notificationBuilder.setContentText(Html.fromHtml(bodyText));
        androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
        // The expanded view shows the raw bodyText, while the collapsed line shows its
        // HTML-rendered form.
        style.bigText(bodyText);
        notificationBuilder.setStyle(style);
        notificationBuilder.setWhen(parseTimestamp(bigMessage));
        notificationBuilder.setSmallIcon(R.mipmap.ic_smaill_notification);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), drawableSmallIcon));

        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationRequestId, notification);
    }

    public void playNotificationSound() {
        try {
            // Any failure, including getRingtone returning null, is caught and logged, so the
            // caller continues.
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static long parseTimestamp(String timestamp) {
        // Reads year-month-day and 24-hour time in the device's default time zone. Text that does
        // not match logs the ParseException and returns 0, the epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mills = 0;
        try {
            mills = simpleDateFormat.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mills;
    }

}
