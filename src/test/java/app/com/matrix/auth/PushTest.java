/*
 * Feeds push payloads straight into the messaging service and reads back the single notification
 * it posts, to see which screen it would open. The flag field picks the target. In the tests, flag
 * 1 opens the main screen's winners item when logged in and the login screen before login. Flags 2
 * to 5 open the withdraw or deposit screens and set a pending type in AppConstants, and flag 6
 * opens a view of sent_url. The token test checks that a refreshed push token is saved in the
 * prefs and reaches the backend through an OPService intent.
 */
package app.com.matrix.auth;

import static app.com.matrix.auth.Auth.app;
import static app.com.matrix.auth.Auth.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_MyDepositActivity;
import app.com.matrix.Activity.Matrix_MyWithdrawActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_PemenangFragment;
import app.com.matrix.Services.MyFirebaseInstanceIDService;
import app.com.matrix.Services.MyFirebaseMessagingService;
import app.com.matrix.Services.OPService;
import app.com.matrix.Utills.AppConstants;

/** Push messages by flag, push-token refresh. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public AppHost host = new AppHost();

    /** Delivers a push as Firebase would; returns the intent its notification opens. */
    private static Intent push(String flag, String url) throws JSONException {
        // All notifications are cancelled first, so the one counted and read below is the one this
        // push posted.
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        // The payload is a JSON string under the single data key, holding title, message, flag and
        // sent_url.
        String data = new JSONObject().put("title", "Matrix").put("message", "Pesan " + flag).put("flag", flag).put("sent_url", url).toString();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("server").addData("data", data).build());
        assertEquals(1, shadowOf(notifications).size());
        // A PendingIntent can carry a back stack. The last saved intent is the one on top, so it
        // is returned as the target.
        Intent[] opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntents();
        return opened[opened.length - 1];
    }

    private static String screen(Intent intent) {
        // Intents with no component, such as a view of a URL, give null.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void winnersPushOpensMainOnWinnersItem() throws JSONException {
        Auth.agreement("budi", "rahasia1");
        Intent opened = push("1", "");
        assertEquals(Matrix_MainActivity.class.getName(), screen(opened));
        Matrix_MainActivity main = Robolectric.buildActivity(Matrix_MainActivity.class, opened).setup().get();
        // The main screen built from the notification intent shows the winners fragment under the
        // tag four, and pendingNotificationType is back at 0 afterwards.
        AppHost.waitFor(20, () -> AppHost.shown(main, "four") instanceof Matrix_PemenangFragment);
        assertEquals(0, AppConstants.pendingNotificationType);
    }

    @Test
    public void eachFlagOpensItsScreen() throws JSONException {
        assertEquals(Matrix_LoginActivity.class.getName(), screen(push("1", "")));
        Intent page = push("6", "http://127.0.0.1/promo");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://127.0.0.1/promo", page.getDataString());

        Auth.agreement("budi", "rahasia1");
        // Each row holds a flag, the screen it must open and the pendingNotificationType it must
        // leave. Flags 2 and 5 both open withdraw with type 25; flags 3 and 4 both open deposit
        // with type 34.
        String[][] flags = {{"2", Matrix_MyWithdrawActivity.class.getName(), "25"}, {"5", Matrix_MyWithdrawActivity.class.getName(), "25"},
                {"3", Matrix_MyDepositActivity.class.getName(), "34"}, {"4", Matrix_MyDepositActivity.class.getName(), "34"}};
        for (String[] f : flags) {
            assertEquals(f[1], screen(push(f[0], "")));
            assertEquals(f[2], String.valueOf(AppConstants.pendingNotificationType));
        }
        page = push("6", "http://127.0.0.1/promo");
        assertEquals("http://127.0.0.1/promo", page.getDataString());
        // Flag 6 with an empty URL yields an intent that names no component.
        assertNull(screen(push("6", "")));
    }

    @Test
    public void refreshedTokenIsTheOneRegidSends() {
        Matrix_AgreementActivity agreement = Auth.agreement("budi", "rahasia1");
        // onNewToken is called directly, as Firebase would call it on a token refresh.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("token-baru");
        assertEquals("token-baru", prefs().getRegId(app()));
        // Saving the token also starts OPService from the agreement screen. Running that intent by
        // hand sends the token, and the backend's stored regId is polled until it matches.
        Intent regid = shadowOf(agreement).getNextStartedService();
        assertEquals(OPService.class.getName(), regid.getComponent().getClassName());
        Robolectric.buildIntentService(OPService.class, regid).handleIntent();
        AppHost.waitFor(() -> "token-baru".equals(host.backend.store.user("budi").regId));
    }
}
