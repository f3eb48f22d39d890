/*
 * Tests the drawer's profile screen (item 1) and its password tab against the stub store. Setup
 * logs budi in, keeps his Store.User record and waits until the alias field shows "Budi". Tests
 * read views by id through the text, visibility and error helpers, and act through AppHost clicks
 * and typing. They check both the screen and the user record the backend changed. passwordTab must
 * run before fillPassword, since it waits for the security question before the five password
 * fields are typed into.
 */
package app.com.matrix.memo;

import static app.com.matrix.memo.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** The drawer's Profil tab (profile, contacts, avatar) and its password tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public AppHost host = new AppHost();

    Matrix_MainActivity main;
    /**
     * Read after each action to see what the backend stored for budi.
     */
    Store.User budi;

    @Before
    public void openProfileTab() {
        main = AppHost.login("budi", "rahasia1");
        budi = host.backend.store.user("budi");
        drawer(main, 1);
        // The null check comes first because the profile fragment's view appears asynchronously.
        AppHost.waitFor(() -> main.findViewById(R.id.editUserNameChange) != null && text(R.id.editUserNameChange).equals("Budi"));
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void profileShowsLevelDatesContactsAndAvatars() {
        assertEquals("silver member", text(R.id.txtUserType));
        assertEquals("2025-03-02 10:15:00", text(R.id.txtUserJoinDate));
        assertEquals(budi.lastLogin, text(R.id.txtUserLastLogin));
        assertEquals("budi@mail.test", text(R.id.editUserEmail));
        assertEquals("0811000111", text(R.id.editUserWhatsapp));
        // The LINE and WeChat rows stay hidden while empty; the spinner offers them as extra
        // contacts to fill in.
        assertEquals(View.GONE, visibility(R.id.lytLine));
        assertEquals(View.GONE, visibility(R.id.lytWechat));
        Spinner more = main.findViewById(R.id.spinnerMedia);
        assertEquals("LINE ID", more.getItemAtPosition(0));
        assertEquals("WECHAT ID", more.getItemAtPosition(1));
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.recyAvatarImage)).getAdapter().getItemCount());
    }

    @Test
    public void editedContactsAreSavedAndShownAgain() {
        // The alias and email are typed after tapping their change labels. The LINE ID goes into
        // the spinner value field while the spinner's first entry, LINE ID, is selected.
        AppHost.click(main, R.id.txtUserNameChange);
        AppHost.type(main, R.id.editUserNameChange, "Budiman");
        AppHost.click(main, R.id.txtUserEmailChange);
        AppHost.type(main, R.id.editUserEmail, "budiman@mail.test");
        AppHost.type(main, R.id.editSpinnerValue, "budi.line");
        AppHost.click(main, R.id.btnUpdateProfile);
        waitSnackbar(main, "Profil disimpan");
        // After saving, the LINE value shows in its own row, which turns visible, and all three
        // values reach the store.
        AppHost.waitFor(() -> text(R.id.editUserLine).equals("budi.line") && visibility(R.id.lytLine) == View.VISIBLE);
        assertEquals("Budiman", text(R.id.editUserNameChange));
        assertEquals("budiman@mail.test", text(R.id.editUserEmail));
        assertEquals("Budiman", budi.alias);
        assertEquals("budi.line", budi.lineID);
        assertEquals("budiman@mail.test", budi.email);
    }

    @Test
    public void avatarFromTheSystemSetAndFromAPicture() {
        AppHost.click(main, R.id.txtChangeDP);
        assertEquals(View.VISIBLE, visibility(R.id.lytProfileImage));
        RecyclerView avatars = main.findViewById(R.id.recyAvatarImage);
        AppHost.waitFor(() -> avatars.getChildCount() == 4);
        // The tile at index 2 sets avatar/3.png, so picked positions map to file numbers one
        // higher.
        AppHost.click(avatars.getChildAt(2));
        AppHost.waitFor(() -> visibility(R.id.lytProfileImage) == View.GONE);
        assertEquals("avatar/3.png", budi.avatar);

        AppHost.click(main, R.id.txtChangeDP);
        AppHost.click(main, R.id.btnChooseFromGalery);
        // A gallery picture is uploaded under a generated name starting with avatar/user-1-, and
        // the picker panel closes.
        pickPicture(main);
        AppHost.waitFor(() -> budi.avatar.startsWith("avatar/user-1-") && visibility(R.id.lytProfileImage) == View.GONE);
    }

    @Test
    public void newPasswordEndsTheSessionAndLogsIn() {
        passwordTab();
        // Correct old password, matching new pair, security answer Surabaya and account number
        // make the change succeed.
        fillPassword("rahasia1", "rahasia2", "rahasia2", "Surabaya", "1234567890");
        AppHost.click(main, R.id.btnChangePass);
        waitSnackbar(main, "Password berhasil diubah");
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the dialog after the change ends the session and opens the login screen.
        AppHost.click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppHost.next(main, Matrix_LoginActivity.class);
        assertEquals("rahasia2", budi.password);
        // Each getNextStartedActivity call removes one intent from the queue, so the empty loop
        // drains it.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the intents started before (the main screen's permission request) are not the login's
        }
        AppHost.login("budi", "rahasia2");
    }

    @Test
    public void blankAliasAndWrongPasswordFieldsAreRefused() {
        AppHost.click(main, R.id.txtUserNameChange);
        AppHost.type(main, R.id.editUserNameChange, " ");
        AppHost.click(main, R.id.btnUpdateProfile);
        // An alias of one space is refused: the label keeps MENYIMPAN, and the store's alias stays
        // Budi, as the end of the test checks.
        assertEquals("MENYIMPAN", text(R.id.txtUserNameChange));

        passwordTab();
        AppHost.click(main, R.id.btnChangePass);
        // With every field empty, only the old-password error is checked.
        assertEquals(main.getString(R.string.enter_old_password), error(R.id.tilUserPassword));
        // A wrong old password, a mismatched confirmation and an empty answer are each flagged on
        // their own field in one pass.
        fillPassword("rahasia9", "rahasia2", "rahasia3", "", "1234567890");
        AppHost.click(main, R.id.btnChangePass);
        assertEquals(main.getString(R.string.user_password_cant_match), error(R.id.tilUserPassword));
        assertEquals(main.getString(R.string.password_does_not_match), error(R.id.tilCPassword));
        assertTrue(error(R.id.input_layout_jawabanF) != null);

        // These fields pass the screen's own checks, but the backend rejects the answer Jakarta,
        // so the password stays rahasia1.
        fillPassword("rahasia1", "rahasia2", "rahasia2", "Jakarta", "1234567890");
        AppHost.click(main, R.id.btnChangePass);
        waitSnackbar(main, "Jawaban keamanan salah");
        assertEquals("rahasia1", budi.password);
        assertEquals("Budi", budi.alias);
    }

    void passwordTab() {
        ((TabLayout) main.findViewById(R.id.tabProfile)).getTabAt(1).select();
        // Waits for the security question, which loads asynchronously, before any field is filled.
        AppHost.waitFor(() -> text(R.id.txtSecurityQ).equals("Kota kelahiran ibu?"));
    }

    void fillPassword(String old, String pass, String confirm, String answer, String account) {
        AppHost.type(main, R.id.editUserPass, old);
        AppHost.type(main, R.id.editNewPass, pass);
        AppHost.type(main, R.id.editNewpassC, confirm);
        AppHost.type(main, R.id.input_jawabanF, answer);
        AppHost.type(main, R.id.input_acc_no, account);
    }

    /**
     * Returns null when the layout shows no error, which the not-null assertion relies on.
     */
    String error(int id) {
        CharSequence e = ((TextInputLayout) main.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }
}
