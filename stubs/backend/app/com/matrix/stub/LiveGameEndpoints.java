// Stand-in for the app's game server, which can't be had: live games.
// One method per path, registered with StandInBackend.on. Bets are Store.Bet rows (the balance lowered
// through Store.move), settled by settle() when StandInBackend draws the round; auto-bet repeats the last
// bets of a user for the given number of rounds.
package app.com.matrix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.map;

class LiveGameEndpoints {
    static final long MIN = 500, MAX = 500000, MAX50 = 1000000, MULTIPLE = 500;
    static final List<String> CARDS = Arrays.asList("ace", "2", "3", "4", "5", "6", "7", "8", "9", "10", "jack", "queen", "king");
    static final String[] SUITS = {"spades", "hearts", "clubs", "diamonds"}, SYMBOLS = {"♠", "♥", "♣", "♦"};
    private final StandInBackend b;
    private final Store s;
    /** Each bet's row as the app sent it, to settle it and to send it back. */
    private final Map<Store.Bet, JsonObject> rows = new LinkedHashMap<>();
    /** Auto-bet rounds left, the placed repeat not yet drawn included, by "userId/pasar". */
    private final Map<String, Integer> auto = new HashMap<>();
    /** The period of the auto-bet repeat placed last, by "userId/pasar". */
    private final Map<String, Integer> repeated = new HashMap<>();

    LiveGameEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("liveGameDetails", ACTIVE, this::liveGameDetails);
        b.on("dtGameDetails", ACTIVE, this::dtGameDetails);
        b.on("3ballGameDetails", ACTIVE, this::ballGameDetails);
        b.on("savegame", ACTIVE, this::save);
        b.on("savegamedt", ACTIVE, this::save);
        b.on("savegame3ball", ACTIVE, this::save);
        b.on("autobetset", ACTIVE, this::autobetset);
        b.on("autoBetData", ACTIVE, this::autoBetData);
        b.on("cancelAutoBet", ACTIVE, this::cancelAutoBet);
        b.on("getuserbetinfo", ACTIVE, this::getuserbetinfo);
    }

    private Store.Market live(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        return m != null && m.live ? m : null;
    }

    private String key(Req r, Store.Market m) { return r.user.id + "/" + m.sar; }

    /** The fields every live game's details share: period, time, balance, auto-bet, the user's bets. */
    private Map<String, Object> common(Req r, Store.Market m) {
        int count = auto.getOrDefault(key(r, m), 0), lastPeriod = 0;
        List<JsonObject> current = new ArrayList<>(), last = new ArrayList<>();
        for (Map.Entry<Store.Bet, JsonObject> e : rows.entrySet()) {
            Store.Bet bet = e.getKey();
            if (bet.userId != r.user.id || !bet.pasar.equals(m.sar)) continue;
            if (bet.period == m.period) current.add(e.getValue());
            if (bet.period > lastPeriod) { lastPeriod = bet.period; last.clear(); }
            if (bet.period == lastPeriod) last.add(e.getValue());
        }
        return map("pasar", m.sar, "gametime", String.valueOf(m.roundSeconds), "remainingTime", (int) (s.remainingMillis(m) / 1000),
                "balance", r.user.balance, "autoBet", count > 0 ? "1" : "0", "autoCount", String.valueOf(count),
                "currentgamedata", current, "lastBet", last, "lastBetPeriod", lastPeriod,
                "stream_url", b.webUrl() + "livevideo/" + m.sar, "livegame", m.name);
    }

    private static Map<String, Object> limits(String prize) {
        return map("minimum", String.valueOf(MIN), "maximum", String.valueOf(MAX), "multiple", MULTIPLE, "prize", prize,
                "discount", "0", "referal", "0", "max_global", String.valueOf(MAX50), "status", 1);
    }

    /** Toto 36, Live 48, Win 24, M12: balls 1..max in rows (baris), ranges, halves, colours. */
    Object liveGameDetails(Req r) {
        Store.Market m = live(r);
        if (m == null || !m.kind.equals("num")) return b.fail("Pasaran tidak ditemukan");
        Map<String, Object> out = common(r, m);
        out.put("period", m.period);
        out.put("limits", map("minbetamount", String.valueOf(MIN), "maxbetamount", String.valueOf(MAX), "multiplebetamount", MULTIPLE,
                "minbetamount50", String.valueOf(MIN), "maxbetamount50", String.valueOf(MAX50), "multiplebetamount50", MULTIPLE, "maxglobalbet", String.valueOf(MAX50)));
        Map<String, List<String>> groups = groups(m);
        Map<String, Object> balls = new LinkedHashMap<>(groups);
        balls.put("ball_merah", groups.get("mr"));
        balls.put("ball_hitam", groups.get("ht"));
        balls.put("special_ball", groups.get("special"));
        for (int k = 1; k <= rows(m); k++) balls.put("baris" + k, groups.get("baris-" + k));
        List<String> ranges = new ArrayList<>();
        for (int q = 0; q < 4; q++) ranges.add((q * m.max / 4 + 1) + "-" + ((q + 1) * m.max / 4));
        balls.put("range", ranges);
        out.put("balls", balls);
        out.put("menangprize", map("nomor", String.valueOf(m.max - 1), "special", String.valueOf(2 * m.max)));
        out.put("allMarketData", List.of(map("id", m.id, "Menang", s.menang(m, 0, 20))));
        return b.data(out);
    }

    static int rows(Store.Market m) { return m.max == 48 ? 4 : 3; }

    /** The special groups of a ball market, by the number the app sends for them ("genap", "baris-1", "1-9", ...). */
    static Map<String, List<String>> groups(Store.Market m) {
        Map<String, List<String>> g = new LinkedHashMap<>();
        for (String name : new String[]{"genap", "ganjil", "kecil", "besar", "tepi", "tengah", "mr", "ht"}) g.put(name, new ArrayList<>());
        for (int k = 1; k <= rows(m); k++) g.put("baris-" + k, new ArrayList<>());
        for (int q = 0; q < 4; q++) g.put((q * m.max / 4 + 1) + "-" + ((q + 1) * m.max / 4), new ArrayList<>());
        for (int n = 1; n <= m.max; n++) {
            String v = String.valueOf(n);
            g.get(n % 2 == 0 ? "genap" : "ganjil").add(v);
            g.get(n <= m.max / 2 ? "kecil" : "besar").add(v);
            g.get(n <= m.max / 4 || n > 3 * m.max / 4 ? "tepi" : "tengah").add(v);
            g.get((n + (n - 1) / rows(m)) % 2 == 1 ? "mr" : "ht").add(v);
            g.get("baris-" + ((n - 1) % rows(m) + 1)).add(v);
            g.get(((n - 1) / (m.max / 4) * m.max / 4 + 1) + "-" + ((n - 1) / (m.max / 4) * m.max / 4 + m.max / 4)).add(v);
        }
        g.put("special", List.of(String.valueOf(m.max / 3)));
        return g;
    }

    Object dtGameDetails(Req r) {
        Store.Market m = live(r);
        if (m == null || !m.kind.equals("dt")) return b.fail("Pasaran tidak ditemukan");
        Map<String, Object> out = common(r, m);
        out.put("current_period", m.period);
        out.put("curr_period", m.period);
        out.put("results", results(m));
        out.put("gameDetails", map("dt", limits("2"), "dt50", limits("2"), "dtsuit", limits("4"), "dtangka", limits("12")));
        out.put("dt50", map("1", "besar", "2", "kecil", "3", "genap", "4", "ganjil"));
        Map<String, Object> suits = new LinkedHashMap<>(), angka = new LinkedHashMap<>();
        for (int i = 0; i < 4; i++) suits.put(String.valueOf(i + 1), map("class", SUITS[i], "symb", SYMBOLS[i]));
        for (int i = 1; i <= 13; i++) angka.put(String.valueOf(i), String.valueOf(i));
        out.put("dtsuit", suits);
        out.put("dtangka", angka);
        return b.data(out);
    }

    Object ballGameDetails(Req r) {
        Store.Market m = live(r);
        if (m == null || !m.kind.equals("3ball")) return b.fail("Pasaran tidak ditemukan");
        Map<String, Object> out = common(r, m);
        out.put("autoCount", auto.getOrDefault(key(r, m), 0));
        out.put("curr_period", m.period);
        out.put("results", results(m));
        Map<String, Object> sum = limits(null);
        List<String> prizes = new ArrayList<>(), min = new ArrayList<>(), max = new ArrayList<>();
        for (int f = 1; f <= 7; f++) { prizes.add(String.valueOf(60 / Math.min(f, 6))); min.add(String.valueOf(MIN)); max.add(String.valueOf(MAX)); }
        sum.put("prize", prizes);
        sum.put("minimum", min);
        sum.put("maximum", max);
        out.put("gameDetails", map("sum", sum, "dc1", limits("2"), "dc2", limits("6"), "db3", limits("150"), "db2", limits("10"),
                "anytriple", limits("30"), "50", limits("2")));
        return b.data(out);
    }

    private List<JsonElement> results(Store.Market m) {
        List<JsonElement> list = new ArrayList<>();
        for (int i = 0; i < Math.min(20, m.draws.size()); i++) list.add(m.draws.get(i).value);
        return list;
    }

    /** savegame, savegamedt, savegame3ball: checks every row, takes the total and answers with the placed rows. */
    Object save(Req r) {
        Store.Market m = live(r);
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        if (m.closed || s.remainingMillis(m) <= 0) return b.fail("Taruhan periode " + m.period + " sudah ditutup");
        JsonArray data = r.in.has("data") && r.in.get("data").isJsonArray() ? r.in.getAsJsonArray("data") : new JsonArray();
        long total = 0;
        for (JsonElement e : data) {
            long amount = Long.parseLong(e.getAsJsonObject().get("amount").getAsString());
            if (amount < MIN || amount > MAX50 || amount % MULTIPLE != 0) return b.fail("Nominal taruhan tidak valid: " + amount);
            total += amount;
        }
        if (total == 0) return b.fail("Belum ada taruhan");
        if (total > r.user.balance) return b.fail("Saldo tidak cukup");
        place(r.user, m, data);
        int count = Integer.parseInt("0" + r.s("autobet").replaceAll("\\D", ""));
        if (count > 0) auto.put(r.user.id + "/" + m.sar, count);
        JsonObject o = b.data(data);
        o.addProperty("message", "Taruhan periode " + m.period + " diterima");
        o.addProperty("autobet", String.valueOf(auto.getOrDefault(r.user.id + "/" + m.sar, 0)));
        return o;
    }

    private void place(Store.User u, Store.Market m, JsonArray data) {
        long total = 0;
        StringBuilder ket = new StringBuilder("Periode " + m.period + ":");
        for (JsonElement e : data) {
            JsonObject row = e.getAsJsonObject();
            Store.Bet bet = new Store.Bet();
            bet.id = s.bets.size() + 1;
            bet.userId = u.id;
            bet.period = m.period;
            bet.pasar = m.sar;
            bet.game = m.name + " " + row.get("type").getAsString();
            bet.number = label(row);
            bet.amount = bet.pay = Long.parseLong(row.get("amount").getAsString());
            bet.date = Store.date(System.currentTimeMillis());
            s.bets.add(bet);
            rows.put(bet, row);
            total += bet.pay;
            ket.append(' ').append(bet.number).append('=').append(bet.pay);
        }
        s.move(u, -total, "Taruhan " + m.name, ket.toString());
    }

    private static String label(JsonObject row) {
        StringBuilder t = new StringBuilder();
        for (String k : new String[]{"for", "number", "tebak", "tebak2", "tebak3"})
            if (row.has(k) && !row.get(k).getAsString().isEmpty()) t.append(t.length() > 0 ? " " : "").append(row.get(k).getAsString());
        return t.toString();
    }

    /** Settles the drawn period's bets, then repeats the auto-bets of users who still have rounds left. */
    void settle(Store.Market m, Store.Draw d) {
        Map<Store.User, JsonArray> again = new LinkedHashMap<>();
        for (Map.Entry<Store.Bet, JsonObject> e : new ArrayList<>(rows.entrySet())) {
            Store.Bet bet = e.getKey();
            if (!bet.pasar.equals(m.sar) || bet.period != d.periode || !bet.status.equals("pending")) continue;
            bet.win = bet.amount * prize(m, e.getValue(), d.value);
            bet.status = bet.win > 0 ? "menang" : "kalah";
            Store.User u = s.userById(String.valueOf(bet.userId));
            if (bet.win > 0) s.move(u, bet.win, "Menang " + m.name, "Periode " + bet.period + ": " + bet.number);
            if (auto.getOrDefault(u.id + "/" + m.sar, 0) > 0) again.computeIfAbsent(u, x -> new JsonArray()).add(e.getValue());
        }
        for (Map.Entry<Store.User, JsonArray> e : again.entrySet()) {
            String k = e.getKey().id + "/" + m.sar;
            // the app reads the count less one as the rounds still to come after the repeat placed: a round is spent once its repeat is drawn
            if (repeated.containsKey(k) && repeated.get(k) == d.periode) auto.put(k, auto.get(k) - 1);
            if (auto.get(k) == 0) continue;
            long total = 0;
            for (JsonElement row : e.getValue()) total += Long.parseLong(row.getAsJsonObject().get("amount").getAsString());
            if (total <= e.getKey().balance && !m.closed) place(e.getKey(), m, e.getValue());
            repeated.put(k, m.period);
        }
    }

    /** The multiple of the stake paid back for one bet row against the drawn value; 0 when it loses. */
    static long prize(Store.Market m, JsonObject row, JsonElement drawn) {
        String type = row.get("type").getAsString();
        if (m.kind.equals("num")) {
            String n = drawn.getAsString(), number = row.get("number").getAsString();
            if (type.equals("nomor")) return !number.equals(n) ? 0 : groups(m).get("special").contains(n) ? 2L * m.max : m.max - 1;
            List<String> group = groups(m).get(number);
            return group != null && group.contains(n) ? m.max / group.size() : 0;
        }
        JsonObject v = drawn.getAsJsonObject();
        String side = row.get("for").getAsString();
        if (m.kind.equals("dt")) {
            int dragon = CARDS.indexOf(v.get("angka").getAsString()) + 1, tiger = CARDS.indexOf(v.get("angka2").getAsString()) + 1;
            int card = side.equals("tiger") ? tiger : dragon;
            String suit = v.get(side.equals("tiger") ? "lambang2" : "lambang").getAsString(), number = row.get("number").getAsString();
            switch (type) {
                case "dt": return side.equals("draw") ? (dragon == tiger ? 8 : 0) : side.equals("dragon") == dragon > tiger && dragon != tiger ? 2 : 0;
                case "dt50": return card != 7 && (number.equals(card > 7 ? "besar" : "kecil") || number.equals(card % 2 == 0 ? "genap" : "ganjil")) ? 2 : 0;
                case "dtsuit": return number.equals(suit) ? 4 : 0;
                default: return number.equals(String.valueOf(card)) ? 12 : 0;
            }
        }
        int[] dice = {v.get("angka").getAsInt(), v.get("angka2").getAsInt(), v.get("angka3").getAsInt()};
        int sum = dice[0] + dice[1] + dice[2];
        boolean triple = dice[0] == dice[1] && dice[1] == dice[2];
        String t1 = row.get("tebak").getAsString(), t2 = row.has("tebak2") ? row.get("tebak2").getAsString() : "";
        switch (type) {
            case "50": return sum != 3 && sum != 18 && (t1.equals(sum > 10 ? "BG" : "SM") || t1.equals(sum % 2 == 0 ? "GP" : "GL")) ? 2 : 0;
            case "sum": return t1.equals(String.valueOf(sum)) ? 60 / Integer.parseInt(row.get("for").getAsString()) : 0;
            case "anytriple": return triple ? 30 : 0;
            case "db3": return triple && t1.equals(String.valueOf(dice[0])) ? 150 : 0;
            case "db2": return count(dice, t1) >= 2 ? 10 : 0;
            case "dc2": return count(dice, t1) > 0 && count(dice, t2) > 0 ? 6 : 0;
            default: return count(dice, t1) == 0 ? 0 : 1 + count(dice, t1);
        }
    }

    private static int count(int[] dice, String face) {
        int n = 0;
        for (int x : dice) if (String.valueOf(x).equals(face)) n++;
        return n;
    }

    Object autobetset(Req r) {
        Store.Market m = live(r);
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        int count = Integer.parseInt("0" + r.s("autobet").replaceAll("\\D", ""));
        if (count > 10) return b.fail("Auto bet paling banyak 10");
        boolean placed = false;
        for (Store.Bet bet : rows.keySet()) placed |= bet.userId == r.user.id && bet.pasar.equals(m.sar);
        auto.put(key(r, m), placed ? count : 0);
        return b.data(map("autobet", String.valueOf(auto.get(key(r, m)))));
    }

    Object autoBetData(Req r) {
        Store.Market m = live(r);
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        int count = auto.getOrDefault(key(r, m), 0);
        return b.data(map("autoBet", count > 0 ? "1" : "0", "autoCount", String.valueOf(count)));
    }

    Object cancelAutoBet(Req r) {
        Store.Market m = live(r);
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        auto.remove(key(r, m));
        return b.ok("Auto bet dibatalkan");
    }

    /** The user's win and loss in the period before the given one, with the market's result statistics. */
    Object getuserbetinfo(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        int period = Integer.parseInt(r.s("period")) - 1;
        long win = 0, lose = 0;
        for (Store.Bet bet : s.bets) {
            if (bet.userId != r.user.id || !bet.pasar.equals(m.sar) || bet.period != period || bet.status.equals("pending")) continue;
            win += bet.win;
            if (bet.win == 0) lose += bet.amount;
        }
        return b.data(map("betmenang", win, "betkalah", win > 0 ? 0 : lose, "statistic_oddeven", road(m, "O", "E"),
                "statistic_bigsmall", road(m, "B", "S"), "statistic_merahhitam", road(m, "R", "B")));
    }

    /** A results road: the last results, oldest first, six to a column in 16 columns; "T" for a 3Ball triple. */
    List<String[]> road(Store.Market m, String first, String second) {
        List<String[]> table = new ArrayList<>();
        for (int i = 0; i < 6; i++) { String[] row = new String[16]; Arrays.fill(row, ""); table.add(row); }
        int n = Math.min(96, m.draws.size());
        for (int i = 0; i < n; i++) {
            JsonElement v = m.draws.get(n - 1 - i).value;
            int value;
            boolean tie = false;
            if (m.kind.equals("num")) value = v.getAsInt();
            else if (m.kind.equals("3ball")) {
                JsonObject o = v.getAsJsonObject();
                value = o.get("angka").getAsInt() + o.get("angka2").getAsInt() + o.get("angka3").getAsInt();
                tie = o.get("angka").equals(o.get("angka2")) && o.get("angka2").equals(o.get("angka3"));
            } else return table;
            boolean yes = first.equals("O") ? value % 2 == 1 : first.equals("B") ? value > (m.kind.equals("num") ? m.max / 2 : 10)
                    : groups(m).get("mr").contains(String.valueOf(value));
            table.get(i % 6)[i / 6] = tie ? "T" : yes ? first : second;
        }
        return table;
    }
}
