// Stand-in for the app's game server, which can't be had: Sonic4D, the live 4D market.
// One method per path, registered with StandInBackend.on. Bets are Store.Bet rows, the balance lowered
// through Store.move by the paid amount (after the discount); settle() pays them when the round is drawn.
package app.com.matrix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class Live4DEndpoints {
    private final StandInBackend b;
    private final Store s;

    Live4DEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("live4dGameDetails", ACTIVE, this::live4dGameDetails);
        b.on("savelive4d", ACTIVE, this::savelive4d);
    }

    private Store.Market market(String pasar) {
        Store.Market m = s.market(pasar);
        return m != null && m.live && m.kind.equals("4d") ? m : null;
    }

    private long limit(String name) { return s.sonic4d.get(name).getAsLong(); }

    /** The user's bets on the market in the period, as the app's rows (BtLive4DDataFields). */
    private List<Map<String, Object>> rows(Store.User u, Store.Market m, int period) {
        List<Store.Bet> list = new ArrayList<>();
        for (Store.Bet x : s.bets) if (x.userId == u.id && x.pasar.equals(m.sar) && x.period == period) list.add(x);
        return rows(list);
    }

    private List<Map<String, Object>> rows(List<Store.Bet> bets) {
        String prize = s.sonic4d.getAsJsonObject("menangprize").get("sonic4d").getAsString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Bet x : bets)
            out.add(map("row", String.valueOf(out.size() + 1), "number", x.number, "amount", String.valueOf(x.amount), "buyer", String.valueOf(x.pay),
                    "prize", prize, "disk", s.sonic4d.get("discount").getAsString(), "menang", String.valueOf(x.amount * Long.parseLong(prize)), "ket", x.status));
        return out;
    }

    Object live4dGameDetails(Req r) {
        Store.Market m = market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        int last = 0;
        for (Store.Bet x : s.bets) if (x.userId == r.user.id && x.pasar.equals(m.sar) && x.period < m.period) last = Math.max(last, x.period);
        return b.data(map("balance", r.user.balance, "period", m.period, "gametime", String.valueOf(m.roundSeconds), "pasar", m.sar, "gametype", 1,
                "limits", map("minbetamount", String.valueOf(limit("min")), "maxbetamount", String.valueOf(limit("max")), "multiplebetamount", limit("multiple"),
                        "maxglobalbet", String.valueOf(limit("maxglobal"))),
                "discount", s.sonic4d.get("discount").getAsString(), "menangprize", s.sonic4d.get("menangprize"),
                "lastBetPeriod", last, "lastBet", rows(r.user, m, last), "currentgamedata", rows(r.user, m, m.period),
                "remainingTime", (int) (s.remainingMillis(m) / 1000), "url", "", "stream_url", b.webUrl() + "livevideo/" + m.sar));
    }

    /** Checks every row (four digits; amount within min, max and multiple), then takes the paid total. */
    Object savelive4d(Req r) {
        Store.Market m = market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        if (m.closed || s.remainingMillis(m) <= 0) return b.fail("Taruhan periode " + m.period + " sudah ditutup");
        double discount = s.sonic4d.get("discount").getAsDouble();
        List<Store.Bet> placed = new ArrayList<>();
        long total = 0;
        StringBuilder ket = new StringBuilder("Periode " + m.period + ":");
        for (JsonElement e : r.in.has("data") ? r.in.getAsJsonArray("data") : new JsonArray()) {
            JsonObject row = e.getAsJsonObject();
            String number = row.has("numbers") ? row.get("numbers").getAsString() : "";
            long amount = row.has("amount") ? Long.parseLong(row.get("amount").getAsString()) : 0;
            if (!number.matches("\\d{4}")) return b.fail("Nomor harus 4 angka: " + number);
            if (amount < limit("min") || amount > limit("max") || amount % limit("multiple") != 0) return b.fail("Nominal taruhan tidak valid: " + amount);
            Store.Bet bet = new Store.Bet();
            bet.userId = r.user.id;
            bet.period = m.period;
            bet.pasar = m.sar;
            bet.game = m.name;
            bet.number = number;
            bet.amount = amount;
            bet.pay = amount - (long) (amount * discount / 100);
            bet.date = Store.date(System.currentTimeMillis());
            placed.add(bet);
            total += bet.pay;
            ket.append(' ').append(number).append('=').append(amount);
        }
        if (placed.isEmpty()) return b.fail("Belum ada taruhan");
        if (total > r.user.balance) return b.fail("Saldo tidak cukup");
        for (Store.Bet bet : placed) { bet.id = s.bets.size() + 1; s.bets.add(bet); }
        s.move(r.user, -total, "Taruhan " + m.name, ket.toString());
        int auto = r.s("type").equals("autobet") ? Math.max(0, Integer.parseInt(r.s("autobet")) - 1) : 0;
        JsonObject o = b.data(map("currenttransaction", rows(placed), "transaction", rows(r.user, m, m.period), "type", r.s("type"),
                "autobet", auto, "balance", r.user.balance));
        o.addProperty("message", "Taruhan periode " + m.period + " diterima");
        return o;
    }

    /** Pays the drawn period's Sonic4D bets: the highest prize the number reaches. */
    void settle(Store.Market m, Store.Draw d) {
        if (market(m.sar) == null) return;
        for (Store.Bet bet : s.bets) {
            if (!bet.pasar.equals(m.sar) || bet.period != d.periode || !bet.status.equals("pending")) continue;
            bet.win = bet.amount * prize(s.sonic4d.getAsJsonObject("menangprize"), bet.number, d.text());
            bet.status = bet.win > 0 ? "menang" : "kalah";
            if (bet.win > 0) s.move(s.userById(String.valueOf(bet.userId)), bet.win, "Menang " + m.name, "Periode " + bet.period + ": " + bet.number);
        }
    }

    /** The multiple paid for a 4-digit number: all four in place (sonic4d), the same digits in another order (sonic4d_bb), the last three (sonic3d), the last two (sonic2d); else 0. */
    static long prize(JsonObject menangprize, String number, String drawn) {
        char[] a = number.toCharArray(), c = drawn.toCharArray();
        Arrays.sort(a);
        Arrays.sort(c);
        String key = number.equals(drawn) ? "sonic4d" : Arrays.equals(a, c) ? "sonic4d_bb" : number.endsWith(drawn.substring(1)) ? "sonic3d"
                : number.endsWith(drawn.substring(2)) ? "sonic2d" : null;
        return key == null ? 0 : menangprize.get(key).getAsLong();
    }
}
