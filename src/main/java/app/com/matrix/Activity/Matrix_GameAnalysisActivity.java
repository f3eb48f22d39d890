/*
 * Shows an analysis table for the pasar stored in PrefsManager, fetched through one of two
 * encrypted endpoints. Pasar ids p3, p4, p6, p7, p12 and p13 go through loadLiveAnalysis; every
 * other id goes through loadPoolAnalysis. The four amount buttons set the shared betAmount field
 * and reload with whichever loader matches the pasar. The game spinner, shown only for p1 and p8
 * to p11, sets gameType and reloads through loadPoolAnalysis. Each loader checks connectivity,
 * encrypts a JSON GameAnalysisRequestModel, enqueues a Retrofit call, decrypts the result, stores
 * it in AnalysisCache and only then replaces the contents of relativeMaster with a new table view.
 */
package app.com.matrix.Activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameAnalysisRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.LiveGameAnalysisResponseModel;
import app.com.matrix.Models.ResponseModel.PoolGameAnalysisResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AnalysisTableView;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.ScrollSyncTable;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.AnalysisCache;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_GameAnalysisActivity extends BaseActivity implements View.OnTouchListener {
    /**
     * Bet amount sent with every request; it starts at "50", the same value textPos1 sets, and
     * each amount button overwrites it before reloading.
     */
    String betAmount="50";

    @BindView(R.id.gameChange)
    Spinner gameChange;


    /**
     * Game code sent only by loadPoolAnalysis, which lowercases it; the spinner listener rewrites
     * it, and "4d" is used until the first selection arrives.
     */
    String gameType="4d";
    @BindView(R.id.relativeMaster)
    RelativeLayout relativeMaster;
    @BindView(R.id.coachMark)
    ImageView coachMark;
    /**
     * Highlights textPos1 with danger_text and resets the other three buttons to chat. It then
     * sets betAmount to "50" and reloads with the loader that matches the pasar id, so the table
     * reflects the latest chosen amount once the call returns.
     */
    @OnClick(R.id.textPos1)
    void clickData10(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_text));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        betAmount="50";
        // Same pasar-id test as onCreate: p3, p4, p6, p13, p12 or p7, compared ignoring case,
        // picks the live endpoint; any other id picks the pool endpoint with the current gameType.
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p6") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p13") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p12") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
            loadLiveAnalysis();
        }
        else{
            loadPoolAnalysis();
        }
    }
    /**
     * Same steps as clickData10 for textPos2, sending "100".
     */
    @OnClick(R.id.textPos2)
    void clickData25(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_text));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        betAmount="100";
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p6") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p13") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p12") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
            loadLiveAnalysis();
        }
        else{
            loadPoolAnalysis();
        }

    }
    /**
     * Same steps as clickData10 for textPos3, sending "150".
     */
    @OnClick(R.id.textPos3)
    void clickData50(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_text));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        betAmount="150";
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p6") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p13") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p12") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
            loadLiveAnalysis();
        }
        else{
            loadPoolAnalysis();
        }
    }
    /**
     * Same steps as clickData10 for textPos4, sending "200".
     */
    @OnClick(R.id.textPos4)
    void clickData100(){
        textPos1.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos2.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos3.setBackgroundColor(ContextCompat.getColor(this, R.color.chat));
        textPos4.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_text));
        betAmount="200";
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p6") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p13") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p12") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
            loadLiveAnalysis();
        }
        else{
            loadPoolAnalysis();
        }
    }
    @BindView(R.id.textPos1)
    TextView textPos1;
    @BindView(R.id.textPos2)
    TextView textPos2;
    @BindView(R.id.textPos3)
    TextView textPos3;
    @BindView(R.id.textPos4)
    TextView textPos4;
    /**
     * Spinner position of the last chosen game, starting at 0; getDropDownView compares each row
     * against it to pick the highlighted row.
     */
    int selectedGameIndex=0;

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the fade pair then applies to the closing transition.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
    /**
     * Hides the overlay when it is clicked; onTouch and the rotate menu item hide it too, so
     * whichever runs first hides it and later calls change nothing visible.
     */
    @OnClick(R.id.coachMark)
    public void onCoachMarkClick() {
        try {
            coachMark.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_analysis);
        // Binding must follow setContentView so that the @BindView views exist; the returned
        // Unbinder is handed to BaseActivity through setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Title is the stored pasar name followed by " Analysis".
        getSupportActionBar().setTitle(PrefsManager.getInstance().getPasarName(getApplication())+" Analysis");
        // Adapter over AppConstants.betTypeNames; the override only restyles the opened dropdown
        // rows and leaves the collapsed spinner item as simple_spinner_item_small.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item_small, AppConstants.betTypeNames) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                // The cast requires the root of spinner_pool_game_dropdown, set below as the
                // dropdown resource, to be a CheckedTextView; any other root throws
                // ClassCastException when the list opens.
                CheckedTextView view = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView tv = view;
                // Only the row at selectedGameIndex gets the selected border drawable; the text
                // colour is black in both branches.
                if (position == selectedGameIndex) {
                    // Set the item's background color
                    view.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                    // Set the item's text color
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                else {
                    view.setBackgroundResource(R.drawable.spinner_item_border);
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                return tv;
            }
        };
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
        gameChange.setAdapter(spinnerAdapter);
        // Initial load for the stored pasar, made before the spinner listener is attached.
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p3") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p4") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p6") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p13") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p12") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p7")){
            loadLiveAnalysis();
        }
        else{
            loadPoolAnalysis();
        }

        // The game spinner is visible only for pasar ids p1, p8, p9, p10 and p11, so other pasars
        // cannot change gameType from the screen.
        if(PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p1") || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p8")
                || PrefsManager.getInstance().getPasarId(this).equalsIgnoreCase("p9") || PrefsManager
                .getInstance().getPasarId(this).equalsIgnoreCase("p10") || PrefsManager.getInstance().getPasarId(this)
                .equalsIgnoreCase("p11")){
            gameChange.setVisibility(View.VISIBLE);
        }
        else{
            gameChange.setVisibility(View.GONE);
        }


        gameChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Starts from the name at the same position in AppConstants.gameNames, which must
                // be at least as long as betTypeNames. Positions 0 to 2 keep that name unchanged,
                // and later positions are rewritten below.
                gameType= AppConstants.gameNames[position];
                selectedGameIndex=position;
                // Positions 3 and 4 are replaced by the fixed codes "2d2" and "2d4".
                if(position==3){
                    gameType="2d2";
                }
                if(position==4){
                    gameType="2d4";
                }
                // Positions 5 to 8 get a "besar-" prefix, 9 to 12 get "ganjil-" and 13 upward get
                // "jitu-". For example, position 10 becomes "ganjil-" followed by gameNames[10].
                // The ranges do not overlap, so at most one rewrite applies.
                if(position>4 && position<9){
                    gameType="besar-"+AppConstants.gameNames[position];


                }
                if(position>8 && position<13){
                    gameType="ganjil-"+AppConstants.gameNames[position];

                }
                if(position>12){
                    gameType="jitu-"+AppConstants.gameNames[position];


                }
                // A selection always reloads through the pool endpoint, whatever the pasar id.
                loadPoolAnalysis();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch listener hides the overlay on any touch, before a click on it would be
        // recognised.
        coachMark.setOnTouchListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.rotate_layout_menu, menu);

        // The rotate item must exist in rotate_layout_menu, or findItem returns null and setIcon
        // throws; its icon becomes a 150 by 150 pixel bitmap from createScaledDrawable.
        MenuItem rotateItem = menu.findItem(R.id.action_rotate);

        // Resize the icon here
        rotateItem.setIcon(createScaledDrawable(R.drawable.rotate_ic, 150, 150));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Flips the requested orientation based on the current one: portrait becomes landscape,
        // and any other value becomes portrait. The coach mark is hidden first.
        if(id==R.id.action_rotate){
            int orientation = getResources().getConfiguration().orientation;
            try {
                coachMark.setVisibility(View.GONE);
            } catch (Exception e) {
                    e.printStackTrace();
                }
            if(orientation==Configuration.ORIENTATION_PORTRAIT){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // The Up button closes the screen with the same fade as back; the call still falls through
        // to the superclass afterwards.
        if (id == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view to the Google Analytics tracker on every resume, including returns
        // from other screens.
        Matrix_Application.getInstance().getTracker().setScreenName("GameAnalysis Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * Fetches the live table. The request carries "0", betAmount, two empty strings, the pasar
     * number and the user id, but no gameType, so the spinner has no effect on this path. Failures
     * end in a snackbar and never clear the table already on screen.
     */
    private void loadLiveAnalysis() {
        // When offline, no request is built; the else branch shows the retry dialog instead.
        boolean isConnected = ConnectivityReceiver.checkConnectivity(this, false);
        if(isConnected)
        {
            // Every path after this must call hideLoading. Both callbacks do it first, and the
            // catch below covers exceptions thrown while building, encrypting or enqueueing the
            // request.
            showLoading();
            try{

                final GameAnalysisRequestModel gameAnalysisRequestModel = new GameAnalysisRequestModel("0",betAmount, "", PrefsManager.getInstance()
                        .getPasarIdNo(this),PrefsManager.getInstance().getUserId(this),"");


                    final Gson gson = new Gson();
                    String requestInJson = gson.toJson(gameAnalysisRequestModel);

                    // The JSON is encrypted with the shared AesHelper instance, and the result
                    // string is later decrypted with the same instance.
                    String encryptedRequest = AesHelper.getInstance().encrypt(requestInJson);

                    ApiService apiService =
                            ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);

                    // The session id is passed as the first argument, and the skey travels beside
                    // the ciphertext inside ApiRequestModel.
                    Call<ApiResponse<String>> call = apiService.getAnalysisData(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encryptedRequest,PrefsManager.getInstance().getSkey(this)));
                    call.enqueue(new Callback<ApiResponse<String>>() {
                        @Override
                        public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                            hideLoading();
                            // A null body, as Retrofit gives for a non-2xx status, only hides the
                            // loader and shows no message.
                            if(response.body()!=null) {
                                if(!response.body().isError()){
                                    if(response.body().getResult()!=null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedResponse = AesHelper.getInstance().decrypt(response.body().getResult());
                                            LiveGameAnalysisResponseModel gameAnalysisResponseModelString = gson.fromJson(decryptedResponse, LiveGameAnalysisResponseModel.class);
                                            // An empty or missing heads list leaves the previous
                                            // table on screen and shows nothing. Decrypt or parse
                                            // errors show the generic red snackbar.
                                            if(gameAnalysisResponseModelString.getHeads()!=null && gameAnalysisResponseModelString.getHeads().size()>0){
                                                // The response is cached before the old views are
                                                // removed, so the new ScrollSyncTable is created
                                                // only after the cache holds this result.
                                                AnalysisCache.getInstance().setLiveAnalysis(gameAnalysisResponseModelString);
                                                relativeMaster.removeAllViews();
                                                // Built with the application context rather than the
                                                // activity.
                                                ScrollSyncTable scrollSyncTable=new ScrollSyncTable(getApplicationContext());
                                                relativeMaster.addView(scrollSyncTable);

                                            }
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                            showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                        }

                                    }
                                    else
                                    {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                    }


                                }
                                else if(response.body().isError()){
                                    // Only the message "invalid key" is handled specially here, by
                                    // opening the session-expired dialog; any other error message
                                    // gets the red snackbar.
                                    if(response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key"))
                                    {
                                        DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_GameAnalysisActivity.this);
                                    }
                                    else
                                    {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);}
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                            hideLoading();
                            // Transport failures use the default snackbar colour, unlike
                            // server-side errors, which pass red_snackbar.
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        }
                    });
            }catch (Exception e){
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        }
        else{
            // Retry dismisses the dialog and calls this method again, so a device that is still
            // offline gets a fresh dialog each time.
            NoInternetDialog noInternetDialog=new NoInternetDialog(this,getString(R.string.no_internet_connection),getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loadLiveAnalysis();
                }
            });
            noInternetDialog.show();
        }
    }
    /**
     * Same flow as loadLiveAnalysis but against getGamesAnalysis. The request starts with the
     * lowercased gameType, and error bodies can open a MessageDialog.
     */
    private void loadPoolAnalysis() {
        boolean isConnected = ConnectivityReceiver.checkConnectivity(this, false);
        if(isConnected)
        {
            showLoading();
            try{

                    // Arguments are the lowercased gameType, "0", betAmount, an empty string, the
                    // pasar number, the user id and another empty string.
                    final GameAnalysisRequestModel gameAnalysisRequestModel = new GameAnalysisRequestModel(gameType.toLowerCase(),"0",betAmount, "", PrefsManager.getInstance()
                            .getPasarIdNo(this),PrefsManager.getInstance().getUserId(this),"");


                    final Gson gson = new Gson();
                    String requestInJson = gson.toJson(gameAnalysisRequestModel);

                    String encryptedRequest = AesHelper.getInstance().encrypt(requestInJson);

                    ApiService apiService =
                            ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);

                    Call<ApiResponse<String>> call = apiService.getGamesAnalysis(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encryptedRequest,PrefsManager.getInstance().getSkey(this)));
                    call.enqueue(new Callback<ApiResponse<String>>() {
                        @Override
                        public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                            hideLoading();
                            if(response.body()!=null) {
                                if(!response.body().isError()){
                                    if(response.body().getResult()!=null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String decryptedResponse = AesHelper.getInstance().decrypt(response.body().getResult());
                                            PoolGameAnalysisResponseModel gameAnalysisResponseModelString = gson.fromJson(decryptedResponse, PoolGameAnalysisResponseModel.class);
                                            if(gameAnalysisResponseModelString.getHeads()!=null && gameAnalysisResponseModelString.getHeads().size()>0){
                                                AnalysisCache.getInstance().setPoolAnalysis(gameAnalysisResponseModelString);
                                                // Unlike the live path, the container is
                                                // null-checked, so a response arriving after unbind
                                                // skips the view update while the cache is still
                                                // written.
                                                if(relativeMaster!=null){
                                                    relativeMaster.removeAllViews();
                                                    // AnalysisTableView receives the activity itself as
                                                    // its context.
                                                    AnalysisTableView scrollSyncTable=new AnalysisTableView(Matrix_GameAnalysisActivity.this);
                                                    relativeMaster.addView(scrollSyncTable);
                                                }

                                            }
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                            showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                        }

                                    }
                                    else
                                    {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                    }


                                }
                                else if(response.body().isError()){
                                    // Reason checks run in order. "trouble" also stores the reason
                                    // through setTroubled before showing the server message, and
                                    // "blocked" only shows the message. Then the message "invalid
                                    // key" opens the session-expired dialog, and anything else
                                    // gets a red snackbar.
                                    if(response.body().getReason()!=null && response.body().getReason().equalsIgnoreCase("trouble"))
                                    {
                                        PrefsManager.getInstance().setTroubled(Matrix_GameAnalysisActivity.this,response.body().getReason() );
                                        MessageDialog messageDialog=new MessageDialog(Matrix_GameAnalysisActivity.this,"",response.body().getMessage(),response.body().getReason());
                                        messageDialog.show();
                                    }
                                    else if(response.body().getReason()!=null && response.body().getReason().equalsIgnoreCase("blocked"))
                                    {

                                        MessageDialog messageDialog=new MessageDialog(Matrix_GameAnalysisActivity.this,"",response.body().getMessage(),response.body().getReason());
                                        messageDialog.show();
                                    }
                                    else if(response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key"))
                                    {
                                        DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_GameAnalysisActivity.this);
                                    }
                                    else
                                    {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);}
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                            hideLoading();
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        }
                    });
            }catch (Exception e){
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        }
        else{
            NoInternetDialog noInternetDialog=new NoInternetDialog(this,getString(R.string.no_internet_connection),getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loadPoolAnalysis();
                }
            });
            noInternetDialog.show();
        }
    }

    /**
     * Returns false so the touch is not consumed and the click listener bound to coachMark still
     * receives the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            coachMark.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stretches the resource to exactly width by height pixels with independent x and y factors,
     * so the aspect ratio survives only for a square source. For example, a 48 by 48 source scaled
     * to 150 by 150 gets 3.125 on both axes.
     */
    private Drawable createScaledDrawable(int resourceId, int width, int height) {
        // The resource must be a bitmap; BitmapFactory returns null for other kinds, such as
        // vector drawables, and getWidth below would then throw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // Calculate the scale factors
        float scaleX = (float) width / originalWidth;
        float scaleY = (float) height / originalHeight;

        // Create a matrix for scaling
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // postScale on a fresh identity matrix gives a pure scale; createBitmap with filter set to
        // true smooths the resampled pixels.
        matrix.postScale(scaleX, scaleY);

        // Apply the matrix to create the scaled bitmap
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);

        // Create a new BitmapDrawable with the scaled bitmap
        return new BitmapDrawable(scaledBitmap);
    }

}
