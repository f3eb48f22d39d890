/*
 * Drives the screens reachable before login under Robolectric: the login screen's chat button and
 * wallet tiles, the sitemap reached through the password step, the how-to-play list, the paged
 * past-results list with its market spinner, and the number analysis page. Each test builds its
 * starting activity, acts on views through AppHost helpers, then uses AppHost.next to follow the
 * intent the click started to the next screen and check what it shows or loads. The AppHost rule
 * carries a stub backend, and many assertions compare screen text with that backend's stored
 * markets and draws instead of fixed values. Screens.rowsOf waits until a list holds the expected
 * adapter and has rows before anything is read.
 */
package app.com.matrix.results;

import static app.com.matrix.results.Screens.page;
import static app.com.matrix.results.Screens.rowsOf;
import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm100.livechat.ChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.BeforeLoginStaticActivity.Matrix_DataKeluaranGamesActivity;
import app.com.matrix.Activity.BeforeLoginStaticActivity.Matrix_MoreDetailListActivity;
import app.com.matrix.Activity.BeforeLoginStaticActivity.Matrix_PermainanActivity;
import app.com.matrix.Activity.Matrix_AnalysisDataDetailActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_WebViewActivity;
import app.com.matrix.Activity.Matrix_WebViewActivityStatic;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.stub.Store;

/** The pages open before login. */
@RunWith(RobolectricTestRunner.class)
public class BeforeLoginPagesTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own AppHost; its
     * backend.store is where the expected draws and markets are read from.
     */
    @Rule
    public AppHost host = new AppHost();

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so its
     * views and lists can be clicked straight away.
     */
    private Matrix_LoginActivity loginScreen() {
        return Robolectric.buildActivity(Matrix_LoginActivity.class).setup().get();
    }

    /** The sitemap, reached from the password step of the login. */
    private Matrix_MoreDetailListActivity sitemap() {
        Matrix_LoginActivity login = loginScreen();
        // Entering only a user name and pressing login leads to a separate password step, and the
        // more-detail link there opens the sitemap. Each AppHost.next takes the activity started
        // from the screen before.
        AppHost.type(login, R.id.input_userNameNew, "budi");
        AppHost.click(login, R.id.btnLogin);
        Matrix_LoginAuthenticationActivity auth = AppHost.next(login, Matrix_LoginAuthenticationActivity.class);
        AppHost.click(auth, R.id.txtMoreDetail);
        return AppHost.next(auth, Matrix_MoreDetailListActivity.class);
    }

    /**
     * Clicks the sitemap card at an adapter position, so callers can pass positions that lie off
     * screen.
     */
    private static void card(Matrix_MoreDetailListActivity sitemap, int position) {
        RecyclerView cards = sitemap.findViewById(R.id.recycletab);
        // The list is scrolled and the looper run first, because findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out view, and the click would then have
        // nothing to press.
        cards.scrollToPosition(position);
        AppHost.idle(10);
        AppHost.click(cards.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void chatButtonOpensTheLiveChat() {
        Matrix_LoginActivity login = loginScreen();
        AppHost.click(login, R.id.chat_button);
        ChatActivity chat = AppHost.next(login, ChatActivity.class);
        // The chat activity's first content child is read as a TextView that names the chat window
        // address; only the prefix is compared, so anything after it may vary.
        TextView window = (TextView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(window.getText().toString().startsWith("Live chat: https://chatserver.comm100.com/chatWindow.aspx"));
    }

    @Test
    public void walletTileOpensItsGameInfoPage() {
        Matrix_LoginActivity login = loginScreen();
        // Passing RecyclerView.Adapter.class accepts any adapter, so rowsOf only waits for the
        // tile rows to appear.
        RecyclerView tiles = rowsOf(login.findViewById(R.id.recyclerView), RecyclerView.Adapter.class);
        assertEquals(4, tiles.getAdapter().getItemCount());
        // The tile at position 1 leads to the static web view on game-info/2, with source=apk
        // added to the URL.
        AppHost.click(tiles.findViewHolderForAdapterPosition(1).itemView);
        Matrix_WebViewActivityStatic web = AppHost.next(login, Matrix_WebViewActivityStatic.class);
        assertEquals(AppConstants.shareBaseUrl + "game-info/2?source=apk", page(web));
    }

    @Test
    public void sitemapCardsOpenTheirPages() {
        Matrix_MoreDetailListActivity sitemap = sitemap();
        // Cards are picked by adapter position: 3 is the privacy page, opened in the titled web
        // view, 5 the games page and 6 the past-results page. The sitemap stays the activity each
        // later screen is started from.
        card(sitemap, 3);
        Matrix_WebViewActivity web = AppHost.next(sitemap, Matrix_WebViewActivity.class);
        assertEquals("Kebijakan Privasi", web.getSupportActionBar().getTitle().toString());
        assertEquals(AppConstants.shareBaseUrl + "apk-privacy", page(web));
        card(sitemap, 5);
        AppHost.next(sitemap, Matrix_PermainanActivity.class);
        card(sitemap, 6);
        AppHost.next(sitemap, Matrix_DataKeluaranGamesActivity.class);
    }

    @Test
    public void howToPlayOpensThePageOfMarketAndGame() {
        Matrix_PermainanActivity games = Robolectric.buildActivity(Matrix_PermainanActivity.class).setup().get();
        ExpandableListView list = games.findViewById(R.id.expandable1);
        // Group 1, child 4 is the entry checked below. The group has to be expanded and the looper
        // idled before its child rows exist.
        list.expandGroup(1);
        AppHost.idle(10);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 4));
        // The packed child position is turned into a flat list position, then made relative to the
        // first visible row, because ListView keeps views only for the rows on screen.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, 0);
        Matrix_WebViewActivity web = AppHost.next(games, Matrix_WebViewActivity.class);
        assertEquals(AppConstants.shareBaseUrl + "laos/apk-cara-colok-jitu", page(web));
    }

    @Test
    public void pastResultsListPagesAndOpenTheirDetails() {
        Matrix_DataKeluaranGamesActivity data = Robolectric.buildActivity(Matrix_DataKeluaranGamesActivity.class).setup().get();
        RecyclerView list = rowsOf(data.findViewById(R.id.recyMarket), Matrix_DataKeluaranGamesActivity.DataMarketAdapter.class);
        // The first row must show the first stored draw of market p1, which is the newest, so the
        // list is ordered newest first.
        String newest = host.backend.store.market("p1").draws.get(0).text();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(newest, text(list.getChildAt(0), R.id.txtHadiah));

        // The screen loads ten draws at a time. Scrolling to the last of the ten asks for the next
        // page, so the count grows to 20.
        list.smoothScrollToPosition(9);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 20);

        // After the scroll, child 0 is no longer adapter row 0. Its adapter position picks the
        // draw whose text must arrive as the detail's Value extra.
        int row = list.getChildAdapterPosition(list.getChildAt(0));
        AppHost.click(list.getChildAt(0));
        Intent detail = shadowOf(data).getNextStartedActivity();
        assertEquals(Matrix_AnalysisDataDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(host.backend.store.market("p1").draws.get(row).text(), detail.getStringExtra("Value"));

        ((Spinner) data.findViewById(R.id.spiOutput)).setSelection(12);
        // Spinner entry 12 switches the list to the Toto36 adapter for market p12; rowsOf waits
        // until that adapter has rows.
        rowsOf(list, Matrix_DataKeluaranGamesActivity.Toto36Adapter.class);
        String ball = host.backend.store.market("p12").draws.get(0).text();
        assertEquals("Win24 - " + host.backend.store.market("p12").draws.get(0).periode, text(list.getChildAt(0), R.id.txtPeroide));
        // A row of this kind opens a dialog with the ball and the game label, read through
        // ShadowDialog's latest dialog.
        AppHost.click(list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(ball, ((TextView) dialog.findViewById(R.id.txtHasla)).getText().toString());
        assertEquals("Ball Win24 Nomor", ((TextView) dialog.findViewById(R.id.txtGames)).getText().toString());
    }

    @Test
    public void numberAnalysisShowsSizeParityShioAndPermutations() {
        // The analysis page takes all its input from the intent: the four digits, the shio name,
        // and the period as an int extra, which becomes the title.
        Intent intent = new Intent().putExtra("Value", "4821").putExtra("shioValue", "Kuda").putExtra("peroide", 2040);
        Matrix_AnalysisDataDetailActivity a = Robolectric.buildActivity(Matrix_AnalysisDataDetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), Matrix_AnalysisDataDetailActivity.class)).setup().get();
        assertEquals("Periode 2040", a.getSupportActionBar().getTitle().toString());
        // t01 shows the leading digit of 4821.
        assertEquals("4", ((TextView) a.findViewById(R.id.t01)).getText().toString());
        assertEquals("Genap", ((TextView) a.findViewById(R.id.t81)).getText().toString());
        assertEquals("Besar", ((TextView) a.findViewById(R.id.t86)).getText().toString());
        assertEquals("Kecil", ((TextView) a.findViewById(R.id.t88)).getText().toString());
        assertEquals("Kuda", ((TextView) a.findViewById(R.id.txtShio)).getText().toString());
        // 2+1 = 3: odd and small; 21 is an edge number; 4,8 both even (mono), 2,1 differ (stereo)
        assertEquals("Ganjil - Kecil", ((TextView) a.findViewById(R.id.txtDasarVal)).getText().toString());
        assertEquals("Mono Depan - Stereo Tengah", ((TextView) a.findViewById(R.id.txtfifty)).getText().toString());
        assertEquals("Kecil - Ganjil  - Tepi - Stereo", ((TextView) a.findViewById(R.id.txt2dData)).getText().toString());
        // 482, 481, 421, 821: six orders each, all different
        assertEquals(24, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pastResultsStopPagingAfterTheLastPage() {
        // Each round scrolls to the current last row and waits for the next page, giving 20, then
        // 30, then every stored draw of p1. This needs more than 30 stored draws.
        Matrix_DataKeluaranGamesActivity data = Robolectric.buildActivity(Matrix_DataKeluaranGamesActivity.class).setup().get();
        RecyclerView list = rowsOf(data.findViewById(R.id.recyMarket), Matrix_DataKeluaranGamesActivity.DataMarketAdapter.class);
        int all = host.backend.store.market("p1").draws.size();
        for (int shown : new int[] {20, 30, all}) {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHost.waitFor(() -> list.getAdapter().getItemCount() == shown);
        }
        // A further scroll at the end must not ask for another page: after idling, the count still
        // equals the store size and the data view stays visible.
        list.smoothScrollToPosition(all - 1);
        AppHost.idle(500);
        assertEquals(all, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, data.findViewById(R.id.lytDataView).getVisibility());
    }

    @Test
    public void pastResultsAskForTheMarketChosenByName() {
        Matrix_DataKeluaranGamesActivity data = Robolectric.buildActivity(Matrix_DataKeluaranGamesActivity.class).setup().get();
        RecyclerView list = rowsOf(data.findViewById(R.id.recyMarket), Matrix_DataKeluaranGamesActivity.DataMarketAdapter.class);
        Spinner markets = data.findViewById(R.id.spiOutput);
        // Spinner positions do not match market ids: entry 11 is the 3Ball market p7 and entry 8
        // is p19. The request has to follow the chosen name, not the index.
        markets.setSelection(11);
        rowsOf(list, Matrix_DataKeluaranGamesActivity.ThreeBallAdapter.class);
        Store.Draw dice = host.backend.store.market("p7").draws.get(0);
        assertEquals("3B - " + dice.periode, text(list.getChildAt(0), R.id.txtPeroide));
        AppHost.click(list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Periode : " + dice.periode + " 3Ball", ((TextView) dialog.findViewById(R.id.txtTitleTop)).getText().toString());
        // The dialog's third die is the angka3 field of the draw's JSON value.
        assertEquals(dice.value.getAsJsonObject().get("angka3").getAsString(), ((TextView) dialog.findViewById(R.id.txtDadu3)).getText().toString());
        dialog.dismiss();
        markets.setSelection(8);
        rowsOf(list, Matrix_DataKeluaranGamesActivity.DataMarketAdapter.class);
        assertEquals(host.backend.store.market("p19").draws.get(0).text(), text(list.getChildAt(0), R.id.txtHadiah));
        // A p19 row starts no detail activity, unlike a p1 row; getNextStartedActivity returns
        // null when nothing was started.
        AppHost.click(list.getChildAt(0));
        assertEquals(null, shadowOf(data).getNextStartedActivity());
    }

    @Test
    public void numberAnalysisKeepsZerosAndDropsRepeatedOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Matrix_AnalysisDataDetailActivity.class).putExtra("Value", "0112");
        Matrix_AnalysisDataDetailActivity a = Robolectric.buildActivity(Matrix_AnalysisDataDetailActivity.class, intent).setup().get();
        // t01 shows 0, so the leading zero is kept as a digit.
        assertEquals("0", ((TextView) a.findViewById(R.id.t01)).getText().toString());
        // As with 4821, the last two digits 1 and 2 sum to 3, which is odd and small.
        assertEquals("Ganjil - Kecil", ((TextView) a.findViewById(R.id.txtDasarVal)).getText().toString());
        // 011 and 112 have three orders each, and 012 (twice) six
        assertEquals(12, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
