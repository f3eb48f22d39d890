/*
 * Shows the user's invoices for one period and lets the user switch between four period tabs.
 * loadInvoices builds a request from the stored user name, user id and selectedPeriod, encrypts
 * its JSON with AesHelper and sends it through Retrofit. The callback decrypts the reply, stores
 * the balance and invoices in PrefsManager and InvoiceCache, updates the main activity's balance
 * label, and fills the list and the four tab labels. selectedPeriod is the state shared by the
 * tabs and the request: it starts empty, takes the period the server reports, and is overwritten
 * with a tab's text when that tab is tapped. Views must be bound before loadInvoices runs, because
 * its callback writes to them.
 */
package app.com.matrix.Fragments.LoparanFragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_InvoiceFragAdapter;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.InvoiceRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.InvoiceResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.InvoiceCache;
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

/**
 * The host must be Matrix_MainActivity, because the trouble branch casts getContext() to it and
 * the balance is written to its static txtUserBalance.
 */
public class Matrix_InvoiceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerInvoice)
    RecyclerView recyclerInvoice;
    @BindView(R.id.textPos1)
    TextView textPos1;
    @BindView(R.id.textPos2)
    TextView textPos2;
    @BindView(R.id.textPos3)
    TextView textPos3;
    @BindView(R.id.textPos4)
    TextView textPos4;
    /**
     * Period sent with each request. The first request sends an empty string. After a reply that
     * carries a period list it holds that reply's periode, and a tab tap replaces it with the
     * tab's text.
     */
    String selectedPeriod = "";
    /**
     * Recreated for every reply that has invoices, built with the reply's periode, and handed to
     * DialogUtils.showSkeleton rather than set on the list here.
     */
    Matrix_InvoiceFragAdapter adapter;

    public Matrix_InvoiceFragment() {
        // Required empty public constructor
    }


    @Override
    protected void initViews(View view) {

    }

    /**
     * Sends a request only when ConnectivityReceiver reports a connection, and otherwise offers a
     * retry dialog. The call is asynchronous, so this returns before any view changes, and each
     * tap or retry starts a new, independent call.
     */
    public void loadInvoices() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                // Request fields are the user name and user id from PrefsManager plus the
                // currently selected period.
                InvoiceRequestModel invoiceRequestModel = new InvoiceRequestModel(
                        PrefsManager.getInstance().getUserName(getActivity()),
                        PrefsManager.getInstance().getUserId(getActivity()),
                        selectedPeriod + ""
                );

                Gson gson = new Gson();
                String invoiceString = gson.toJson(invoiceRequestModel);
                // The whole request JSON is encrypted into one string and paired with the stored
                // skey. The session id goes to getInvoiceList as a separate argument.
                String encryptedString = AesHelper.getInstance().encrypt(invoiceString);
                ApiRequestModel apiRequestModel2 = new ApiRequestModel(
                        encryptedString,
                        PrefsManager.getInstance().getSkey(getActivity()));

                // A new service proxy is created on every load from the client for the configured
                // base URL.
                ApiService service = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = service.getInvoiceList(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        apiRequestModel2);
                // Retrofit runs these callbacks on the Android main thread, so they can touch
                // views directly. The fragment may be detached by then, which is why getActivity()
                // and isAdded() are checked before any message is shown.
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            // Retrofit gives a null body for an unsuccessful HTTP reply, and this
                            // ends the call with an error message.
                            if (response.body() == null) {
                                // The snackbar needs an attached fragment for its resources, so a
                                // detached fragment drops the error silently.
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                return;
                            }

                            // Server errors are sorted by reason first and then by message:
                            // trouble, blocked, invalid key, and anything else.
                            if (response.body().isError()) {
                                if (response.body().isError()) {
                                    // Past this check the fragment is attached, which the dialogs
                                    // and the activity cast below need.
                                    if (getActivity() == null || !isAdded()) {
                                        return;
                                    }

                                    // A trouble reason, in any letter case, saves the troubled
                                    // flag, switches the main activity to TroubleInfoFragment
                                    // under the "Home" tag, and shows the server's message in a
                                    // dialog.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                        ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");
                                        MessageDialog dialog = new MessageDialog(getActivity(), "",
                                                response.body().getMessage(),
                                                response.body().getReason());
                                        dialog.show();

                                        return;
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        // A blocked reason only shows the server's message in a
                                        // dialog. Nothing is saved and the screen stays as it is.
                                        MessageDialog dialog = new MessageDialog(getActivity(), "",
                                                response.body().getMessage(),
                                                response.body().getReason());
                                        dialog.show();
                                        return;
                                    }
                                    // An "invalid key" message, in any letter case, is handled by
                                    // DialogUtils as an expired session. Any other error gets the
                                    // generic red snackbar.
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

                            // A reply that is not an error but has a null or empty result is still
                            // treated as a failure, since there is nothing to decrypt.
                            if (response.body().getResult() == null ||
                                    response.body().getResult().equalsIgnoreCase("")) {
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                                return;
                            }
                            try {
                                // The result is encrypted JSON. Any decrypt or parse failure is
                                // caught below and shows an error message.
                                String realData = AesHelper.getInstance().decrypt(response.body().getResult());
                                // gson is the request's local instance, captured by this callback.
                                InvoiceResponseModel invoiceResponseModel = gson.fromJson(realData, InvoiceResponseModel.class);


                                // The balance is stored in PrefsManager and shown in the
                                // activity's static label as "Rp. " followed by
                                // FormatUtils.formatThousands of the value.
                                PrefsManager.getInstance().setUserBalance(getActivity(), invoiceResponseModel.getBalance());
                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(invoiceResponseModel.getBalance()));

                                // A missing or empty list leaves InvoiceCache untouched and
                                // clears the rows on screen.
                                if (invoiceResponseModel.getInvList() != null && invoiceResponseModel.getInvList().size() > 0) {
                                    // Both the list and the whole reply go into the shared
                                    // InvoiceCache. The skeleton call below reads its row count
                                    // from the cache, so the cache must be filled first.
                                    InvoiceCache.getInstance().setInvoiceList((ArrayList) invoiceResponseModel.getInvList());
                                    InvoiceCache.getInstance().setInvoice(invoiceResponseModel);
                                    // A new layout manager and adapter are made for every reply,
                                    // so switching tabs replaces the list instead of adding to it.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    recyclerInvoice.setLayoutManager(linearLayoutManager);

                                    adapter = new Matrix_InvoiceFragAdapter(getActivity(), invoiceResponseModel.getPeriode());
                                    DialogUtils.showSkeleton(recyclerInvoice, InvoiceCache.getInstance().getInvoiceCount(), R.layout.skeleton_invoice, adapter, 1200);
                                } else {
                                    // Removing the adapter empties the list view.
                                    recyclerInvoice.setAdapter(null);
                                }
                                // Entries 0 to 3 label the four tabs. A shorter list makes get
                                // throw, and the catch below turns that into the error snackbar.
                                if (invoiceResponseModel.getPeriodList() != null && invoiceResponseModel.getPeriodList().size() > 0) {
                                    textPos1.setText("" + String.valueOf(invoiceResponseModel.getPeriodList().get(0)));
                                    textPos2.setText("" + String.valueOf(invoiceResponseModel.getPeriodList().get(1)));
                                    textPos3.setText("" + String.valueOf(invoiceResponseModel.getPeriodList().get(2)));
                                    textPos4.setText("" + String.valueOf(invoiceResponseModel.getPeriodList().get(3)));

                                    // selectedPeriod changes only when a period list arrives, so a
                                    // reply without one keeps the previous value.
                                    selectedPeriod = invoiceResponseModel.getPeriode();
                                }

                            } catch (Exception e) {
                                // Decrypt, parse and view errors from the block above all end
                                // here, including a null parsed model.
                                e.printStackTrace();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            // At this level only a missing resource is caught. It is logged and
                            // the reply is ignored.
                            e.printStackTrace();
                        }
                    }

                    // Called for network or conversion failures, which get the plain error
                    // snackbar instead of the coloured one.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when building or encrypting the request throws, before any call is sent.
                e.printStackTrace();
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {
                // The retry button dismisses the dialog and calls loadInvoices again, which checks
                // connectivity anew and may show another dialog.
                final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        noInternetDialog.dismiss();
                        loadInvoices();
                    }
                });
                noInternetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding comes before loadInvoices because its callback writes to the bound views. The
        // unbinder is handed to BaseFragment through setUnbinder.
        View rootView = inflater.inflate(R.layout.fragment_invoice, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));
        // The request is only queued here, so the tab listeners below are in place before any
        // reply is handled.
        loadInvoices();
        textPos1.setOnClickListener(this);
        textPos2.setOnClickListener(this);
        textPos3.setOnClickListener(this);
        textPos4.setOnClickListener(this);
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, a screen event is logged under this name.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Invoice Screen");
    }

    /**
     * Each tab case gives the tapped tab the button colour and the other three button_high, copies
     * the tab's text into selectedPeriod, and reloads. For example, tapping the third tab sends
     * back the third period from the last period list as the request period.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textPos1:
                textPos1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button));
                textPos2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                selectedPeriod = textPos1.getText().toString();
                loadInvoices();
                break;
            case R.id.textPos2:
                textPos1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button));
                textPos3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                selectedPeriod = textPos2.getText().toString();
                loadInvoices();
                break;
            case R.id.textPos3:
                textPos1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button));
                textPos4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                selectedPeriod = textPos3.getText().toString();
                loadInvoices();
                break;
            case R.id.textPos4:
                textPos1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos2.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos3.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button_high));
                textPos4.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.button));
                selectedPeriod = textPos4.getText().toString();
                loadInvoices();
                break;
            default:
                break;
        }
    }
}
