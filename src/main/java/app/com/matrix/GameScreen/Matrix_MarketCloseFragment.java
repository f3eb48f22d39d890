/*
 * Loads market-close content from the server, renders it as HTML in one TextView, and then calls
 * the host activity's own marketClose step. The request carries the stored user id and pasar id;
 * it is serialized with Gson, encrypted with AesHelper and sent through Retrofit with the session
 * id and skey. The reply message is decrypted before display. Without connectivity a retry dialog
 * appears instead, and each retry runs the same check again.
 */
package app.com.matrix.GameScreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MarketCloseRequestModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Widgets.NoInternetDialog;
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

public class Matrix_MarketCloseFragment extends BaseFragment {

    @BindView(R.id.textData)
    TextView textData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_close, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setUnbinder(ButterKnife.bind(this, view));

        // loadMarketClose only enqueues the request, so marketClose on the host runs before any
        // reply arrives. The cast requires the host activity to be a Matrix_MainActivity.
        loadMarketClose();
        ((Matrix_MainActivity) getActivity()).marketClose();
        
        return view;
    }

    private void loadMarketClose() {
        // When offline, control goes to the else branch below, and no request or progress
        // indicator is started.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // Every later path dismisses this progress indicator: a reply, a failure, or an
            // exception while building the request.
            showProgress();
            try {
                MarketCloseRequestModel model = new MarketCloseRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()));
                Gson gson = new Gson();
                String json = gson.toJson(model);
                // The whole JSON payload is encrypted and sent as one string inside
                // ApiRequestModel, together with the stored skey.
                String json1 = AesHelper.getInstance().encrypt(json);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl
                ).create(ApiService.class);
                Call<CommonResponseModel> loginCall = apiService.closeMarket(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(json1, PrefsManager.getInstance().getSkey(getActivity())));
                // enqueue sends the call asynchronously, and Retrofit delivers both callbacks on
                // the Android main thread, so views can be updated directly there.
                loginCall.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            // Text is set only for a non-null body that is not flagged as an error
                            // and has a non-empty message. Any other reply leaves the view
                            // unchanged once progress is dismissed.
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getMessage() != null && !response.body().getMessage().equalsIgnoreCase("")) {
                                        try {
                                            // Decrypt response
                                            String json = AesHelper.getInstance().decrypt(response.body().getMessage());
                                            // Every double quote in the decrypted text becomes a
                                            // space before HTML rendering, so <b>"Closed"</b>
                                            // becomes <b> Closed </b>.
                                            String jsonString = json.replace('"', ' ');
                                            textData.setText(Html.fromHtml(jsonString));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The reply can arrive after the fragment is detached,
                                            // so the snackbar is shown only while the fragment is
                                            // still added to an activity.
                                            if (getActivity() != null && isAdded()) {
                                                showErrorSnackbar(getString(R.string.something_went_wrong));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable e) {
                        dismissProgress();
                        try {
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e1) {
                            // getString can throw Resources.NotFoundException, and here it is only
                            // printed.
                            e1.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when building, encrypting or enqueuing the request throws; no callback
                // will run, so progress is dismissed here.
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null && isAdded())
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection),
                            getString(R.string.no_internet_connection_message));
                    dialog.setRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The dialog is dismissed before the recursive call, because a retry
                            // that is still offline creates and shows a fresh dialog.
                            dialog.dismiss();

                            loadMarketClose();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViews(View view) {

    }
}
