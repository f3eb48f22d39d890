package app.com.matrix.results;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.com.matrix.AppHost;
import app.com.matrix.R;

/** What the results tests read off the screens. */
final class Screens {
    private Screens() {
    }

    /** Lets delayed posts (the lists' skeleton placeholders) run. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the list shows the given adapter with rows, past the skeleton placeholders. */
    static RecyclerView rowsOf(RecyclerView list, Class<?> adapter) {
        AppHost.waitFor(() -> {
            idle(200);
            return adapter.isInstance(list.getAdapter()) && list.getChildCount() > 0;
        });
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The page the screen's WebView was asked to load. */
    static String page(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
