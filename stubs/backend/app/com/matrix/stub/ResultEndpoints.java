// Stand-in for the app's game server, which can't be had: past results, winners and analysis.
// One method per path, registered with StandInBackend.on. Rows come from the markets' draws in Store (a pool
// draw's 2nd and 3rd prizes and starter numbers follow from the seed, the market and the period) and winners
// from the settled bets.
package app.com.matrix.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.Access.OPEN;
import static app.com.matrix.stub.StandInBackend.map;

class ResultEndpoints {
    /** Data Keluaran's request codes for the live markets; pool markets are sent by name. */
    static final Map<String, String> CODES = Map.of("toto36", "p3", "live48", "p4", "game24d", "p12", "game12d", "p13", "3ball", "p7");
    static final String[] SHIO = {"Kuda", "Ular", "Naga", "Kelinci", "Macan", "Kerbau", "Tikus", "Babi", "Anjing", "Ayam", "Monyet", "Kambing"};
    static final String[] POS = {"as", "kop", "kepala", "ekor"};
    static final int PAGE = 10;
    private final StandInBackend b;
    private final Store s;

    ResultEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("dataMarket", OPEN, this::dataMarket);
        b.on("marketAnalysis", ACTIVE, this::marketAnalysis);
        b.on("starterData", ACTIVE, this::starterData);
        b.on("pemenang", ACTIVE, this::pemenang);
        b.on("games-analysis", ACTIVE, this::gamesAnalysis);
        b.on("analisisdata", ACTIVE, this::analisisData);
    }

    /** Data Keluaran (before login): one page of a market's results, newest first. */
    Object dataMarket(Req r) {
        String code = r.s("market").toLowerCase();
        Store.Market m = s.market(CODES.getOrDefault(code, code));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        return b.data(map("market", map("allMarketData", List.of(market(m, code, r.s("page"))))));
    }

    /** Hasil Keluaran: one page of the market's results, with the newest pool draw's starter numbers. */
    Object marketAnalysis(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        List<Object> starters = "4d".equals(m.kind) ? starters(m, m.draws.get(0).periode) : List.of();
        return b.data(map("starter_prize", starters, "allMarketData", List.of(market(m, m.sar, r.s("page")))));
    }

    Object starterData(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        if (m == null || !"4d".equals(m.kind)) return b.fail("Pasaran tidak ditemukan");
        for (Store.Draw d : m.draws) if (String.valueOf(d.periode).equals(r.s("period"))) return b.data(starters(m, d.periode));
        return b.fail("Periode tidak ditemukan");
    }

    /** Per draw (newest ten): its result and who won on it, from the bets settled with a win. */
    Object pemenang(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        List<Map<String, Object>> rows = rows(m, 0, PAGE);
        for (Map<String, Object> row : rows) {
            List<String> all = new ArrayList<>(), d4 = new ArrayList<>(), d3 = new ArrayList<>(), d2 = new ArrayList<>();
            long total = 0;
            for (Store.Bet bet : s.bets) {
                if (bet.win <= 0 || !row.get("periode").equals(bet.period) || !(m.sar.equalsIgnoreCase(bet.pasar) || String.valueOf(m.id).equals(bet.pasar))) continue;
                Store.User u = s.userById(String.valueOf(bet.userId));
                String name = u == null ? "?" : u.alias.isEmpty() ? u.user : u.alias;
                all.add(name);
                total += bet.win;
                String n = bet.number == null ? "" : bet.number;
                if (n.matches("\\d{2,4}")) (n.length() == 4 ? d4 : n.length() == 3 ? d3 : d2).add(name);
            }
            row.put("4d_win", names(d4));
            row.put("3d_win", names(d3));
            row.put("2d_win", names(d2));
            row.put("cnt_all", all.size());
            row.put("all_win", all.isEmpty() ? "Belum ada pemenang" : names(all) + " (Rp " + total + ")");
        }
        return b.data(map("kode", m.kode, "resWinners", rows));
    }

    /** Pool analysis table: rows start..start+length of the draws, the last column read for the chosen game. */
    Object gamesAnalysis(Req r) {
        Store.Market m = s.market(r.s("pasarId"));
        if (m == null || !"4d".equals(m.kind)) return b.fail("Pasaran tidak ditemukan");
        int start = num(r.s("start"), 0);
        String game = r.s("game").isEmpty() ? "4d" : r.s("game");
        List<Object> values = new ArrayList<>();
        for (Map<String, Object> row : rows(m, start, num(r.s("length"), PAGE))) {
            String n = (String) row.get("angka");
            values.add(map("shio", row.get("shio"), "data", List.of(String.valueOf(start + values.size() + 1), String.valueOf(row.get("periode")), n, row.get("tglangka"), analyse(game, n))));
        }
        return b.data(map("draw", r.s("draw"), "recordsTotal", m.draws.size(), "recordsFiltered", m.draws.size(),
                "heads", List.of("No", "Periode", "Hasil", "Tanggal", game.toUpperCase()), "values", values));
    }

    /** Live analysis table (Toto family, 3Ball, Dragon-Tiger). */
    Object analisisData(Req r) {
        Store.Market m = s.market(r.s("pasarId"));
        if (m == null || !m.live) return b.fail("Pasaran tidak ditemukan");
        int start = num(r.s("start"), 0);
        List<Object> values = new ArrayList<>();
        for (Map<String, Object> row : rows(m, start, num(r.s("length"), PAGE))) {
            String no = String.valueOf(start + values.size() + 1), p = String.valueOf(row.get("periode"));
            if ("dt".equals(m.kind)) {
                int d = card((String) row.get("angka")), t = card((String) row.get("angka2"));
                values.add(List.of(no, p, row.get("angka"), row.get("angka2"), d > t ? "Dragon" : d < t ? "Tiger" : "Seri",
                        oddEven(d), oddEven(t), d > 6 ? "Besar" : "Kecil", t > 6 ? "Besar" : "Kecil"));
            } else if ("3ball".equals(m.kind)) {
                int sum = num((String) row.get("angka"), 0) + num((String) row.get("angka2"), 0) + num((String) row.get("angka3"), 0);
                values.add(List.of(no, p, row.get("angka") + " " + row.get("angka2") + " " + row.get("angka3"), String.valueOf(sum), sum > 10 ? "Besar" : "Kecil", oddEven(sum)));
            } else {
                int n = num((String) row.get("angka"), 0);
                values.add(List.of(no, p, String.valueOf(n), n > m.max / 2 ? "Besar" : "Kecil", oddEven(n), row.get("color")));
            }
        }
        List<String> heads = "dt".equals(m.kind) ? List.of("No", "Periode", "Dragon", "Tiger", "Hasil", "Dragon G/G", "Tiger G/G", "Dragon B/K", "Tiger B/K")
                : "3ball".equals(m.kind) ? List.of("No", "Periode", "Hasil", "Jumlah", "Besar/Kecil", "Ganjil/Genap")
                : List.of("No", "Periode", "Hasil", "Besar/Kecil", "Ganjil/Genap", "Warna");
        return b.data(map("heads", heads, "values", values, "marketdetails", map("id", m.id, "pasar", m.name, "sar", m.sar, "kode", m.kode, "live_market", 1)));
    }

    private Map<String, Object> market(Store.Market m, String landing, String page) {
        return map("id", m.id, "pasar", m.name, "kode", m.kode, "sar", m.sar, "landing_url", landing, "result_tbl", "",
                "Menang", rows(m, (Math.max(1, num(page, 1)) - 1) * PAGE, PAGE));
    }

    /** Store's result rows, with what the results screens read besides: prizes, shio, colour, row and edge. */
    private List<Map<String, Object>> rows(Store.Market m, int from, int count) {
        List<Map<String, Object>> rows = s.menang(m, Math.max(0, from), count);
        for (Map<String, Object> row : rows) {
            row.put("kota", m.name);
            if ("4d".equals(m.kind)) {
                List<String> prizes = prizes(m, (Integer) row.get("periode"));
                row.put("angka2", prizes.get(0));
                row.put("angka3", prizes.get(1));
                row.put("shio", shio((String) row.get("angka")));
            } else if ("num".equals(m.kind)) {
                int n = num((String) row.get("angka"), 0);
                row.put("color", n % 2 == 1 ? "red" : "black");
                row.put("baris", "Baris " + ((n - 1) % (m.max == 48 ? 4 : 3) + 1));
                row.put("tt", n > m.max / 4 && n <= m.max * 3 / 4 ? "Tengah" : "Tepi");
                row.put("shio", shio((String) row.get("angka")));
            }
        }
        return rows;
    }

    /** A pool draw's 2nd and 3rd prizes, then its ten starter numbers. */
    private List<String> prizes(Store.Market m, int periode) {
        Random rnd = new Random(s.randomSeed * 31 + m.id * 100003L + periode);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 12; i++) out.add(String.format("%04d", rnd.nextInt(10000)));
        return out;
    }

    private List<Object> starters(Store.Market m, int periode) {
        List<Object> out = new ArrayList<>();
        for (String n : prizes(m, periode).subList(2, 12)) out.add(map("number", n));
        return out;
    }

    /** The shio of a number's last two digits: 01, 13, ... the year's shio, counting back. */
    static String shio(String number) {
        int v = num(number.substring(Math.max(0, number.length() - 2)), 0);
        return SHIO[((v == 0 ? 100 : v) - 1) % 12];
    }

    /** The pool analysis column for a game of the app's list (4d, dasar, shio, 2d2, 2d4, besar-/ganjil-/jitu-<position>). */
    static String analyse(String game, String n) {
        int tens = n.charAt(2) - '0', ones = n.charAt(3) - '0', sum = tens + ones;
        if (sum > 9) sum = sum / 10 + sum % 10;
        if (game.equals("dasar")) return oddEven(sum) + " - " + (sum > 4 ? "Besar" : "Kecil");
        if (game.equals("shio")) return shio(n);
        if (game.equals("2d2")) return (tens > 4 ? "Besar" : "Kecil") + " - " + oddEven(ones);
        if (game.equals("2d4")) return (tens > 4 ? "Besar" : "Kecil") + "-" + oddEven(tens) + " / " + (ones > 4 ? "Besar" : "Kecil") + "-" + oddEven(ones);
        int dash = game.indexOf('-');
        if (dash < 0) return n.substring(1) + " / " + n.substring(2);
        int digit = n.charAt(List.of(POS).indexOf(game.substring(dash + 1))) - '0';
        return game.startsWith("besar") ? (digit > 4 ? "Besar" : "Kecil") : game.startsWith("ganjil") ? oddEven(digit) : String.valueOf(digit);
    }

    static String oddEven(int n) { return n % 2 == 0 ? "Genap" : "Ganjil"; }

    static int card(String c) {
        switch (c) {
            case "ace": return 1;
            case "jack": return 11;
            case "queen": return 12;
            case "king": return 13;
            default: return num(c, 0);
        }
    }

    private static String names(List<String> names) { return names.isEmpty() ? "-" : String.join(", ", names); }

    private static int num(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
