/*
 * Drives the cashier screens end to end under Robolectric. Each test seeds the backend store held
 * by the AppHost rule, logs the test user in, and opens drawer item 2 to work its bank-account
 * dialog, deposit and withdraw tab pages, and history screens through real views. Assertions check
 * both what the screen shows (field errors, snackbars, message dialogs, list rows) and what
 * reached the store (bank id, cash requests, balance). Loading is asynchronous, so each read first
 * waits with AppHost.waitFor until a spinner count, a text or an adapter's item count matches.
 */
package app.com.matrix.cash;

import static app.com.matrix.AppHost.error;
import static app.com.matrix.AppHost.text;
import static app.com.matrix.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_MyDepositActivity;
import app.com.matrix.Activity.Matrix_MyWithdrawActivity;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.KasirFragments.Matrix_DepositFragment;
import app.com.matrix.Fragments.KasirFragments.Matrix_WithdrawFragment;
import app.com.matrix.R;
import app.com.matrix.stub.Store;

/** The Kasir tab's bank account, deposit and withdrawal forms and their histories. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    /**
     * The rule's backend store is what tests seed before logging in and what they inspect after
     * the screens send requests.
     */
    @Rule
    public AppHost host = new AppHost();

    /**
     * Blanks the user's bank id, account number and holder so the cashier screen sees no bank
     * account; the same object is returned so a test can check what the form later saves into it.
     */
    private Store.User withoutBank() {
        Store.User budi = host.backend.store.user("budi");
        budi.bankId = 0;
        budi.rek = "";
        budi.an = "";
        return budi;
    }

    /** Picks today in the deposit form's date picker. */
    private static void pickDate(View deposit) {
        // Confirms the picker with its positive button, then waits until the field no longer shows
        // the select_date placeholder, because the chosen date is written after the click is
        // handled.
        AppHost.click(deposit, R.id.txtDateCalender);
        AppHost.click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.waitFor(100, () -> !text(deposit, R.id.txtDateCalender).equals(deposit.getContext().getString(R.string.select_date)));
    }

    /** Without a bank account the Kasir tab asks for one; once saved the deposit and withdraw tabs appear. */
    @Test
    public void firstUseRegistersTheBankAccountThenShowsTheTabs() {
        // The account is removed before login, so opening the cashier item brings up the
        // bank-account dialog instead of the tabs.
        Store.User budi = withoutBank();
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View kasir = Screens.drawer(main, 2).getView();
        Dialog bank = Screens.dialog(R.id.spiBank);
        Spinner banks = bank.findViewById(R.id.spiBank);
        // A count of four means the bank list has loaded into the spinner; while no account is
        // saved, the tab strip stays hidden.
        AppHost.waitFor(100, () -> banks.getCount() == 4);
        assertEquals(View.GONE, kasir.findViewById(R.id.tabKasir).getVisibility());

        banks.setSelection(1);
        // The empty wait idles the looper so the spinner's selection callback runs before the
        // fields are typed.
        AppHost.waitFor(100, () -> true);
        type(bank.getWindow().getDecorView(), R.id.editNomorRek, "0987612345");
        type(bank.getWindow().getDecorView(), R.id.editNamaRek, "Budi Santoso");
        AppHost.click(bank.getWindow().getDecorView(), R.id.btnFormSubmit);

        // A successful save shows up as the tab strip turning visible; by then the dialog is
        // closed, the empty view is hidden, and the store holds the account.
        AppHost.waitFor(100, () -> kasir.findViewById(R.id.tabKasir).getVisibility() == View.VISIBLE);
        assertFalse(bank.isShowing());
        assertEquals(View.GONE, kasir.findViewById(R.id.emptyView).getVisibility());
        // The saved bank id is mapped back to a name through the store, which checks that spinner
        // position 1 saved the expected bank.
        assertEquals("BNI 0987612345 Budi Santoso", host.backend.store.bankName(budi.bankId) + " " + budi.rek + " " + budi.an);
    }

    /** Bank account rules: empty fields, then a number shorter or longer than the chosen bank allows, are refused before sending. */
    @Test
    public void bankFormChecksEachField() {
        Store.User budi = withoutBank();
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        Screens.drawer(main, 2);
        Dialog bank = Screens.dialog(R.id.spiBank);
        View form = bank.getWindow().getDecorView();
        AppHost.waitFor(100, () -> ((Spinner) bank.findViewById(R.id.spiBank)).getCount() == 4);

        // Submitting with both fields empty marks each one with the required-field error at once.
        AppHost.click(form, R.id.btnFormSubmit);
        assertEquals("Wajib diisi", error(form, R.id.tilNomorRek));
        assertEquals("Wajib diisi", error(form, R.id.tilNamaRek));

        type(form, R.id.editNamaRek, "Budi Santoso");
        // A 5-digit number is refused with a snackbar rather than a field error; the message shows
        // that the bank selected allows a minimum of 10 digits.
        type(form, R.id.editNomorRek, "12345");
        AppHost.click(form, R.id.btnFormSubmit);
        assertEquals("Panjang minimum Nomor Rek seharusnya 10", AppHost.snackbar(main));

        type(form, R.id.editNomorRek, "12345678901");
        AppHost.click(form, R.id.btnFormSubmit);
        // The wait is needed because the snackbar still shows the previous message until the new
        // one replaces it; 11 digits exceeds the maximum of 10.
        AppHost.waitFor(100, () -> AppHost.snackbar(main).startsWith("Panjang Maksimum"));
        assertEquals("Panjang Maksimum Nomor Rek seharusnya 10", AppHost.snackbar(main));
        // The bank id is still 0, so none of the refused submits reached the store.
        assertEquals(0, budi.bankId);
    }

    /** The deposit info is shown; amount, bank, date and note are confirmed and the stand-in files the request. */
    @Test
    public void depositShowsInfoAndFilesTheRequest() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // The deposit page is found by its fragment class among the cashier screen's child
        // fragments.
        View deposit = Screens.tab(Screens.drawer(main, 2), Matrix_DepositFragment.class);
        Spinner banks = deposit.findViewById(R.id.spiBankDetail);
        AppHost.waitFor(100, () -> banks.getCount() == 4);
        assertEquals("Deposit diproses dalam 5 menit.", text(deposit, R.id.txtDepositText));
        assertEquals("BCA 1234567890 Budi Santoso", text(deposit, R.id.txtBank) + " " + text(deposit, R.id.txtRek) + " " + text(deposit, R.id.txtuserNameBank));

        type(deposit, R.id.editAmount, "100000");
        // The field regroups digits with dots as they are typed, so 100000 reads as 100.000, while
        // the filed request below stores the plain 100000.
        assertEquals("100.000", text(deposit, R.id.editAmount));
        // Spinner position 2 selects the destination bank, whose account number fills txtBankAcc;
        // the copy button puts that number on the clipboard and shows a toast.
        banks.setSelection(2);
        AppHost.waitFor(100, () -> text(deposit, R.id.txtBankAcc).equals("0987654321"));
        AppHost.click(deposit, R.id.txtCopy);
        assertEquals(main.getString(R.string.account_number_copied), ShadowToast.getTextOfLatestToast());
        assertEquals("0987654321", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        pickDate(deposit);
        type(deposit, R.id.editBerita, "transfer sore");
        AppHost.click(deposit, R.id.lytFormSubmit);
        // Submitting opens a confirmation dialog, and the request is only sent after its button
        // with the platform's OK text is pressed.
        Screens.press(main.getString(android.R.string.ok));

        assertEquals("Deposit Rp 100000 ke BNI sedang diproses", Screens.message());
        Store.Cash filed = host.backend.store.cash.get(0);
        // Exactly one cash entry is filed, holding the type, the unformatted amount, the
        // destination bank and the note; the amount field is cleared afterwards.
        assertEquals("deposit 100000 BNI transfer sore", filed.type + " " + filed.amount + " " + filed.toBank + " " + filed.note);
        assertEquals("", text(deposit, R.id.editAmount));
    }

    /** Deposit rules, each once: empty, leading zero, below the minimum, above the maximum, no date, no bank. */
    @Test
    public void depositChecksAmountDateAndBank() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View deposit = Screens.tab(Screens.drawer(main, 2), Matrix_DepositFragment.class);
        AppHost.waitFor(100, () -> ((Spinner) deposit.findViewById(R.id.spiBankDetail)).getCount() == 4);
        
        // The checks run in a fixed order (amount, then date, then bank), and each submit reports
        // only the first rule that fails.
        AppHost.click(deposit, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Deposit_Enter_Amount_Validation), error(deposit, R.id.inputAmount));
        type(deposit, R.id.editAmount, "0");
        AppHost.click(deposit, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.please_enter_right_amt), error(deposit, R.id.inputAmount));
        type(deposit, R.id.editAmount, "49999");
        AppHost.click(deposit, R.id.lytFormSubmit);
        // 49999 is one below the 50.000 minimum and 10000001 is one above the 10.000.000 maximum;
        // both limits are shown dot-formatted in the error.
        assertEquals(main.getString(R.string.Deposit_Minimum_Amount_Validation) + "50.000", error(deposit, R.id.inputAmount));
        type(deposit, R.id.editAmount, "10000001");
        AppHost.click(deposit, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.max_amt) + " 10.000.000", error(deposit, R.id.inputAmount));

        type(deposit, R.id.editAmount, "50000");
        AppHost.click(deposit, R.id.lytFormSubmit);
        // Exactly 50000 passes and clears the amount error, so the minimum is inclusive; the date
        // is the next rule reported.
        assertNull(error(deposit, R.id.inputAmount));
        assertEquals(main.getString(R.string.Deposit_Date_Validation), error(deposit, R.id.inputDate));
        pickDate(deposit);
        AppHost.click(deposit, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Deposit_Select_Bank), error(deposit, R.id.inputSpiBankDetail));
        // None of the refused submits filed a cash request.
        assertEquals(0, host.backend.store.cash.size());
    }

    /** An amount typed and then cleared is asked for again, not kept, on both forms. */
    @Test
    public void clearedAmountIsAskedForAgain() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        Fragment kasir = Screens.drawer(main, 2);
        View deposit = Screens.tab(kasir, Matrix_DepositFragment.class);
        AppHost.waitFor(100, () -> ((Spinner) deposit.findViewById(R.id.spiBankDetail)).getCount() == 4);
        type(deposit, R.id.editAmount, "50000");
        // Clearing the field must also clear any remembered amount; otherwise the submit would go
        // on with 50000 instead of asking again.
        type(deposit, R.id.editAmount, "");
        AppHost.click(deposit, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Deposit_Enter_Amount_Validation), error(deposit, R.id.inputAmount));

        View withdraw = Screens.tab(kasir, Matrix_WithdrawFragment.class);
        // The withdraw page is ready once it shows the saved account number; its empty-amount
        // check reuses the deposit's message string.
        AppHost.waitFor(100, () -> text(withdraw, R.id.txtBankRek).equals("1234567890"));
        type(withdraw, R.id.editAmount, "60000");
        type(withdraw, R.id.editAmount, "");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Deposit_Enter_Amount_Validation), error(withdraw, R.id.inputAmount));
    }

    /** The deposit history lists the requests, newest first, ten a page, more on scrolling to the end. */
    @Test
    public void depositHistoryPagesOnScrolling() {
        // Twelve deposits of 100000 to 1200000 and one withdrawal are seeded; the withdrawal must
        // not appear in the deposit history.
        for (int i = 1; i <= 12; i++) Screens.request(host.backend.store, "deposit", i * 100000L);
        Screens.request(host.backend.store, "withdraw", 50000L);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View deposit = Screens.tab(Screens.drawer(main, 2), Matrix_DepositFragment.class);
        AppHost.click(deposit, R.id.lytDeposit);
        Matrix_MyDepositActivity history = AppHost.next(main, Matrix_MyDepositActivity.class);
        RecyclerView list = history.findViewById(R.id.recyMyDeposit);
        // The first page holds ten items, and the newest request (1.200.000) is at row 0.
        AppHost.waitFor(100, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View first = Screens.row(list, 0);
        assertEquals("Deposit 1.200.000 PENDING", text(first, R.id.txtAction) + " " + text(first, R.id.txtAmount) + " " + text(first, R.id.txtStatus));

        AppHost.scrollToEnd(list);
        // Scrolling to the end loads the remaining two items, for 12 in all; the last row is the
        // first request, 100.000.
        AppHost.waitFor(100, () -> list.getAdapter().getItemCount() == 12);
        assertEquals("100.000", text(Screens.row(list, 11), R.id.txtAmount));
    }

    /** Amount and password send the withdrawal; the stand-in's message shows and the balance drops. */
    @Test
    public void withdrawalLowersTheBalance() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View withdraw = Screens.tab(Screens.drawer(main, 2), Matrix_WithdrawFragment.class);
        AppHost.waitFor(100, () -> text(withdraw, R.id.txtBankRek).equals("1234567890"));
        assertEquals("Withdraw diproses dalam 15 menit.", text(withdraw, R.id.txtWithdrawText));

        type(withdraw, R.id.editAmount, "100000");
        type(withdraw, R.id.editPass, "rahasia1");
        AppHost.click(withdraw, R.id.lytFormSubmit);

        assertEquals("Withdraw Rp 100000 sedang diproses", Screens.message());
        // The seeded balance is 500000; withdrawing 100000 leaves 400000, both in the header text
        // and in the store.
        assertEquals("Rp. 400.000", text(main.getWindow().getDecorView(), R.id.txtUserBalance));
        assertEquals(400000, host.backend.store.user("budi").balance);
    }

    /** Withdrawal rules, each once: below the minimum, not a multiple, empty and wrong password, more than the balance. */
    @Test
    public void withdrawalChecksAmountPasswordAndBalance() {
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View withdraw = Screens.tab(Screens.drawer(main, 2), Matrix_WithdrawFragment.class);
        AppHost.waitFor(100, () -> text(withdraw, R.id.txtBankRek).equals("1234567890"));
        
        // The correct password is typed first, so the next two submits fail on the amount alone:
        // 40000 is below the 50.000 minimum, and 55000 is above it but not a multiple of 10.000.
        type(withdraw, R.id.editPass, "rahasia1");
        type(withdraw, R.id.editAmount, "40000");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.min_amt) + " 50.000", error(withdraw, R.id.inputAmount));
        type(withdraw, R.id.editAmount, "55000");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.amt_myltiply_to) + "10.000", error(withdraw, R.id.inputAmount));

        type(withdraw, R.id.editAmount, "60000");
        // With the valid amount 60000, an empty password and then a wrong one are each reported on
        // the password field.
        type(withdraw, R.id.editPass, "");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Withdraw_Password_Validation), error(withdraw, R.id.inputPass));
        type(withdraw, R.id.editPass, "rahasia2");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.Withdraw_Wrong_Password), error(withdraw, R.id.inputPass));

        type(withdraw, R.id.editPass, "rahasia1");
        // 510000 is a valid multiple but exceeds the 500000 balance; the refusal appears as a
        // MessageDialog title, and the balance and cash list stay unchanged.
        type(withdraw, R.id.editAmount, "510000");
        AppHost.click(withdraw, R.id.lytFormSubmit);
        assertEquals(main.getString(R.string.insufficient_balance), text(Screens.messageDialog().getWindow().getDecorView(), R.id.title));
        assertEquals(500000, host.backend.store.user("budi").balance);
        assertEquals(0, host.backend.store.cash.size());
    }

    /** The withdraw history lists the withdrawal requests only. */
    @Test
    public void withdrawHistoryListsWithdrawals() {
        Screens.request(host.backend.store, "withdraw", 150000L);
        // One pending withdrawal and one accepted deposit are seeded, so a count of 1 shows the
        // deposit is filtered out.
        Screens.request(host.backend.store, "deposit", 300000L).status = "accept";
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View withdraw = Screens.tab(Screens.drawer(main, 2), Matrix_WithdrawFragment.class);
        AppHost.click(withdraw, R.id.lytWithdraw);
        Matrix_MyWithdrawActivity history = AppHost.next(main, Matrix_MyWithdrawActivity.class);
        RecyclerView list = history.findViewById(R.id.recyMyWithdraw);
        AppHost.waitFor(100, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = Screens.row(list, 0);
        assertEquals("Withdraw 150.000 PENDING", text(row, R.id.txtAction) + " " + text(row, R.id.txtAmount) + " " + text(row, R.id.txtStatus));
    }
}
