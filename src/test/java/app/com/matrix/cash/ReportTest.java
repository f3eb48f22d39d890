/*
 * Checks the report screens under Robolectric. Bets and ledger moves are seeded into the backend
 * store, the user logs in, and Laporan is opened to read the invoice list per period, each game's
 * detail table, the paged ledger and a ledger row's bet detail. Each list is read only after its
 * RecyclerView holds the expected adapter class. Rows are built and bound through the adapter by
 * Screens.row, while clicks go through AppHost.shownRow to reach a laid-out row.
 */
package app.com.matrix.cash;

import static app.com.matrix.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_InvoiceListDetails;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_TransactionDetail;
import app.com.matrix.Adapters.Matrix_InvoiceColokBebas2dDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceColokJituDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceColokNagaDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceFragAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceLimaDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceLiveGameThreeBallDetailAdapter;
import app.com.matrix.Adapters.Matrix_TransactionAdapter;
import app.com.matrix.AppHost;
import app.com.matrix.Fragments.LoparanFragments.Matrix_InvoiceFragment;
import app.com.matrix.Fragments.LoparanFragments.Matrix_TransaksiFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.MatrixTableView;
import app.com.matrix.cache.TransactionDetailCache;
import app.com.matrix.stub.Store;

/** The Laporan tab's invoices per period with their details, and the ledger with its details. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Shortcut to the store held by the rule's backend, used for both seeding and checks.
     */
    private Store store() {
        return host.backend.store;
    }

    /** The page's list (the screen's only view when no id), once it shows through that adapter. */
    private static RecyclerView list(View page, int id, Class<?> adapter) {
        // With id 0 the page's first child is taken as the list, which is how the detail screens'
        // content is read. The wait on the adapter's class ensures rows are bound by the expected
        // adapter and not an earlier one.
        RecyclerView list = id == 0 ? (RecyclerView) ((ViewGroup) page).getChildAt(0) : page.findViewById(id);
        AppHost.waitFor(100, () -> adapter.isInstance(list.getAdapter()));
        return list;
    }

    /** Each period tab lists the games bet on in that period with their totals. */
    @Test
    public void invoicesListTheGamesOfEachPeriod() {
        // Each seeded bet pays 7/10 of its amount from the balance, so the two 10000 4D bets pay
        // 14000 in all.
        Screens.bet(store(), "p1", 2041, "4D/3D/2D", "1234", 10000);
        Screens.bet(store(), "p1", 2041, "4D/3D/2D", "5678", 10000);
        Screens.bet(store(), "p1", 2041, "Colok", "12-34", 5000);
        Screens.bet(store(), "p1", 2040, "50-50 Posisi", "besar as", 20000);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View invoices = Screens.tab(Screens.laporan(main), Matrix_InvoiceFragment.class);
        RecyclerView list = list(invoices, R.id.recyclerInvoice, Matrix_InvoiceFragAdapter.class);
        // The period tabs show the four latest periods, counting down from 2041.
        assertEquals("2041 2040 2039 2038", text(invoices, R.id.textPos1) + " " + text(invoices, R.id.textPos2) + " " + text(invoices, R.id.textPos3) + " " + text(invoices, R.id.textPos4));
        // Rows 1 and 2 are the two games of 2041 and row 3 holds the period total 10000 + 10000 +
        // 5000 = 25000, unformatted; row 0 is not read.
        assertEquals(4, list.getAdapter().getItemCount());
        View d4 = Screens.row(list, 1), colok = Screens.row(list, 2);
        assertEquals("4D 3D 2D 20.000 14.000", text(d4, R.id.txtGame) + " " + text(d4, R.id.txtBeli) + " " + text(d4, R.id.txtBayar));
        assertEquals("COLOK BEBAS 2D 5.000", text(colok, R.id.txtGame) + " " + text(colok, R.id.txtBeli));
        assertEquals("25000", text(Screens.row(list, 3), R.id.txtBeli1));

        // Selecting the second tab reloads the list for 2040. The wait also requires the invoice
        // adapter, so the count is not read from a list that is still switching. That period's one
        // game shows as LIMA, bought for 20.000.
        AppHost.click(invoices, R.id.textPos2);
        AppHost.waitFor(100, () -> list.getAdapter().getItemCount() == 3 && list.getAdapter() instanceof Matrix_InvoiceFragAdapter);
        assertEquals("LIMA 20.000", text(Screens.row(list, 1), R.id.txtGame) + " " + text(Screens.row(list, 1), R.id.txtBeli));
    }

    /** A game's row opens its bets in that game's detail table. */
    @Test
    public void invoiceRowOpensTheGamesBets() {
        Screens.bet(store(), "p1", 2041, "4D/3D/2D", "1234", 10000);
        Screens.bet(store(), "p1", 2041, "Colok", "12-34", 5000);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View invoices = Screens.tab(Screens.laporan(main), Matrix_InvoiceFragment.class);
        RecyclerView list = list(invoices, R.id.recyclerInvoice, Matrix_InvoiceFragAdapter.class);
        // Row 2 is the Colok game, so its detail screen opens with the Colok bebas 2D table.
        AppHost.click(AppHost.shownRow(list, 2));

        Matrix_InvoiceListDetails details = AppHost.next(main, Matrix_InvoiceListDetails.class);
        RecyclerView bets = list(details.findViewById(android.R.id.content), 0, Matrix_InvoiceColokBebas2dDetailAdapter.class);
        assertEquals(2, bets.getAdapter().getItemCount());
        View row = Screens.row(bets, 1);
        // Row 1 holds the bet: "12-34" is split into its two guesses, bought for 5000 and paid
        // 5000 * 7 / 10 = 3500.
        assertEquals("12 34 5000 3500", text(row, R.id.txtTebak1) + " " + text(row, R.id.txtTebak2) + " " + text(row, R.id.txtBt) + " " + text(row, R.id.txtBayar));
    }

    /** Each game's bets show in the table with that game's columns. */
    @Test
    public void eachGameHasItsDetailTable() {
        Screens.bet(store(), "p1", 2041, "4D/3D/2D", "1234", 10000);
        // Colok bets "12-34" and "1-2-3" are both stored as Colok, yet they appear under separate
        // game ids (colok-bebas-2d and colok-naga) in the table below.
        Screens.bet(store(), "p1", 2041, "Colok", "12-34", 5000);
        Screens.bet(store(), "p1", 2041, "Colok", "1-2-3", 5000);
        Screens.bet(store(), "p1", 2041, "Colok Jitu", "5 as", 5000);
        Screens.bet(store(), "p1", 2041, "50-50 Posisi", "besar as", 5000);
        Screens.bet(store(), "p7", 39015, "3Ball", "1-6", 5000);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        // Each entry gives the game id, the market id and the expected adapter; the detail screen
        // is started straight from extras, using period 39015 for market 7 and 2041 otherwise.
        Object[][] games = {{"4d-3d-2d", "1", Matrix_InvoiceDetailAdapter.class}, {"colok-bebas-2d", "1", Matrix_InvoiceColokBebas2dDetailAdapter.class},
                {"colok-naga", "1", Matrix_InvoiceColokNagaDetailAdapter.class}, {"colok-jitu", "1", Matrix_InvoiceColokJituDetailAdapter.class},
                {"lima", "1", Matrix_InvoiceLimaDetailAdapter.class}, {"3ball", "7", Matrix_InvoiceLiveGameThreeBallDetailAdapter.class}};
        for (Object[] game : games) {
            Intent open = new Intent(main, Matrix_InvoiceListDetails.class).putExtra("gameId", (String) game[0])
                    .putExtra("periodId", game[1].equals("7") ? "39015" : "2041").putExtra("pasarID", (String) game[1]);
            Matrix_InvoiceListDetails details = Robolectric.buildActivity(Matrix_InvoiceListDetails.class, open).setup().get();
            RecyclerView bets = list(details.findViewById(android.R.id.content), 0, (Class<?>) game[2]);
            // Each game's single bet gives two items, as in the invoice-row test; the game id is
            // passed as the failure message.
            assertEquals((String) game[0], 2, bets.getAdapter().getItemCount());
        }
    }

    /** The ledger lists debits and credits with the running balance, ten a page, more on scrolling. */
    @Test
    public void ledgerPagesOnScrolling() {
        // Eleven bets each pay 7000 from the 500000 balance, leaving 500000 - 11 * 7000 = 423000.
        for (int i = 0; i < 11; i++) Screens.bet(store(), "p1", 2041, "4D/3D/2D", "12" + i, 10000);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View ledger = Screens.tab(Screens.laporan(main), Matrix_TransaksiFragment.class);
        RecyclerView list = list(ledger, R.id.recyclerTransaction, Matrix_TransactionAdapter.class);
        // With the opening-balance row there are 12 ledger rows, and the first page shows ten.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("423.000", text(ledger, R.id.txtLastBalance));
        View newest = Screens.row(list, 0);
        // The newest row is the last bet: period 2041, a debit of 7.000, no credit, and a running
        // balance of 423.000.
        assertEquals("2041 7.000 0 423.000", text(newest, R.id.periode) + " " + text(newest, R.id.debt) + " " + text(newest, R.id.kredit) + " " + text(newest, R.id.sama));

        AppHost.scrollToEnd(list);
        AppHost.waitFor(100, () -> list.getAdapter().getItemCount() == 12);
        View first = Screens.row(list, 11);
        // After paging in the rest, the oldest row is the opening balance: no period, credit
        // 500.000, balance 500.000.
        assertEquals(" Saldo awal 500.000 500.000", text(first, R.id.periode) + " " + text(first, R.id.status) + " " + text(first, R.id.kredit) + " " + text(first, R.id.sama));
    }

    /** A bet's ledger row opens the table of the bets it paid for. */
    @Test
    public void ledgerBetRowOpensItsBets() {
        Screens.bet(store(), "p1", 2041, "Colok Jitu", "5 as", 10000);
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View ledger = Screens.tab(Screens.laporan(main), Matrix_TransaksiFragment.class);
        RecyclerView list = list(ledger, R.id.recyclerTransaction, Matrix_TransactionAdapter.class);
        AppHost.click(AppHost.shownRow(list, 0));

        Matrix_TransactionDetail detail = AppHost.next(main, Matrix_TransactionDetail.class);
        // The detail screen counts as loaded once its content is a MatrixTableView; the table's
        // data is then read from the TransactionDetailCache singleton.
        AppHost.waitFor(100, () -> ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0) instanceof MatrixTableView);
        assertEquals("Tebak", TransactionDetailCache.getInstance().getDetail().getHeads().get(3));
        // The values list the bet's id, period, game, number, the amount 10000, the payment 7000,
        // the status and 0.
        assertEquals("[1, 2041, Colok Jitu, 5 as, 10000, 7000, pending, 0]", TransactionDetailCache.getInstance().getDetail().getValues().get(0).toString());
    }

    /** Rows without a period (the opening balance) or marked Koreksi open nothing. */
    @Test
    public void ledgerRowsWithoutPeriodOrCorrectionsOpenNothing() {
        Store.User budi = store().user("budi");
        // A 1000 correction is added and its period then set to 2040, so the row has a period but
        // is still marked Koreksi.
        store().move(budi, 1000, "Koreksi", "Koreksi periode 2040");
        store().ledger.get(store().ledger.size() - 1).period = 2040;
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        View ledger = Screens.tab(Screens.laporan(main), Matrix_TransaksiFragment.class);
        RecyclerView list = list(ledger, R.id.recyclerTransaction, Matrix_TransactionAdapter.class);
        assertEquals("2040 Koreksi", text(Screens.row(list, 0), R.id.periode) + " " + text(Screens.row(list, 0), R.id.status));

        // Drains intents started earlier, so the final assertNull sees only what the two clicks
        // might start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started before (its permission request)
        }
        AppHost.click(AppHost.shownRow(list, 0));
        // Row 0 is the correction and row 1 the period-less opening balance; the empty wait lets
        // any posted click work run before checking that no activity started.
        AppHost.click(AppHost.shownRow(list, 1));
        AppHost.waitFor(100, () -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
