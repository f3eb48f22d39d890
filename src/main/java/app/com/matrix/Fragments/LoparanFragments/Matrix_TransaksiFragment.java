/*
 * Shows the user's transaction list page by page, together with the last balance. loadTransactions
 * sends the user id and current page number as encrypted JSON, decrypts the reply, and either
 * starts BalanceListCache over for page 1 or appends to it for later pages. The scroll listener
 * raises page and calls loadTransactions again once the last row is fully visible. page and
 * hasMore are the state shared by the listener and the callback: hasMore is cleared before each
 * further load and set again only by a non-empty page. Page 1 appears through a skeleton view,
 * while later pages show a progress indicator.
 */
package app.com.matrix.Fragments.LoparanFragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_TransactionAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.TransactionListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.TransactionListResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.BalanceListCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_TransaksiFragment extends BaseFragment {

    @BindView(R.id.recyclerTransaction)
    RecyclerView recyclerTransaction;
    @BindView(R.id.txtLastBalance)
    TextView txtLastBalance;
    @BindView(R.id.lytHeaderItem)
    LinearLayout lytHeaderItem;
    @BindView(R.id.dataView)
    LinearLayout dataView;
    Matrix_TransactionAdapter adapter;
    /**
     * Created only when page 1 succeeds, and read by the scroll listener, so it is null until
     * then.
     */
    LinearLayoutManager layoutManager;
    /**
     * One-based page number sent with each request. Only the scroll listener raises it, and
     * nothing here resets it.
     */
    int page = 1;
    /**
     * True while more pages may exist. It is set false before the next page is requested, set true
     * again by a non-empty reply, and stays false once a later page comes back empty.
     */
    private boolean hasMore = true;

    public Matrix_TransaksiFragment() {

    }


    @Override
    protected void initViews(View view) {

    }

    /**
     * Page 1 shows no progress dialog, because its rows appear through a skeleton. For later pages
     * the progress is dismissed in onResponse, in onFailure and in the outer catch.
     */
    public void loadTransactions() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            if (page > 1) {
                showProgress();
            }
            try {
                // The request carries only the user id and the page number as a string, for
                // example "3" for the third page.
                TransactionListRequestModel model = new TransactionListRequestModel(
                        PrefsManager.getInstance().getUserId(getActivity()),
                        page + ""
                );
                Gson gson = new Gson();
                String requestString = gson.toJson(model);
                // The encrypted JSON and the stored skey form the body. The session id is passed
                // to getTransaction separately.
                String encryptedString = AesHelper.getInstance().encrypt(requestString);
                ApiRequestModel apiRequestModel = new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity()));

                ApiService service = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = service.getTransaction(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        apiRequestModel);
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Progress is dismissed first, so no return below leaves the dialog
                            // open.
                            if (page > 1) {
                                dismissProgress();
                            }
                            if (response.body() == null) {
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                return;
                            }

                            // Error replies are sorted by reason: trouble saves the flag, blocked
                            // shows the message dialog, an "invalid key" message opens the
                            // session-expired dialog, and anything else gets the snackbar.
                            if (response.body().isError()) {
                                if (response.body().isError()) {
                                    if (getActivity() == null || !isAdded()) {
                                        return;
                                    }

                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        // No dialog or navigation follows here; the saved flag is
                                        // the only effect.
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        return;
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        MessageDialog dialog = new MessageDialog(getActivity(), "",
                                                response.body().getMessage(),
                                                response.body().getReason());
                                        dialog.show();
                                        return;
                                    }
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {

                                        if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                }

                                return;
                            }

                            // A reply that is not an error but has a null or empty result still
                            // counts as a failure, since there is nothing to decrypt.
                            if (response.body().getResult() == null ||
                                    response.body().getResult().equalsIgnoreCase("")) {
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                return;
                            }
                            try {
                                String realData = AesHelper.getInstance().decrypt(response.body().getResult());
                                // gson is the request's local instance, captured by this callback.
                                TransactionListResponseModel model = gson.fromJson(realData, TransactionListResponseModel.class);
                                // A non-empty balance list means this page had rows, so more may
                                // follow.
                                if (model.getBalance() != null && model.getBalance().size() > 0) {
                                    hasMore = true;
                                    dataView.setVisibility(View.VISIBLE);
                                    // Later pages are appended to the cached list, and the adapter
                                    // made for page 1 is refreshed.
                                    if (page > 1) {
                                        BalanceListCache.getInstance().addBalances((ArrayList) model.getBalance());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // Page 1 clears the cache and builds a fresh layout
                                        // manager and adapter. The skeleton is sized from this
                                        // page's row count, for example 10 placeholder rows for a
                                        // 10-row page, and lytHeaderItem is passed along with it.
                                        BalanceListCache.getInstance().clearBalances();
                                        BalanceListCache.getInstance().setBalances((ArrayList) model.getBalance());
                                        recyclerTransaction.setHasFixedSize(true);
                                        layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
                                        adapter = new Matrix_TransactionAdapter(getContext());
                                        recyclerTransaction.setLayoutManager(layoutManager);

                                        DialogUtils.showSkeletonWithLayout(recyclerTransaction, model.getBalance().size(), R.layout.skeleton_transaction, adapter, 1200, lytHeaderItem);
                                    }
                                    // After the list has been stored, the whole reply is also
                                    // passed to the cache's handleTransactions.
                                    BalanceListCache.getInstance().handleTransactions(model);
                                    // The last balance goes to this screen's label and then,
                                    // inside its own try, to the main activity's static label. A
                                    // failure there is only logged, so the list update stands.
                                    txtLastBalance.setText(FormatUtils.formatThousands(model.getLastBalance().getBalance()));
                                    try {
                                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(model.getLastBalance().getBalance()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // An empty later page marks the end of the data and keeps the
                                    // existing rows visible. An empty first page hides the data
                                    // view entirely.
                                    if (page > 1) {
                                        hasMore = false;
                                        dataView.setVisibility(View.VISIBLE);
                                    } else {
                                        dataView.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // Decrypt, parse and view errors from the block above end in the
                                // error snackbar.
                                e.printStackTrace();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            // At this level only a missing resource is caught and logged.
                            e.printStackTrace();
                        }
                    }

                    // On a network or conversion failure, progress for later pages is closed and
                    // the plain error snackbar is shown.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            if (page > 1) {
                                dismissProgress();
                            }
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Building or encrypting the request failed before anything was sent, so the
                // progress shown above is closed here.
                e.printStackTrace();
                if (page > 1) {
                    dismissProgress();
                }
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {
                // The no-connection dialog is built only while the fragment is attached. Retry
                // dismisses it and runs loadTransactions again with the same page.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noInternetDialog.dismiss();
                            loadTransactions();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transaksi, container, false);
        // Views are bound before the first load because the callback writes to them.
        setUnbinder(ButterKnife.bind(this, rootView));
        loadTransactions();
        recyclerTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs on every scroll state change. For example, with 20 rows itemCount is 20, so a
            // fully visible row at index 19 triggers the next page.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Load the next page once the last item is visible
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        // hasMore is cleared before the call so later scroll events cannot load
                        // the same page twice. isNetworkConnected keeps page from advancing while
                        // offline.
                        if (hasMore && isNetworkConnected()) {
                            hasMore = false;
                            page++;
                            Log.v("...", "Last Item Wow !");
                            loadTransactions();
                        }
                    }
                } catch (Exception e) {
                    // This also catches the null layoutManager when scrolling happens before page
                    // 1 has loaded.
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, a screen event is logged under this name.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Transaksi Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




}
