/*
 * Shows the signed-in user's withdrawal records page by page in a RecyclerView, loading page 1 in
 * onCreate and each further page once the last row is visible. loadWithdrawals turns the user id
 * and page number into JSON with Gson, encrypts it with AesHelper and posts it with the session
 * id. It then decrypts the result string and parses it into rows kept in the WithdrawCache
 * singleton. The listener and the callback share pageNumber and canLoadMore: the listener advances
 * the page and closes the gate, and the callback reopens it only when a page brings rows or cannot
 * be read.
 */
package app.com.matrix.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.Matrix_UserWithdrawAdapter;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.TransactionListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.UserWithdrawDataResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.WithdrawCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_MyWithdrawActivity extends BaseActivity {
    @BindView(R.id.recyMyWithdraw)
    RecyclerView recyMyWithdraw;
    @BindView(R.id.tablelayout)
    TableLayout tablelayout;
    @BindView(R.id.dataView)
    LinearLayout dataView;
    /**
     * Created with no rows passed in; the callback fills WithdrawCache before it attaches or
     * notifies this adapter.
     */
    Matrix_UserWithdrawAdapter adapter;
    /**
     * Assigned only when page 1 comes back with rows, and then attached to the RecyclerView; the
     * scroll listener reads the visible positions and the item count from this instance.
     */
    LinearLayoutManager layoutManager;
    /**
     * One-based page sent to the server as a string; the scroll listener increments it before each
     * next-page request, and the parse-failure branch steps it back for a later page.
     */
    int pageNumber = 1;
    /**
     * Gate for next-page requests; while it is false, repeated scroll state changes at the end of
     * the list send nothing.
     */
    private boolean canLoadMore = true;

    public Matrix_MyWithdrawActivity() {
        new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdraw);
        /*** Don't Open Keypad at start time*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding must come before loadWithdrawals and the scroll listener, because both use the
        // bound views; the returned unbinder goes to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_withdraw));
        // The adapter must exist before the first request, because the page 1 callback attaches it
        // to the list.
        adapter = new Matrix_UserWithdrawAdapter(getApplicationContext());
        // Page 1 is requested before the scroll listener is added; the listener depends on the
        // layout manager that this request's callback creates.
        loadWithdrawals();
        // Runs on scroll state changes, not on every scrolled pixel. With 15 rows, reaching index
        // 14 gives 14 == 15 - 1, so page 2 is requested if the gate is open.
        recyMyWithdraw.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && canLoadMore) {
                    // Cleared before the request so repeated state changes cannot ask for the same
                    // page twice. After a failure, an error, or an empty page, it stays false and
                    // paging stops. A reply that cannot be read gives the page back.
                    canLoadMore = false;
                    pageNumber++;
                    //Last Item Wow !
                    Log.v("...", "Last Item Wow !");
                    // There is no connectivity check here. When offline, loadWithdrawals shows its
                    // dialog, and the dialog's retry asks for the page number already advanced
                    // above.
                    loadWithdrawals();

                    //Do pagination.. i.e. fetch new data
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow arrives as android.R.id.home. It stores 25 in the shared
        // AppConstants.pendingNotificationType, fades and finishes. Every item, home included,
        // still reaches the superclass call below.
        if (id == android.R.id.home) {
            AppConstants.pendingNotificationType = 25;
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Sends a screen view to the application's analytics tracker each time the screen comes to
        // the front, not only when it is first created.
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("MyWithdraw Screen");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends one request for the current pageNumber. The reply, delivered later on the Retrofit
     * callback, then updates the rows, the table and data view visibility, the page number and the
     * gate.
     */
    public void loadWithdrawals() {
        // When this returns false, no request is made and the no-internet dialog below is shown
        // instead.
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            // Each path after this calls hideLoading: the response callback at its start,
            // onFailure, or the outer catch.
            showLoading();

            try {
                // The page number becomes a string by concatenation, so page 4 is sent as "4".
                TransactionListRequestModel requestModels = new TransactionListRequestModel(PrefsManager.getInstance().getUserId(this),
                        "" + pageNumber);
                final Gson gson = new Gson();
                String json = gson.toJson(requestModels);
                // The whole JSON is encrypted and sent inside ApiRequestModel together with the
                // stored skey; the session id goes to submitWithdraw as a separate argument.
                String finalEncryptedJson = AesHelper.getInstance().encrypt(json);

                // A service object is built on each call from the base URL in AppConstants.
                ApiService service = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                ApiRequestModel apiRequestModel = new ApiRequestModel(finalEncryptedJson, PrefsManager.getInstance().getSkey(this));
                /** Make Api Call */
                Call<ApiResponse<String>> call = service.submitWithdraw(PrefsManager
                        .getInstance().getSessionId(this), apiRequestModel);

                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // these callbacks on the main thread, so the views below are changed directly.
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        hideLoading();
                        // A null body, which Retrofit gives for a non-2xx status, hides the loader
                        // and shows no message.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A success with a null or empty result shows the error snackbar
                                // and leaves the page number and gate unchanged.
                                if (response.body().getResult() != null &&
                                        !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String encryptedString = response.body().getResult();
                                        // A decryption or parse failure ends in the catch below.
                                        // Loading is already hidden and an error is shown.
                                        String finalData = AesHelper.getInstance().decrypt(encryptedString);
                                        UserWithdrawDataResponseModel userWithdrawDataResponseModel = gson.fromJson(finalData, UserWithdrawDataResponseModel.class);

                                        // Rows are present, so the gate reopens and the next
                                        // scroll to the end can fetch the following page.
                                        if (userWithdrawDataResponseModel.getConfirmasiData() != null && userWithdrawDataResponseModel.getConfirmasiData().size() > 0) {
                                            canLoadMore = true;
                                            dataView.setVisibility(View.VISIBLE);
                                            tablelayout.setVisibility(View.VISIBLE);
                                            // Later pages are appended to the cache and the
                                            // adapter is only notified, while page 1 replaces the
                                            // cache and sets the list up from scratch. With 10
                                            // rows per page, loading pages 1 and 2 leaves 20 rows
                                            // in the cache.
                                            if (pageNumber > 1) {
                                                WithdrawCache.getInstance().addAll((ArrayList) userWithdrawDataResponseModel.getConfirmasiData());
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                // Clearing first stops rows already in the singleton
                                                // cache from being shown together with the new page
                                                // 1.
                                                WithdrawCache.getInstance().clear();
                                                WithdrawCache.getInstance().addAll((ArrayList) userWithdrawDataResponseModel.getConfirmasiData());
                                                // Tells the RecyclerView that adapter changes do not
                                                // alter its own size.
                                                recyMyWithdraw.setHasFixedSize(true);
                                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                                recyMyWithdraw.setLayoutManager(layoutManager);
                                                recyMyWithdraw.setAdapter(adapter);
                                            }
                                        } else {
                                            // An empty later page keeps the list on screen and
                                            // closes the gate. An empty page 1 hides both
                                            // tablelayout and dataView.
                                            if (pageNumber > 1) {
                                                canLoadMore = false;
                                                dataView.setVisibility(View.VISIBLE);
                                                tablelayout.setVisibility(View.VISIBLE);
                                            } else {
                                                tablelayout.setVisibility(View.GONE);
                                                dataView.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // For example, if page 2 cannot be read, pageNumber goes
                                        // back to 1 and the next scroll to the end asks for page 2
                                        // again. A bad page 1 keeps pageNumber at 1.
                                        if (pageNumber > 1) {
                                            pageNumber--;
                                            canLoadMore = true;
                                        }
                                        showSnackBar(getResources().getString(R.string.something_went_wrong),
                                                R.color.red_snackbar);
                                    }
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong),
                                            R.color.red_snackbar);
                                }
                            } else if (response.body().isError()) {
                                // Server errors are matched in this order, each ignoring case:
                                // reason "trouble", reason "blocked", then message "invalid key";
                                // anything else gets the generic snackbar. Only "trouble" is also
                                // saved through PrefsManager.setTroubled.
                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                    PrefsManager.getInstance().setTroubled(Matrix_MyWithdrawActivity.this, response.body().getReason());
                                    MessageDialog messageDialog = new MessageDialog(Matrix_MyWithdrawActivity.this, "",
                                            response.body().getMessage(), response.body().getReason());
                                    messageDialog.show();

                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                    MessageDialog messageDialog = new MessageDialog(Matrix_MyWithdrawActivity.this, "",
                                            response.body().getMessage(), response.body().getReason());
                                    messageDialog.show();
                                }
                                else if (response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key")){
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_MyWithdrawActivity.this);
                                }
                                else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong),
                                            R.color.red_snackbar);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // Called when no HTTP response arrives or the body cannot be converted;
                        // this snackbar uses the overload that takes no colour.
                        hideLoading();
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });
            } catch (Exception e) {
                // Catches failures while building or encrypting the request, before anything has
                // been enqueued.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            // Offline: the dialog's retry reruns loadWithdrawals for the same pageNumber. That
            // call checks connectivity again and can open a new dialog.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this,
                    getString(R.string.no_internet_connection),
                    getString(R.string.no_internet_connection_message));
            noInternetDialog.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loadWithdrawals();
                }
            });
            noInternetDialog.show();
        }
    }
}
