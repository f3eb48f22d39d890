/*
 * Logs in through AppHost and checks the results, winners and analysis screens: the result history
 * and winners lists opened from the drawer, whose adapter changes with the market kind picked, the
 * pool draw detail and its analysis, the pool and dragon-tiger analysis tables, and the all-market
 * pager. The drawer helper waits until the screen is shown as the fragment tagged "four". pick
 * selects a market spinner entry by its label. Expected values come from the stub backend's store,
 * and advanceRound adds draws so that the longer history options have more rows to show.
 */
package app.com.matrix.results;

import static app.com.matrix.results.Screens.rowsOf;
import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.com.matrix.Activity.Matrix_AllMarketResultActivity;
import app.com.matrix.Activity.Matrix_AnalysisDataDetailActivity;
import app.com.matrix.Activity.Matrix_AnalysisDragonTigerGame;
import app.com.matrix.Activity.Matrix_GameAnalysisActivity;
import app.com.matrix.Activity.Matrix_HasilKeluranPoolGameActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Adapters.Matrix_Ball3GameResultAdapter;
import app.com.matrix.Adapters.Matrix_DTGameResultAdapter;
import app.com.matrix.Adapters.Matrix_HasilKeluranPoolGameResultAdapter;
import app.com.matrix.Adapters.Matrix_Pemenang3BListAdapter;
import app.com.matrix.Adapters.Matrix_PemenangListAdapter;
import app.com.matrix.Adapters.Matrix_PemenangLiveListAdapter;
import app.com.matrix.Adapters.Matrix_Toto36481224GameResultAdapter;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.stub.Store;

/** Results, winners and analysis screens, also those that nothing in the app opens. */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreensTest {
    @Rule
    public AppHost host = new AppHost();

    /** A market pick reaches the results screen's listener once, as on a device, so no second first page lands after a later one. */
    @Before
    public void deviceSpinner() {
        AppHost.useDeviceSpinnerSelection();
    }

    /** Opens the drawer item and returns the list of the screen it shows. */
    private static View drawer(Matrix_MainActivity main, int item) {
        // With a null view, performItemClick passes the item index as both position and id.
        ListView list = main.findViewById(R.id.left_drawer);
        list.performItemClick(null, item, item);
        // A one-element array lets the lambda keep the fragment it finds, since captured locals
        // must be effectively final. The wait ends only once the fragment also has a view.
        Fragment[] shown = new Fragment[1];
        AppHost.waitFor(() -> (shown[0] = main.getSupportFragmentManager().findFragmentByTag("four")) != null && shown[0].getView() != null);
        return shown[0].getView();
    }

    private static void pick(View screen, String market) {
        Spinner spinner = screen.findViewById(R.id.marketSpinner);
        // Selects every entry whose label equals the market. The loop does not stop at a match, so
        // with duplicate labels the last one wins. An unknown name leaves the spinner unchanged.
        for (int i = 0; i < spinner.getCount(); i++) if (spinner.getItemAtPosition(i).equals(market)) spinner.setSelection(i);
    }

    /**
     * Shorthand for the stub store's market with the given id.
     */
    private Store.Market market(String sar) {
        return host.backend.store.market(sar);
    }

    @Test
    public void resultHistoryListsTheMarketAndAppendsMore() {
        View screen = drawer(AppHost.login("budi", "rahasia1"), 4);
        RecyclerView list = rowsOf(screen.findViewById(R.id.recyclerView), Matrix_HasilKeluranPoolGameResultAdapter.class);
        // Draw rows start at child 1, so child 0 is a row of another kind. The count of 11 grows
        // by ten, to 21, after more results is tapped.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("4821", text(list.getChildAt(1), R.id.h1));
        AppHost.click(screen.findViewById(R.id.txtMoreResult));
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void resultHistoryOpensFromTheHomeMarkets() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // The home screen's market result text appears only after loading, so the test waits for
        // it. Tapping it shows the same "four" fragment that the drawer item shows.
        AppHost.waitFor(() -> main.findViewById(R.id.marketResultText) != null);
        AppHost.click(main.findViewById(R.id.marketResultText));
        Fragment[] shown = new Fragment[1];
        AppHost.waitFor(() -> (shown[0] = main.getSupportFragmentManager().findFragmentByTag("four")) != null && shown[0].getView() != null);
        RecyclerView list = rowsOf(shown[0].getView().findViewById(R.id.recyclerView), Matrix_HasilKeluranPoolGameResultAdapter.class);
        assertEquals(market("p1").draws.get(0).text(), text(list.getChildAt(1), R.id.h1));
    }

    @Test
    public void resultHistoryUsesTheAdapterOfTheMarketKind() {
        View screen = drawer(AppHost.login("budi", "rahasia1"), 4);
        RecyclerView list = rowsOf(screen.findViewById(R.id.recyclerView), Matrix_HasilKeluranPoolGameResultAdapter.class);
        // Each pick replaces the adapter: Toto 36 reads market p3, Dragon-Tiger p6 and 3Ball p7.
        // Each row's period text gets the prefix of its kind.
        pick(screen, "Toto 36");
        rowsOf(list, Matrix_Toto36481224GameResultAdapter.class);
        assertEquals("36D - " + market("p3").draws.get(0).periode, text(list.getChildAt(1), R.id.txtPeroide));
        pick(screen, "Dragon-Tiger");
        rowsOf(list, Matrix_DTGameResultAdapter.class);
        assertEquals("DT - " + market("p6").draws.get(0).periode, text(list.getChildAt(1), R.id.txtPeroide));
        pick(screen, "3Ball");
        rowsOf(list, Matrix_Ball3GameResultAdapter.class);
        assertEquals("3B - " + market("p7").draws.get(0).periode, text(list.getChildAt(1), R.id.txtPeroide));
    }

    @Test
    public void poolDrawShowsPrizesAndStartersAndAnalysesAPrize() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        RecyclerView list = rowsOf(drawer(main, 4).findViewById(R.id.recyclerView), Matrix_HasilKeluranPoolGameResultAdapter.class);
        // The second prize text of the first draw row is kept; the draw screen shows it in txtB4
        // from its fourth character on.
        String second = text(list.getChildAt(1), R.id.h2);
        AppHost.click(list.getChildAt(1));
        Matrix_HasilKeluranPoolGameActivity draw = AppHost.next(main, Matrix_HasilKeluranPoolGameActivity.class);
        assertEquals("Singapore - 2040", ((TextView) draw.findViewById(R.id.TextViewID)).getText().toString());
        assertEquals("4", ((TextView) draw.findViewById(R.id.txtA1)).getText().toString());
        assertEquals(second.substring(3), ((TextView) draw.findViewById(R.id.txtB4)).getText().toString());
        RecyclerView starters = draw.findViewById(R.id.recyclerView);
        // The starters list gets its adapter only after loading, so its ten items are counted once
        // the adapter is set.
        AppHost.waitFor(() -> starters.getAdapter() != null);
        assertEquals(10, starters.getAdapter().getItemCount());
        // The tap starts the analysis activity from the draw screen, for the same period 2040.
        AppHost.click(draw.findViewById(R.id.txtA4));
        Matrix_AnalysisDataDetailActivity analysis = AppHost.next(draw, Matrix_AnalysisDataDetailActivity.class);
        assertEquals("Periode 2040", analysis.getSupportActionBar().getTitle().toString());
        assertEquals("1", ((TextView) analysis.findViewById(R.id.t04)).getText().toString());
    }

    @Test
    public void winnersListTheMarketsDrawsAndWhoWon() {
        // A stored bet by user 1 on p1, period 2040 and number 4821, makes that draw's row name a
        // winner. The next row has no bet and shows a dash.
        Store.Bet bet = new Store.Bet();
        bet.userId = 1;
        bet.pasar = "p1";
        bet.period = 2040;
        bet.number = "4821";
        bet.win = 300000;
        host.backend.store.bets.add(bet);
        View screen = drawer(AppHost.login("budi", "rahasia1"), 6);
        RecyclerView list = rowsOf(screen.findViewById(R.id.pemenang_list), Matrix_PemenangListAdapter.class);
        // The row text joins the period, a market code and the drawn number.
        assertEquals("PERIODE : 2040-SG | NOMOR : 4821", text(list.getChildAt(0), R.id.pemenang_periode_nomor));
        assertEquals("Budi", text(list.getChildAt(0), R.id.pemenang_4dwinner));
        assertEquals("-", text(list.getChildAt(1), R.id.pemenang_4dwinner));
    }

    @Test
    public void winnersUseTheAdapterOfTheMarketKind() {
        View screen = drawer(AppHost.login("budi", "rahasia1"), 6);
        RecyclerView list = rowsOf(screen.findViewById(R.id.pemenang_list), Matrix_PemenangListAdapter.class);
        pick(screen, "Live 48");
        rowsOf(list, Matrix_PemenangLiveListAdapter.class);
        // Live 48 uses the live adapter. With no bets stored, its first row says there is no
        // winner yet.
        assertEquals("Belum ada pemenang", text(list.getChildAt(0), R.id.pemenang_selamat));
        pick(screen, "3Ball");
        rowsOf(list, Matrix_Pemenang3BListAdapter.class);
    }

    /** The body of an analysis table: the table with the most rows. */
    private static int tableRows(View view) {
        // Walks the view tree and returns the row count of the largest TableLayout found. Tables
        // nested inside a TableLayout are not searched, and 0 means no table was found.
        if (view instanceof TableLayout) return ((TableLayout) view).getChildCount();
        int most = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) most = Math.max(most, tableRows(((ViewGroup) view).getChildAt(i)));
        return most;
    }

    @Test
    public void poolAnalysisTableShowsTheChosenNumberOfDraws() {
        AppHost.login("budi", "rahasia1");
        // Twenty extra p1 rounds give more draws than the 50 shown at first, so the second range
        // option has to show every stored draw.
        for (int i = 0; i < 20; i++) host.backend.advanceRound("p1");
        Matrix_GameAnalysisActivity analysis = Robolectric.buildActivity(Matrix_GameAnalysisActivity.class).setup().get();
        View table = analysis.findViewById(R.id.relativeMaster);
        AppHost.waitFor(() -> tableRows(table) == 50);
        AppHost.click(analysis.findViewById(R.id.textPos2));
        AppHost.waitFor(() -> tableRows(table) == market("p1").draws.size());
        ((Spinner) analysis.findViewById(R.id.gameChange)).setSelection(9);
        // Entry 9 of the game spinner rebuilds the table; the wait ends once a cell shows
        // GANJIL-AS.
        AppHost.waitFor(() -> shows(table, "GANJIL-AS"));
    }

    private static boolean shows(View view, String text) {
        // Depth-first search that returns true as soon as any TextView shows exactly the given
        // text.
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void dragonTigerAnalysisListsTheChosenNumberOfRounds() {
        AppHost.login("budi", "rahasia1");
        // Twenty-five extra p6 rounds push the store past the 50 rows listed at first.
        for (int i = 0; i < 25; i++) host.backend.advanceRound("p6");
        // The activity is built directly, so the market it reads is set first through the pool id
        // preference.
        PrefsManager.getInstance().setPasarIdNo(RuntimeEnvironment.getApplication(), "6");
        Matrix_AnalysisDragonTigerGame analysis = Robolectric.buildActivity(Matrix_AnalysisDragonTigerGame.class).setup().get();
        RecyclerView list = rowsOf(analysis.findViewById(R.id.recyDtAnalysis), RecyclerView.Adapter.class);
        assertEquals(50, list.getAdapter().getItemCount());
        AppHost.click(analysis.findViewById(R.id.textPos2));
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == market("p6").draws.size());
    }

    @Test
    public void allMarketResultsPageThroughTheMarkets() {
        AppHost.login("budi", "rahasia1");
        Matrix_AllMarketResultActivity all = Robolectric.buildActivity(Matrix_AllMarketResultActivity.class).setup().get();
        ViewPager pager = all.findViewById(R.id.viewPager);
        // Idling lets the pager lay out its pages. Next moves to page 1, and two previous taps
        // stop at page 0 instead of going below it.
        AppHost.idle(100);
        assertEquals("SINGAPORE", ((TextView) pager.getChildAt(0).findViewById(R.id.marketNameText)).getText().toString());
        AppHost.click(all.findViewById(R.id.nextbutton));
        AppHost.idle(500);
        assertEquals(1, pager.getCurrentItem());
        AppHost.click(all.findViewById(R.id.prebutton));
        AppHost.click(all.findViewById(R.id.prebutton));
        AppHost.idle(500);
        assertEquals(0, pager.getCurrentItem());
    }
}
