/*
 * Reads three string extras, sends one encrypted request for the invoice rows, and on success
 * replaces the shared cached row list before it attaches an adapter picked by the game id. The
 * request JSON is AES-encrypted and sent with the session id and skey from PrefsManager, and the
 * reply's result string is decrypted and parsed back with Gson. Every failure path hides the
 * loading dialog and shows a red snackbar, except an "invalid key" error, which opens the
 * session-expired dialog instead.
 */
package app.com.matrix.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_InvoiceColokBebas2dDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceColokJituDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceColokNagaDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceLimaDetailAdapter;
import app.com.matrix.Adapters.Matrix_InvoiceLiveGameThreeBallDetailAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.InvoiceDetailsRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.InvoiceDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.cache.InvoiceDetailsCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Invoice details of one game, opened from a Matrix_InvoiceFragAdapter row with the extras
 * "gameId", "periodId" and "pasarID". It asks invoice-details for the first page, puts the rows
 * into InvoiceDetailsCache and shows them with the detail adapter of that game (the generic
 * Matrix_InvoiceDetailAdapter for any other game). The screen is one RecyclerView built in code.
 */
public class Matrix_InvoiceListDetails extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * The "" defaults are overwritten in onCreate, and getStringExtra returns null for an absent
     * extra, so any of the three can end up null.
     */
    String gameId = "", periodId = "", pasarID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code with a vertical LinearLayoutManager and used as the whole content view, so
        // this screen has no layout file and no ButterKnife binding.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        gameId = getIntent().getStringExtra("gameId");
        periodId = getIntent().getStringExtra("periodId");
        pasarID = getIntent().getStringExtra("pasarID");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(gameId);
        }
        // Runs on every onCreate, so a recreated activity, for example after a rotation, sends the
        // request again.
        loadDetails();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow only finishes, which returns to whichever screen started this one.
        finish();
        return true;
    }

    private void loadDetails() {
        InvoiceDetailsRequestModel requestModel = new InvoiceDetailsRequestModel(periodId, gameId, pasarID,
                PrefsManager.getInstance().getUserId(this), "1");
        String encrypted;
        try {
            // A serialisation or encryption failure returns before showLoading, so there is no
            // dialog to hide.
            encrypted = AesHelper.getInstance().encrypt(new Gson().toJson(requestModel));
        } catch (Exception e) {
            showSnackBar(getString(R.string.something_went_wrong));
            return;
        }
        ApiService service = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
        Call<ApiResponse<String>> call = service.getInvoiceDetails(PrefsManager.getInstance().getSessionId(this),
                new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(this)));
        // Shown only once the call is built, and hidden first thing in both callbacks.
        showLoading();
        call.enqueue(new Callback<ApiResponse<String>>() {
            @Override
            public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                hideLoading();
                // Retrofit leaves the body null for non-2xx replies as well as for empty ones, so
                // both cases end here with the generic message.
                if (response.body() == null) {
                    showSnackBar(getString(R.string.something_went_wrong));
                } else if (response.body().isError()) {
                    // The error text is compared ignoring case, and any other error message is
                    // shown as it arrives.
                    if ("invalid key".equalsIgnoreCase(response.body().getMessage())) {
                        DialogUtils.showSessionExpired(recyclerView, Matrix_InvoiceListDetails.this);
                    } else {
                        showSnackBar(response.body().getMessage());
                    }
                } else if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                    InvoiceDetailsResponseModel model;
                    try {
                        // A decryption or parse failure returns before the cache or the adapter is
                        // touched.
                        model = new Gson().fromJson(
                                AesHelper.getInstance().decrypt(response.body().getResult()), InvoiceDetailsResponseModel.class);
                    } catch (Exception e) {
                        showSnackBar(getString(R.string.something_went_wrong));
                        return;
                    }
                    // The rows are copied into a new ArrayList, and a missing list becomes an
                    // empty one, so this path never stores null in the cache.
                    InvoiceDetailsCache.getInstance().setValueList(model.getValues() != null
                            ? new ArrayList<>(model.getValues()) : new ArrayList<InvoiceDetailsResponseModel.Value>());
                    // The adapter is given only the activity, so the rows are put in the cache
                    // before the adapter is created.
                    recyclerView.setAdapter(adapterFor(gameId));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                hideLoading();
                // Reached on a network failure or on an exception while the call is made or its
                // reply is converted.
                showSnackBar(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * The detail adapter whose columns fit the game: two numbers (colok bebas 2D, 3Ball), three
     * numbers (colok naga), number and position (colok jitu), Kei (lima); period and number for the
     * rest.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapterFor(String game) {
        // Matching ignores case; a null or unknown gameId matches no branch and falls through to
        // the generic adapter.
        if ("colok-bebas-2d".equalsIgnoreCase(game)) {
            return new Matrix_InvoiceColokBebas2dDetailAdapter(this);
        } else if ("colok-naga".equalsIgnoreCase(game)) {
            return new Matrix_InvoiceColokNagaDetailAdapter(this);
        } else if ("colok-jitu".equalsIgnoreCase(game)) {
            return new Matrix_InvoiceColokJituDetailAdapter(this);
        } else if ("lima".equalsIgnoreCase(game)) {
            return new Matrix_InvoiceLimaDetailAdapter(this);
        } else if ("3ball".equalsIgnoreCase(game)) {
            return new Matrix_InvoiceLiveGameThreeBallDetailAdapter(this);
        }
        return new Matrix_InvoiceDetailAdapter(this);
    }
}
