package app.com.matrix.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** Steps on the main screen shared by this package's tests. */
final class MainScreen {
    private MainScreen() {
    }

    /** Logs in with Spinner.setSelection as on a device. */
    static Matrix_MainActivity login(String user, String password) {
        AppHost.useDeviceSpinnerSelection();
        return AppHost.login(user, password);
    }

    /** Logs in and waits for the home grid of markets. */
    static Matrix_MainActivity home(String user, String password) {
        Matrix_MainActivity main = login(user, password);
        AppHost.waitFor(20, () -> rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Singapore") != null);
        return main;
    }

    /** Logs budi in and opens the Singapore market from its home tile. */
    static Matrix_MainActivity singapore() {
        Matrix_MainActivity main = home("budi", "rahasia1");
        AppHost.click(rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Singapore"));
        AppHost.waitFor(20, () -> rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio") != null);
        return main;
    }

    /** The list row's view with the given id showing the given text, or null. */
    static View rowText(Activity screen, int listId, int viewId, String shown) {
        return rowText(screen.getWindow().getDecorView(), listId, viewId, shown);
    }

    static View rowText(View root, int listId, int viewId, String shown) {
        return AppHost.row(root.findViewById(listId), viewId, shown);
    }

    /** Scrolls the list until a row shows the given text, and returns that row. */
    static View scrollTo(Activity screen, int listId, int viewId, String shown) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount() && rowText(screen, listId, viewId, shown) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return rowText(screen, listId, viewId, shown);
    }

    /** Opens the drawer and taps its item with the given title. */
    static void drawer(Matrix_MainActivity main, String title) {
        ListView list = main.findViewById(R.id.left_drawer);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, title) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** The showing dialog holding a view with the given id, or else a TextView with the given text. */
    static Dialog dialog(int viewId, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (viewId != 0 && d.findViewById(viewId) != null || text != null && find(d.getWindow().getDecorView(), text) != null)) return d;
        }
        return null;
    }

    /** Taps the dialog's button with the given text. */
    static void press(Dialog d, String text) {
        AppHost.click(find(d.getWindow().getDecorView(), text));
        AppHost.waitFor(() -> true);
    }

    static TextView find(View view, String text) {
        for (View v : AppHost.views(view)) if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString())) return (TextView) v;
        return null;
    }
}
