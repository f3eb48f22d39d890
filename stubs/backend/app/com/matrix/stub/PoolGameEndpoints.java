// Stand-in for the app's game server, which can't be had: pool-market betting.
// One method per path, registered with StandInBackend.on. Limits, prizes and blocked numbers come from
// the seed's "pool" key; each submission is kept as the user's last receipt of that game.
package app.com.matrix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class PoolGameEndpoints {
    private final StandInBackend b;
    private final Store s;
    /** user id + "|" + game title → the last submission's receipt (BtDetailsResponseModel). */
    private final Map<String, Map<String, Object>> receipts = new HashMap<>();

    PoolGameEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("gameDetails", ACTIVE, this::gameDetails);
        b.on("saveBet", ACTIVE, this::saveBet);
        b.on("other-games-save", ACTIVE, this::saveBet);
        b.on("bet-details", ACTIVE, this::betDetails);
        b.on("other-game-bet-details", ACTIVE, this::betDetails);
        b.on("shioList", ACTIVE, r -> b.data(s.pool.get("shio")));
    }

    /** The request's market; 4D and Bolak-Balik send the user name as pasarId, so the user's market stands in. */
    private Store.Market market(Req r) {
        Store.Market m = s.market(r.s("pasarId"));
        return m != null ? m : s.market(r.user.pasar);
    }

    private JsonObject closed(Store.Market m) {
        JsonObject o = b.fail("Pasaran " + m.name + " sedang tutup");
        o.addProperty("market", false);
        o.addProperty("url", m.video);
        return o;
    }

    Object gameDetails(Req r) {
        Store.Market m = market(r);
        if (m == null || m.live) return b.fail("Pasaran tidak ditemukan");
        if (m.closed) return closed(m);
        JsonElement keys = s.pool.getAsJsonObject("slugs").get(r.s("slug"));
        if (keys == null) return b.fail("Permainan tidak ditemukan");
        JsonObject games = new JsonObject();
        for (JsonElement k : keys.getAsJsonArray()) games.add(k.getAsString(), s.pool.getAsJsonObject("games").get(k.getAsString()));
        JsonElement forgot = s.pool.getAsJsonObject("forgot").get(r.user.user);
        JsonObject o = b.data(map("kod", m.kode, "pasar", m.name, "period", m.period, "gamesDetails", games, "userBalance", r.user.balance,
                "url", "", "market", map("marketMessage", ""), "blockedList", s.pool.get("blocked"),
                "forgot_status", forgot == null ? 0 : 4, "forgot_status_message", forgot == null ? "" : forgot.getAsString()));
        o.addProperty("market", true);
        o.addProperty("remainingTime", s.remainingMillis(m));
        return o;
    }

    /** The seed's limits of the game whose kdgame is the bet's kdbet, with its gamesDetails key as "key". */
    private JsonObject game(String kdbet) {
        for (Map.Entry<String, JsonElement> e : s.pool.getAsJsonObject("games").entrySet()) {
            if (e.getValue().getAsJsonObject().get("kdgame").getAsString().equalsIgnoreCase(kdbet)) {
                JsonObject g = e.getValue().getAsJsonObject().deepCopy();
                g.addProperty("key", e.getKey());
                return g;
            }
        }
        return null;
    }

    /** The game list's name of the slug that holds this bet type, e.g. "4D/3D/2D". */
    private String title(String key) {
        for (Map.Entry<String, JsonElement> e : s.pool.getAsJsonObject("slugs").entrySet()) {
            if (e.getValue().getAsJsonArray().toString().contains("\"" + key + "\"")) {
                for (JsonElement g : s.games) if (g.getAsJsonObject().get("slug").getAsString().equals(e.getKey())) return g.getAsJsonObject().get("name").getAsString();
                return e.getKey();
            }
        }
        return key;
    }

    /** saveBet and other-games-save: checks each bet, stores the accepted ones, takes their pay from the balance. */
    Object saveBet(Req r) {
        Store.Market m = market(r);
        if (m == null || m.live) return b.fail("Pasaran tidak ditemukan");
        if (m.closed) return closed(m);
        List<Object> rows = new ArrayList<>(), failed = new ArrayList<>();
        List<Store.Bet> accepted = new ArrayList<>();
        long balance = r.user.balance, total = 0;
        String gameTitle = null;
        for (JsonElement e : r.in.getAsJsonArray("betData")) {
            JsonObject in = e.getAsJsonObject();
            String tebak = str(in, "tebak"), tebak2 = str(in, "tebak2"), tebak3 = str(in, "tebak3"), pos = str(in, "pos"), num = str(in, "num");
            String number = !num.isEmpty() ? num : (tebak + (tebak2.isEmpty() ? "" : "-" + tebak2) + (tebak3.isEmpty() ? "" : "-" + tebak3));
            JsonObject g = game(str(in, "kdbet"));
            long amount;
            try {
                amount = Long.parseLong(str(in, "bet").replace(".", "").replace(",", ""));
            } catch (NumberFormatException x) {
                amount = 0;
            }
            if (amount <= 0) continue;
            if (g == null) return b.fail("Jenis taruhan tidak dikenal");
            if (gameTitle == null) gameTitle = title(g.get("key").getAsString());
            long min = g.get("minimum").getAsLong(), max = g.get("maximum").getAsLong(), mul = g.get("multiple").getAsLong();
            int discount = g.get("discount").getAsInt();
            long pay = amount - amount * discount / 100;
            int status = 0;
            String error = "";
            if (s.pool.getAsJsonArray("blocked").toString().contains("\"" + number.replace("-", "") + "\"")) { status = 13; error = "Nomor " + number + " ditutup"; }
            else if (amount < min) { status = 14; error = "Minimal bet " + min; }
            else if (amount > max) { status = 14; error = "Maksimal bet " + max; }
            else if (amount % mul != 0) { status = 14; error = "Bet harus kelipatan " + mul; }
            else if (!tebak2.isEmpty() && (tebak.equals(tebak2) || tebak2.equals(tebak3) || tebak.equals(tebak3))) { status = 15; error = "Angka tidak boleh sama"; }
            else if ("jitu".equals(str(in, "kdbet")) && pos.isEmpty()) { status = 15; error = "Posisi belum dipilih"; }
            else if (pay > balance) { status = 18; error = "Saldo tidak cukup"; }
            Map<String, Object> row = map("kdbet", str(in, "kdbet"), "no", rows.size() + 1, "bet", String.valueOf(amount), "discount", status == 0 ? String.valueOf(discount) : "",
                    "uang", String.valueOf(amount), "bayar", status == 0 ? String.valueOf(pay) : "", "kei", status == 0 ? String.valueOf(amount - pay) : "",
                    "tebak", num.isEmpty() ? tebak : num, "tebak2", "jitu".equals(str(in, "kdbet")) ? pos : tebak2, "tebak3", tebak3, "position", pos,
                    "menang", status == 0 ? win(g, amount, tebak, pos) : "", "error", error, "status", status);
            rows.add(row);
            if (status != 0) { failed.add(row); continue; }
            balance -= pay;
            total += pay;
            Store.Bet bet = new Store.Bet();
            bet.id = s.bets.size() + accepted.size() + 1;
            bet.userId = r.user.id;
            bet.period = m.period;
            bet.pasar = m.sar;
            bet.game = gameTitle;
            bet.number = number + (pos.isEmpty() ? "" : " " + pos);
            bet.amount = amount;
            bet.pay = pay;
            bet.date = Store.date(System.currentTimeMillis());
            accepted.add(bet);
        }
        if (rows.isEmpty()) return b.fail("Belum ada taruhan");
        s.bets.addAll(accepted);
        if (total > 0) s.move(r.user, -total, "Beli " + gameTitle, "Beli " + gameTitle + " " + m.name + " periode " + m.period + " (" + accepted.size() + " bet)");
        receipts.put(r.user.id + "|" + gameTitle, map("gameTitle", gameTitle, "position", false, "totalPay", String.valueOf(total), "betData", rows, "failedBets", failed));
        JsonObject o = b.data(map("gameTitle", gameTitle, "userFinalBalance", String.format(Locale.GERMANY, "%,d", r.user.balance)));
        o.addProperty("market", true);
        return o;
    }

    /** The potential win: amount times the prize of the guess (or position), else of the game's first prize. */
    private String win(JsonObject g, long amount, String tebak, String pos) {
        JsonObject prize = g.getAsJsonObject("prize");
        JsonElement p = prize.has(tebak) ? prize.get(tebak) : prize.has(pos) ? prize.get(pos) : prize.has(pos + "_" + tebak) ? prize.get(pos + "_" + tebak) : prize.entrySet().iterator().next().getValue();
        return String.valueOf(Math.round(amount * Double.parseDouble(p.getAsString())));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    Object betDetails(Req r) {
        Map<String, Object> receipt = receipts.get(r.user.id + "|" + r.s("gameTitle"));
        return receipt == null ? b.fail("Tidak ada taruhan " + r.s("gameTitle")) : b.data(receipt);
    }
}
