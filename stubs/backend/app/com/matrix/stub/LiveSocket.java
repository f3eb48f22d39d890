// Stand-in for the app's game server, which can't be had: one WebSocket connection of cache2/SocketClient
// (?appkey=<market or app key>&clientkey=<userId>). Every message it sends is {"event":..., "data":"<JSON text>"}.
package app.com.matrix.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static app.com.matrix.stub.StandInBackend.map;

class LiveSocket extends WebSocketListener {
    private final StandInBackend backend;
    private final String appKey;
    final String clientKey;
    WebSocket ws;

    LiveSocket(StandInBackend backend, HttpUrl url) {
        this.backend = backend;
        appKey = url.queryParameter("appkey");
        clientKey = url.queryParameter("clientkey");
    }

    /** The market named by appkey, else the market the user last chose. */
    Store.Market market() {
        Store.Market m = backend.store.market(appKey);
        Store.User u = backend.store.userById(clientKey);
        return m != null || u == null ? m : backend.store.market(u.pasar);
    }

    void send(String event, Object data) {
        ws.send(backend.gson.toJson(map("event", event, "data", backend.gson.toJson(data))));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (backend) {
            ws = webSocket;
            backend.sockets.add(this);
            Store.Market m = market();
            if (m != null) {
                send("connection", backend.state(m, null));
                send("gamedetails", backend.details(m));
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        synchronized (backend) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String event = msg.has("event") ? msg.get("event").getAsString() : "";
            String id = msg.has("client") ? msg.get("client").getAsString() : msg.has("id") ? msg.get("id").getAsString() : clientKey;
            Store.User u = backend.store.userById(id);
            if (event.equals("gamedetails")) {
                Store.Market m = msg.has("pasar") ? backend.store.market(msg.get("pasar").getAsString()) : null;
                if (m == null) m = market();
                if (m != null) send("gamedetails", backend.details(m));
            } else if (event.equals("checkbal") && u != null) {
                send("checkbal", map("balance", String.valueOf(u.balance)));
            } else if (event.equals("notification") && u != null) {
                send("notification", map("count", backend.store.unread(u)));
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        backend.sockets.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        backend.sockets.remove(this);
    }
}
