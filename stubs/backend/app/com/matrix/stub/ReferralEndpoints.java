// Stand-in for the app's game server, which can't be had: referral, prizes and discounts, help.
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.Access.SESSION;
import static app.com.matrix.stub.StandInBackend.map;

class ReferralEndpoints {
    static final int PAGE = 10;
    private final StandInBackend b;
    private final Store s;

    ReferralEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("saveReferral", ACTIVE, this::saveReferral);
        b.on("getReferral", ACTIVE, r -> b.data(referrals(r)));
        b.on("getAReffData", ACTIVE, r -> b.gson.toJson(referrals(r)));
        b.on("hadiah", ACTIVE, this::hadiah);
        b.on("marketRules", SESSION, this::marketRules);
    }

    /** Signs up a downline of the session's user (saveUser's checks) with the bank account. */
    Object saveReferral(Req r) throws Exception {
        JsonObject bank = null;
        for (JsonElement e : s.banks) if (e.getAsJsonObject().get("id").getAsString().equals(r.s("namabank"))) bank = e.getAsJsonObject();
        String rek = r.s("accountNumber").trim();
        if (bank == null) return b.fail("Nama bank tidak valid");
        if (bank.get("status").getAsInt() == 0) return b.fail("Bank " + bank.get("bank").getAsString() + " sedang gangguan");
        if (r.s("AN").trim().isEmpty()) return b.fail("Nama rekening kosong");
        if (!rek.matches("[0-9]+") || rek.length() < bank.get("ac_min_len").getAsInt() || rek.length() > bank.get("ac_max_len").getAsInt())
            return b.fail("Nomor rekening tidak valid");
        JsonObject out = (JsonObject) b.handlers.get("saveUser").handle(r);
        if (out.get("error").getAsBoolean()) return out;
        Store.User u = s.user(r.s("user"));
        u.referrer = r.user.user;
        u.bankId = bank.get("id").getAsInt();
        u.an = r.s("AN").trim();
        u.rek = rek;
        return b.ok("Referral " + u.user + " berhasil didaftarkan");
    }

    /** MyReferralResponseModel: tombol "1" the downlines and their bonus, "2" the bonus per month with each downline's part. */
    Map<String, Object> referrals(Req r) {
        List<Store.User> downs = new ArrayList<>();
        for (Store.User u : s.users) if (r.user.user.equalsIgnoreCase(u.referrer)) downs.add(u);
        List<Object> rows = new ArrayList<>();
        if ("1".equals(r.s("tombol"))) {
            for (Store.User u : downs) rows.add(datum(rows.size() + 1, u.user, bonus(u, ""), List.of()));
        } else {
            Map<String, List<Object>> months = new TreeMap<>((x, y) -> y.compareTo(x));
            for (Store.Bet x : s.bets) for (Store.User u : downs) if (x.userId == u.id) months.put(x.date.substring(0, 7), new ArrayList<>());
            for (Map.Entry<String, List<Object>> m : months.entrySet()) {
                long total = 0;
                for (Store.User u : downs) {
                    long part = bonus(u, m.getKey());
                    total += part;
                    if (part > 0) m.getValue().add(map("no", m.getValue().size() + 1, "username", u.user, "curr", money(part)));
                }
                rows.add(datum(rows.size() + 1, m.getKey(), total, m.getValue()));
            }
        }
        int page = Math.max(1, Integer.parseInt(r.s("page").isEmpty() ? "1" : r.s("page")));
        int from = Math.min((page - 1) * PAGE, rows.size());
        return map("data", rows.subList(from, Math.min(from + PAGE, rows.size())), "balance", r.user.balance);
    }

    private Map<String, Object> datum(int no, String periode, long bonus, List<Object> values) {
        return map("no", no, "periode", periode, "bonus", money(bonus), "param", map("heads", List.of("No", "Username", "Bonus"), "values", values));
    }

    /** The referral share of the downline's bets placed in the month ("yyyy-MM"; "" for all). */
    private long bonus(Store.User u, String month) {
        long sum = 0;
        for (Store.Bet x : s.bets) if (x.userId == u.id && x.date.startsWith(month)) sum += x.amount;
        return Math.round(sum * s.referralPercent / 100);
    }

    private static String money(long v) { return String.format(Locale.GERMANY, "%,d", v); }

    /** The pool games of the market, as the game type keys of pool.games. */
    private Set<String> gameKeys(Store.Market m) {
        Set<String> keys = new LinkedHashSet<>();
        if (m.live) return keys;
        for (JsonElement g : s.games) {
            String slug = g.getAsJsonObject().get("slug").getAsString();
            if (m.games == null || m.games.contains(slug)) for (JsonElement k : s.pool.getAsJsonObject("slugs").getAsJsonArray(slug)) keys.add(k.getAsString());
        }
        return keys;
    }

    private Store.Market market(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        return m != null ? m : s.market(r.user.pasar);
    }

    /** HadiahDiskonResponseModel: the market's prizes ("" pays nothing: "0") and each level's discount. */
    Object hadiah(Req r) {
        Store.Market m = market(r);
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        List<Object> hadiah = new ArrayList<>(), discount = new ArrayList<>(), roles = new ArrayList<>();
        Map<String, Object> rolesMin = map();
        for (JsonElement e : s.levels) {
            JsonObject l = e.getAsJsonObject();
            roles.add(map("id", l.get("id").getAsInt(), "role_name", l.get("role_name").getAsString(), "min_balance", l.get("min_balance").getAsString()));
            rolesMin.put(l.get("role_name").getAsString(), l.get("min_balance").getAsString());
        }
        for (String key : gameKeys(m)) {
            JsonObject g = s.pool.getAsJsonObject("games").getAsJsonObject(key);
            List<Object> prizes = new ArrayList<>();
            for (Map.Entry<String, JsonElement> p : g.getAsJsonObject("prize").entrySet()) {
                String v = p.getValue().getAsString();
                prizes.add(map("name", p.getKey(), "display_name", p.getKey().replace('-', ' ').replace('_', ' ').toUpperCase(Locale.ROOT),
                        "prize", v.isEmpty() ? "0" : v, "gameId", g.get("game_id").getAsInt(), "pasarId", m.id, "special_num", ""));
            }
            String name = g.get("display_name").getAsString();
            hadiah.add(map("title", name, "prize", prizes));
            Map<String, Object> row = map("game", name);
            BigDecimal base = new BigDecimal(g.get("discount").getAsString());
            for (JsonElement e : s.levels) {
                JsonObject l = e.getAsJsonObject();
                row.put(l.get("role_name").getAsString(), base.signum() == 0 ? "" : base.add(l.get("extra").getAsBigDecimal()).stripTrailingZeros().toPlainString());
            }
            discount.add(row);
        }
        return b.data(map("marketdetails", map("id", m.id, "pasar", m.name, "kode", m.kode, "sar", m.sar, "live_market", m.live ? 1 : 0, "status", m.closed ? 0 : 1),
                "hadiah", hadiah, "discount", discount, "roles", roles, "roles_min", rolesMin, "checkBalance", map("balance", String.valueOf(r.user.balance))));
    }

    /** Raw HTML: the market's period, closing time and each pool game's limits and discount. */
    Object marketRules(Req r) {
        Store.Market m = market(r);
        if (m == null) return "<p>Pasaran tidak ditemukan</p>";
        StringBuilder h = new StringBuilder("<h3>Peraturan Pasaran " + m.name + "</h3><p>Periode " + m.period + (m.closed ? " tutup" : " ditutup " + Store.date(m.endsAt)) + "</p><ul>");
        for (String key : gameKeys(m)) {
            JsonObject g = s.pool.getAsJsonObject("games").getAsJsonObject(key);
            h.append("<li>").append(g.get("display_name").getAsString()).append(": bet ").append(g.get("minimum").getAsString()).append(" - ")
                    .append(g.get("maximum").getAsString()).append(", diskon ").append(g.get("discount").getAsString()).append("%</li>");
        }
        return h.append("</ul>").toString();
    }
}
