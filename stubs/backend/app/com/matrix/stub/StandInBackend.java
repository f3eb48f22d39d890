// Stand-in for the app's game server, which can't be had: a small REST and WebSocket server on a free
// port of 127.0.0.1 (okhttp's MockWebServer), answering from the state in Store. As a JUnit rule it starts
// before each test and points the app's settings at itself; start()/pointApp()/stop() work from plain Java.
package app.com.matrix.stub;

import app.com.matrix.Utills.AppConstants;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

public class StandInBackend extends ExternalResource {
    /** OPEN: no session; SESSION: valid authorization key, not blocked; ACTIVE: also not a "trouble" account. */
    public enum Access { OPEN, SESSION, ACTIVE }

    public interface Handler { Object handle(Req r) throws Exception; }

    /** One API call: its path, decrypted input and, past OPEN, the session's user. */
    public static class Req {
        public final String path;
        public final RecordedRequest raw;
        public JsonObject in = new JsonObject();
        public Store.User user;
        public String key;
        Req(String path, RecordedRequest raw) { this.path = path; this.raw = raw; }
        /** An input field as text, "" when absent. */
        public String s(String name) {
            JsonElement e = in.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    // crypto/AesHelper's cipher, key and IV; the app's one Cipher instance is not shared with the server's threads
    static final String KEY = "12345678901234567890123456789012", IV = "1234567891234567";

    public final Store store;
    public final Gson gson = new Gson();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Access> access = new HashMap<>();
    final List<LiveSocket> sockets = new CopyOnWriteArrayList<>();
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private final LiveGameEndpoints live;
    private final Live4DEndpoints live4d;
    private MockWebServer server;
    private ScheduledExecutorService clock;

    public StandInBackend() { this(new File(System.getProperty("backend.seed", "stubs/backend/seed.json"))); }

    public StandInBackend(File seed) {
        try {
            store = Store.load(seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new AccountEndpoints(this);
        new PoolGameEndpoints(this);
        live = new LiveGameEndpoints(this);
        new ResultEndpoints(this);
        new CashierEndpoints(this);
        new ReportEndpoints(this);
        new MemoEndpoints(this);
        new ReferralEndpoints(this);
        new ProfileEndpoints(this);
        live4d = new Live4DEndpoints(this);
    }

    public void on(String path, Access level, Handler handler) {
        handlers.put(path, handler);
        access.put(path, level);
    }

    public void start() throws IOException {
        LOG.setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in rounds");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleWithFixedDelay(this::tick, 250, 250, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        clock.shutdownNow();
        for (LiveSocket s : sockets) s.ws.close(1001, null);
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String apiUrl() { return webUrl() + "api/"; }
    public String webUrl() { return "http://127.0.0.1:" + server.getPort() + "/"; }
    public String socketUrl() { return "ws://127.0.0.1:" + server.getPort() + "/"; }

    /** Points the app's server settings at this stand-in. */
    public void pointApp() {
        AppConstants.apiBaseUrl = apiUrl();
        AppConstants.webBaseUrl = webUrl();
        AppConstants.shareBaseUrl = webUrl();
        AppConstants.socketUrl = socketUrl();
        AppConstants.storeUrl = webUrl() + "store/apps/details?id=";
        // the login screen's wallet tiles load their images from here too (same paths, no image: the tile stays blank)
        for (int i = 0; i < AppConstants.walletImageUrls.length; i++) AppConstants.walletImageUrls[i] = AppConstants.walletImageUrls[i].replaceFirst("https?://[^/]+/", webUrl());
    }

    @Override
    protected void before() throws Throwable {
        start();
        pointApp();
    }

    @Override
    protected void after() { stop(); }

    /** Draws the market's result now, opens its next period and tells its sockets ("game-on-win"). */
    public synchronized Store.Draw advanceRound(String market) {
        Store.Market m = store.market(market);
        Store.Draw d = store.draw(m);
        live.settle(m, d);
        live4d.settle(m, d);
        for (LiveSocket s : sockets) if (s.market() == m) s.send("connection", state(m, "game-on-win"));
        return d;
    }

    /** Sets the round length; the current period then ends that many seconds from now. */
    public synchronized void setRoundSeconds(String market, int seconds) {
        Store.Market m = store.market(market);
        m.roundSeconds = seconds;
        m.endsAt = System.currentTimeMillis() + seconds * 1000L;
    }

    public synchronized void setMarketOpen(String market, boolean open) {
        Store.Market m = store.market(market);
        m.closed = !open;
        m.endsAt = System.currentTimeMillis() + m.roundSeconds * 1000L;
        for (LiveSocket s : sockets) if (s.market() == m) s.send("connection", state(m, null));
    }

    /** Ends the user's session and tells the user's open sockets to log out ("syscheck" with a logout url); returns how many. */
    public synchronized int forceLogout(String user) {
        Store.User u = store.user(user);
        store.sessions.values().removeIf(id -> id == u.id);
        int told = 0;
        for (LiveSocket s : sockets) if (String.valueOf(u.id).equals(s.clientKey)) { s.send("syscheck", map("url", webUrl() + "logout")); told++; }
        return told;
    }

    private synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Store.Market m : store.markets) if (!m.closed && now >= m.endsAt) advanceRound(m.sar);
    }

    /** The socket's "connection" data: market state, or the given status. */
    Map<String, Object> state(Store.Market m, String status) {
        if (status == null) status = m.closed ? "closed" : "open";
        return map("market", m.sar, "status", status, "message", m.name + " " + status, "msg", "");
    }

    /** The socket's "gamedetails" data. */
    Map<String, Object> details(Store.Market m) {
        String[] last = new String[Math.min(10, m.draws.size())];
        for (int i = 0; i < last.length; i++) last[i] = m.draws.get(i).text();
        return map("lastresult", last, "remainingtime", store.remainingMillis(m) / 1000, "curr_period", m.period);
    }

    synchronized MockResponse answer(RecordedRequest rq) {
        if ("websocket".equalsIgnoreCase(rq.getHeader("Upgrade"))) return new MockResponse().withWebSocketUpgrade(new LiveSocket(this, rq.getRequestUrl()));
        String path = rq.getRequestUrl().encodedPath();
        if ("GET".equals(rq.getMethod()) && path.equals("/store/apps/details")) {
            // the app's store listing, where PlayStoreVersionChecker reads the newest version
            return new MockResponse().setBody("<html><body><div><span>Current Version</span><span>"
                    + store.app.get("latestVersion").getAsString() + "</span></div></body></html>");
        }
        Handler h = path.startsWith("/api/") ? handlers.get(path.substring(5)) : null;
        if (h == null || !"POST".equals(rq.getMethod())) return new MockResponse().setResponseCode(404);
        Req r = new Req(path.substring(5), rq);
        Object out;
        try {
            String body = rq.getBody().clone().readUtf8();
            if (body.startsWith("{")) {
                JsonElement input = JsonParser.parseString(body).getAsJsonObject().get("input");
                if (input != null && input.isJsonPrimitive()) r.in = JsonParser.parseString(decrypt(input.getAsString())).getAsJsonObject();
                else if (input != null && input.isJsonObject()) r.in = input.getAsJsonObject();
            }
            out = guard(r);
            if (out == null) out = h.handle(r);
        } catch (Exception e) {
            out = fail("invalid request");
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(out instanceof String ? (String) out : gson.toJson(out));
    }

    /** The session check of 3.1: null when the call may go on, else the refusal. */
    private Object guard(Req r) {
        Access level = access.get(r.path);
        if (level == Access.OPEN) return null;
        r.key = r.raw.getHeader("authorization");
        Integer id = r.key == null ? null : store.sessions.get(r.key);
        if (id == null) return fail("invalid key");
        r.user = store.userById(String.valueOf(id));
        if (r.user.blocked()) return fail("blocked", "Akun Anda diblokir. Hubungi layanan pelanggan.");
        if (level == Access.ACTIVE && r.user.trouble()) return fail("trouble", "Akun Anda sedang bermasalah. Silakan kirim memo ke admin.");
        return null;
    }

    public JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.addProperty("message", message);
        return o;
    }

    public JsonObject fail(String message) {
        JsonObject o = ok(message);
        o.addProperty("error", true);
        return o;
    }

    public JsonObject fail(String reason, String message) {
        JsonObject o = fail(message);
        o.addProperty("reason", reason);
        return o;
    }

    /** ApiResponse whose data is the model's JSON, encrypted. */
    public JsonObject data(Object model) {
        JsonObject o = ok("success");
        o.addProperty("data", encrypt(gson.toJson(model)));
        return o;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    public static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String code) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(code)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
