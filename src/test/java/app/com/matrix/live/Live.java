package app.com.matrix.live;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.cache.MarketDataCache;

/** Drives the live-games screens: opens a live market from the home grid and lets the app's clock run. */
final class Live {
    private Live() {}

    /** Logs budi in and returns the main screen once its home grid of markets shows. */
    static Matrix_MainActivity home() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        AppHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Home") != null);
        AppHost.idle(1000);
        return main;
    }

    /** Taps the market's tile on the home grid. */
    static void tapTile(Matrix_MainActivity main, String sar) {
        RecyclerView grid = main.findViewById(R.id.recyclerSingaporeHome);
        int position = 0;
        while (!MarketDataCache.getInstance().getAllMarketData().get(position).getSar().equals(sar)) position++;
        AppHost.click(AppHost.shownRow(grid, position));
    }

    /** Logs budi in, taps the market's tile on the home grid and returns the live-games screen it starts, its game loaded and its market open. */
    static Matrix_LiveGamesActivity open(String sar) {
        Matrix_MainActivity main = home();
        tapTile(main, sar);
        Intent[] started = new Intent[1];
        AppHost.waitFor(50, () -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(Matrix_LiveGamesActivity.class.getName())) started[0] = i;
            return started[0] != null;
        });
        // as on a device, the main screen pauses (and drops its socket) when the live screen comes up
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        Matrix_LiveGamesActivity live = Robolectric.buildActivity(Matrix_LiveGamesActivity.class, started[0]).setup().get();
        AppHost.idle(100);
        // the game's details have loaded once they ask for the last round's win or loss
        AppHost.waitFor(() -> AppHost.text(live.getWindow().getDecorView(), R.id.menang_kalah_text).equals("MENANG"));
        // bets are taken once the market shows open: the countdown's next tick shows the open-market panel with the board
        AppHost.waitFor(20, () -> live.findViewById(R.id.gameFrament).isShown());
        return live;
    }

    /** Picks a market in the live screen's market spinner, as the user does: opens its list once the picker is in view, and taps the market's row once the list shows. */
    static void pickMarket(Matrix_LiveGamesActivity live, String sar) {
        int position = 0;
        while (!MarketDataCache.getInstance().getMarketData().get(position).getPasar().equals(sar)) position++;
        // the picker heads the screen: a board that took the focus may have scrolled it away once laid out, and a user scrolls back up to it
        View picker = live.findViewById(R.id.relSpinnerIcon);
        AppHost.waitFor(20, () -> !picker.getRootView().isLayoutRequested());
        picker.requestRectangleOnScreen(new Rect(0, 0, picker.getWidth(), picker.getHeight()), true);
        AppHost.click(picker);
        PopupWindow[] dropdown = new PopupWindow[1];
        AppHost.waitFor(() -> (dropdown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && dropdown[0].isShowing()
                && dropdown[0].getContentView() instanceof ListView);
        ListView list = (ListView) dropdown[0].getContentView();
        list.performItemClick(AppHost.shownRow(list, position), position, position);
        AppHost.idle(100);
    }

    /** Opens the chip popup with the fragment's chip button (unless it is still open), scrolls its list to the chip at the given index and taps it. */
    static void chip(View game, int index) {
        View button = game.findViewById(R.id.chp_button);
        PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // picking a chip leaves the popup open (here no tap on the board reaches it as an outside touch): the user picks from it again
        if (open == null || !open.isShowing() || open.getContentView().findViewById(R.id.recyviewChp) == null)
            AppHost.click((button != null ? button : game.findViewById(R.id.chips_button)));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView chips = popup.findViewById(R.id.recyviewChp);
        AppHost.click(AppHost.shownRow(chips, index));
    }

    /** The grid cell whose ball shows the number, once the screen has laid the grid out with its cells. */
    static View ball(View game, String number) {
        GridView grid = game.findViewById(R.id.fitGridView);
        AppHost.waitFor(20, () -> grid.getChildCount() > 0 && !grid.getRootView().isLayoutRequested());
        for (int i = 0; i < grid.getChildCount(); i++)
            if (AppHost.text(grid.getChildAt(i), R.id.balls).equals(number)) return grid.getChildAt(i).findViewById(R.id.itemView);
        throw new AssertionError("no ball " + number);
    }
}
