/*
 * Walks every drawer entry of the main screen for budi and, for each, waits until the fragment
 * under the "four" tag has the expected class. It then checks two routes back to the home grid
 * under the "Home" tag. One is the back key after the last entry; the other is the drawer's Home
 * item after Profil is opened again. Items are tapped through MainScreen.drawer, which fails the
 * test when a title is missing.
 */
package app.com.matrix.main;

import static app.com.matrix.AppHost.shown;
import static app.com.matrix.AppHost.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_HasilKeluranFragment;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Fragments.Matrix_PemenangFragment;
import app.com.matrix.Fragments.TabFragments.HadiahDiskonTabFragment;
import app.com.matrix.Fragments.TabFragments.HelpTabFragment;
import app.com.matrix.Fragments.TabFragments.LaporanTabFragment;
import app.com.matrix.Fragments.TabFragments.Matrix_KasirTabFragment;
import app.com.matrix.Fragments.TabFragments.MemoTabFragment;
import app.com.matrix.Fragments.TabFragments.ProfileTabFragment;
import app.com.matrix.Fragments.TabFragments.ReferralTabFragment;

/** Each drawer item opens its screen; back returns to the home grid, as does the Home item. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void eachDrawerItemOpensItsScreen() {
        Matrix_MainActivity main = MainScreen.home("budi", "rahasia1");
        // Data & Prediksi first: it hides the market spinner, whose repeated selection events would otherwise switch market
        Object[][] items = {{"Data & Prediksi", Matrix_HasilKeluranFragment.class}, {"Profil", ProfileTabFragment.class},
                {"Kasir", Matrix_KasirTabFragment.class}, {"Laporan", LaporanTabFragment.class},
                {"Hadiah & Diskon", HadiahDiskonTabFragment.class}, {"Pemenang", Matrix_PemenangFragment.class},
                {"Memo", MemoTabFragment.class}, {"Referral", ReferralTabFragment.class}, {"Bantuan", HelpTabFragment.class}};
        // The next title is tapped only once the current screen is shown, so a slow screen cannot
        // be mistaken for the next one.
        for (Object[] item : items) {
            MainScreen.drawer(main, (String) item[0]);
            waitFor(20, () -> ((Class<?>) item[1]).isInstance(shown(main, "four")));
        }
        // Back from the last screen, Bantuan, must show the home grid.
        main.onBackPressed();
        waitFor(20, () -> shown(main, "Home") instanceof Matrix_HomeAllGameFragment);
        MainScreen.drawer(main, "Profil");
        waitFor(20, () -> shown(main, "four") instanceof ProfileTabFragment);
        // The Home item, like back, must bring the home grid back.
        MainScreen.drawer(main, "Home");
        waitFor(20, () -> shown(main, "Home") instanceof Matrix_HomeAllGameFragment);
    }
}
