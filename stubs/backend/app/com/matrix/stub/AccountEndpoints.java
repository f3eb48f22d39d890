// Stand-in for the app's game server, which can't be had: the sign-up, login and shell endpoints
// and the post-login basics. One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.com.matrix.stub.StandInBackend.Req;

import static app.com.matrix.stub.StandInBackend.Access.ACTIVE;
import static app.com.matrix.stub.StandInBackend.Access.OPEN;
import static app.com.matrix.stub.StandInBackend.Access.SESSION;
import static app.com.matrix.stub.StandInBackend.map;

class AccountEndpoints {
    private final StandInBackend b;
    private final Store s;

    AccountEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
        b.on("appDetails", OPEN, this::appDetails);
        b.on("regDetails", OPEN, this::regDetails);
        b.on("checkLogin", OPEN, this::checkLogin);
        b.on("login", OPEN, this::login);
        b.on("saveUser", OPEN, this::saveUser);
        b.on("forgot-password", OPEN, this::forgotPassword);
        b.on("saveToken", SESSION, this::saveToken);
        b.on("logout", SESSION, this::logout);
        b.on("dashboard", ACTIVE, this::dashboard);
        b.on("changeMarket", ACTIVE, this::changeMarket);
        b.on("aliasUpdate", ACTIVE, this::aliasUpdate);
        b.on("gameList", ACTIVE, this::gameList);
        b.on("getbalanceback", ACTIVE, this::balance);
        b.on("marketClose", ACTIVE, this::marketClose);
    }

    /** Plain AppUpdateModel. */
    Object appDetails(Req r) {
        JsonObject o = s.app.deepCopy();
        o.addProperty("url", b.webUrl() + s.app.get("url").getAsString());
        return o;
    }

    Object regDetails(Req r) {
        return b.data(map("bank", s.banks, "secureQuestions", s.questions, "colorList", s.colors));
    }

    Object checkLogin(Req r) {
        Store.User u = s.user(r.s("username"));
        if (u == null) return b.fail("Username tidak terdaftar");
        String tail = u.rek.substring(Math.max(0, u.rek.length() - 4));
        return b.data(List.of(map("user", u.user, "rek", tail, "colorId", u.colorId, "colorName", s.colorName(u.colorId))));
    }

    /** Opens a session; its authKey is the user's one valid authorization key from now on. */
    Object login(Req r) {
        Store.User u = s.user(r.s("username"));
        if (u == null) return b.fail("Username tidak terdaftar");
        if (!u.password.equals(r.s("password"))) return b.fail("Password salah");
        u.lastLogin = Store.date(System.currentTimeMillis());
        s.sessions.values().removeIf(id -> id == u.id);
        String key = String.format("%016x%016x", s.random.nextLong(), s.random.nextLong());
        s.sessions.put(key, u.id);
        String web = b.webUrl();
        return b.data(map("authKey", key, "session_id", key, "iduser", u.id, "user", u.user, "nama_alias", u.alias,
                "balance", u.balance, "saldorefreshtime", s.saldorefreshtime, "email", u.email, "whatsapp", u.whatsapp,
                "lineID", u.lineID, "weChatID", u.weChatID, "registration_date", u.registered, "user_level", u.level,
                "block_status", u.blocked() ? 1 : 0, "login_status", 1, "password_changed", 0, "pasar", u.pasar,
                "user_avatar", map("id", 0, "value", u.avatar, "name", ""),
                "bank", map("bankName", u.an, "bank", s.bankName(u.bankId), "rek", u.rek, "id", u.bankId == 0 ? null : u.bankId),
                "refLink", web + "ref/", "agreementLink", web + "apk-term-condition", "mobileAgreementLink", web + "apk-term-condition"));
    }

    /** Plain CommonResponseModel. */
    Object saveUser(Req r) {
        String name = r.s("user").trim(), pass = r.s("passwd1"), alias = r.s("userAlias").trim();
        if (!name.matches("[A-Za-z0-9]{4,15}")) return b.fail("Username harus 4-15 huruf atau angka");
        if (s.user(name) != null) return b.fail("Username sudah dipakai");
        if (pass.length() < 6) return b.fail("Password minimal 6 karakter");
        if (!pass.equals(r.s("passwd2"))) return b.fail("Konfirmasi password tidak sama");
        if (!r.s("email").contains("@")) return b.fail("Email tidak valid");
        if (Store.field(s.questions, r.s("pertanyaan"), "tanya") == null) return b.fail("Pertanyaan keamanan tidak valid");
        if (r.s("jawab").trim().isEmpty()) return b.fail("Jawaban keamanan kosong");
        if (s.colorName(r.s("colorId")) == null) return b.fail("Warna keamanan tidak valid");
        if (aliasTaken(alias, null)) return b.fail("Nama alias sudah dipakai");
        Store.User u = new Store.User();
        for (Store.User o : s.users) u.id = Math.max(u.id, o.id);
        u.id++;
        u.user = name;
        u.password = pass;
        u.email = r.s("email");
        u.question = r.s("pertanyaan");
        u.answer = r.s("jawab").trim();
        u.colorId = r.s("colorId");
        u.alias = alias;
        u.registered = Store.date(System.currentTimeMillis());
        s.users.add(u);
        return b.ok("Pendaftaran berhasil");
    }

    /** Checks bank account and security answer, then sets and returns a new password. */
    Object forgotPassword(Req r) {
        Store.User u = s.user(r.s("username"));
        if (u == null) return b.fail("Username tidak terdaftar");
        if (!r.s("rek").equals(r.s("confirmRek"))) return b.fail("Nomor rekening tidak sama");
        if (!String.valueOf(u.bankId).equals(r.s("bankId")) || u.rek.isEmpty() || !u.rek.equals(r.s("rek"))) return b.fail("Data bank tidak cocok");
        if (!u.question.equals(r.s("questionId")) || !u.answer.equalsIgnoreCase(r.s("answer").trim())) return b.fail("Jawaban keamanan salah");
        StringBuilder pass = new StringBuilder();
        for (int i = 0; i < 8; i++) pass.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(s.random.nextInt(31)));
        u.password = pass.toString();
        s.sessions.values().removeIf(id -> id == u.id);
        return b.data(map("password", u.password));
    }

    Object saveToken(Req r) {
        r.user.regId = r.s("regId");
        r.user.deviceId = r.s("deviceId");
        return b.ok("Token disimpan");
    }

    Object logout(Req r) {
        s.sessions.remove(r.key);
        return b.ok("Berhasil keluar");
    }

    /** The user's chosen market (else the requested one); without one, only the market list, so the app asks. */
    Object dashboard(Req r) {
        Store.Market m = s.market(r.user.pasar);
        if (m == null) m = s.market(r.s("pasar"));
        List<Object> list = new ArrayList<>(), all = new ArrayList<>(), live = new ArrayList<>();
        for (Store.Market x : s.markets) {
            list.add(map("pasarId", x.id, "pasar", x.sar, "market_name", x.name, "isSelected", x == m));
            all.add(map("id", x.id, "pasar", x.name, "kode", x.kode, "result_tbl", "", "image", "", "lastWin", x.draws.get(0).label(),
                    "sar", x.sar, "landing_url", "", "Menang", s.menang(x, 0, 10)));
            if (x.live) live.add(x.sar);
        }
        Map<String, Object> out = map("banner", "", "is_stream", 0, "marketArray", list, "sar_array_live_market", live);
        if (m != null) {
            long now = System.currentTimeMillis();
            out.put("kode", m.kode);
            long wait = Math.max(0, s.remainingMillis(m) / 1000 - m.streamSeconds);
            out.put("is_stream", m.streamSeconds > 0 ? 1 : 0);
            out.put("stream_data", map("live", wait == 0 ? "on" : "off", "start_time", String.valueOf(wait), "end_time", Store.date(m.endsAt),
                    "show_time_text", "Live streaming mulai <b>" + Store.date(m.endsAt - m.streamSeconds * 1000L) + "</b>"));
            out.put("allMarketData", all);
            out.put("marketdetails", map("id", m.id, "pasar", m.name, "sar", m.sar, "kode", m.kode, "live_market", m.live ? 1 : 0,
                    "videoContent", "", "result_tbl", "", "landing_url", "", "current_time", Store.date(now), "currentPeriod", m.period,
                    "remainingTime", s.remainingMillis(m), "status", m.closed ? 0 : 1, "market_close", m.closed ? 1 : 0,
                    "market_closing_time", Store.date(m.endsAt), "balance", r.user.balance));
        }
        JsonObject o = b.data(out);
        if (m != null) o.addProperty("market", !m.closed);
        return o;
    }

    Object changeMarket(Req r) {
        Store.Market m = s.market(r.s("pasar"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        r.user.pasar = m.sar;
        return b.ok("Pasaran " + m.name + " dipilih");
    }

    Object aliasUpdate(Req r) {
        String alias = r.s("nama_alias").trim();
        if (alias.isEmpty()) return b.fail("Nama alias kosong");
        if (aliasTaken(alias, r.user)) return b.fail("Nama alias sudah dipakai");
        r.user.alias = alias;
        return b.ok("Nama alias disimpan");
    }

    private boolean aliasTaken(String alias, Store.User self) {
        for (Store.User o : s.users) if (o != self && !alias.isEmpty() && alias.equalsIgnoreCase(o.alias)) return true;
        return false;
    }

    /** The pool market's games; envelope "market" false while it is closed. */
    Object gameList(Req r) {
        Store.Market m = s.market(r.s("marketId"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        JsonArray games = new JsonArray();
        for (JsonElement g : s.games) {
            if (!m.live && (m.games == null || m.games.contains(g.getAsJsonObject().get("slug").getAsString()))) games.add(g);
        }
        if (games.size() == 0) return b.fail("Pasaran " + m.name + " tidak punya permainan pool");
        JsonObject o = b.data(games);
        o.addProperty("market", !m.closed);
        return o;
    }

    Object balance(Req r) {
        return b.data(map("balance", r.user.balance));
    }

    /** CommonResponseModel whose message is the encrypted HTML of the closed-market screen. */
    Object marketClose(Req r) {
        Store.Market m = s.market(r.s("pasarId"));
        if (m == null) return b.fail("Pasaran tidak ditemukan");
        return b.ok(StandInBackend.encrypt(String.format(s.closeMessage, m.name, m.period)));
    }
}
