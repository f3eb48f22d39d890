/*
 * Follows the splash screen's first started activity by class name and builds that activity from
 * the same intent. It lets queued main-thread work run, then writes the visible text of its view
 * tree to standard output, one indented line per text view with content.
 */
package app.com.matrix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_SplashActivity;

/**
 * The start command (README), not a test: launches the app from Matrix_SplashActivity under
 * Robolectric with the stand-in backend running, lets the splash timer fire, and prints the screen
 * it lands on. Left out of mvn test; run with mvn -B -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(Matrix_SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // If the splash started nothing within 800 ms, next is null, and activityClass fails on
        // getComponent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // The condition is true at once, so this runs the main looper a single time, handling
        // whatever replies have already arrived, and then returns.
        AppHost.waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked, so the class is not verified here to be an Activity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, because the
        // recursion below is never reached. For example, a GONE container hides all its children
        // from the output.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text takes priority over the hint. A field with text prints that text tagged (field), an
        // empty one prints its hint in brackets, and a TextView with neither prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String hint = view instanceof android.widget.EditText ? " (field)" : "";
            System.out.println("  " + ((TextView) view).getText() + hint);
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        // Children are visited depth first in index order, so the printed lines follow the
        // layout's order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
