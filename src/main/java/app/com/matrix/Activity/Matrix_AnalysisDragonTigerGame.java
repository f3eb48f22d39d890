/*
 * Shows an analysis screen for the current game. A chosen sample size is encrypted and sent to the
 * analysis endpoint, and a good reply is decrypted, parsed and stored in AnalysisCache before the
 * list gets its adapter. Four tabs each set dataAmount, repaint their highlights and call
 * loadAnalysis again; the same method also runs once from onCreate and from the offline dialog's
 * retry. A coach-mark image covers the screen until it is tapped or touched, or the rotate menu
 * item is used. The rotate action flips between portrait and landscape, and onResume reports a
 * screen view to the analytics tracker.
 */
package app.com.matrix.Activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_DragonTigerAnalysisAdapter;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameAnalysisRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.LiveGameAnalysisResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.AnalysisCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnTouchListener so the activity itself handles touches on the coach-mark
 * overlay.
 */
public class Matrix_AnalysisDragonTigerGame extends BaseActivity implements View.OnTouchListener {


    @BindView(R.id.recyDtAnalysis)
    RecyclerView recyDtAnalysis;

    @BindView(R.id.coachMark)
    ImageView coachMark;

    Matrix_DragonTigerAnalysisAdapter adapter;

    @BindView(R.id.textPos1)
    TextView textPos1;
    @BindView(R.id.textPos2)
    TextView textPos2;
    @BindView(R.id.textPos3)
    TextView textPos3;
    @BindView(R.id.textPos4)
    TextView textPos4;

    /**
     * Sample size passed as the second request field; the tabs set it to "50", "100", "150" or
     * "200", and the first load from onCreate uses 50.
     */
    String dataAmount = "50";

    /**
     * Selects the first tab: it gets the button color, the other three get button_high, and the
     * list reloads with dataAmount 50.
     */
    @OnClick(R.id.textPos1)
    void clickData10(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.button));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        dataAmount = "50";
        loadAnalysis();
    }

    /**
     * Same pattern for the second tab, reloading with dataAmount 100.
     */
    @OnClick(R.id.textPos2)
    void clickData25(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.button));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        dataAmount = "100";
        loadAnalysis();
    }

    /**
     * Same pattern for the third tab, reloading with dataAmount 150.
     */
    @OnClick(R.id.textPos3)
    void clickData50(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.button));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        dataAmount = "150";
        loadAnalysis();
    }

    /**
     * Same pattern for the fourth tab, reloading with dataAmount 200.
     */
    @OnClick(R.id.textPos4)
    void clickData100(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.button_high));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.button));
        dataAmount = "200";
        loadAnalysis();
    }


    @OnClick(R.id.coachMark)
    public void onCoachMarkClick(){
        try {
            coachMark.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_dragon_tiger_game);
        // ButterKnife.bind fills the @BindView fields and wires the click handlers; the view
        // fields are null before this line, so nothing above it may touch them.
        setUnBinder(ButterKnife.bind(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(PrefsManager.getInstance().getPasarName(getApplication())+" Analysis");

        // The adapter must exist before loadAnalysis runs, because the response callback attaches
        // this same instance to the list.
        adapter = new Matrix_DragonTigerAnalysisAdapter(getApplicationContext());

        loadAnalysis();

        // Any touch hides the overlay; since onTouch returns false, the tap still reaches
        // onCoachMarkClick.
        coachMark.setOnTouchListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rotate_layout_menu, menu);
        // The menu icon is rescaled to 150x150 pixels through loadScaledDrawable.
        menu.findItem(R.id.action_rotate).setIcon(loadScaledDrawable(R.drawable.rotate_ic, 150, 150));
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the overlay, then requests the orientation opposite to the current one; other
        // items, such as home-as-up, fall through to the base handling.
        if (item.getItemId() == R.id.action_rotate) {
            int orientation = this.getResources().getConfiguration().orientation;
            try {
                coachMark.setVisibility(View.GONE);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracker name and screen-view hit go to Google Analytics on every resume, not only on
        // first creation.
        Matrix_Application.getInstance().getTracker().setScreenName("AnalysisDragonTigerGame Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            coachMark.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false;
    }

    /**
     * Shows loading and enqueues an asynchronous request when online; every outcome is handled in
     * the callbacks, which hide loading and either attach the adapter or show an error.
     */
    private void loadAnalysis() {
        if(ConnectivityReceiver.checkConnectivity(this,false)) {
            showLoading();
            try {
                // Request fields in constructor order: "0", the current dataAmount, an empty
                // string, the stored pasar id, the user id and another empty string.
                final GameAnalysisRequestModel gameAnalysisRequestModel = new GameAnalysisRequestModel("0", dataAmount, "", PrefsManager.getInstance().getPasarIdNo(this), PrefsManager.getInstance().getUserId(this), "");
                Gson gson = new Gson();
                String requestString = gson.toJson(gameAnalysisRequestModel);
                // The JSON is encrypted with AesHelper and sent with the stored skey inside
                // ApiRequestModel; the session id goes as a separate argument of getAnalysisData.
                String s = AesHelper.getInstance().encrypt(requestString);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .getAnalysisData(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(s, PrefsManager.getInstance().getSkey(this))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // Loading is hidden before any check, so every branch clears the spinner,
                        // including a null body, which shows nothing else.
                        hideLoading();
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A non-error reply whose result is null or empty still counts as
                                // a failure and shows the red snackbar.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decrypt = AesHelper.getInstance().decrypt(response.body().getResult());
                                        // The same Gson instance that serialized the request
                                        // parses the decrypted response. A failure to decrypt or
                                        // parse shows the generic error.
                                        LiveGameAnalysisResponseModel liveGameAnalysisResponseResult = gson.fromJson(decrypt, LiveGameAnalysisResponseModel.class);

                                        // A reply with null or zero heads is dropped silently: no
                                        // cache update, no adapter attach, no message. Otherwise
                                        // the model goes into AnalysisCache, and the adapter is
                                        // attached without being handed the model.
                                        if (liveGameAnalysisResponseResult.getHeads() != null && liveGameAnalysisResponseResult.getHeads().size() > 0) {

                                            AnalysisCache.getInstance().setLiveAnalysis(liveGameAnalysisResponseResult);

                                            // A new LinearLayoutManager and setAdapter run on
                                            // every successful load, so switching tabs reattaches
                                            // the same adapter instance.
                                            recyDtAnalysis.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                            recyDtAnalysis.setAdapter(adapter);
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                if (response.body().isError()) {
                                    // Only the message "invalid key", compared case-insensitively,
                                    // goes to DialogUtils.handleInvalidKey; any other message, or
                                    // none, shows the generic snackbar.
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_AnalysisDragonTigerGame.this);
                                    } else {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable e) {
                        hideLoading();
                        // Transport failures use the snackbar overload without a color argument.
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });

            }catch (Exception e) {
                // Catches failures while building, encrypting or enqueuing the request; no
                // callback will run then, so loading must be hidden here.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        }
        else {
            // Offline: no loading is shown. Retry dismisses the dialog and calls loadAnalysis
            // again with the same dataAmount, which opens a new dialog if still offline.
            final NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadAnalysis();
                }
            });
            dialog.show();
        }
    }

    /**
     * Decodes the resource and stretches it to exactly newWidth by newHeight, scaling each axis on
     * its own, so the aspect ratio is not kept.
     */
    private Drawable loadScaledDrawable(int resourceId, int newWidth, int newHeight) {
        // Get the original bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);

        // Get the original dimensions of the bitmap
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Calculate the scale factor
        float scaleWidth = ((float) newWidth) / width;
        // Example: a 300x200 bitmap asked for 150x150 gives scaleWidth 0.5 and scaleHeight 0.75,
        // and both axes come out at 150.
        float scaleHeight = ((float) newHeight) / height;

        // Create a Matrix for the scaling
        Matrix matrix = new Matrix();
        // createBitmap below applies this matrix with filtering on, which smooths the resampled
        // pixels.
        matrix.postScale(scaleWidth, scaleHeight);

        // Create the scaled bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        // Return a Drawable from the scaled bitmap
        return new BitmapDrawable(scaledBitmap);
    }

}
