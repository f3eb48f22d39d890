/*
 * Shows one draw result taken from the shared WinningCache list: a city and period header, the
 * date, and up to three four-digit prize numbers, followed by a grid of starter numbers for that
 * period. onCreate reads the list index and market id from the launching Intent, fills the views
 * from the cached entry, and then calls loadResult. loadResult encrypts a JSON request with
 * AesHelper and sends it through Retrofit. When the reply arrives, it decrypts it, stores the
 * parsed list in WinningCache and only then creates the grid adapter. A tap on a prize digit opens
 * Matrix_AnalysisDataDetailActivity with that prize. The static AppConstants.isPaused flag is set
 * on the tap and cleared in onResume, so repeated taps open only one detail screen.
 */
package app.com.matrix.Activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_StarterPrizeAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.StarterPrizeRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MenangDataSetFields;
import app.com.matrix.Models.ResponseModel.StarterNumberResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.WinningCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Matrix_HasilKeluranPoolGameActivity extends BaseActivity {


    @BindView(R.id.starterLayout)
    LinearLayout starterLayout;

    @BindView(R.id.layoutFirstPrize)
    LinearLayout layoutFirstPrize;
    @BindView(R.id.layoutSecondPrize)
    LinearLayout layoutSecondPrize;
    @BindView(R.id.layoutThirdPrize)
    LinearLayout layoutThirdPrize;

    @BindView(R.id.TextViewID)
    TextView TextViewID;

    @BindView(R.id.TextViewDate)
    TextView TextViewDate;

    @BindView(R.id.txtA1)
    TextView txtA1;
    @BindView(R.id.txtA2)
    TextView txtA2;
    @BindView(R.id.txtA3)
    TextView txtA3;
    @BindView(R.id.txtA4)
    TextView txtA4;

    @BindView(R.id.txtB1)
    TextView txtB1;
    @BindView(R.id.txtB2)
    TextView txtB2;
    @BindView(R.id.txtB3)
    TextView txtB3;
    @BindView(R.id.txtB4)
    TextView txtB4;

    @BindView(R.id.txtC1)
    TextView txtC1;
    @BindView(R.id.txtC2)
    TextView txtC2;
    @BindView(R.id.txtC3)
    TextView txtC3;
    @BindView(R.id.txtC4)
 TextView txtC4;
    @BindView(R.id.firstPrizeTitle)
    TextView firstPrizeTitle;
    @BindView(R.id.secondPrizetitle)
    TextView secondPrizetitle;

    @BindView(R.id.thirdPrizetitle)
    TextView thirdPrizetitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The cached entry at position. It stays null until onCreate assigns it, and the second and
     * third tap handlers check it for null before use.
     */
    MenangDataSetFields data = null;

    /**
     * Index into WinningCache.getWinningFields(), taken from the "adapterPosition" extra and
     * defaulting to 0 when the extra is absent.
     */
    int position = 0;

    /**
     * Read from the "MarketId" extra. When it equals "p19", ignoring case, all three prize tap
     * handlers do nothing.
     */
    String marketId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hasil_keluaran_screen);
         // Binds the @BindView fields and click handlers to the layout. It must run after
         // setContentView, because the views are looked up in the inflated layout.
         setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // A missing cache entry, an out-of-range position or any other failure in this block shows
        // the generic snackbar, and loadResult is then skipped.
        try {

            position = getIntent().getIntExtra("adapterPosition", 0);
            marketId = getIntent().getStringExtra("MarketId");
            // The cache must already hold the list that the launching screen indexed, and position
            // must fall inside it.
            data = WinningCache.getInstance().getWinningFields().get(position);
            TextViewID.setText(data.getKota() + " - " + data.getPeriode());



            // Each prize row is hidden on its own when its value is null or empty, so a result can
            // show one, two or three rows.
            setPrizeNumbers(layoutFirstPrize, txtA1, txtA2, txtA3, txtA4, data.getAngka());
            setPrizeNumbers(layoutSecondPrize, txtB1, txtB2, txtB3, txtB4, data.getAngka2());
            setPrizeNumbers(layoutThirdPrize, txtC1, txtC2, txtC3, txtC4, data.getAngka3());

            // formatDate returns an empty string on failure, so toUpperCase still has a non-null
            // value to work on.
            TextViewDate.setText(formatDate(data.getTglangka()).toUpperCase());


            // Html.fromHtml renders the sup tags so that the ordinal suffixes appear raised.
            firstPrizeTitle.setText(Html.fromHtml("1<sup>st</sup> PRIZE"));
            secondPrizetitle.setText(Html.fromHtml("2<sup>nd</sup> PRIZE"));
            thirdPrizetitle.setText(Html.fromHtml("3<sup>rd</sup> PRIZE"));

            // Runs last because the request needs data.getPeriode(), which is set above.
            loadResult();
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // allow the prize digits to open the detail screen again
        AppConstants.isPaused = false;
    }

    // shows the last four digits of the prize number, one per view, or hides the row when empty
    private void setPrizeNumbers(LinearLayout ll, TextView a1, TextView a2, TextView a3, TextView a4, String prizeValue) {
        // A null or empty prize value hides the whole row and skips parsing.
        if (prizeValue != null && !prizeValue.equalsIgnoreCase("")) {
            ll.setVisibility(View.VISIBLE);
            try {
                // Example: "12345" gives unit 5, tenth 4, hundreds 3 and thousands 2, so the views
                // read 2 3 4 5. A short value such as "7" reads 0 0 0 7.
                int prize = Integer.parseInt(prizeValue);
                int unit = prize % 10;
                int tenth = (prize / 10) % 10;
                int hundreds = (prize / 100) % 10;
                int thousands = (prize / 1000) % 10;

                // Digits above the thousands place are dropped, so "123456" shows 3 4 5 6.
                a1.setText("" + thousands);
                a2.setText("" + hundreds);
                a3.setText("" + tenth);
                a4.setText("" + unit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * Converts a yyyy-MM-dd string into day, full month name and year, using the default locale. A
     * null or unparseable input makes parse throw, and the method then returns "".
     */
    private String formatDate(String inputDate) {
        String formattedDate = "";
        try {
            SimpleDateFormat inputDateSdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputDateSdf = new SimpleDateFormat("dd MMMM yyyy");
            Date date = inputDateSdf.parse(inputDate);
            formattedDate = outputDateSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    /**
     * Opens the detail screen for the first prize. Unlike the other two handlers, its body sits in
     * a try, so any exception here is printed and the tap is ignored.
     */
    @OnClick(R.id.txtA4)
    public void OnClickPrizefirst(View view) {
        try {
            if (data.getAngka() != null && !AppConstants.isPaused && !marketId.equalsIgnoreCase("p19")) {
                // The flag is set before the activity starts, so a second tap that arrives before
                // onResume clears it fails the isPaused check.
                AppConstants.isPaused = true;
                Intent intent = new Intent(Matrix_HasilKeluranPoolGameActivity.this, Matrix_AnalysisDataDetailActivity.class);
                // The extras are read again from the cache at position: "Value" holds the prize,
                // "shioValue" the shio and "peroide" the period.
                intent.putExtra("Value", WinningCache.getInstance().getWinningFields().get(position).getAngka());
                intent.putExtra("shioValue", WinningCache.getInstance().getWinningFields().get(position).getShio());
                intent.putExtra("peroide", WinningCache.getInstance().getWinningFields().get(position).getPeriode());

                // Starts the detail screen with the platform fade-in and fade-out animations
                // instead of the default transition.
                startActivity(intent, ActivityOptions.makeCustomAnimation(Matrix_HasilKeluranPoolGameActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the first-prize handler, but it sends getAngka2 and checks data for null
     * directly in the condition.
     */
    @OnClick(R.id.txtB4)
    public void OnClickPrizeSecond(View view) {
        if (data != null && data.getAngka2() != null && !AppConstants.isPaused && !marketId.equalsIgnoreCase("p19")) {
            AppConstants.isPaused = true;
            Intent intent = new Intent(Matrix_HasilKeluranPoolGameActivity.this, Matrix_AnalysisDataDetailActivity.class);
            intent.putExtra("Value", WinningCache.getInstance().getWinningFields().get(position).getAngka2());
            intent.putExtra("shioValue", WinningCache.getInstance().getWinningFields().get(position).getShio());
            intent.putExtra("peroide", WinningCache.getInstance().getWinningFields().get(position).getPeriode());

            startActivity(intent, ActivityOptions.makeCustomAnimation(Matrix_HasilKeluranPoolGameActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        }
    }

    /**
     * Same flow again, for the third prize value getAngka3.
     */
    @OnClick(R.id.txtC4)
    public void OnClickPrizethird(View view) {
        if (data != null && data.getAngka3() != null && !AppConstants.isPaused && !marketId.equalsIgnoreCase("p19")) {
            AppConstants.isPaused = true;
            Intent intent = new Intent(Matrix_HasilKeluranPoolGameActivity.this, Matrix_AnalysisDataDetailActivity.class);
            intent.putExtra("Value", WinningCache.getInstance().getWinningFields().get(position).getAngka3());
            intent.putExtra("shioValue", WinningCache.getInstance().getWinningFields().get(position).getShio());
            intent.putExtra("peroide", WinningCache.getInstance().getWinningFields().get(position).getPeriode());


            startActivity(intent, ActivityOptions.makeCustomAnimation(Matrix_HasilKeluranPoolGameActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        }
    }

    /**
     * Fetches the starter numbers for the shown period and shows them in a two-column grid. The
     * section is hidden when the list is empty or the reply cannot be read, and failures are
     * reported through snackbars.
     */
    public void loadResult() {
        // When offline, a NoInternetDialog is shown instead. Its retry button dismisses the dialog
        // and calls this method again, which repeats until a connection is found or the user
        // leaves.
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            // Every later path calls hideLoading: onResponse, onFailure, and the catch below for
            // errors raised while building the request.
            showLoading();
            try {
                // The request carries the stored user id, AppConstants.userName and the period as
                // a string. The "" + turns the period into a String.
                StarterPrizeRequestModel requestModel = new StarterPrizeRequestModel(
                        PrefsManager.getInstance().getUserId(this),
                        AppConstants.userName,
                        "" + data.getPeriode());

                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                // This local holds the encrypted request text and hides the data field for the
                // rest of this method.
                String data = AesHelper.getInstance().encrypt(json);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id travels beside the body, and the encrypted payload is paired with
                // the stored skey inside ApiRequestModel.
                Call<ApiResponse<String>> call = apiService.getStarterData(PrefsManager.getInstance().getSessionId(this),
                        new ApiRequestModel(data, PrefsManager.getInstance().getSkey(this)));

                // The call runs asynchronously. On Android, Retrofit delivers onResponse and
                // onFailure on the main thread, so the views can be changed directly inside them.
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        hideLoading();
                        try {
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    // An error-free reply with a null or empty result is treated
                                    // as a failure and gets the generic snackbar.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        String decStarter = "";
                                        try {
                                            decStarter = AesHelper.getInstance().decrypt(response.body().getResult());
                                            Type listType = new TypeToken<List<StarterNumberResponseModel>>() {
                                            }.getType();
                                            // Decodes the decrypted JSON array using the Gson
                                            // instance captured from the enclosing method.
                                            List<StarterNumberResponseModel> list = gson.fromJson(decStarter, listType);
                                            // Clearing the list first makes the new list replace
                                            // the previous starter numbers rather than add to
                                            // them.
                                            WinningCache.getInstance().clearStarterNumbers();
                                            // Gson builds an ArrayList for a List target by
                                            // default, and this cast depends on that.
                                            WinningCache.getInstance().setStarterNumbers((ArrayList<StarterNumberResponseModel>) list);


                                            // The grid appears only when the cache now holds at
                                            // least one starter number. Otherwise the section
                                            // stays hidden.
                                            if (WinningCache.getInstance().getStarterNumbers() != null && WinningCache.getInstance().getStarterNumbers().size() > 0) {
                                                starterLayout.setVisibility(View.VISIBLE);
                                                recyclerView.hasFixedSize();
                                                Matrix_StarterPrizeAdapter adapter = new Matrix_StarterPrizeAdapter(Matrix_HasilKeluranPoolGameActivity.this);
                                                // Two columns, so the starter numbers are laid out
                                                // in pairs per row.
                                                GridLayoutManager manager = new GridLayoutManager(Matrix_HasilKeluranPoolGameActivity.this, 2);
                                                recyclerView.setLayoutManager(manager);
                                                recyclerView.setAdapter(adapter);
                                            } else {
                                                starterLayout.setVisibility(View.GONE);
                                            }

                                        } catch (Exception e) {
                                            // A decryption or parsing failure hides the starter
                                            // section and shows the generic snackbar.
                                            e.printStackTrace();
                                            starterLayout.setVisibility(View.GONE);
                                            showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }


                                    } else {
                                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    // Only the server message "invalid key", ignoring case, goes
                                    // to DialogUtils.handleInvalidKey. Any other error message is
                                    // shown to the user as it stands.
                                    if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.handleInvalidKey(getWindow().getDecorView(), Matrix_HasilKeluranPoolGameActivity.this);
                                    } else
                                        showSnackBar(response.body().getMessage(), R.color.red_snackbar);
                                }
                            } else {
                                // Retrofit leaves the body null for non-2xx responses, so such
                                // replies end up here.
                                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // Called on network or conversion failure. It clears the loader and shows
                        // the generic message.
                        hideLoading();
                        showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });


            } catch (Exception e) {
                // Covers failures while building, encrypting or sending the request, before any
                // callback can run.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadResult();
                }
            });
            dialog.show();
        }
    }
}
