package app.com.matrix.cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.TabFragments.LaporanTabFragment;
import app.com.matrix.R;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.stub.Store;

/** Helpers of the cashier and report tests: the drawer, tab pages, dialogs, rows, and stand-in state to report on. */
final class Screens {
    private Screens() {
    }

    /** Waits for home and for the live socket's market state (either may swap the screen shown). */
    private static void settle(Matrix_MainActivity main) {
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Home") != null && !PrefsManager.getInstance().getStatus(main).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Fragment drawerScreen(Matrix_MainActivity main) {
        Fragment[] screen = new Fragment[1];
        AppHost.waitFor(100, () -> (screen[0] = main.getSupportFragmentManager().findFragmentByTag("four")) != null && screen[0].getView() != null);
        return screen[0];
    }

    /** Opens the drawer item once the main screen has settled; returns its screen. */
    static Fragment drawer(Matrix_MainActivity main, int item) {
        settle(main);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, item, item);
        return drawerScreen(main);
    }

    /**
     * Opens Laporan as its drawer item does (beginTransationForDrawer), without the item's market-spinner
     * reset: here that reset can fire the spinner and swap Laporan for the market's home.
     */
    static Fragment laporan(Matrix_MainActivity main) {
        settle(main);
        main.beginTransationForDrawer(new LaporanTabFragment(), "four");
        return drawerScreen(main);
    }

    /** The view of the tab page of that type. */
    static View tab(Fragment tabs, Class<? extends Fragment> page) {
        View[] view = new View[1];
        AppHost.waitFor(100, () -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (page.isInstance(f)) view[0] = f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    /** The newest dialog showing that holds the view. */
    static Dialog dialog(int viewId) {
        Dialog[] found = new Dialog[1];
        AppHost.waitFor(100, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--)
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) found[0] = shown.get(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen's MessageDialog showing now (not the update notice, a MessageDialog2). */
    static Dialog messageDialog() {
        Dialog[] found = new Dialog[1];
        AppHost.waitFor(100, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getClass() == MessageDialog.class && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    static String message() {
        return ((TextView) messageDialog().findViewById(R.id.message)).getText().toString();
    }

    /** Clicks the button with that text in the newest dialog showing one. */
    static void press(String text) {
        Button[] button = new Button[1];
        AppHost.waitFor(100, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && button[0] == null; i--)
                if (shown.get(i).isShowing()) button[0] = find(shown.get(i).getWindow().getDecorView(), text);
            return button[0] != null;
        });
        AppHost.click(button[0]);
    }

    private static Button find(View view, String text) {
        for (View v : AppHost.views(view)) if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        return null;
    }

    /** The row at the position as the list's adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A deposit or withdrawal request of budi's, as the cashier keeps it. */
    static Store.Cash request(Store store, String type, long amount) {
        Store.Cash c = new Store.Cash();
        c.id = store.cash.size() + 1;
        c.userId = store.user("budi").id;
        c.type = type;
        c.bank = "BCA";
        c.rek = "1234567890";
        c.an = "Budi Santoso";
        c.toBank = "BNI";
        c.amount = amount;
        c.date = "2026-01-02 10:00:00";
        store.cash.add(c);
        return c;
    }

    /** A bet of budi's accepted in the market's period, paid from his balance, as the betting endpoints keep it. */
    static Store.Bet bet(Store store, String market, int period, String game, String number, long amount) {
        Store.Bet b = new Store.Bet();
        b.id = store.bets.size() + 1;
        b.userId = store.user("budi").id;
        b.pasar = market;
        b.period = period;
        b.game = game;
        b.number = number;
        b.amount = amount;
        b.pay = amount * 7 / 10;
        b.date = Store.date(System.currentTimeMillis());
        store.bets.add(b);
        store.move(store.user("budi"), -b.pay, "Beli " + game, "Beli " + game + " periode " + period);
        return b;
    }
}
