/*
 * Covers the drawer's referral tab and the referral history screen. referralTab logs in, opens
 * drawer item 8 and selects a tab, keeping the activity in main for later intent, clipboard and
 * snackbar checks. form waits for the bank and question spinners, and fill types a complete
 * sign-up. history opens the history activity from the link page. Tests seed users and bets
 * directly into host.backend.store through Screens.downline and Screens.bet. They then read list
 * rows joined as number, name or month, and bonus. The sign-up is checked end to end by logging
 * the new user in.
 */
package app.com.matrix.referral;

import static app.com.matrix.AppHost.click;
import static app.com.matrix.AppHost.error;
import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.TabActivity.Matrix_ReferralTypeActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.Matrix_SuccesfullyReferralFragment;
import app.com.matrix.Fragments.ReferralFragments.Matrix_AutoReferralFragment;
import app.com.matrix.Fragments.ReferralFragments.Matrix_ReferralFragment;
import app.com.matrix.Fragments.ReferralPages.Matrix_AnggotaFragment;
import app.com.matrix.Fragments.ReferralPages.Matrix_BonusFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** The drawer's Referral tab (link, downline sign-up) and the referral history (members, bonuses). */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Set by referralTab; every test reaches it through referralTab, form or history before
     * reading main.
     */
    Matrix_MainActivity main;

    View referralTab(int tab) {
        main = AppHost.login("budi", "rahasia1");
        Fragment tabs = Screens.drawer(main, 8);
        ((TabLayout) tabs.getView().findViewById(R.id.tabProfile)).getTabAt(tab).select();
        // Tab 0 is the page with the referral link; any other tab index returns the sign-up form.
        return Screens.page(tabs.getChildFragmentManager(), tab == 0 ? Matrix_AutoReferralFragment.class : Matrix_ReferralFragment.class).getView();
    }

    /** The link is budi's; share offers it through a chooser, copy puts it on the clipboard. */
    @Test
    public void referralLinkIsSharedAndCopied() {
        View auto = referralTab(0);
        // The link is the backend's web URL plus ref/ and the logged-in username.
        String link = host.backend.webUrl() + "ref/budi";
        assertEquals(link, text(auto, R.id.share_url_text));

        click(auto, R.id.lytShareReferral);
        // Sharing starts an ACTION_CHOOSER that wraps the real ACTION_SEND intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the link on its own line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));

        click(auto, R.id.txtCopyReferral);
        // Copying puts the link on the clipboard and confirms it with a toast.
        assertEquals(link, main.getSystemService(ClipboardManager.class).getText().toString());
        assertEquals(main.getString(R.string.copy_referral_code), ShadowToast.getTextOfLatestToast());
    }

    View form() {
        View form = referralTab(1);
        // Both spinners are filled from the backend; selecting before their adapters exist would
        // have nothing to select.
        AppHost.waitFor(100, () -> ((Spinner) form.findViewById(R.id.spiBankF)).getAdapter() != null && ((Spinner) form.findViewById(R.id.spiQuesF)).getAdapter() != null);
        return form;
    }

    static void fill(View form, String user, String rek) {
        // Ids are kept as strings so that each id and its value fit in one String[][] row; they
        // are parsed back in the loop.
        String[][] fields = {{"" + R.id.editUserNameR, user}, {"" + R.id.editPasswordR, "andi1234"}, {"" + R.id.editCPassR, "andi1234"},
                {"" + R.id.editEmailR, "andi@mail.test"}, {"" + R.id.editJabawanR, "Bandung"}, {"" + R.id.editNamaRekR, "Andi Wijaya"},
                {"" + R.id.editNomorRekR, rek}, {"" + R.id.editAliasR, "Andi"}};
        for (String[] f : fields) ((EditText) form.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        ((Spinner) form.findViewById(R.id.spiQuesF)).setSelection(1);
        // This colour appears as Oranye on the success screen.
        click(form, R.id.lytColor2);
    }

    /** budi signs up a downline with a bank account; the success screen shows it, and the new user's login is accepted. */
    @Test
    public void downlineIsSignedUpAndCanLogIn() {
        View form = form();
        fill(form, "andi", "1234567890");
        click(form, R.id.btnFormSubmit);

        Fragment[] done = new Fragment[1];
        // The one-element array carries the fragment found inside the lambda. The wait ends only
        // when tag second holds the success fragment with a view.
        AppHost.waitFor(100, () -> (done[0] = main.getSupportFragmentManager().findFragmentByTag("second")) instanceof Matrix_SuccesfullyReferralFragment && done[0].getView() != null);
        assertEquals("andi", text(done[0].getView(), R.id.user_name));
        // The account number is masked to its last four digits: 1234567890 shows as XXX-XXX-7890.
        assertEquals("XXX-XXX-7890", text(done[0].getView(), R.id.txtUserRek));
        assertEquals("Oranye", text(done[0].getView(), R.id.txtColorName));
        Store.User andi = host.backend.store.user("andi");
        assertEquals("budi", andi.referrer);
        assertEquals("2", andi.question);
        // The bank name from bankId, the account and the holder name must all have reached the new
        // user's record.
        assertEquals("BCA 1234567890 Andi Wijaya", host.backend.store.bankName(andi.bankId) + " " + andi.rek + " " + andi.an);

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // A fresh login activity proves the new account works: username first, then the password
        // set by fill.
        Matrix_LoginActivity login = Robolectric.buildActivity(Matrix_LoginActivity.class).setup().get();
        AppHost.type(login, R.id.input_userNameNew, "andi");
        AppHost.click(login, R.id.btnLogin);
        Matrix_LoginAuthenticationActivity auth = AppHost.next(login, Matrix_LoginAuthenticationActivity.class);
        AppHost.type(auth, R.id.input_password, "andi1234");
        AppHost.click(auth, R.id.btnLoginWithPass);
        // Reaching the agreement screen means the backend accepted the login.
        AppHost.next(auth, Matrix_AgreementActivity.class);
    }

    /** Downline sign-up rules: empty fields and no colour are marked, the account length is the bank's, the stand-in's refusal shows. */
    @Test
    public void referralFormShowsItsErrors() {
        View form = form();
        // An empty submit marks each required field, the missing colour, and the missing alias in
        // a snackbar.
        click(form, R.id.btnFormSubmit);
        assertEquals("Username wajib diisi", error(form, R.id.tilUsernameR));
        assertEquals("Password wajib diisi", error(form, R.id.tilPasswordR));
        assertEquals("Jawaban wajib diisi", error(form, R.id.tilJabawanR));
        assertEquals(main.getString(R.string.secutiy_color_error), error(form, R.id.til_colorChoose));
        AppHost.expectSnackbar(main, main.getString(R.string.nama_alias_blank_error_message));

        // and has 3 characters, outside 4 to 15, and 12345 is shorter than the selected bank's
        // minimum of 10.
        fill(form, "and", "12345");
        click(form, R.id.btnFormSubmit);
        assertEquals("Username 4-15 karakter", error(form, R.id.tilUsernameR));
        // A colour is now chosen, so its error is cleared.
        assertNull(error(form, R.id.til_colorChoose));
        AppHost.expectSnackbar(main, "Panjang minimum Nomor Rek seharusnya 10");

        // sari already exists, so the backend refuses the sign-up.
        fill(form, "sari", "1234567890");
        click(form, R.id.btnFormSubmit);
        AppHost.expectSnackbar(main, "Username sudah dipakai");
        // The user count is unchanged, so none of the three submits created a user.
        assertEquals(4, host.backend.store.users.size());
    }

    Matrix_ReferralTypeActivity history() {
        View auto = referralTab(0);
        // The history entry on the link page starts ReferralTypeActivity.
        click(auto, R.id.typeReferral);
        return AppHost.next(main, Matrix_ReferralTypeActivity.class);
    }

    /** The members tab lists budi's downlines with the bonus each brought, ten a page, more on scrolling. */
    @Test
    public void referredMembersAreListedTenAPage() {
        Store store = host.backend.store;
        // Eleven new downlines plus the existing sari make twelve, more than one page of ten.
        for (int i = 1; i <= 11; i++) Screens.downline(store, "anggota" + i);
        // A 200000 bet earns the referrer a bonus of 2000, that is 1 percent.
        Screens.bet(store, store.user("sari"), "2026-11-03 10:00:00", 200000);
        Matrix_ReferralTypeActivity history = history();
        RecyclerView list = Screens.page(history.getSupportFragmentManager(), Matrix_AnggotaFragment.class).getView().findViewById(R.id.recyReferral);
        // Only the first page of ten rows is bound at first.
        AppHost.waitFor(100, () -> list.getAdapter() instanceof Matrix_AnggotaFragment.ReferralAdapter && list.getChildCount() == 10);
        // sari is listed first with its bonus, and each new downline follows with 0.
        assertEquals("1 sari 2.000", Screens.rows(list, R.id.txtNo, R.id.txtPeriode, R.id.txtBonus).get(0));
        assertEquals("2 anggota1 0", Screens.rows(list, R.id.txtNo, R.id.txtPeriode, R.id.txtBonus).get(1));

        // Scrolling to the end fetches the second page, bringing the adapter to all 12 rows.
        AppHost.scrollToEnd(list);
        AppHost.waitFor(100, () -> list.getAdapter().getItemCount() == 12);
    }

    /** The bonus tab lists budi's referral bonus per month, newest first; a month opens each downline's part. */
    @Test
    public void referralBonusPerMonthOpensItsDetail() {
        Store store = host.backend.store;
        Store.User sari = store.user("sari"), andi = Screens.downline(store, "andi");
        // November brings 200000 from sari and 50000 from andi, so 2000 + 500 = 2500 in bonus.
        Screens.bet(store, sari, "2026-11-03 10:00:00", 200000);
        Screens.bet(store, andi, "2026-11-20 10:00:00", 50000);
        // December brings only sari's 100000, so 1000 in bonus.
        Screens.bet(store, sari, "2026-12-01 10:00:00", 100000);
        // The logged-in user's own bet earns no referral bonus, so December stays at 1000.
        Screens.bet(store, store.user("budi"), "2026-12-01 10:00:00", 900000);
        Matrix_ReferralTypeActivity history = history();
        ((TabLayout) history.findViewById(R.id.tabReferral)).getTabAt(1).select();
        RecyclerView list = Screens.page(history.getSupportFragmentManager(), Matrix_BonusFragment.class).getView().findViewById(R.id.recyBonus);
        AppHost.waitFor(100, () -> list.getAdapter() instanceof Matrix_BonusFragment.ReferralBonusAdapter && list.getChildCount() == 2);
        // Months are listed newest first, December and then November.
        assertEquals(List.of("1 2026-12 1.000", "2 2026-11 2.500"), Screens.rows(list, R.id.txtNo, R.id.txtPeriode, R.id.txtBonus));

        // Tapping a month row opens a dialog titled with that month and listing each downline's
        // share of its bonus.
        click(list.getChildAt(1), R.id.lytRow);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("2026-11", ((TextView) detail.findViewById(R.id.txtTitleTop)).getText().toString());
        RecyclerView parts = detail.findViewById(R.id.recyBonusDetail);
        AppHost.waitFor(100, () -> parts.getChildCount() == 2);
        assertEquals(List.of("1 sari 2.000", "2 andi 500"), Screens.rows(parts, R.id.txtNo, R.id.txtPeriode, R.id.txtBonus));
    }
}
