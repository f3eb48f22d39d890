/*
 * Exercises the drawer's memo screen against the stub backend's store. Before each test, budi logs
 * in, drawer item 7 is opened, and the inbox must list its three memos in a fixed order. Tests
 * drive the screens through the Screens helpers: row taps, options-menu items, dialog buttons and
 * tab switches. Each test then checks what the screens show and what the store's memos list holds
 * afterwards. Tabs 0, 1 and 2 are the inbox, sent and auto memo lists. Snackbars and the compose
 * cooldown depend on time, so tests advance the main looper's clock.
 */
package app.com.matrix.memo;

import static app.com.matrix.memo.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.com.matrix.Activity.Matrix_ComposeMailActivity;
import app.com.matrix.Activity.Matrix_MailOpenActivity;
import app.com.matrix.Activity.Matrix_MailReplyActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Adapters.Matrix_InboxMemoAdapter;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** The drawer's Memo tab (inbox, sent, auto memo), reading, deleting, composing and replying. */
@RunWith(RobolectricTestRunner.class)
public class MemoTest {
    @Rule
    public AppHost host = new AppHost();

    Matrix_MainActivity main;
    /**
     * Set by openMemoTab inside its wait predicate, so it holds the inbox list as soon as the memo
     * fragment's view exists.
     */
    RecyclerView inbox;

    @Before
    public void openMemoTab() {
        main = AppHost.login("budi", "rahasia1");
        drawer(main, 7);
        // The assignment inside the lambda both polls for the view and keeps it once found.
        AppHost.waitFor(() -> (inbox = main.findViewById(R.id.recyclerInbox)) != null);
        waitRows(inbox, "Deposit diterima", "Promo mingguan", "Selamat datang");
    }

    /**
     * Returns the first store memo with this subject, or null; tests use null to prove a memo was
     * deleted.
     */
    Store.Memo memo(String subject) {
        for (Store.Memo m : host.backend.store.memos) if (m.subject.equals(subject)) return m;
        return null;
    }

    /**
     * The inbox shows read state only through this text colour; row throws AssertionError when no
     * row shows the subject.
     */
    int color(String subject) {
        return ((TextView) row(inbox, subject).findViewById(R.id.txtMessage)).getCurrentTextColor();
    }

    @Test
    public void inboxMarksUnreadMemos() {
        // selected_tab_color is the read colour and hint_color the unread one: Selamat datang
        // turns selected_tab_color once opened in the next test.
        assertEquals(main.getColor(R.color.selected_tab_color), color("Promo mingguan"));
        assertEquals(main.getColor(R.color.hint_color), color("Selamat datang"));
    }

    @Test
    public void openedMemoIsReadStepsToItsNeighboursAndDeletesTheOneShown() {
        AppHost.click(row(inbox, "Selamat datang").findViewById(R.id.lytInbox));
        Matrix_MailOpenActivity open = AppHost.next(main, Matrix_MailOpenActivity.class);
        TextView subject = open.findViewById(R.id.txtSubject);
        AppHost.waitFor(() -> subject.getText().toString().equals("Selamat datang"));
        assertEquals("From : admin", ((TextView) open.findViewById(R.id.txtSenderName)).getText().toString());
        // Opening the memo marks it read in the store, not only on screen.
        assertTrue(memo("Selamat datang").read);

        // Selamat datang is the last inbox row, so Next has no neighbour and shows the
        // nothing_here snackbar; Previous steps to the row above it.
        AppHost.click(open.findViewById(R.id.lytNext));
        waitSnackbar(open, open.getString(R.string.nothing_here));
        AppHost.click(open.findViewById(R.id.lytPrevious));
        AppHost.waitFor(() -> subject.getText().toString().equals("Promo mingguan"));

        // Deleting from the open screen goes through the options menu and an OK dialog, then
        // finishes the screen.
        menu(open, R.id.action_delete);
        press("OK");
        AppHost.waitFor(open::isFinishing);
        assertNull(memo("Promo mingguan"));
        // Switching to sent and back makes the inbox reload, so the list drops the deleted memo
        // and shows the new read colour.
        tab(1);
        tab(0);
        waitRows(inbox, "Deposit diterima", "Selamat datang");
        AppHost.waitFor(() -> color("Selamat datang") == main.getColor(R.color.selected_tab_color));
    }

    @Test
    public void deletesOneOrSeveralAfterConfirming() {
        // A row's own delete action removes only that memo, after the same OK confirmation.
        AppHost.click(row(inbox, "Promo mingguan").findViewById(R.id.txtDelete));
        press("OK");
        waitRows(inbox, "Deposit diterima", "Selamat datang");
        assertNull(memo("Promo mingguan"));

        // Ticking row checkboxes starts an action mode kept in the adapter's static actionMode
        // field; its title counts the ticked rows, here 2.
        AppHost.click(row(inbox, "Deposit diterima").findViewById(R.id.checkBox));
        AppHost.click(row(inbox, "Selamat datang").findViewById(R.id.checkBox));
        ActionMode mode = Matrix_InboxMemoAdapter.actionMode;
        assertEquals("2 Memo dipilih!", mode.getTitle().toString());
        // Runs the action mode's first menu item, the delete, directly rather than tapping a view.
        mode.getMenu().performIdentifierAction(mode.getMenu().getItem(0).getItemId(), 0);
        press("OK");
        // Waits for both the deletion and the static actionMode going back to null, which shows
        // the mode was closed.
        AppHost.waitFor(() -> memo("Selamat datang") == null && Matrix_InboxMemoAdapter.actionMode == null);
        assertNull(memo("Deposit diterima"));
        assertEquals("2 memo dihapus", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void composedMemoGoesToSent() {
        AppHost.click(main.findViewById(R.id.fabCompose));
        Matrix_ComposeMailActivity compose = AppHost.next(main, Matrix_ComposeMailActivity.class);
        Spinner category = compose.findViewById(R.id.spiOperator);
        // The category spinner fills asynchronously with four entries; position 2 ends up stored
        // as category 3.
        AppHost.waitFor(() -> category.getCount() == 4);
        category.setSelection(2);
        AppHost.type(compose, R.id.editSubject, "Tarik dana");
        AppHost.type(compose, R.id.editCompose, "Withdraw saya belum masuk.");
        // The add-image menu shows a list dialog; its item at position 1 starts the gallery pick
        // that pickPicture answers.
        menu(compose, R.id.action_addImage);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(1), 1, 1);
        pickPicture(compose);
        menu(compose, R.id.action_sendmail);
        waitSnackbar(compose, "Memo terkirim");
        Store.Memo sent = memo("Tarik dana");
        assertEquals("admin", sent.to);
        assertEquals(3, sent.category);
        // The stored attachment path starts with memo/, the new memo's id and a dash.
        assertTrue(sent.attachment.startsWith("memo/" + sent.id + "-"));
        // The compose screen finishes within a second of the success snackbar; its destroy is then
        // driven by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(compose.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(compose);
        tab(1);
        // The sent tab lists the new memo above the existing Deposit memo.
        waitRows(main.findViewById(R.id.recyclerSent), "Tarik dana", "Deposit");

        tab(0);
        AppHost.click(main.findViewById(R.id.fabCompose));
        Matrix_ComposeMailActivity again = AppHost.next(main, Matrix_ComposeMailActivity.class);
        AppHost.type(again, R.id.editSubject, "Lagi");
        AppHost.type(again, R.id.editCompose, "Sekali lagi.");
        menu(again, R.id.action_sendmail);
        // A second send right after the first is refused with memo_please_wait and stores nothing.
        waitSnackbar(again, again.getString(R.string.memo_please_wait));
        assertNull(memo("Lagi"));

        // minutes later, with both screens gone, the cooldown is over
        again.finish();
        // After two minutes of main-looper time, the same subject and text are accepted, so the
        // earlier refusal came from timing, not from the content.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        AppHost.click(main.findViewById(R.id.fabCompose));
        Matrix_ComposeMailActivity later = AppHost.next(main, Matrix_ComposeMailActivity.class);
        AppHost.type(later, R.id.editSubject, "Lagi");
        AppHost.type(later, R.id.editCompose, "Sekali lagi.");
        menu(later, R.id.action_sendmail);
        waitSnackbar(later, "Memo terkirim");
    }

    @Test
    public void composeAndReplyRefuseEmptyFields() {
        AppHost.click(main.findViewById(R.id.fabCompose));
        Matrix_ComposeMailActivity compose = AppHost.next(main, Matrix_ComposeMailActivity.class);
        // Checks in order: both fields empty gives one message, subject only gives the empty-text
        // message, message only gives the empty-subject message.
        menu(compose, R.id.action_sendmail);
        waitSnackbar(compose, compose.getString(R.string.Text_Area_should_be_Not_Empty));
        AppHost.type(compose, R.id.editSubject, "Tanya");
        menu(compose, R.id.action_sendmail);
        waitSnackbar(compose, compose.getString(R.string.Oops_Text_Message_is_Empty));
        AppHost.type(compose, R.id.editSubject, "");
        AppHost.type(compose, R.id.editCompose, "Halo");
        menu(compose, R.id.action_sendmail);
        waitSnackbar(compose, compose.getString(R.string.Oops_Subject_is_Empty));

        AppHost.click(row(inbox, "Selamat datang").findViewById(R.id.txtForward));
        Matrix_MailReplyActivity reply = AppHost.next(main, Matrix_MailReplyActivity.class);
        // A subject of one space counts as empty on the reply screen too.
        AppHost.type(reply, R.id.txtSubjectR, " ");
        AppHost.type(reply, R.id.editReplyMessage, "Terima kasih");
        menu(reply, R.id.action_sendmail);
        waitSnackbar(reply, "Silakan masukkan subjek");
        // The store still holds its starting five memos, so none of the refused sends stored
        // anything.
        assertEquals(5, host.backend.store.memos.size());
    }

    @Test
    public void replyAnswersTheMemo() {
        // The forward action opens the reply screen with the memo's subject already filled in.
        AppHost.click(row(inbox, "Selamat datang").findViewById(R.id.txtForward));
        Matrix_MailReplyActivity reply = AppHost.next(main, Matrix_MailReplyActivity.class);
        assertEquals("Selamat datang", ((TextView) reply.findViewById(R.id.txtSubjectR)).getText().toString());
        AppHost.type(reply, R.id.editReplyMessage, "Sama-sama, admin.");
        menu(reply, R.id.action_sendmail);
        waitSnackbar(reply, "Memo terkirim");
        // A sent reply is appended at the end of the store's memos list, so the last element is
        // the new one.
        Store.Memo sent = host.backend.store.memos.get(host.backend.store.memos.size() - 1);
        assertEquals("budi", sent.from);
        assertEquals("Selamat datang", sent.subject);
        assertEquals("Sama-sama, admin.", sent.message);
    }

    @Test
    public void sentListOpensItsMemos() {
        tab(1);
        RecyclerView sent = main.findViewById(R.id.recyclerSent);
        waitRows(sent, "Deposit");
        AppHost.click(row(sent, "Deposit").findViewById(R.id.lytInbox));
        Matrix_MailOpenActivity open = AppHost.next(main, Matrix_MailOpenActivity.class);
        AppHost.waitFor(() -> ((TextView) open.findViewById(R.id.txtMessage)).getText().toString().equals("Deposit saya sudah masuk?"));
        assertEquals("From : budi", ((TextView) open.findViewById(R.id.txtSenderName)).getText().toString());
    }

    @Test
    public void autoMemoIsSentByTappingIt() {
        // The auto memo list loads its presets asynchronously; tapping one sends a memo at once,
        // with the preset's title as subject and its stored text as message.
        tab(2);
        AppHost.waitFor(() -> main.findViewById(R.id.recyAutoMemo) != null);
        RecyclerView auto = main.findViewById(R.id.recyAutoMemo);
        AppHost.waitFor(() -> texts(auto, R.id.txtFirst).equals(List.of("Deposit belum masuk", "Withdraw belum diterima")));
        AppHost.click(auto.getChildAt(1).findViewById(R.id.txtFirst));
        waitSnackbar(main, "Memo otomatis terkirim");
        Store.Memo sent = memo("Withdraw belum diterima");
        assertEquals("budi", sent.from);
        assertEquals("Withdraw saya belum masuk ke rekening.", sent.message);
    }

    /**
     * Selecting a tab swaps the list shown; tests rely on this to reload the inbox.
     */
    void tab(int position) {
        ((TabLayout) main.findViewById(R.id.tabMail)).getTabAt(position).select();
    }
}
