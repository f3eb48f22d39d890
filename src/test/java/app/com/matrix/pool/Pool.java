package app.com.matrix.pool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.R;
import app.com.matrix.cache.GameListManager;
import app.com.matrix.Utills.OkCancelDialog;

/** Drives the pool-market screens of Matrix_MainActivity for the game tests. */
final class Pool {
    private Pool() {}

    /**
     * Logs budi in, picks his pool market (Singapore) in the market spinner, and taps the
     * game's tile of the Singapore home grid; returns once the game's details have loaded and its
     * progress dialog is gone.
     */
    static Matrix_MainActivity openGame(String slug) {
        Matrix_MainActivity main = openPool();
        // The games spinner may still report its first entry once laid out, opening that game over the
        // tapped one, or the tap may land while the home screen is still being placed: the tile is then
        // tapped again, as a user would, until the same screen stays after the clock has run a while.
        Fragment[] seen = {null};
        for (int attempt = 0; attempt < 5 && !(opened(main, slug) && game(main) == seen[0]); attempt++) {
            if (!opened(main, slug)) tapTile(main, slug);
            try {
                AppHost.waitFor(() -> opened(main, slug));
            } catch (AssertionError notYet) {
                continue;
            }
            seen[0] = game(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        AppHost.waitFor(() -> opened(main, slug));
        return main;
    }

    /** Logs budi in and picks his pool market (Singapore) in the market spinner; returns once its games are listed. */
    static Matrix_MainActivity openPool() {
        AppHost.useDeviceSpinnerSelection();
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Home") != null);
        Spinner markets = main.findViewById(R.id.spinnerGameHome);
        for (int i = 0; i < markets.getCount(); i++) if ("Singapore".equals(String.valueOf(markets.getItemAtPosition(i)))) markets.setSelection(i);
        // the pick reaches the market spinner's listener at its next layout, so the clock runs while waiting
        AppHost.waitFor(20, () -> main.getSupportFragmentManager().findFragmentByTag("first") instanceof Matrix_SingaporeHomeFragment
                && Matrix_MainActivity.spi_games.getCount() > 0 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        return main;
    }

    /**
     * Taps the game's tile on the Singapore grid, once the grid has scrolled it into view and laid it out. When the grid
     * has made way for a game, that game's back-to-game row (Kembali) brings the tiles back first, as a user goes back.
     */
    static void tapTile(Matrix_MainActivity main, String slug) {
        if (!(home(main) instanceof Matrix_SingaporeHomeFragment)) {
            AppHost.click(game(main).getView().findViewById(R.id.lytBacktogame));
            AppHost.waitFor(20, () -> home(main) instanceof Matrix_SingaporeHomeFragment && ((RecyclerView) home(main).getView().findViewById(R.id.recycler_viewHome)).getAdapter() != null
                    && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        }
        RecyclerView grid = home(main).getView().findViewById(R.id.recycler_viewHome);
        int position = 0;
        while (!GameListManager.getInstance().getModel(position).getSlug().equals(slug)) position++;
        AppHost.click(AppHost.shownRow(grid, position));
    }

    /** The Singapore home fragment when it shows (its view is up), else null. */
    private static Fragment home(Matrix_MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("first");
        return f != null && f.isAdded() && f.getView() != null ? f : null;
    }

    private static boolean opened(Matrix_MainActivity main, String slug) {
        return slug.equals(slug(main)) && game(main).getView() != null && !ShadowDialog.getLatestDialog().isShowing();
    }

    private static String slug(Matrix_MainActivity main) {
        return game(main) == null || game(main).getArguments() == null ? null : game(main).getArguments().getString("slug");
    }

    static Fragment game(Matrix_MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("second");
    }

    /** The row of the game's list at the position, once the game details have filled the list. */
    static View row(Matrix_MainActivity main, int list, int position) {
        RecyclerView[] rv = new RecyclerView[1];
        // the clock runs to let the list's layout pass run
        AppHost.waitFor(20, () -> (rv[0] = game(main).getView().findViewById(list)).getChildCount() > position);
        return rv[0].getChildAt(position);
    }

    /** Taps the game's submit button and confirms; returns the receipt once its list is filled. */
    static Matrix_BtDetailsFragment submit(Matrix_MainActivity main) {
        tapSubmitAndConfirm(main);
        Matrix_BtDetailsFragment[] receipt = new Matrix_BtDetailsFragment[1];
        AppHost.waitFor(() -> (receipt[0] = (Matrix_BtDetailsFragment) main.getSupportFragmentManager().findFragmentByTag("four")) != null
                && receipt[0].getView() != null && ((RecyclerView) receipt[0].getView().findViewById(R.id.recycler_pool)).getChildCount() > 0);
        return receipt[0];
    }

    /** Colok Jitu: opens the row's position list, ticks the position at the index in the shown list and taps OK. */
    static void choosePosition(View row, int index) {
        AppHost.click(row.findViewById(R.id.txtSpinner));
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = d.getListView();
        AppHost.click(AppHost.shownRow(list, index).findViewById(R.id.checkbox));
        AppHost.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.waitFor(() -> !d.isShowing());
    }

    /** Taps the game's submit button and OK on the confirmation it shows. */
    static void tapSubmitAndConfirm(Matrix_MainActivity main) {
        AppHost.click(game(main).getView().findViewById(R.id.lytFormSubmit));
        confirm();
    }

    /** Taps OK on the confirmation dialog now showing. */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof OkCancelDialog && d.isShowing());
        AppHost.click(button(d.getWindow().getDecorView(), "OK"));
    }

    private static View button(View root, String label) {
        for (View v : AppHost.views(root)) if (v instanceof Button && ((Button) v).getText().toString().equalsIgnoreCase(label)) return v;
        return null;
    }

    /** The texts of every row of the receipt's list, one string per row. */
    static List<String> rows(Fragment f, int list) {
        RecyclerView rv = f.getView().findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    /** The number of items in the list's adapter, header and footer included. */
    static int count(Fragment f, int list) {
        return ((RecyclerView) f.getView().findViewById(list)).getAdapter().getItemCount();
    }

    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : AppHost.views(root)) if (v instanceof TextView && v.getVisibility() == View.VISIBLE) b.append(((TextView) v).getText()).append(' ');
        return b.toString();
    }
}
