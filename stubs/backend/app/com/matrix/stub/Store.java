// Stand-in for the app's game server, which can't be had: its state (users, sessions, markets and
// their draws, ledger, bets, memos, deposits and withdrawals), in memory, loaded from seed.json.
package app.com.matrix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {
    public static class User {
        public int id, bankId;
        public long balance;
        public String user, password, alias = "", email = "", colorId, rek = "", an = "", question, answer, pasar = "",
                level = "Entry User", status = "", referrer, whatsapp = "", lineID = "", weChatID = "", avatar = "",
                registered, regId, deviceId;
        /** Time of the latest login (profile's "last login"). */
        public String lastLogin;
        public boolean trouble() { return "trouble".equals(status); }
        public boolean blocked() { return "blocked".equals(status); }
    }

    /** kind: "4d" (four digits), "num" (1..max), "dt" (two cards), "3ball" (three dice). */
    public static class Market {
        public int id, max, roundSeconds, period;
        public String sar, name, kode, kind;
        public boolean live, closed;
        /** Streams the draw's last streamSeconds live (pool markets). */
        public int streamSeconds;
        /** The id of the market's video, sent as "url" by its game details while it is closed (pool markets). */
        public String video;
        public List<String> games;
        public List<JsonElement> results = new ArrayList<>();
        public transient List<Draw> draws = new ArrayList<>();
        public transient long endsAt;
    }

    public static class Draw {
        public final int periode;
        public final long time;
        public final JsonElement value;
        Draw(int periode, long time, JsonElement value) { this.periode = periode; this.time = time; this.value = value; }
        /** The result as the socket's lastresult and the home tiles show it. */
        public String text() { return value.isJsonPrimitive() ? value.getAsString() : value.toString(); }
        /** The drawn numbers or cards only, for a tile's footer. */
        public String label() {
            if (value.isJsonPrimitive()) return value.getAsString();
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet())
                if (e.getKey().startsWith("angka")) b.append(b.length() > 0 ? " " : "").append(e.getValue().getAsString());
            return b.toString();
        }
    }

    public static class Memo {
        public int id, category;
        public String from, to, subject, message, date, attachment;
        public boolean read;
    }

    /** One ledger line: every balance change goes through {@link #move}. */
    public static class Entry {
        public int id, userId, period;
        public String date, title, ket, pasar;
        public long debit, credit, balance;
    }

    public static class Bet {
        public int id, userId, period;
        public String pasar, game, number, status = "pending", date;
        public long amount, pay, win;
    }

    /** A deposit or withdrawal request (type "deposit" / "withdraw"). */
    public static class Cash {
        public int id, userId;
        public String type, bank, rek, an, toBank, note, status = "pending", date;
        public long amount;
    }

    public long randomSeed;
    public int history, saldorefreshtime;
    public String closeMessage;
    public JsonObject app, cashier;
    /** Sonic4D (live 4D): bet limits, discount in percent, prize multiples (menangprize). */
    public JsonObject sonic4d;
    public JsonArray banks, questions, colors, games;
    /** Pool-market games: slugs, limits and prizes per bet type, blocked numbers, shio list, forgot notices per user. */
    public JsonObject pool;
    /** User levels (role_name, min_balance, extra discount points) and the referrer's share of a downline's bets, in percent. */
    public JsonArray levels;
    public double referralPercent;
    public List<Market> markets = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /** Memo categories to compose under, canned auto memos, system avatars. */
    public JsonArray memoCategories, autoMemos, avatars;
    public List<Memo> memos = new ArrayList<>();
    public List<Entry> ledger = new ArrayList<>();
    public List<Bet> bets = new ArrayList<>();
    public List<Cash> cash = new ArrayList<>();
    public transient Map<String, Integer> sessions = new HashMap<>();
    public transient Random random;

    public static Store load(File seed) throws IOException {
        Store s = new Gson().fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), Store.class);
        s.random = new Random(s.randomSeed);
        long now = System.currentTimeMillis();
        for (Market m : s.markets) {
            int p = m.period;
            for (JsonElement v : m.results) { p--; m.draws.add(new Draw(p, now - (m.period - p) * m.roundSeconds * 1000L, v)); }
            for (int i = 0; i < s.history; i++) { p--; m.draws.add(new Draw(p, now - (m.period - p) * m.roundSeconds * 1000L, s.roll(m))); }
            m.endsAt = now + m.roundSeconds * 1000L;
        }
        for (User u : s.users) {
            if (u.balance != 0) { long b = u.balance; u.balance = 0; s.move(u, b, "Saldo awal", "Saldo pembukaan akun"); }
        }
        return s;
    }

    public User user(String name) {
        for (User u : users) if (u.user.equalsIgnoreCase(name.trim())) return u;
        return null;
    }

    public User userById(String id) {
        for (User u : users) if (String.valueOf(u.id).equals(id)) return u;
        return null;
    }

    /** By code ("p1"), numeric id ("1") or name ("Singapore"). */
    public Market market(String key) {
        if (key == null) return null;
        for (Market m : markets) if (m.sar.equalsIgnoreCase(key) || String.valueOf(m.id).equals(key) || m.name.equalsIgnoreCase(key)) return m;
        return null;
    }

    public String colorName(String id) { return field(colors, id, "value"); }
    public String bankName(int id) { return field(banks, String.valueOf(id), "bank"); }

    public static String field(JsonArray list, String id, String name) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get(name).getAsString();
        return null;
    }

    public JsonElement roll(Market m) {
        switch (m.kind) {
            case "4d": return new JsonPrimitive(String.format("%04d", random.nextInt(10000)));
            case "num": return new JsonPrimitive(String.valueOf(1 + random.nextInt(m.max)));
            case "dt": {
                String[] cards = {"ace", "2", "3", "4", "5", "6", "7", "8", "9", "10", "jack", "queen", "king"}, suits = {"hearts", "diamonds", "clubs", "spades"};
                JsonObject o = new JsonObject();
                o.addProperty("angka", cards[random.nextInt(13)]);
                o.addProperty("angka2", cards[random.nextInt(13)]);
                o.addProperty("lambang", suits[random.nextInt(4)]);
                o.addProperty("lambang2", suits[random.nextInt(4)]);
                return o;
            }
            default: {
                JsonObject o = new JsonObject();
                o.addProperty("angka", String.valueOf(1 + random.nextInt(6)));
                o.addProperty("angka2", String.valueOf(1 + random.nextInt(6)));
                o.addProperty("angka3", String.valueOf(1 + random.nextInt(6)));
                return o;
            }
        }
    }

    /** Closes the market's current period with a drawn result and opens the next one. */
    public Draw draw(Market m) {
        Draw d = new Draw(m.period, System.currentTimeMillis(), roll(m));
        m.draws.add(0, d);
        m.period++;
        m.endsAt = d.time + m.roundSeconds * 1000L;
        return d;
    }

    public long remainingMillis(Market m) { return m.closed ? 0 : Math.max(0, m.endsAt - System.currentTimeMillis()); }

    /** Newest first, as the results lists show them (Menang entries). */
    public List<Map<String, Object>> menang(Market m, int from, int count) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = from; i < Math.min(from + count, m.draws.size()); i++) {
            Draw d = m.draws.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("idnomor", d.periode);
            row.put("periode", d.periode);
            row.put("tglangka", date(d.time));
            if (d.value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : d.value.getAsJsonObject().entrySet()) row.put(e.getKey(), e.getValue().getAsString());
            } else {
                String v = d.value.getAsString();
                row.put("angka", v);
                if (v.length() == 4) { row.put("as", v.substring(0, 1)); row.put("kop", v.substring(1, 2)); row.put("kepala", v.substring(2, 3)); row.put("ekor", v.substring(3)); }
            }
            out.add(row);
        }
        return out;
    }

    /** Adds amount (negative to take) to the balance and writes the ledger line. Returns the new balance. */
    public long move(User u, long amount, String title, String ket) {
        u.balance += amount;
        Entry e = new Entry();
        e.id = ledger.size() + 1;
        e.userId = u.id;
        e.date = date(System.currentTimeMillis());
        e.title = title;
        e.ket = ket;
        e.pasar = u.pasar;
        if (amount < 0) e.debit = -amount; else e.credit = amount;
        e.balance = u.balance;
        ledger.add(e);
        return u.balance;
    }

    public int unread(User u) {
        int n = 0;
        for (Memo m : memos) if (m.to.equals(u.user) && !m.read) n++;
        return n;
    }

    public static String date(long time) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)); }
}
