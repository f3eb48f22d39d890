// Stand-in for the app's game server, which can't be had: reports: invoices and the ledger.
// One method per path, registered with StandInBackend.on. Answered from Store.bets and Store.ledger.
package app.com.matrix.stub;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class ReportEndpoints {
    static final int PAGE = 10;
    private final StandInBackend b;
    private final Store s;

    ReportEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("invoice-list", ACTIVE, this::invoices);
        b.on("invoice-details", ACTIVE, this::invoiceDetails);
        b.on("transaksi", ACTIVE, this::ledger);
        b.on("transaction-details", ACTIVE, this::transactionDetails);
    }

    private static int number(String text, int otherwise) { return text.matches("\\d{1,9}") ? Integer.parseInt(text) : otherwise; }

    /** The user's market (else the requested one), its period asked for (else the open one) and the user's bets there. */
    private List<Store.Bet> bets(Req r, Store.Market m, int period, String game) {
        List<Store.Bet> out = new ArrayList<>();
        for (Store.Bet x : s.bets)
            if (x.userId == r.user.id && s.market(x.pasar) == m && x.period == period && (game == null || game.equals(game(x)))) out.add(x);
        return out;
    }

    private Store.Market market(Req r) {
        Store.Market m = s.market(r.user.pasar);
        return m != null ? m : s.market(r.s("pasarId"));
    }

    static String name(String game) { return game.replace('-', ' ').toUpperCase(); }

    /** The invoice's game id of a bet: its game's name as a slug; Colok split by how many numbers were guessed, 50-50 as "lima". */
    static String game(Store.Bet x) {
        String g = x.game.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        if (g.startsWith("50-50")) return "lima";
        if (!g.equals("colok")) return g;
        int n = x.number.split("-").length;
        return n == 1 ? "colok-bebas" : n == 2 ? "colok-bebas-2d" : "colok-naga";
    }

    /** InvoiceResponseModel: the period's games with their totals; the open period and the three before it. */
    Object invoices(Req r) {
        Store.Market m = market(r);
        if (m == null) return b.fail("Pasaran belum dipilih");
        int period = number(r.s("period"), m.period);
        Map<String, long[]> games = new LinkedHashMap<>();
        long[] all = new long[3];
        for (Store.Bet x : bets(r, m, period, null)) {
            long[] t = games.computeIfAbsent(game(x), g -> new long[3]);
            long[] add = {x.amount, x.pay, x.win};
            for (int i = 0; i < 3; i++) { t[i] += add[i]; all[i] += add[i]; }
        }
        List<Object> list = new ArrayList<>();
        games.forEach((g, t) -> list.add(map("game", g, "game_name", name(g), "label-game", name(g), "totalTaruhan", t[0], "totalBayar", t[1], "totalMenang", t[2])));
        return b.data(map("balance", r.user.balance, "invList", list, "currentPeriod", m.period, "periode", String.valueOf(period),
                "periodList", Arrays.asList(m.period, m.period - 1, m.period - 2, m.period - 3),
                "total", map("totalTaruhan", String.valueOf(all[0]), "totalBayar", String.valueOf(all[1]), "totalMenang", String.valueOf(all[2]), "total", String.valueOf(all[2] - all[1]))));
    }

    /** InvoiceDetailsResponseModel: one game's bets in the period, PAGE a page. */
    Object invoiceDetails(Req r) {
        Store.Market m = s.market(r.s("pasarId"));
        if (m == null) m = market(r);
        if (m == null) return b.fail("Pasaran belum dipilih");
        List<Store.Bet> bets = bets(r, m, number(r.s("period"), m.period), r.s("game"));
        List<Object> values = new ArrayList<>();
        int from = (Math.max(1, number(r.s("page"), 1)) - 1) * PAGE;
        for (Store.Bet x : bets.subList(Math.min(from, bets.size()), Math.min(from + PAGE, bets.size()))) {
            String[] part = x.number.split("[^0-9A-Za-z]+");
            values.add(map("Periode", x.period, "Inv", String.valueOf(x.id), "Tebak", x.number, "Tebak 1", part[0], "Tebak 2", part.length > 1 ? part[1] : "",
                    "Tebak 3", part.length > 2 ? part[2] : "", "Posisi", part.length > 1 ? part[part.length - 1] : "", "Kei (%)", "0",
                    "Disc (%)", String.valueOf(x.amount == 0 ? 0 : (x.amount - x.pay) * 100 / x.amount), "Bet", String.valueOf(x.amount),
                    "Bayar", String.valueOf(x.pay), "Status", x.status, "Total", String.valueOf(x.win)));
        }
        return b.data(map("heads", Arrays.asList("Periode", "Inv", "Tebak", "Bet", "Disc (%)", "Bayar", "Status", "Total"), "values", values));
    }

    /** The bets a ledger line paid for: the user's bets placed within a second of a debit. */
    private List<Store.Bet> paidBy(Store.Entry e) {
        List<Store.Bet> out = new ArrayList<>();
        for (Store.Bet x : s.bets) if (e.debit > 0 && x.userId == e.userId && x.date != null && Math.abs(time(x.date) - time(e.date)) <= 1000) out.add(x);
        return out;
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** TransactionListResponseModel: the user's ledger, newest first, PAGE a page; a bet line carries its market and period. */
    Object ledger(Req r) {
        List<Object> rows = new ArrayList<>();
        int skip = (Math.max(1, number(r.s("page"), 1)) - 1) * PAGE;
        for (int i = s.ledger.size() - 1; i >= 0 && rows.size() < PAGE; i--) {
            Store.Entry e = s.ledger.get(i);
            if (e.userId != r.user.id || skip-- > 0) continue;
            List<Store.Bet> paid = paidBy(e);
            String period = e.period > 0 ? String.valueOf(e.period) : paid.isEmpty() ? "" : String.valueOf(paid.get(0).period);
            rows.add(map("idbel", e.id, "tglbel", e.date, "ket", e.ket, "keterangan", e.title, "status", e.title, "debet", String.valueOf(e.debit),
                    "kredit", String.valueOf(e.credit), "sama", e.balance, "periode", period, "periode_number", period,
                    "pasar", paid.isEmpty() ? e.pasar : paid.get(0).pasar, "koreksi", 0, "user", r.user.user));
        }
        return b.data(map("lastBalance", map("balance", r.user.balance), "balance", rows));
    }

    /** TransactionDetailResponseModel: the table of the bets one ledger line paid for. */
    Object transactionDetails(Req r) {
        Store.Entry e = null;
        for (Store.Entry x : s.ledger) if (String.valueOf(x.id).equals(r.s("idbel")) && x.userId == r.user.id) e = x;
        if (e == null) return b.fail("Transaksi tidak ditemukan");
        List<Object> values = new ArrayList<>();
        for (Store.Bet x : paidBy(e))
            values.add(Arrays.asList(String.valueOf(x.id), String.valueOf(x.period), x.game, x.number, String.valueOf(x.amount), String.valueOf(x.pay), x.status, String.valueOf(x.win)));
        return b.data(map("heads", Arrays.asList("Inv", "Periode", "Permainan", "Tebak", "Taruhan", "Bayar", "Status", "Menang"), "values", values));
    }
}
