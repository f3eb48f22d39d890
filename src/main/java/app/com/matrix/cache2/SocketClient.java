/*
 * Keeps one OkHttp WebSocket to the game server and passes its traffic to a single SocketCallback.
 * connect opens the socket using an app key and a client key added to AppConstants.socketUrl.
 * SocketListener runs on OkHttp's threads and posts each text frame and each open or close event
 * to Handlers on the main looper, so the callback runs on the UI thread. The send methods write
 * JSON strings held in static fields of the activities to the current socket, so connect has to
 * run first. After a failure the listener waits five seconds and calls reconnect, which reuses the
 * stored callback and the selected game and market.
 */
package app.com.matrix.cache2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient {

    private String url;
    private WebSocket socket = null;
    private OkHttpClient client;
    /**
     * Set by connect and cleared by disconnect. reconnect does nothing while this is null, which
     * ends the retry cycle after a disconnect.
     */
    private SocketCallback callback;
    /**
     * Both handlers are recreated on each connect and bound to the main looper. The listener uses
     * them on every socket event.
     */
    private Handler messageHandler, statusHandler;
    private static SocketClient instance;
    /**
     * Delay between an onFailure and the reconnect attempt it schedules.
     */
    private static final long RECONNECT_DELAY_MS = 5000;

    // 1. Define the callback interface
    public interface SocketCallback{
        void onNewMessage(String message);
        void onStatusChange(ConnectionStatus status);
    }

    // 2. Define the connection status enumerator
    public enum ConnectionStatus {
        DISCONNECTED, CONNECTED
    }
    public static SocketClient getInstance(){

        if(instance == null)
            instance = new SocketClient();
        return instance;
    }

    public SocketClient()
    {
        // One client serves every connect. It has five-second read and write timeouts, and OkHttp
        // retries on connection failure.
        client = new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }
    public void sendLiveDetails() {
        try {
            // Parsing the stored string and serialising it again means only a well-formed JSON
            // object is sent. Invalid text throws before socket.send is reached.
            JSONObject jsonObject = new JSONObject(Matrix_MainActivity.gameDetailsJsonLive4D);
            AppLogger.logInfoWithTag("JSON",jsonObject.toString());
            socket.send(jsonObject.toString());

        } catch (Exception e) {
            // This method catches any Exception, so a send made while socket is still null is
            // printed and dropped. The other send methods catch only JSONException, and any other
            // exception reaches their caller.
            e.printStackTrace();
        }

    }

    public void sendMemoDetails() {
        try {
            JSONObject jsonObject = new JSONObject(Matrix_MainActivity.gameDetailsJson);
            AppLogger.logInfoWithTag("Memo JSON",jsonObject.toString());
            socket.send(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void sendCheckBalance()
    {

        try {
            JSONObject jsonObject = new JSONObject(Matrix_LiveGamesActivity.checkBalanceMessage);
            AppLogger.logInfoWithTag("JSON",jsonObject.toString());
            socket.send(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void sendGameDetails()
    {
        try {
            JSONObject jsonObject = new JSONObject(Matrix_LiveGamesActivity.gameDetailsMessage);
            AppLogger.logInfoWithTag("JSON",jsonObject.toString());
            socket.send(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reconnects only when three things hold: a callback is still registered, a game other than
     * "_" is selected, and a market is selected. The game is passed as appKey and the market as
     * clientKey.
     */
    public void reconnect()
    {
        if(callback != null){
            if(AppConstants.selectedGame != null && !AppConstants.selectedGame.isEmpty() && !AppConstants.selectedGame.equalsIgnoreCase("_")){
                if(AppConstants.selectedMarket !=null && !AppConstants.selectedMarket.isEmpty())
                connect(callback,AppConstants.selectedGame,AppConstants.selectedMarket);
            }
        }
    }

    public void connect(SocketClient.SocketCallback callback, String appKey, String clientKey) {

            // If either key is null or empty, connect does nothing, and the previous socket,
            // callback and handlers stay as they were.
            if(appKey != null && !appKey.isEmpty() && clientKey!=null && !clientKey.isEmpty()) {
                // 3. Attempt to open the connection to the server
                try {

                    // For example, appKey "A" and clientKey "B" give socketUrl +
                    // "?appkey=A&clientkey=B&en=dev".
                    url = AppConstants.socketUrl + "?appkey="+appKey+"&clientkey="+clientKey+"&en=dev";
                    Request request = new Request.Builder().url(url).build();
                    // Replacing this field makes any earlier socket stale, because the delayed
                    // check in onFailure compares its socket against this field.
                    socket = client.newWebSocket(request, new SocketListener());
                    this.callback = callback;

                    // 4. Handle messages posted by the thread created when a new message arrives
                    messageHandler = new Handler(Looper.getMainLooper(), msg -> {
                        // A message with no object is ignored. Returning true marks every message
                        // as handled either way.
                        if (msg.obj != null) {
                            if (this.callback != null) {
                                this.callback.onNewMessage((String) msg.obj);
                            }
                        }

                        return true;
                    });

                    // 5. Handle status change posted from the thread created when
                    // attempting to connect to the server and from the different socket events
                    statusHandler = new Handler(Looper.getMainLooper(), msg -> {
                        if (msg.obj != null) {
                            if (this.callback != null) {
                                this.callback.onStatusChange((ConnectionStatus) msg.obj);
                            }
                        }

                        return true;
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Cancels the socket without a close handshake and clears the callback, so the handler lambdas
     * and any pending reconnect do nothing. It also drops messages already queued on both
     * handlers. If connect never ran, the null fields throw, and the exception is only printed.
     */
    public void disconnect() {
        try {
            socket.cancel();
            callback = null;
            messageHandler.removeCallbacksAndMessages(null);
            statusHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 17. SocketListener extends WebSocketListener to respond to socket events
    private class SocketListener extends WebSocketListener {

        // 18. onClosed is triggered right after the server closes the socket connection
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // Posts DISCONNECTED to the main thread. The code and reason are logged joined
            // together, so 1000 and "bye" log as "1000bye".
            Message msg = statusHandler.obtainMessage(0,ConnectionStatus.DISCONNECTED);
            statusHandler.sendMessage(msg);
            if (reason != null) {
                Log.d("SOCKETONCLOSED", code+reason);
            }
        }
        // On failure, reconnect with the stored keys after a pause, so an unreachable server
        // isn't retried in a tight loop. By then a disconnect or a newer connection has the last
        // word.
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // A failure posts no status change of its own. The callback next hears CONNECTED only
            // if the scheduled reconnect opens a socket.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (webSocket == socket) reconnect();
            }, RECONNECT_DELAY_MS);


        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // 20. onMessage is triggered right after a new message arrives
            try {
                // Hands the raw text frame to the main thread, where the callback receives it from
                // msg.obj.
                Message msg = messageHandler.obtainMessage(0, text);
                messageHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 19. onOpen is triggered right after a successful socket connection
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            try {
                // CONNECTED travels through statusHandler, so it reaches the callback on the main
                // thread after onOpen returns.
                Message msg = statusHandler.obtainMessage(0,ConnectionStatus.CONNECTED);
                statusHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
