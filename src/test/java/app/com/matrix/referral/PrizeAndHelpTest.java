/*
 * Tests the drawer's prize and discount tabs and its help tabs. tab logs in, opens a drawer item
 * through Screens.drawer, selects a TabLayout tab and waits for that page's fragment. prizeRows
 * and Screens.rows flatten list rows into strings. url reads a WebView's last loaded URL from the
 * Robolectric shadow. Help pages are checked by URL, the market rules by the HTML passed to
 * loadDataWithBaseURL, and an expired session by the dialog it raises.
 */
package app.com.matrix.referral;

import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Adapters.Matrix_DiskonDataAdapter;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.BantuanFragments.Matrix_CaraBermainFragment;
import app.com.matrix.Fragments.BantuanFragments.Matrix_FAQFragment;
import app.com.matrix.Fragments.BantuanFragments.Matrix_RulesFragment;
import app.com.matrix.Fragments.HadiahDiskonFragments.Matrix_DiskonFragment;
import app.com.matrix.Fragments.HadiahDiskonFragments.Matrix_HadiahFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

/** Areas J and K: the drawer's Hadiah & Diskon tabs and the Bantuan tabs (FAQ, how to play, rules). */
@RunWith(RobolectricTestRunner.class)
public class PrizeAndHelpTest {
    @Rule
    public AppHost host = new AppHost();

    <T extends Fragment> T tab(int drawer, int tabsId, int tab, Class<T> page) {
        // Each call logs in again, so every test starts from a new MainActivity.
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // drawer and tab are positions in the drawer list and in the TabLayout, not view ids.
        Fragment tabs = Screens.drawer(main, drawer);
        ((TabLayout) tabs.getView().findViewById(tabsId)).getTabAt(tab).select();
        // The tab pages live in the drawer screen's child fragment manager, not in the activity's.
        return Screens.page(tabs.getChildFragmentManager(), page);
    }

    /** The first rows of the list, header texts and "name prize sign" rows. */
    static List<String> prizeRows(RecyclerView list, int count) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Copying i gives the lambda an effectively final value.
            int at = i;
            // Scrolling first makes the row bound, since a row off screen has no view holder.
            list.scrollToPosition(at);
            AppHost.waitFor(100, () -> list.findViewHolderForAdapterPosition(at) != null);
            android.view.View row = list.findViewHolderForAdapterPosition(at).itemView;
            // Header rows are told apart by having a txtSectionHeading view; other rows join name,
            // prize and sign with single spaces.
            out.add(row.findViewById(R.id.txtSectionHeading) != null ? text(row, R.id.txtSectionHeading)
                    : text(row, R.id.txtPrizeName) + " " + text(row, R.id.txtPrize) + " " + text(row, R.id.txtViewSign));
        }
        return out;
    }

    /** Singapore's prize table, a section per game type; prizes of 0 and a game paying nothing are left out. */
    @Test
    public void prizeTableLeavesOutZeroPrizes() {
        JsonObject prize3d = host.backend.store.pool.getAsJsonObject("games").getAsJsonObject("3d").getAsJsonObject("prize");
        // Zeroing every 3D prize drops the whole 3D section, so the list goes straight from 4D to
        // 2D.
        for (String key : prize3d.keySet()) prize3d.addProperty(key, "0");
        RecyclerView list = tab(5, R.id.tabGift, 0, Matrix_HadiahFragment.class).getView().findViewById(R.id.recyHadiah);
        AppHost.waitFor(100, () -> list.getAdapter() != null && list.getChildCount() > 0);
        // The five rows are the 4D header, its first prize, the 2D header, its back-pair prize,
        // and the next section's header.
        assertEquals(List.of("4D", "4D PRIZE 1 3000 X", "2D", "2D BELAKANG 70 X", "2D Depan"), prizeRows(list, 5));
    }

    /** The discount of each game per user level, under each level's minimum balance. */
    @Test
    public void discountsArePerUserLevel() {
        RecyclerView list = tab(5, R.id.tabGift, 1, Matrix_DiskonFragment.class).getView().findViewById(R.id.recyclerDiscount);
        // More than one child means the threshold row and at least one game row are bound.
        AppHost.waitFor(100, () -> list.getAdapter() instanceof Matrix_DiskonDataAdapter && list.getChildCount() > 1);
        // Row 0 holds each level's minimum balance and row 1 the 4D discount per level; the
        // newline belongs to the first level's label.
        assertEquals(List.of("Di Bawah \n5.000.000 5.000.000 25.000.000 100.000.000", "66 % 66.5 % 67 % 67.5 %"),
                Screens.rows(list, R.id.txtEntryUser, R.id.txtSilverUser, R.id.txtGoldUser, R.id.txtPlatinumUser).subList(0, 2));
        assertEquals("4D", text(list.getChildAt(1), R.id.txtGame));
    }

    static String url(Fragment page) {
        // The shadow reports the last URL given to loadUrl.
        return shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The FAQ page opens from the web server. */
    @Test
    public void faqPageIsLoaded() {
        Matrix_FAQFragment faq = tab(9, R.id.tabHelp, 0, Matrix_FAQFragment.class);
        // FAQ is a fixed path on shareBaseUrl.
        assertEquals(AppConstants.shareBaseUrl + "apk-faq", url(faq));
    }

    /** How to play: the games of the asset list (Singapore's own list for p1), each opening its page. */
    @Test
    public void howToPlayOpensTheChosenGamesPage() {
        Matrix_CaraBermainFragment help = tab(9, R.id.tabHelp, 1, Matrix_CaraBermainFragment.class);
        Spinner games = help.getView().findViewById(R.id.spiHelp);
        // Before any choice, the page of the first game in the list loads under the market's own
        // path.
        AppHost.waitFor(100, () -> (AppConstants.webBaseUrl + "singapore/apk-cara-4d3d2d").equals(url(help)));
        // The spinner holds five games; selecting index 3 loads the colok jitu page.
        assertEquals(5, games.getCount());
        games.setSelection(3);
        AppHost.waitFor(100, () -> (AppConstants.webBaseUrl + "singapore/apk-cara-colok-jitu").equals(url(help)));
    }

    /** Rules per category from the asset list; the market category is the market's rules from the stand-in. */
    @Test
    public void rulesShowTheChosenCategory() {
        Matrix_RulesFragment rules = tab(9, R.id.tabHelp, 2, Matrix_RulesFragment.class);
        Spinner categories = rules.getView().findViewById(R.id.spiRules);
        // The default category is the general rules page of market p1.
        AppHost.waitFor(100, () -> (AppConstants.shareBaseUrl + "peraturan/umum/p1").equals(url(rules)));
        // Category 5 loads HTML data instead of a URL, so it is checked through
        // getLastLoadDataWithBaseURL.
        categories.setSelection(5);
        WebView web = rules.getView().findViewById(R.id.webView);
        AppHost.waitFor(100, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML begins with the market rules heading followed by the closed-period text.
        assertTrue(html, html.startsWith("<h3>Peraturan Pasaran Singapore</h3><p>Periode 2041 ditutup "));
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    /** With the session gone, the market rules' refusal is the session-expired dialog. */
    @Test
    public void marketRulesOfAnExpiredSessionAskToLogInAgain() {
        Matrix_RulesFragment rules = tab(9, R.id.tabHelp, 2, Matrix_RulesFragment.class);
        // Clearing all sessions makes the next backend request come back as refused.
        host.backend.store.sessions.clear();
        ((Spinner) rules.getView().findViewById(R.id.spiRules)).setSelection(5);
        AppHost.waitFor(100, () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Nothing was loaded into the WebView: the refusal only raised the dialog.
        assertEquals(null, shadowOf((WebView) rules.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }
}
