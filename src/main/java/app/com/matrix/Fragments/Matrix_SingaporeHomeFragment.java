/*
 * Shows the pool game dashboard. Once the host activity exists, it fetches the game list, fills a
 * two-column grid and switches the main activity's header and game spinner into game mode. The
 * request is serialized with Gson, encrypted with AesHelper and sent with the stored session id
 * and key. The encrypted result is decrypted and parsed into GameListResponseModel entries held by
 * GameListManager. Views are bound in onCreateView, which runs before onActivityCreated, so the
 * network callback can write to them. Two tappable texts open the live stream screen and the
 * market result screen.
 */
package app.com.matrix.Fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.Matrix_PoolGameLiveStreamActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_SingaporeGameAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameListRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.GameListResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.cache.GameListManager;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.Widgets.NoInternetDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_SingaporeHomeFragment extends BaseFragment {
    @BindView(R.id.recycler_viewHome)
    RecyclerView recyclerViewHome;
    @BindView(R.id.txtPoolGameName)
    TextView txtPoolGameNamel;
    @BindView(R.id.txtLiveStream)
    TextView txtLiveStream;
    @BindView(R.id.marketResultText)
    TextView marketResultText;

    /**
     * Swaps the icon to the off state before starting the stream screen. onResume sets the on icon
     * again, so coming back here shows it as on.
     */
    @OnClick(R.id.txtLiveStream)
    public void OnClickLiveStream(View v) {
        txtLiveStream.setBackgroundResource(R.drawable.ic_videocam_off);
        Intent intent = new Intent(getActivity(), Matrix_PoolGameLiveStreamActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the market result list with "home" set to false and hands it to
     * replaceFragmentWithBackStack under the tag "four".
     */
    @OnClick(R.id.marketResultText)
    public void OnClickMarketResult(View v) {
        Fragment fragment = new Matrix_HasilKeluranFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("home", false);
        fragment.setArguments(bundle);
        replaceFragmentWithBackStack(fragment, "four");
    }

    @Override
    protected void initViews(View v) {

    }

    /**
     * Runs after onCreateView, so the bound views that the response handler writes to already
     * exist when the load starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadGameList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before txtLiveStream is used below. The Unbinder it returns is
        // handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, v));
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With this font, the text of txtLiveStream draws as glyphs from fontawesome-webfont.ttf.
        Typeface fontAwesomeFont = TypefaceLoader.loadTypeface(getActivity(), "fontawesome-webfont.ttf");
        txtLiveStream.setTypeface(fontAwesomeFont);

        // The stream button shows only when the stored stream flag is exactly 1. Any other value,
        // including 0, hides it and frees its space, since GONE is used rather than INVISIBLE.
        if (PrefsManager.getInstance().getIsStream(getActivity()) == 1) {
            txtLiveStream.setVisibility(View.VISIBLE);
        } else {
            txtLiveStream.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the on icon that OnClickLiveStream switched to off.
        txtLiveStream.setBackgroundResource(R.drawable.ic_videocam_on);
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Pool_Game_Dashboard");
    }

    /**
     * Loads the game list, or shows a retry dialog when offline. Each retry dismisses the dialog
     * and calls this method again, which rechecks connectivity, so a device that is still offline
     * gets a new dialog. The dialog is built only while the fragment is attached, because
     * getString needs its resources.
     */
    private void loadGameList() {
        if (!ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                if(getActivity()!=null&&isAdded()) {
                    NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadGameList();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The progress indicator stays up until onResponse, onFailure or the catch below
            // dismisses it.
            showProgress();
            try {
                // The request JSON holds the stored user id and pasar id. It is encrypted whole
                // and sent with the stored skey, while the session id goes as a separate argument.
                GameListRequestModel requestModel = new GameListRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        PrefsManager.getInstance().getPasarIdNo(getActivity()));
                final Gson gson = new Gson();
                String jsonRequest = gson.toJson(requestModel);
                String encryptData = AesHelper.getInstance().encrypt(jsonRequest);
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getGameList(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptData, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        dismissProgress();
                        if (response.body() != null) {
                            try {
                                // Only an explicit false market flag closes the market; null or
                                // true opens it. The casts assume the host is Matrix_MainActivity.
                                // Any exception here is logged, and the rest of the response is
                                // still handled.
                                if (response.body().getMarket() != null && !response.body().getMarket()) {
                                    ((Matrix_MainActivity) getActivity()).marketClose();
                                } else {
                                    ((Matrix_MainActivity) getActivity()).marketOpen();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A response without an error but with a null or empty result gets the
                            // generic snackbar. A non-empty result is decrypted and parsed as a
                            // JSON array.
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decryptData = AesHelper.getInstance().decrypt(response.body().getResult());
                                        GameListResponseModel[] gameListArray = gson.fromJson(decryptData, GameListResponseModel[].class);
                                        // A null or empty array leaves the cached list and the
                                        // screen unchanged. Otherwise the cache is cleared before
                                        // adding, so the new list replaces the old one instead of
                                        // being appended to it.
                                        if (gameListArray != null && gameListArray.length > 0) {
                                            GameListManager.getInstance().clear();
                                            GameListManager.getInstance().addModels(gameListArray);

                                            // Shows the main header and hides the main games
                                            // spinner layout.
                                            DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
                                            DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);

                                            txtPoolGameNamel.setText(PrefsManager.getInstance().getPasarName(getActivity()));
                                            // Two columns per row. The adapter is given only the
                                            // activity, not the parsed array.
                                            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
                                            recyclerViewHome.setLayoutManager(manager);
                                            Matrix_SingaporeGameAdapter adapter = new Matrix_SingaporeGameAdapter(getActivity());
                                            recyclerViewHome.setAdapter(adapter);
                                            ((Matrix_MainActivity) getActivity()).PoolsGameSpinner();
                                            Matrix_MainActivity.spi_games.setVisibility(View.VISIBLE);
                                            ((Matrix_MainActivity) getActivity()).disableFrameLayout();
                                            ((Matrix_MainActivity) getActivity()).videoIcon();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (getActivity() != null && isAdded()) {
                                    // Guarded because getResources needs the fragment to still be
                                    // attached when the callback arrives.
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                // If the API response has an error, notify the user about the failure
                                if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    // A message equal to "invalid key", ignoring case, is treated
                                    // as an expired session, so the session expired dialog is
                                    // shown instead of the text.
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    // Any other error shows the server's message exactly as given.
                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // Progress is always dismissed, but the snackbar appears only while the
                        // fragment is attached.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while building, encrypting or queuing the request. The
                // callbacks run later and are not covered by this catch.
                e.printStackTrace();
                dismissProgress();
                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        }
    }
}
