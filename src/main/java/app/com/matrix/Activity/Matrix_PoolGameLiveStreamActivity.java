/*
 * Shows a live stream in a WebView or, when streaming is off, a banner image with HTML time text,
 * choosing between them from preferences in onCreate. For pasar id "p19" it also connects
 * SocketClient in onResume, disconnects it in onPause, and passes each incoming message to
 * callJsonParser. A message carrying a market field is stored in preferences and, on the UI
 * thread, sets gameWon when the stored market equals the pasar id and the status is "game-on-win".
 * A "gamedetails" event that arrives while gameWon is set returns timer and period extras with
 * result code 1 and finishes. The cross image and back button return RESULT "false" for the same
 * pasar id, and a connectivity receiver reloads the stream when the network comes back while
 * AppConstants.isInitialized is true.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.google.android.gms.analytics.HitBuilders;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Registers itself as ConnectivityReceiver.listener in onResume and gives up that slot in onPause;
 * the socket callbacks only act for pasar id "p19".
 */
public class Matrix_PoolGameLiveStreamActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityListener, SocketClient.SocketCallback {
    @BindView(R.id.wv_stream)
    WebView wv_stream;
    @BindView(R.id.video_error)
    TextView video_error;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.bannerImageView)
    ImageView bannerImageView;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.imageCross)
    ImageView imageCross;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause; an unregister
     * failure is caught and printed there, so pause still completes.
     */
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Static, so every instance shares these; they are assigned only in the "p19" branch of
     * onCreate, just before requestGameDetails reads them.
     */
    private static String client, market;
    /**
     * Set on the UI thread by the market branch of callJsonParser, read by the "gamedetails"
     * check, and cleared once a winning result has been placed.
     */
    private boolean gameWon = false;

    /**
     * Reads the static market and client, so onCreate assigns both before calling it.
     */
    private void requestGameDetails() {
        try {
            // The request is only built here; it is not sent.
            String str_topic = "{\n" +
                    "\"event\":\"gamedetails\", \n" +
                    "\"pasar\":" + market +
                    ",\"client\":" + client +
                    "}";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection status changes are ignored; only messages are handled.
     */
    @Override
    public void onStatusChange(SocketClient.ConnectionStatus status) {

    }

    @Override
    public void onNewMessage(String data) {
        // Messages are parsed only while the stored pasar id is "p19"; for any other id every
        // message is dropped.
        if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this).equalsIgnoreCase("p19")) {
            callJsonParser(data);
        }
    }

    /**
     * Parses an envelope whose "data" member is itself JSON text, for example
     * {"event":"gamedetails","data":"{\"remainingtime\":30,\"curr_period\":5}"}, so the payload is
     * parsed a second time. Any failure lands in the outer catch and drops the message.
     */
    private void callJsonParser(String data) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            // The casts throw ClassCastException when "event" or "data" is not a string, and a
            // missing key throws JSONException; both end in the outer catch.
            String event = (String) jsonObject.get("event");
            String dataJsonObj = (String) jsonObject.get("data");

            JSONObject obj = null;
            // The tokener only peeks at the first value to tell an object from an array; an array
            // leaves obj null, so nothing below runs for it.
            Object json = new JSONTokener(dataJsonObj).nextValue();
            if (json instanceof JSONObject)
                obj = new JSONObject(dataJsonObj);
            else if (json instanceof JSONArray) {

            }
            if (obj != null) {
                if (obj.has("market")) {
                    // This local shadows the static market field, which stays unchanged.
                    String market = (String) obj.get("market");
                    // String.valueOf accepts numbers or booleans for status and message, but a
                    // missing key still throws and skips the rest of the message.
                    String status = String.valueOf(obj.get("status"));
                    String message = String.valueOf(obj.get("message"));

                    AppLogger.logInfoWithTag("MARKET", market);
                    AppLogger.logInfoWithTag("STATUS", status);
                    AppLogger.logInfoWithTag("MESSAGE", message);

                    SocketClient.getInstance().sendLiveDetails();
                    PrefsManager.getInstance().setMarket(Matrix_PoolGameLiveStreamActivity.this, market);
                    PrefsManager.getInstance().setMessage(Matrix_PoolGameLiveStreamActivity.this, message);
                    PrefsManager.getInstance().setStatus(Matrix_PoolGameLiveStreamActivity.this, status);

                    // The runnable reads the values back from preferences instead of using the
                    // locals above, so it compares whatever is stored when it runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String pasarID = PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this);
                                String market = PrefsManager.getInstance().getMarket(Matrix_PoolGameLiveStreamActivity.this);
                                String status = PrefsManager.getInstance().getStatus(Matrix_PoolGameLiveStreamActivity.this);

                                // Example: pasar id "p19", market "p19" and status "GAME-ON-WIN"
                                // set gameWon, because the status test ignores case. The market
                                // test is case-sensitive, so market "P19" would not.
                                if (market.equals(pasarID) && status.equalsIgnoreCase("game-on-win")) {
                                    gameWon = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // Checked on the same message as the market branch above, so one message can both
                // update preferences and, if gameWon is already true, close the activity.
                if (event.equalsIgnoreCase("gamedetails") && gameWon &&
                        PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this)
                                .equalsIgnoreCase("p19")) {
                    try {
                        Intent intent = new Intent();
                        // getInt throws when "remainingtime" or "curr_period" is missing or not
                        // numeric; the inner catch then skips setResult and finish, so the
                        // activity stays open and gameWon stays true.
                        intent.putExtra("TIMER", String.valueOf(obj.getInt("remainingtime")));
                        intent.putExtra("RESULT", "true");
                        intent.putExtra("PERIODE", String.valueOf(obj.getInt("curr_period")));
                        intent.putExtra("MENANG", String.valueOf(obj.getInt("curr_period")));
                        // Result code 1 with RESULT "true" separates a win from the back and cross
                        // exits, which send RESULT "false" with the same code.
                        setResult(1, intent);
                        gameWon = false;
                        // The back and cross exits for "p19" set the same flag.
                        PrefsManager.getInstance().setBackpress(Matrix_PoolGameLiveStreamActivity.this, true);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "p19" sets a result here; for other pasar ids the caller gets whatever result was set
     * before, if any.
     */
    @Override
    public void onBackPressed() {
        if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this)
                .equalsIgnoreCase("p19")) {
            Intent intent = new Intent();
            intent.putExtra("RESULT", "false");
            setResult(1, intent);
            PrefsManager.getInstance().setBackpress(Matrix_PoolGameLiveStreamActivity.this, true);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // requestWindowFeature has to run before setContentView; the try keeps a failure from
            // stopping onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Portrait is forced only below API 26; on newer releases the orientation is left as
            // declared elsewhere.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_poolgame_lvestream);

        // The view fields are null until this bind, so nothing above may touch them.
        ButterKnife.bind(this);


        connectivityReceiver = new ConnectivityReceiver();

        imageCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For "p19" it returns RESULT "false". Otherwise it clears isInitialized, so later
                // connectivity changes no longer reload a stream.
                if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this)
                        .equalsIgnoreCase("p19")) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT", "false");
                    setResult(1, intent);
                    PrefsManager.getInstance().setBackpress(Matrix_PoolGameLiveStreamActivity.this, true);
                } else {
                    AppConstants.isInitialized = false;
                }
                finish();
            }
        });

        // A plain WebViewClient keeps navigation inside this WebView, and JavaScript is enabled so
        // the embedded player content can run.
        wv_stream.setWebViewClient(new WebViewClient());
        wv_stream.getSettings().setJavaScriptEnabled(true);
        wv_stream.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_stream.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv_stream.getSettings().setLoadWithOverviewMode(true);
        wv_stream.getSettings().setUseWideViewPort(true);
        wv_stream.setWebChromeClient(new WebChromeClient());

        // The cases are checked in order: live "on" wins even for "p19", and in that case client
        // and market are not assigned and no game-details request is built. In the "p19" branch
        // isInitialized is left as it was.
        if (PrefsManager.getInstance().getLive(Matrix_PoolGameLiveStreamActivity.this).
                equalsIgnoreCase("on")) {
            AppConstants.isInitialized = true;
            loadStream();
        } else if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this).equalsIgnoreCase("p19")) {
            loadStream();

            client = PrefsManager.getInstance().getUserId(Matrix_PoolGameLiveStreamActivity.this);
            market = PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this);
            requestGameDetails();
        } else {
            // Clearing isInitialized stops onConnectivityChanged from loading the stream. The
            // WebView is blanked and hidden, and the banner frame is shown in its place.
            AppConstants.isInitialized = false;
            wv_stream.stopLoading();
            wv_stream.setBackgroundColor(Color.GRAY);
            wv_stream.loadUrl("about:blank");
            wv_stream.setVisibility(View.GONE);

            framelayout.setVisibility(View.VISIBLE);
            Glide.with(Matrix_PoolGameLiveStreamActivity.this).load(PrefsManager.getInstance().getBanner(
                    Matrix_PoolGameLiveStreamActivity.this)).into(bannerImageView);

            // The stored time text is rendered as HTML, so markup in it styles the label.
            timeText.setText(Html.fromHtml(PrefsManager.getInstance().getStreamTimeText(
                    Matrix_PoolGameLiveStreamActivity.this)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Clears the listener only if it still points here, so a listener registered by
            // another screen is left in place.
            if (ConnectivityReceiver.listener == this) {
                ConnectivityReceiver.listener = null;
            }
            if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this).equalsIgnoreCase("p19")) {
                // Matches the connect in onResume, so the socket is open only while this screen is
                // resumed.
                SocketClient.getInstance().disconnect();
            }

            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this).equalsIgnoreCase("p19")) {
                // Connecting needs a selected game that is non-null, non-empty and not "_" plus a
                // non-empty user id; otherwise the login screen replaces the whole task through
                // the NEW_TASK and CLEAR_TASK flags.
                if (AppConstants.selectedGame != null && !AppConstants.selectedGame.isEmpty() &&
                        !AppConstants.selectedGame.equalsIgnoreCase("_") && PrefsManager.getInstance().getUserId(Matrix_PoolGameLiveStreamActivity.this) != null
                        && !PrefsManager.getInstance().getUserId(Matrix_PoolGameLiveStreamActivity.this).isEmpty()) {
                    SocketClient.getInstance().connect(Matrix_PoolGameLiveStreamActivity.this,
                            AppConstants.selectedGame, PrefsManager.getInstance().getUserId(Matrix_PoolGameLiveStreamActivity.this));
                } else {
                    Intent i = new Intent(Matrix_PoolGameLiveStreamActivity.this, Matrix_LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }

            Matrix_Application.getInstance().getTracker().setScreenName("PoolGame Live Stream Activity");
            Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());

            // Registered on every resume to match the unregister in onPause.
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            ConnectivityReceiver.listener = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // For "p19" this marks Matrix_MainActivity.isLiveStream whenever the screen stops,
        // including when it finishes.
        if (PrefsManager.getInstance().getPasarId(Matrix_PoolGameLiveStreamActivity.this).equalsIgnoreCase("p19")) {
            Matrix_MainActivity.isLiveStream = true;
        }
    }

    /**
     * Shows the WebView, hides the error text and banner frame, and loads the stored iframe value
     * with loadUrl, so that value must be a loadable URL.
     */
    private void loadStream() {
        wv_stream.setVisibility(View.VISIBLE);
        video_error.setVisibility(View.GONE);
        framelayout.setVisibility(View.GONE);
        Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        wv_stream.startAnimation(slideOut);
        String html_string = PrefsManager.getInstance().getStreamIframe(Matrix_PoolGameLiveStreamActivity.this);
        wv_stream.setBackgroundColor(Color.BLACK);
        wv_stream.loadUrl(html_string);
    }

    /**
     * Only a change to connected does anything, and only while isInitialized is true; losing the
     * network leaves the current page as it is.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (AppConstants.isInitialized) {
                loadStream();
            }
        }
    }

}
