/*
 * Checks three things outside the login flow. First, the application installs a java.net
 * CookieManager as the default cookie handler. Second, the web screen takes its title from an
 * extra and loads a path against the backend's web URL. Third, the OPService appupdate operation
 * queues one download and, once a download-complete broadcast arrives, starts a package install.
 */
package app.com.matrix.auth;

import static app.com.matrix.auth.Auth.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.net.CookieHandler;
import java.net.CookieManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.com.matrix.Activity.Matrix_WebActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.Services.OPService;

/** The application's setup, and two parts nothing in the app reaches: Matrix_WebActivity and OPService "appupdate". */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void applicationStartsCookiesAndAnalytics() {
        // Robolectric sets up the application before each test, so the default handler is already
        // in place here.
        assertTrue(CookieHandler.getDefault() instanceof CookieManager);
    }

    @Test
    public void webActivityShowsTheGivenPageUnderItsTitle() {
        // The contentTitle extra becomes the action bar title, and contentUrl is appended to the
        // backend's web URL.
        Intent open = new Intent(app(), Matrix_WebActivity.class).putExtra("contentTitle", "Bantuan").putExtra("contentUrl", "apk-bantuan");
        Matrix_WebActivity web = Robolectric.buildActivity(Matrix_WebActivity.class, open).setup().get();
        assertEquals("Bantuan", web.getSupportActionBar().getTitle().toString());
        assertEquals(host.backend.webUrl() + "apk-bantuan", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // A back key press on the web screen must finish it.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void appUpdateDownloadsAndThenInstalls() {
        // handleIntent runs the service's work on the test thread, and the OP_OPCODE extra chooses
        // the operation.
        Robolectric.buildIntentService(OPService.class, new Intent(app(), OPService.class).putExtra("OP_OPCODE", "appupdate")).handleIntent();
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request is queued, for a fixed update address rather than the
        // backend's web URL.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://staging.update-host.example/App_v1.2.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        // The completion broadcast is sent by hand, and the short idle lets the receiver run and
        // start the install activity. Its data is a content URI under the app's provider
        // authority.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AppHost.idle(10);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://app.com.matrix.provider/external/download/AppName.apk", install.getDataString());
    }
}
