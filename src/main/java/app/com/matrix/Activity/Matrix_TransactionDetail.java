/*
 * Fetches the detail of one bill, using ids and filters passed in the launching intent. The
 * request is sent as AES-encrypted JSON. When a reply carries heads, the parsed reply goes into a
 * shared cache and a new MatrixTableView replaces the screen's content. The fetch runs on every
 * onResume, so returning to the screen reloads it. A toolbar action flips between portrait and
 * landscape, and an activity Android recreates for the new orientation passes through onResume
 * again.
 */
package app.com.matrix.Activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.TransactionDetailRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.TransactionDetailResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.MatrixTableView;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.TransactionDetailCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_TransactionDetail extends BaseActivity{
    /**
     * Request filters read from intent extras in onCreate; a missing extra stays null.
     */
    String market,status,correction,billId,periodNumber;
    /**
     * Intent extra "ket": used as the toolbar title and passed twice to the request model.
     */
    String note;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the fade applies to this exit.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // No layout is set here; the screen's content is only set once a reply with heads arrives
        // in loadTransactionDetail.
        setUnBinder(ButterKnife.bind(this));
        note=getIntent().getStringExtra("ket");
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Appending "" turns a missing title into the text "null" rather than passing null.
        getSupportActionBar().setTitle(note+"");

        billId=getIntent().getStringExtra("idbel");
        status=getIntent().getStringExtra("status");
        market=getIntent().getStringExtra("pasar");
        correction=getIntent().getStringExtra("koreksi");
        periodNumber=getIntent().getStringExtra("periode_number");


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.rotate_layout_menu, menu);

        MenuItem item = menu.findItem(R.id.action_rotate);
        // The icon is drawn at 150 by 150 pixels whatever its source size; see scaleIcon.
        Drawable successIcon = scaleIcon(R.drawable.rotate_ic, 150, 150);
        item.setIcon(successIcon);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int orientation = w.getDefaultDisplay().getOrientation();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_rotate) {

            // Decided from the current configuration, not the display rotation read above:
            // portrait requests landscape, and anything else requests portrait.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // The toolbar up arrow closes the screen with the same fade as the back key.
        if (id == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("Transaction Details Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());

        // Runs after the analytics hit on every resume, so the detail is fetched again each time
        // the screen comes back to the front.
        loadTransactionDetail();
    }
    private Drawable scaleIcon(int id, int width, int height) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), id);
        int bWidth = b.getWidth();
        int bHeight = b.getHeight();

        Matrix matrix = new Matrix();
        // Separate x and y factors stretch the bitmap to exactly width by height; for example, a
        // 48x96 source with 150x150 gives factors 3.125 and 1.5625.
        float scaleWidth = ((float) width / bWidth);
        float scaleHeight = ((float) height / bHeight);
        matrix.postScale(scaleWidth, scaleHeight);

        // With filtering on, the scaled copy is smoothed rather than pixelated.
        Bitmap scaleBitmap = Bitmap.createBitmap(b, 0, 0, bWidth, bHeight, matrix, true);
        return new BitmapDrawable(scaleBitmap);
    }

    private void loadTransactionDetail() {
       // When offline, a retry dialog is shown instead of sending a request; each retry calls this
       // method again, which rechecks connectivity first.
       if (ConnectivityReceiver.checkConnectivity(this,false)){
           showLoading();
           Gson gson=new Gson();
           try {

               // note fills two constructor slots, and the user id comes from stored preferences.
               TransactionDetailRequestModel request=new TransactionDetailRequestModel(billId,note,note
                       ,PrefsManager.getInstance().getUserId(this),periodNumber,status
                       ,market,correction);
               String decrypted=gson.toJson(request);
               // Despite its name, decrypted holds the plain JSON that is encrypted here before
               // sending.
               String encrypted=AesHelper.getInstance().encrypt(decrypted);
               ApiService apiService=ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
               // The session id goes in as its own argument, and the body pairs the ciphertext
               // with the key value stored at splash.
               Call<ApiResponse<String>> call=apiService.getTransactionDetails(PrefsManager.getInstance().getSessionId(this),new ApiRequestModel(encrypted,PrefsManager.getInstance().getSkey(getApplicationContext())));
               call.enqueue(new Callback<ApiResponse<String>>() {
                   @Override
                   public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> response) {
                       // hideLoading runs first on every reply, so the loader is cleared on all
                       // the paths below.
                       hideLoading();
                       // A null body, as Retrofit gives for a non-success HTTP status, falls
                       // through with no message shown.
                       if (response.body()!=null){
                           if (!response.body().isError()){
                               // A missing or empty result is treated as a failure even when
                               // isError is false.
                               if (response.body().getResult()!=null && !response.body().getResult().equalsIgnoreCase("")) {
                                   try {
                                       String decryPt = AesHelper.getInstance().decrypt(response.body().getResult());
                                       TransactionDetailResponseModel responseModel = gson.fromJson(decryPt, TransactionDetailResponseModel.class);
                                       // A reply with no heads leaves the screen unchanged and
                                       // shows no message. Decrypt or parse failures show the
                                       // generic snackbar.
                                       if (responseModel.getHeads() != null && responseModel.getHeads().size() > 0) {
                                           // Stored in the shared cache before the table view is
                                           // created; setContentView then replaces whatever this
                                           // screen showed before.
                                           TransactionDetailCache.getInstance().setDetail(responseModel);
                                           MatrixTableView tableView=new MatrixTableView(getApplicationContext());
                                           setContentView(tableView);
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                       showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                   }
                               }else{
                                   showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);

                               }
                           }else {
                               if (response.body().isError()){
                                   // A server message of "invalid key", in any letter case, opens
                                   // the session-expired dialog; any other error shows the generic
                                   // snackbar.
                                   if (response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key")){
                                       DialogUtils.showSessionExpired(getWindow().getDecorView(),Matrix_TransactionDetail.this);
                                   }else{
                                       showSnackBar(getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                   }
                               }
                           }
                       }
                   }

                   @Override
                   public void onFailure(Call<ApiResponse<String>> apiCall, Throwable t) {
                       hideLoading();
                       // Covers network and conversion failures; this uses the one-argument
                       // snackbar call without the red colour.
                       showSnackBar(getResources().getString(R.string.something_went_wrong));
                   }
               });

           } catch (Exception e) {
               e.printStackTrace();
               hideLoading();
               showSnackBar(getResources().getString(R.string.something_went_wrong));
           }
       }else {
           NoInternetDialog dialog=new NoInternetDialog(this,getString(R.string.no_internet_connection),getString(R.string.no_internet_connection_message));
           dialog.setOnRetryClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.dismiss();
                   loadTransactionDetail();
               }
           });
           dialog.show();
       }
    }
}
