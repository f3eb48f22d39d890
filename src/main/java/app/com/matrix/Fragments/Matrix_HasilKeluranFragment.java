/*
 * Shows past draw results for one market picked from a spinner, loaded from the server one page at
 * a time. A spinner pick resets paging and calls loadResults. That method encrypts a JSON request,
 * posts it asynchronously and handles the reply. A first page clears and refills WinningCache and
 * installs the result adapter for the market's group; later pages append to WinningCache and
 * refresh that adapter. The more-results link and the offline retry both reuse loadResults by
 * adjusting page around the call, and page only moves once a response has been decoded and
 * applied.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_Ball3GameResultAdapter;
import app.com.matrix.Adapters.Matrix_DTGameResultAdapter;
import app.com.matrix.Adapters.Matrix_HasilKeluranPoolGameResultAdapter;
import app.com.matrix.Adapters.Matrix_Toto36481224GameResultAdapter;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.HasilKeluaranRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.HasilKeluaranResponse;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.cache.WinningCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import retrofit2.Response;

public class Matrix_HasilKeluranFragment extends BaseFragment {

    @BindView(R.id.marketSpinner)
    Spinner marketSpinner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtMoreResult)
    TextView txtMoreResult;

    /**
     * Spinner position last picked; getDropDownView compares each row against it to choose the
     * highlighted background and text colour.
     */
    private int selectedPosition = 0;

    /**
     * One-based page number sent to the server. Any new spinner pick resets it to 1, and a
     * more-results load that succeeds raises it by one.
     */
    private int page = 1;

    /**
     * Market code of the last load started from the spinner. The more-results link reloads this
     * market, so it stays empty until a selection has loaded something.
     */
    private String selectedMarket = "";

    /**
     * Result adapter for markets p1, p8 to p11 and p16 to p19. It is created by a first-page load
     * and notified when later pages append to WinningCache.
     */
    Matrix_HasilKeluranPoolGameResultAdapter poolAdapter = null;

    /**
     * Result adapter for markets p3, p4, p12 and p13, created and reused the same way as
     * poolAdapter.
     */
    Matrix_Toto36481224GameResultAdapter toto36481224Adapter = null;

    /**
     * Result adapter for market p6, created by a first-page load and notified by later pages.
     */
    Matrix_DTGameResultAdapter dtAdapter = null;

    /**
     * Result adapter for market p7, created by a first-page load and notified by later pages.
     */
    Matrix_Ball3GameResultAdapter ball3Adapter = null;


    /**
     * Read from the "home" argument. When false, onCreateView restores the market saved in
     * PrefsManager and then sets this back to true, so later selections are mapped by spinner
     * position.
     */
    private boolean fromHome = true;

    @Override
    protected void initViews(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_hasil_keluran, container, false);

        setUnbinder(ButterKnife.bind(this, rootView));

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Requires arguments carrying a "home" flag; if getArguments() returns null this line
        // throws before any view is set up.
        fromHome = getArguments().getBoolean("home");

        // These are static fields of the main activity, so they must already be set when this
        // fragment is created. The user name, header and game spinner are hidden and the results
        // title is shown.
        Matrix_MainActivity.userNameLayout.setVisibility(View.GONE);
        Matrix_MainActivity.hasilKeluaranText.setVisibility(View.VISIBLE);
        Matrix_MainActivity.spinnerGameHome.setVisibility(View.GONE);
        Matrix_MainActivity.headerLyt.setVisibility(View.GONE);


        // Spinner entries are the cached filtered market names. The anonymous adapter overrides
        // only the dropdown rows, so the current pick stands out when the list opens.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.simple_spinner_item_hasil_keluran, MarketDataCache.getInstance().getFilteredMarketNames()) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                // The cast needs the dropdown item layout to be a CheckedTextView, or it throws.
                CheckedTextView view = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView text = view;

                // Highlight the currently selected market
                if (position == selectedPosition) {
                    view.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                    text.setTextColor(getResources().getColor(R.color.lupa_text));
                } else {
                    view.setBackgroundResource(R.drawable.spinner_item_border);
                    text.setTextColor(getResources().getColor(R.color.hint_color));
                }

                // Returns the same object it restyled, since view and text refer to one
                // CheckedTextView.
                return text;
            }
        };

        adapter.setDropDownViewResource(R.layout.hail_keluran_spinner_dropdown_item);

        marketSpinner.setAdapter(adapter);

        marketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Recorded before loading so the dropdown highlights this row the next time it
                // opens. page goes back to 1 so the response takes the first-page path that
                // rebuilds the list.
                selectedPosition = position;
                page = 1;

                if (!fromHome) {
                    // Checking the Spinner Item
                    for (int it = 1; it < MarketDataCache.getInstance().getFilteredMarketData().size(); it++) {
                        // The scan starts at index 1 and compares the saved market id with each
                        // entry's toString(). Only a match loads anything; with no match the list
                        // is left as it was.
                        if (PrefsManager.getInstance().getPasarId(getActivity()).equalsIgnoreCase(MarketDataCache.getInstance().getFilteredMarketData().get(it).toString())) {

                            selectedMarket = PrefsManager.getInstance().getPasarId(getActivity());

                            loadResults(PrefsManager.getInstance().getPasarId(getActivity()));

                            break;
                        }
                    }
                } else {
                    // Spinner positions are offset by one from the market list
                    selectedMarket = MarketDataCache.getInstance().getFilteredMarketData().get(position + 1).getPasar();
                    // Both lines read the same entry, so position 0 loads filtered index 1 and
                    // position 2 loads index 3. The entry at position + 1 must exist, or get
                    // throws.
                    loadResults(MarketDataCache.getInstance().getFilteredMarketData().get(position + 1).getPasar());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // A cleared selection changes nothing; the last loaded list stays on screen.
                return;
            }
        });

        // The restore runs at most once per view creation. fromHome is set back to true first, so
        // any selection handled after this point takes the position-based branch.
        if (!fromHome) {
            fromHome = true;
            restoreMarketSelection();
        }

        return rootView;


    }

    /**
     * Moves the spinner to the market saved in PrefsManager. It scans the unfiltered market list
     * and selects the found index minus one, mirroring the +1 the listener applies: a saved id at
     * index 4 selects position 3, which the listener maps back to index 4. It does nothing when
     * the saved id is empty or not found.
     */
    private void restoreMarketSelection() {
        // Checking the Spinner Item
        if (!PrefsManager.getInstance().getPasarId(getActivity()).equalsIgnoreCase("")) {
            for (int it = 0; it < MarketDataCache.getInstance().getMarketData().size(); it++) {
                if (MarketDataCache.getInstance().getMarketData().get(it).getPasar().
                        equalsIgnoreCase(PrefsManager.getInstance().getPasarId(getActivity()))) {
                    marketSpinner.setSelection(it - 1);
                    break;
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Asks for the next page without committing to it. page is raised only during the call, which
     * copies it into requestPage and into the request, and is lowered again afterwards; the
     * success handler then sets page to requestPage. Example: from page 1 a click sends page 2,
     * page stays 1 until that response is applied, then it becomes 2.
     */
    @OnClick(R.id.txtMoreResult)
    public void onClickTxtMoreResult() {
        page++;
        loadResults(selectedMarket);
        page--;
    }

    /**
     * Loads one page of results for MARKET using the current value of page. Online, it sends the
     * request and returns at once, and the outcome arrives in the Retrofit callbacks. Offline, it
     * shows a dialog whose retry calls this method again.
     */
    public void loadResults(final String MARKET) {

        // Writes the market code into the shared AppConstants.userName field before the
        // connectivity check, so it changes even when the load then fails.
        AppConstants.userName = MARKET;

        // Captured for the callbacks, because the caller may change page back before the response
        // arrives. requestPage decides between the append and rebuild branches and is the value
        // committed to page on success.
        final int requestPage = page;

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // Every outcome below dismisses this. onResponse and onFailure do it first, and the
            // outer catch does it if building the request throws.
            showProgress();

            try {

                // The request carries the user id, the market code and the page number as a string
                // such as "2". It is serialised to JSON and AES-encrypted before sending.
                HasilKeluaranRequestModel requestModel1 = new HasilKeluaranRequestModel(PrefsManager.getInstance().getUserId(getActivity()), MARKET, "" + page);

                final Gson gson = new Gson();

                String jsonInString = gson.toJson(requestModel1);

                String encrypted = AesHelper.getInstance().encrypt(jsonInString);

                // Sent with the session id and the stored skey alongside the encrypted payload.
                // enqueue returns immediately, so the callbacks may run after the fragment has
                // been detached.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .getMarketAnalysis(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(getActivity())))
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {

                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {

                                dismissProgress();

                                try {
                                    // A missing body, as Retrofit gives for a non-success HTTP
                                    // status, falls through to the generic error snackbar.
                                    if (response.body() != null) {
                                        // Server errors are sorted by reason first, then by
                                        // message. "trouble" saves that state and opens
                                        // TroubleInfoFragment before showing the dialog, "blocked"
                                        // only shows the dialog, "invalid key" shows the
                                        // session-expired dialog, and anything else appears as a
                                        // red snackbar.
                                        if (response.body().isError()) {
                                            if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                                PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                                replaceFragment(new TroubleInfoFragment(), "Home");
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                                MessageDialog dialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                                dialog.show();
                                            } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            }
                                        } else {
                                            // A missing or empty result without the error flag
                                            // still counts as a failure.
                                            if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {

                                                HasilKeluaranResponse responseModel = null;

                                                try {

                                                    String s = null;
                                                    try {
                                                        // The result field is itself AES-encrypted JSON. It
                                                        // is decrypted with the same helper used for the
                                                        // request and then parsed.
                                                        s = AesHelper.getInstance().decrypt(response.body().getResult());
                                                        responseModel = gson.fromJson(s, HasilKeluaranResponse.class);


                                                        // Later pages append the first market's menang array
                                                        // to WinningCache and only notify the adapter of the
                                                        // market's group. The list is not rebuilt, so this
                                                        // relies on the adapter made by a page-1 load in the
                                                        // same group.
                                                        if (requestPage > 1) {
                                                            WinningCache.getInstance().addWinningFields(responseModel.getAllMarketData().get(0).getMenangArray());

                                                            // A market in none of these groups still updates
                                                            // WinningCache, but no adapter is notified.
                                                            if (MARKET.equalsIgnoreCase("p1") ||
                                                                    MARKET.equalsIgnoreCase("p8") ||
                                                                    MARKET.equalsIgnoreCase("p9") ||
                                                                    MARKET.equalsIgnoreCase("p10") ||
                                                                    MARKET.equalsIgnoreCase("p11") ||
                                                                    MARKET.equalsIgnoreCase("p16") ||
                                                                    MARKET.equalsIgnoreCase("p17") ||
                                                                    MARKET.equalsIgnoreCase("p18") ||
                                                                    MARKET.equalsIgnoreCase("p19")) {
                                                                poolAdapter.notifyDataSetChanged();

                                                            } else if (MARKET.equalsIgnoreCase("p3") ||
                                                                    MARKET.equalsIgnoreCase("p4") ||
                                                                    MARKET.equalsIgnoreCase("p12") ||
                                                                    MARKET.equalsIgnoreCase("p13")) {
                                                                toto36481224Adapter.notifyDataSetChanged();

                                                            } else if (MARKET.equalsIgnoreCase("p6")) {
                                                                dtAdapter.notifyDataSetChanged();

                                                            } else if (MARKET.equalsIgnoreCase("p7")) {
                                                                ball3Adapter.notifyDataSetChanged();

                                                            }

                                                        } else {
                                                            // The first page replaces the cache contents instead
                                                            // of appending, so switching markets drops the
                                                            // previous market's rows.
                                                            WinningCache.getInstance().clearWinningFields();
                                                            WinningCache.getInstance().setWinningFields(responseModel.getAllMarketData().get(0).getMenangArray());

                                                            // A new layout manager and adapter are installed on
                                                            // every first-page load. The adapters receive only
                                                            // the activity, plus the market code for two groups;
                                                            // the rows themselves were just put into
                                                            // WinningCache.
                                                            recyclerView.setHasFixedSize(true);
                                                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                                            recyclerView.setLayoutManager(mLayoutManager);

                                                            // Same grouping as the append branch. A market
                                                            // outside every group gets no new adapter and keeps
                                                            // whatever adapter the list already had.
                                                            if (MARKET.equalsIgnoreCase("p1") ||
                                                                    MARKET.equalsIgnoreCase("p8") ||
                                                                    MARKET.equalsIgnoreCase("p9") ||
                                                                    MARKET.equalsIgnoreCase("p10") ||
                                                                    MARKET.equalsIgnoreCase("p11") ||
                                                                    MARKET.equalsIgnoreCase("p16") ||
                                                                    MARKET.equalsIgnoreCase("p17") ||
                                                                    MARKET.equalsIgnoreCase("p18") ||
                                                                    MARKET.equalsIgnoreCase("p19")) {
                                                    poolAdapter = new Matrix_HasilKeluranPoolGameResultAdapter(getActivity(), MARKET);
                                                    recyclerView.setAdapter(poolAdapter);

                                                } else if (MARKET.equalsIgnoreCase("p3") ||
                                                        MARKET.equalsIgnoreCase("p4") ||
                                                        MARKET.equalsIgnoreCase("p12") ||
                                                        MARKET.equalsIgnoreCase("p13")) {
                                                    toto36481224Adapter = new Matrix_Toto36481224GameResultAdapter(getActivity(), MARKET);
                                                    recyclerView.setAdapter(toto36481224Adapter);

                                                } else if (MARKET.equalsIgnoreCase("p6")) {
                                                    dtAdapter = new Matrix_DTGameResultAdapter(getActivity());
                                                    recyclerView.setAdapter(dtAdapter);

                                                } else if (MARKET.equalsIgnoreCase("p7")) {
                                                    ball3Adapter = new Matrix_Ball3GameResultAdapter(getActivity());
                                                    recyclerView.setAdapter(ball3Adapter);

                                                }


                                                        }


                                                        // Reached only when decrypting, parsing and updating
                                                        // the list all succeeded; this is where a
                                                        // more-results page becomes the current page.
                                                        page = requestPage;
                                                    } catch (Exception e) {
                                                        // Decrypt or parse failures leave the list as it was
                                                        // and show the generic error.
                                                        e.printStackTrace();
                                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    }
                                                } catch (Exception e) {
                                                    // Only logs. Decrypt and parse failures are already
                                                    // handled by the inner catch.
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Exception e) {
                                    // Catches anything thrown while reading the body, including
                                    // from the error branch. The snackbar is shown only while the
                                    // fragment is attached, because getString needs a context.
                                    e.printStackTrace();
                                    if (getActivity() != null && isAdded()) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                                // Network or conversion failure: page is unchanged, so the next
                                // more-results click asks for the same page again.
                                dismissProgress();
                                if (getActivity() != null && isAdded()) {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }

                            }
                        });

            } catch (Exception e) {
                // Reached if building, serialising or encrypting the request throws. Nothing was
                // sent and page is untouched.
                e.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            // Offline path: no request is made and no progress is shown. The retry listener keeps
            // this call's MARKET and requestPage.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    // A retry repeats the same market with the page that was requested.
                    int shownPage = page;
                    // Example: an offline more-results click from page 1 has requestPage 2. The
                    // retry sets page to 2 for the call and then puts back 1, and a successful
                    // response moves it to 2.
                    page = requestPage;
                    loadResults(MARKET);
                    page = shownPage;
                }
            });
            noInternetDialog.show();
        }
    }
}
