/*
 * Loads and lists the Bt details for one game in a RecyclerView. onCreateView reads the game
 * title, discount lines, gameType and gameName from the fragment arguments and fills the header;
 * onActivityCreated then calls loadBtDetails for gameType "4D" or loadBtDetailsOther for "other".
 * Both loaders serialize the same request with Gson, encrypt it with AesHelper, post it with the
 * session id and skey from PrefsManager, then decrypt the string result back into a
 * BtDetailsResponseModel. Only gameName decides which adapter renders the rows and the total pay,
 * so all of these fields must be set before either loader runs.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_ColokBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_ColokJituGameBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_DasarBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_DepanTengahBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_Game4D3D2DBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_LimaBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_ShioBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_TwoDFourBtDetailsAdapter;
import app.com.matrix.Adapters.Matrix_TwoDTwoBtDetailsAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.BtDetailsRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Needs an arguments Bundle carrying "gameTitle", "discount", "gameType" and "gameName";
 * onCreateView reads it without a null check.
 */
public class Matrix_BtDetailsFragment extends BaseFragment {

    /**
     * Header line built in onCreateView from gameTitle and the pasar name stored in PrefsManager.
     */
    @BindView(R.id.txtPoolGameName)
    TextView txtPoolGameName;

    /**
     * One of up to three discount lines; each is made visible and filled only when discounts has
     * an entry at its index.
     */
    @BindView(R.id.discountText1)
    TextView discountText1;

    @BindView(R.id.discountText2)
    TextView discountText2;

    @BindView(R.id.discountText3)
    TextView discountText3;

    /**
     * Gets a new LinearLayoutManager and adapter on each successful load, replacing whatever it
     * showed before.
     */
    @BindView(R.id.recycler_pool)
    RecyclerView recycler_pool;



    /**
     * Given the icon font by DialogUtils.applyIconFont in onCreateView.
     */
    @BindView(R.id.txtIc1)
    TextView txtIc1;


    @BindView(R.id.lytBacktogame)
    LinearLayout lytBacktogame;


    /**
     * Pops the fragment back stack to return to the previous screen; does nothing once the
     * fragment is no longer attached to an activity.
     */
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick(){
        if (getActivity() != null)
            getFragmentManager().popBackStack();

    }

    /**
     * Sent as the first request field and shown in the header; replaced by the argument value in
     * onCreateView.
     */
    private String gameTitle = "";

    /**
     * Serializable list of discount texts from the arguments; only the first three entries are
     * shown and any further ones are ignored.
     */
    ArrayList<String> discounts = null;

    /**
     * Picks the loader in onActivityCreated: "other" or "4D", compared ignoring case; any other
     * value loads nothing.
     */
    String gameType = "";
    /**
     * Picks the adapter once a load succeeds; every comparison ignores case.
     */
    String gameName = "";


    /**
     * Fetches details for the "4D" game type through getBetDetails. Without connectivity it shows
     * a NoInternetDialog whose retry button dismisses it and calls this method again, so retries
     * repeat until a connection is found.
     */
    public void loadBtDetails() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {

                // The request carries gameTitle, the pasar id and the user id, all read from
                // PrefsManager at call time.
                BtDetailsRequestModel requestModel = new BtDetailsRequestModel(gameTitle, PrefsManager.getInstance().getPasarIdNo(getActivity()), PrefsManager.getInstance().getUserId(getActivity()));
                Gson gson = new Gson();
                String requestString = gson.toJson(requestModel);
                // The request payload is sent encrypted
                String encryptedRequestStr = AesHelper.getInstance().encrypt(requestString);


                // A Retrofit service is built on each call from the base URL in AppConstants.
                ApiService cr = ApiClient
                        .getClient(AppConstants.apiBaseUrl)
                        .create(ApiService.class);


                // The body pairs the encrypted JSON with the stored skey; the session id travels
                // as a separate argument to getBetDetails.
                ApiRequestModel bodyRequest = new ApiRequestModel(encryptedRequestStr, PrefsManager.getInstance().getSkey(getActivity()));

                Call<ApiResponse<String>> apiCall = cr.getBetDetails(PrefsManager.getInstance().getSessionId(getActivity()),bodyRequest);

                // enqueue returns at once and delivers onResponse or onFailure later, possibly
                // after the fragment has been removed, which is why both callbacks check
                // attachment before touching views.
                apiCall.enqueue(new Callback<ApiResponse<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> response) {
                        // Dismissed before the attachment check, so the progress indicator is
                        // cleared on every response.
                        dismissProgress();
                        // Stops if the fragment was detached while waiting, since the code below
                        // needs an activity, resources and bound views.
                        if (getActivity() == null || !isAdded()) return;
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // An error-free response whose result is null or empty is still
                                // treated as a failure and shows the generic message.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    // Decrypt and parse failures are printed and shown with the
                                    // generic error message, and the list stays as it was.
                                    try {
                                        Gson gson = new Gson();
                                        // The result field holds encrypted JSON and is decrypted
                                        // with the same AesHelper instance that encrypted the
                                        // request.
                                        String responseJson = AesHelper.getInstance().decrypt(response.body().getResult());

                                        // Gson fills the model from the decrypted JSON; getBtData
                                        // and getTotalPay are passed straight to the chosen
                                        // adapter.
                                        BtDetailsResponseModel responseModel = gson.fromJson(responseJson, BtDetailsResponseModel.class);

                                        // Only a null list is skipped here; an empty list still
                                        // gets an adapter and shows no rows.
                                        if (responseModel.getBtData() != null) {
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                            recycler_pool.setLayoutManager(linearLayoutManager);


                                            // Example: gameName "4D/3D/2D" or "bolakbalik" goes to
                                            // the else branch and
                                            // Matrix_Game4D3D2DBtDetailsAdapter; "2DDepanTengah"
                                            // gets Matrix_DepanTengahBtDetailsAdapter; any other
                                            // name receives the layout manager but no new adapter.
                                            if(!gameName.equalsIgnoreCase("4D/3D/2D") && !gameName.equalsIgnoreCase("bolakbalik")){
                                                if(gameName.equalsIgnoreCase("2DDepanTengah") ){

                                                    Matrix_DepanTengahBtDetailsAdapter adapter = new Matrix_DepanTengahBtDetailsAdapter(getActivity(), responseModel.getBtData(),
                                                            responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }




                                            }else{

                                                Matrix_Game4D3D2DBtDetailsAdapter adapter = new Matrix_Game4D3D2DBtDetailsAdapter(getActivity(), responseModel.getBtData(),
                                                        responseModel.getTotalPay());
                                                recycler_pool.setAdapter(adapter);
                                            }


                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }

                            } else {
                                // The session-expired dialog appears only when the message equals
                                // "invalid key" ignoring case; every other server error gets the
                                // generic red snackbar.
                                if (response.body().isError()) {
                                    if(response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")){

                                        DialogUtils.showSessionExpired(getView(), getActivity());


                                    }else{
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> apiCall, Throwable t) {
                        // Network and conversion failures end here; the error snackbar is shown
                        // only while the fragment is still attached.
                        dismissProgress();

                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });

            } catch (Exception e) {
                // Catches failures while building, encrypting or enqueuing the request, which
                // happen before any callback exists.
                e.printStackTrace();
                dismissProgress();
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }


        } else {
            // The retry button only dismisses and calls the loader again; that call runs the
            // connectivity check once more.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    loadBtDetails();
                }
            });
            noInternetDialog.show();

        }
    }

    /**
     * Same flow as loadBtDetails, but posts to getOtherGameBetDetails for the "other" game type,
     * and its retry button calls this method.
     */
    public void loadBtDetailsOther() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
                showProgress();
                try {

                    BtDetailsRequestModel requestModel = new BtDetailsRequestModel(gameTitle, PrefsManager.getInstance().getPasarIdNo(getActivity()), PrefsManager.getInstance().getUserId(getActivity()));
                    Gson gson = new Gson();
                    String requestString = gson.toJson(requestModel);
                    // The request payload is sent encrypted
                    String encryptedRequestStr = AesHelper.getInstance().encrypt(requestString);


                    ApiService cr = ApiClient
                            .getClient(AppConstants.apiBaseUrl)
                            .create(ApiService.class);


                    ApiRequestModel bodyRequest = new ApiRequestModel(encryptedRequestStr, PrefsManager.getInstance().getSkey(getActivity()));

                    // The session id from PrefsManager is passed alongside the encrypted body, as
                    // in loadBtDetails.
                    Call<ApiResponse<String>> apiCall = cr.getOtherGameBetDetails(PrefsManager.getInstance().getSessionId(getActivity()),bodyRequest);

                    apiCall.enqueue(new Callback<ApiResponse<String>>() {

                        @Override
                        public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> response) {
                            dismissProgress();
                            if (getActivity() == null || !isAdded()) return;

                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            Gson gson = new Gson();
                                            String responseJson = AesHelper.getInstance().decrypt(response.body().getResult());

                                            BtDetailsResponseModel responseModel = gson.fromJson(responseJson, BtDetailsResponseModel.class);



                                            // Unlike loadBtDetails, an empty list is skipped too,
                                            // so the recycler keeps its previous layout manager
                                            // and adapter.
                                            if (responseModel.getBtData() != null && responseModel.getBtData().size() > 0) {
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                                recycler_pool.setLayoutManager(linearLayoutManager);

                                                // Each name maps to its own adapter: dasar, colok,
                                                // 2D2, 2D4, lima, shio and jitu, all ignoring case;
                                                // any other name gets only the layout manager.
                                                if(gameName.equalsIgnoreCase("dasar")) {

                                                    Matrix_DasarBtDetailsAdapter adapter = new Matrix_DasarBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);

                                                }else if(gameName.equalsIgnoreCase("colok")){
                                                    Matrix_ColokBtDetailsAdapter adapter = new Matrix_ColokBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }
                                                else if(gameName.equalsIgnoreCase("2D2")){
                                                    Matrix_TwoDTwoBtDetailsAdapter adapter = new Matrix_TwoDTwoBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }
                                                else if(gameName.equalsIgnoreCase("2D4")){
                                                    Matrix_TwoDFourBtDetailsAdapter adapter = new Matrix_TwoDFourBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }
                                                else if(gameName.equalsIgnoreCase("lima")){
                                                    Matrix_LimaBtDetailsAdapter adapter = new Matrix_LimaBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }
                                                else if(gameName.equalsIgnoreCase("shio")){
                                                    Matrix_ShioBtDetailsAdapter adapter = new Matrix_ShioBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }
                                                else if(gameName.equalsIgnoreCase("jitu")){
                                                    Matrix_ColokJituGameBtDetailsAdapter adapter = new Matrix_ColokJituGameBtDetailsAdapter(getActivity(), responseModel.getBtData(),responseModel.getTotalPay());
                                                    recycler_pool.setAdapter(adapter);
                                                }

                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }

                                } else {
                                    if (response.body().isError()) {
                                        // Same split as in loadBtDetails: "invalid key" opens the
                                        // session-expired dialog, anything else shows the generic
                                        // message.
                                        if(response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")){

                                            DialogUtils.showSessionExpired(getView(), getActivity());


                                        }else{
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> apiCall, Throwable t) {
                            dismissProgress();

                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }



        } else {
            final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noInternetDialog.dismiss();
                    loadBtDetailsOther();
                }
            });
            noInternetDialog.show();

        }
    }

    /**
     * No setup here; views are bound and filled in onCreateView.
     */
    @Override
    protected void initViews(View view) {
    }

    @Override
    public void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstance) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View view = inflater.inflate(R.layout.fragment_pool_game_response, root, false);
        // Binds the annotated fields to this view and passes the returned Unbinder to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        // The caller must have set arguments; without a Bundle the next line cannot read
        // gameTitle.
        Bundle bundle = getArguments();
        gameTitle = bundle.getString("gameTitle");
        // The "discount" entry must hold an ArrayList of strings for this cast to succeed; a
        // missing entry gives null, which the check below allows.
        discounts = (ArrayList<String>)  bundle.getSerializable("discount");

        gameType = bundle.getString("gameType");

        gameName = bundle.getString("gameName");

        // Shows the main activity's header and hides its games spinner through static views on
        // Matrix_MainActivity.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);


        DialogUtils.applyIconFont(txtIc1, getActivity());

        // Example: gameTitle "X" with pasar name "Y" gives "Proses Selesai (X - Y)".
        txtPoolGameName.setText("Proses Selesai (" + gameTitle+ " - " + PrefsManager.getInstance().getPasarName(getActivity()) + ")");


        // Example: with two entries, discountText1 and discountText2 are shown and filled while
        // discountText3 is left untouched; a fourth entry matches no branch.
        if(discounts != null && discounts.size() > 0){
            for(int i = 0; i < discounts.size(); i++){

                if(i == 0) {
                    discountText1.setVisibility(View.VISIBLE);
                    discountText1.setText(discounts.get(i));

                }else if(i ==1) {
                    discountText2.setVisibility(View.VISIBLE);
                    discountText2.setText(discounts.get(i));

                }else if(i == 2){
                    discountText3.setVisibility(View.VISIBLE);
                    discountText3.setText(discounts.get(i));

                }

            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        // Loading waits until the activity exists, after onCreateView has set gameType and
        // gameName and bound recycler_pool.
        if (gameType.equalsIgnoreCase("other")) {
            loadBtDetailsOther();

        }

        else if (gameType.equalsIgnoreCase("4D")) {
            loadBtDetails();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
