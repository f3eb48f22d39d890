package app.com.matrix.results;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.AppHost;
import app.com.matrix.R;

/** What the results tests read off the screens. */
final class Screens {
    private Screens() {
    }

    /** Waits until the list shows the given adapter with rows, past the skeleton placeholders. */
    static RecyclerView rowsOf(RecyclerView list, Class<?> adapter) {
        AppHost.waitFor(200, () -> adapter.isInstance(list.getAdapter()) && list.getChildCount() > 0);
        return list;
    }

    /** The page the screen's WebView was asked to load. */
    static String page(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
