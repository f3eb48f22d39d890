/*
 * Shows the winners list for a market picked in a spinner. onCreateView binds the views and fills
 * the spinner from the cached filtered market names. When the fragment was not opened from home,
 * it also moves the spinner to the market saved in preferences. Each spinner selection calls
 * loadWinners, which sends an encrypted request with the market id and session data, decrypts the
 * reply and shows it in the recycler view with an adapter chosen by market id. The selection
 * listener writes selectedPosition and the drop-down renderer reads it, so the open list
 * highlights the current choice.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_Pemenang3BListAdapter;
import app.com.matrix.Adapters.Matrix_PemenangDTListAdapter;
import app.com.matrix.Adapters.Matrix_PemenangListAdapter;
import app.com.matrix.Adapters.Matrix_PemenangLiveListAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangeMarketRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.PmenangResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_PemenangFragment extends BaseFragment {

    @BindView(R.id.pemenang_list)
    RecyclerView pemenang_list;
    @BindView(R.id.marketSpinner)
    Spinner marketSpinner;
    /**
     * Index last reported by the spinner listener, compared in getDropDownView to style the
     * highlighted row. It starts at 0, the first item.
     */
    private int selectedPosition = 0;
    /**
     * Read from the "home" argument. When it is false, onCreateView restores the saved market and
     * then sets it back to true.
     */
    private boolean fromHome = true;
    /**
     * Each of these holds the latest adapter of its kind built by loadWinners. Only the one
     * matching the last loaded market is attached to the list.
     */
    Matrix_PemenangLiveListAdapter liveAdapter = null;
    Matrix_PemenangDTListAdapter dtAdapter = null;
    Matrix_Pemenang3BListAdapter _3bAdapter = null;
    Matrix_PemenangListAdapter defAdapter = null;

    @Override
    protected void initViews(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pemenang, container, false);
        ButterKnife.bind(this, view);
        // getArguments must not be null here. A bundle without the "home" key gives false, which
        // takes the restore path below.
        fromHome = getArguments().getBoolean("home");

        // The spinner text comes from the filtered market names, while the listener reads ids from
        // the filtered market data one index further on.
        ArrayAdapter<String> spinneradapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.simple_spinner_item_hasil_keluran, MarketDataCache.getInstance().getFilteredMarketNames()) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Both branches set the background and text color, so a recycled convertView never
                // keeps the styling of its previous position.
                CheckedTextView textView = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView textView1 = textView;
                if (position == selectedPosition) {
                    textView.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                    textView1.setTextColor(getResources().getColor(R.color.lupa_text));
                } else {
                    textView.setBackgroundResource(R.drawable.spinner_item_border);
                    textView1.setTextColor(getResources().getColor(R.color.hint_color));
                }
                return textView1;
            }
        };
        spinneradapter.setDropDownViewResource(R.layout.hail_keluran_spinner_dropdown_item);
        marketSpinner.setAdapter(spinneradapter);
        marketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // When not from home, the market comes from preferences rather than from the
                // clicked position. The loop scans the filtered market data from index 1 and loads
                // winners for the saved id only if an entry's text matches it, ignoring case. With
                // no match, nothing is loaded.
                if (!fromHome) {
                    for (int i = 1; i < MarketDataCache.getInstance().getFilteredMarketData().size(); i++) {
                        if (PrefsManager.getInstance().getPasarIdNo(getActivity())
                                .equalsIgnoreCase(MarketDataCache.getInstance()
                                        .getFilteredMarketData().get(i).toString())) {
                            loadWinners(PrefsManager.getInstance().getPasarIdNo(getActivity()));
                            return;
                        }
                    }
                } else {
                    // Spinner position p maps to filtered market data entry p + 1. For example,
                    // choosing the first name (0) requests the market id of entry 1.
                    loadWinners(String.valueOf(MarketDataCache.getInstance()
                            .getFilteredMarketData().get(position + 1).getMarketId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Set back to true before returning, so selections the listener handles afterwards map the
        // spinner position to a market id instead of reading the saved id.
        if(!fromHome) {
            fromHome = true;
            restoreMarketSelection();
        }

        return view;
    }

    /**
     * Requests the winners for marketId and replaces the list adapter with the result. With no
     * connection, it shows a dialog whose retry button calls this method again with the same id.
     */
    private void loadWinners(String marketId) {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The progress shown here is dismissed in onResponse, in onFailure, or in the catch
            // below, whichever path runs.
            showProgress();
            try {
                // The request body is the market id and user id as JSON, encrypted by AesHelper
                // and sent together with the skey. The session id goes as a separate argument.
                ChangeMarketRequestModel changeMarketRequestModel = new ChangeMarketRequestModel(marketId,
                        PrefsManager.getInstance().getUserId(getActivity()));
                Gson gson = new Gson();
                String changeMarketExtParames = gson.toJson(changeMarketRequestModel);
                String encryptExtParms = AesHelper.getInstance().encrypt(changeMarketExtParames);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);

                String sessionId = PrefsManager.getInstance().getSessionId(getActivity());
                // enqueue returns at once. The callbacks below run later, possibly after the
                // fragment has left its activity.
                apiService.getWinners(sessionId, new ApiRequestModel(encryptExtParms, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // Progress is dismissed before the attached check so it does not stay on
                        // screen once the fragment is gone. The check then keeps getActivity and
                        // getResources from being used on a detached fragment.
                        dismissProgress();
                        if (getActivity() == null || !isAdded()) return;
                        // A null body shows nothing; the progress indicator is simply removed.
                        if (response.body() != null) {
                            if (response.body().isError()) {
                                if (response.body().isError()) {
                                    // Errors are handled in this order: a reason of "trouble" is
                                    // saved in preferences and shown in a dialog; "blocked" is
                                    // only shown; a message of "invalid key" opens the
                                    // session-expired view; any other error gives a red snackbar.
                                    // Every test ignores case.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        String reason = response.body().getReason();
                                        PrefsManager.getInstance().setTroubled(getActivity(), reason);
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                        new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();
                                    } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getActivity().getWindow()
                                                .getDecorView(), getActivity());
                                    } else {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            } else {
                                // A null or empty result leaves the current list unchanged.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decryptResult = AesHelper.getInstance().decrypt(response.body().getResult());
                                        // Reuses the Gson instance created for the request.
                                        PmenangResponseModel model = gson.fromJson(decryptResult, PmenangResponseModel.class);
                                        // If the decrypted model has no winners list, the existing
                                        // adapter stays in place.
                                        if (model.getResWinners() != null) {
                                            // Market ids 3, 4, 12, 13 and 19 use the live layout,
                                            // 6 uses the DT layout, 7 uses the 3B layout, and
                                            // every other id uses the default one; for example, id
                                            // "6" sets dtAdapter. Each branch gives the list a new
                                            // LinearLayoutManager and passes the winners together
                                            // with the model's kode.
                                            if (marketId.equalsIgnoreCase("3") || marketId.equalsIgnoreCase("4")
                                                    || marketId.equalsIgnoreCase("12")
                                                    || marketId.equalsIgnoreCase("13")
                                                    || marketId.equalsIgnoreCase("19")){
                                                liveAdapter = new Matrix_PemenangLiveListAdapter(getActivity(), model.getResWinners(), model.getKode());
                                                pemenang_list.setHasFixedSize(true);
                                                RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
                                                pemenang_list.setLayoutManager(lm);
                                                pemenang_list.setAdapter(liveAdapter);
                                            } else if(marketId.equalsIgnoreCase("6")){
                                                dtAdapter = new Matrix_PemenangDTListAdapter(getActivity(), model.getResWinners(), model.getKode());
                                                pemenang_list.setHasFixedSize(true);
                                                RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
                                                pemenang_list.setLayoutManager(lm);
                                                pemenang_list.setAdapter(dtAdapter);
                                            } else if(marketId.equalsIgnoreCase("7")){
                                                _3bAdapter = new Matrix_Pemenang3BListAdapter(getActivity(), model.getResWinners(), model.getKode());
                                                pemenang_list.setHasFixedSize(true);
                                                RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
                                                pemenang_list.setLayoutManager(lm);
                                                pemenang_list.setAdapter(_3bAdapter);
                                            } else {
                                                defAdapter = new Matrix_PemenangListAdapter(getActivity(), model.getResWinners(), model.getKode());
                                                pemenang_list.setHasFixedSize(true);
                                                RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
                                                pemenang_list.setLayoutManager(lm);
                                                pemenang_list.setAdapter(defAdapter);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // Failures while decrypting, parsing or building an
                                        // adapter end up here. This dismissal repeats the one at
                                        // the top of onResponse.
                                        dismissProgress();
                                        ex.printStackTrace();
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        }
                    }

                    // Called on network or conversion failure. The snackbar is skipped when the
                    // fragment is no longer attached.
                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception ex) {
                // Exceptions thrown while building, encrypting or sending the request are caught
                // here, so the progress is removed and a snackbar is shown in place of a crash.
                ex.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            // Offline path: no request is sent, and the list keeps whatever it showed before.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                    getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    // The retry runs the connectivity check again, so the dialog reappears while
                    // the device is still offline.
                    loadWinners(marketId);

                }
            });
            noInternetDialog.show();
        }
    }
    /**
     * Selects the spinner item for the market name saved in preferences. It does nothing when the
     * saved value is empty or no entry matches.
     */
    private void restoreMarketSelection() {
        if (!PrefsManager.getInstance().getPasarId(getActivity()).equalsIgnoreCase("")) {
            // Scans the unfiltered market data, comparing each entry's pasar name with the saved
            // value and ignoring case.
            for(int i=0;i<MarketDataCache.getInstance().getMarketData().size();i++) {
                if (PrefsManager.getInstance().getPasarId(getActivity()).equalsIgnoreCase(MarketDataCache.getInstance().getMarketData().get(i).getPasar())) {
                    // Data index i maps to spinner item i - 1, the reverse of the +1 offset in the
                    // listener. For example, a match at index 3 selects item 2.
                    marketSpinner.setSelection(i-1);
                    return;
                }
            }
        }
    }
}
