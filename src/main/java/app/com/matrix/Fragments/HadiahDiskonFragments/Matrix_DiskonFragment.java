/*
 * Fetches the user's discount data from the prize endpoint and shows it in a list. When the view
 * is created, loadDiscounts builds a request from stored market and user ids, encrypts it and
 * sends it with the session id. The callback decrypts the reply and stores the discounts and
 * minimum roles in DiscountStore. It then updates the balance in preferences and in the main
 * activity's balance text, and fills recyclerDiscount. Server error replies lead to a stored
 * trouble flag, a blocking dialog, a session-expired dialog or a generic snackbar; with no
 * connectivity, a dialog offers a retry that calls loadDiscounts again.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_DiskonDataAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.HadiahDiskonRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.HadiahDiskonResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.DiscountStore;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_DiskonFragment extends BaseFragment {

    @BindView(R.id.recyclerDiscount)
    RecyclerView recyclerDiscount;
    /**
     * Both this and layoutManager are replaced on every successful non-empty load, so they only
     * hold the objects for the latest list.
     */
    Matrix_DiskonDataAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diskon, container, false);
        // Binding must happen before loadDiscounts, because the response callback writes to
        // recyclerDiscount; the returned unbinder is handed to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        // A request is sent each time the view is created, not once per fragment instance.
        loadDiscounts();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the screen event is logged each time the fragment comes back to
        // the foreground.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Diskon Screen");
    }

    // Loads diskon from network and updates UI
    public void loadDiscounts() {
        // Only a connected device sends the request; otherwise the no-internet dialog branch at
        // the bottom runs instead.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The progress shown here is dismissed by onResponse, onFailure or the catch below,
            // whichever ends this attempt.
            showProgress();
            try {
                // The request carries the stored market id number, market id and user id; it is
                // serialized by Gson and encrypted with AesHelper before it is sent.
                HadiahDiskonRequestModel hadiahDiskonRequestModel = new HadiahDiskonRequestModel(PrefsManager.getInstance().getPasarIdNo(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), PrefsManager.getInstance().getUserId(getActivity()));
                // Final so the anonymous callback can reuse the same Gson instance to parse the
                // reply.
                final Gson gson = new Gson();
                String json = gson.toJson(hadiahDiskonRequestModel);
                String encrpted = AesHelper.getInstance().encrypt(json);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id is a separate argument, while the encrypted body is paired with
                // the stored skey; the call runs asynchronously, so the callback may arrive after
                // the fragment is detached, hence the getActivity checks below.
                apiService.getPrize(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrpted, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        dismissProgress();
                        // A null body, which Retrofit gives for a non-success HTTP status, ends
                        // here with only the progress dismissed and no message shown.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null) {
                                    // A null result and an empty result are both treated as
                                    // failure and show the generic red snackbar.
                                    if (!response.body().getResult().equalsIgnoreCase("")) {
                                        try {

                                            // Any decryption or JSON parsing failure jumps to the
                                            // catch below and shows the generic error, leaving the
                                            // list unchanged.
                                            String decrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                            HadiahDiskonResponseModel responseModel = gson.fromJson(decrypted, HadiahDiskonResponseModel.class);

                                            // An empty discount list only hides the list;
                                            // DiscountStore and the stored balance keep their
                                            // previous values.
                                            if (responseModel.getDiscount().size() == 0) {
                                                recyclerDiscount.setVisibility(View.GONE);
                                            } else {
                                                recyclerDiscount.setVisibility(View.VISIBLE);

                                                // Set data in DiscountStore
                                                DiscountStore.getInstance().setDiscounts((ArrayList) responseModel.getDiscount());
                                                DiscountStore.getInstance().setRolesMin(responseModel.getRolesMin());

                                                // Balance errors are caught here on their own, so a
                                                // missing or non-numeric balance still lets the
                                                // discount list be shown.
                                                try {
                                                    PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(responseModel.getCheckBalance().getBalance()));
                                                    // The same parsed value that went into preferences
                                                    // is formatted by FormatUtils.formatThousands, given
                                                    // an Rp. prefix and written to the static balance
                                                    // view of Matrix_MainActivity.
                                                    Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(Long.parseLong(responseModel.getCheckBalance().getBalance())));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // The adapter gets no list here; the discounts were
                                                // placed in DiscountStore just above, and the
                                                // adapter is never passed to setAdapter in this code
                                                // but handed, with the store's discount count and a
                                                // skeleton row layout, to DialogUtils.showSkeleton.
                                                adapter = new Matrix_DiskonDataAdapter(getContext());
                                                layoutManager = new LinearLayoutManager(getActivity());
                                                recyclerDiscount.setLayoutManager(layoutManager);
                                                DialogUtils.showSkeleton(recyclerDiscount, DiscountStore.getInstance().getDiscountCount(), R.layout.skeleton_transaction, adapter, 1200);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (getActivity() != null) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            } else if (response.body().isError()) {
                                // Reasons are matched case-insensitively; for trouble, this screen
                                // only records the reason in preferences and shows nothing to the
                                // user.
                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());


                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                    // For blocked, the server message is shown in a MessageDialog
                                    // that also receives the reason.
                                    MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                    messageDialog.show();
                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    if (getActivity() != null) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        dismissProgress();


                        // isAdded is checked as well as getActivity, because getResources needs
                        // the fragment to be attached.
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });
            } catch (Exception ex) {
                // Catches synchronous failures while building, encrypting or enqueueing the
                // request; no callback will run in that case, so the progress shown above must be
                // dismissed here.
                ex.printStackTrace();
                dismissProgress();
                if (getActivity() != null) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {

                // The dialog is built only while attached, because it needs the activity and
                // string resources.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            // Retry reruns the whole load, including the connectivity check, so a
                            // device that is still offline gets a fresh dialog.
                            loadDiscounts();


                        }
                    });
                    noInternetDialog.show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
