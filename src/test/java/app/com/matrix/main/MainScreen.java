package app.com.matrix.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

/** Steps on the main screen shared by this package's tests. */
final class MainScreen {
    private MainScreen() {
    }

    /** Like AppHost.waitFor (10 s at most), but lets the main looper's clock run (at real speed), so layout passes and posted work happen too. */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "");
    }

    /** waitFor that tells what the screen showed when it timed out. */
    static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> shown) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting " + shown.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // the app's clock may not outrun the stand-in's real one: spinning idleFor alone ran its countdowns out
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in with the app's static flags as a fresh process has them (tests before may have left them set). */
    static Matrix_MainActivity login(String user, String password) {
        AppHost.useDeviceSpinnerSelection();
        AppConstants.isTutorialShown = false;
        AppConstants.lastMessage = "";
        Matrix_MainActivity.isExecutable = true;
        Matrix_MainActivity.spiinerFlagSelection = true;
        return AppHost.login(user, password);
    }

    /** Logs in and waits for the home grid of markets. */
    static Matrix_MainActivity home(String user, String password) {
        Matrix_MainActivity main = login(user, password);
        waitFor(() -> rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Singapore") != null);
        return main;
    }

    /** Logs budi in and opens the Singapore market from its home tile. */
    static Matrix_MainActivity singapore() {
        Matrix_MainActivity main = home("budi", "rahasia1");
        rowText(main, R.id.recyclerSingaporeHome, R.id.txtGamename, "Singapore").performClick();
        waitFor(() -> rowText(main, R.id.recycler_viewHome, R.id.txtGamename, "Shio") != null);
        return main;
    }

    /** The list row's view with the given id showing the given text, or null. */
    static View rowText(Activity screen, int listId, int viewId, String shown) {
        return rowText(screen.getWindow().getDecorView(), listId, viewId, shown);
    }

    static View rowText(View root, int listId, int viewId, String shown) {
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(viewId);
            if (v != null && shown.contentEquals(v.getText())) return list.getChildAt(i);
        }
        return null;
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

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Fragment shown(Matrix_MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible() ? f : null;
    }

    /** The snackbar's text, or null. */
    static String snackbar(Activity screen) {
        TextView v = screen.findViewById(R.id.snackbar_text);
        return v == null ? null : v.getText().toString();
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
        find(d.getWindow().getDecorView(), text).performClick();
        waitFor(() -> true);
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
