/*
 * Checks, under Robolectric with AppHost's backend set up, that the splash screen starts nothing
 * at once. After 800 ms of main-looper time it must have started the login screen and be
 * finishing. The login screen it opens must show its username field and login button.
 */
package app.com.matrix.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.com.matrix.AppHost;
import app.com.matrix.R;

/** The app starts on the splash screen, which after its delay opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void splashOpensLoginAfterItsDelay() {
        // setup() runs create, start and resume, so any delay the splash posts is queued while the
        // looper clock has not yet moved.
        ActivityController<Matrix_SplashActivity> splash = Robolectric.buildActivity(Matrix_SplashActivity.class).setup();
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        // idleFor advances the main looper's clock by 800 ms and runs the work posted for that
        // span, so the splash delay must be at most 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Matrix_LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the captured intent, so the login screen receives whatever extras the splash
        // put on it.
        Matrix_LoginActivity login = Robolectric.buildActivity(Matrix_LoginActivity.class, next).setup().get();
        View username = login.findViewById(R.id.input_userNameNew);
        View button = login.findViewById(R.id.btnLogin);
        assertNotNull(username);
        assertNotNull(button);
        // getVisibility checks only each view's own flag, not whether its parents are shown.
        assertEquals(View.VISIBLE, username.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
