package app.com.matrix.referral;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** Helpers of the referral, prize and help tests: drawer, tab pages, rows, and downline state. */
final class Screens {
    private Screens() {
    }

    /**
     * Opens the drawer item as a user does: budi first opens his market's games from its home tile (the drawer
     * items re-select that market), then the drawer item; returns its screen.
     */
    static Fragment drawer(Matrix_MainActivity main, int item) {
        View[] tile = new View[1];
        AppHost.waitFor(100, () -> (tile[0] = AppHost.row(main.findViewById(R.id.recyclerSingaporeHome), R.id.txtGamename, "Singapore")) != null);
        AppHost.click(tile[0]);
        Fragment[] games = new Fragment[1];
        do {
            Fragment shown = games[0];
            AppHost.waitFor(100, () -> (games[0] = main.getSupportFragmentManager().findFragmentByTag("first")) instanceof Matrix_SingaporeHomeFragment
                    && games[0] != shown && games[0].getView() != null && AppHost.row(games[0].getView().findViewById(R.id.recycler_viewHome), R.id.txtGamename, "Shio") != null);
            long settled = System.currentTimeMillis() + 1000;
            AppHost.waitFor(100, () -> System.currentTimeMillis() > settled);
        } while (main.getSupportFragmentManager().findFragmentByTag("first") != games[0]);
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, item, item);
        Fragment[] screen = new Fragment[1];
        AppHost.waitFor(100, () -> (screen[0] = main.getSupportFragmentManager().findFragmentByTag("four")) != null && screen[0].getView() != null);
        return screen[0];
    }

    /** The tab page of that type, once its view exists. */
    static <T extends Fragment> T page(FragmentManager fm, Class<? extends T> type) {
        List<T> found = new ArrayList<>();
        AppHost.waitFor(100, () -> {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Each shown row's texts of these views, joined by " ". */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder b = new StringBuilder();
            for (int id : ids) b.append(b.length() > 0 ? " " : "").append(AppHost.text(list.getChildAt(i), id));
            out.add(b.toString());
        }
        return out;
    }

    /** A downline of budi's, as saveReferral keeps it. */
    static Store.User downline(Store store, String name) {
        Store.User u = new Store.User();
        u.id = store.users.size() + 100;
        u.user = name;
        u.password = name + "1234";
        u.referrer = "budi";
        store.users.add(u);
        return u;
    }

    /** A bet of the user's on that date, as the betting endpoints keep it. */
    static void bet(Store store, Store.User u, String date, long amount) {
        Store.Bet b = new Store.Bet();
        b.id = store.bets.size() + 1;
        b.userId = u.id;
        b.pasar = "p1";
        b.period = 2041;
        b.game = "4D";
        b.number = "1234";
        b.amount = b.pay = amount;
        b.date = date;
        store.bets.add(b);
    }
}
