package app.com.matrix.GameScreen;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Matrix_BtDetailsFragment;
import app.com.matrix.Fragments.Matrix_SingaporeHomeFragment;
import app.com.matrix.Models.BtDatasetFields;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.GameDetailsRequestModel;
import app.com.matrix.Models.RequestModel.SaveBtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.BtResponseModel;
import app.com.matrix.Models.ResponseModel.DasarGameDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Dasar game (besar / kecil / genap / ganjil on the 2D result): one amount per choice, checked against
 * the game's limits, totals with discount, submit through other-games-save, receipt with the Dasar adapter.
 */
public class Matrix_DasarFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    @BindView(R.id.lytBacktogame)    LinearLayout lytBacktogame;
    @BindView(R.id.linearLayout)    LinearLayout linearLayout;
    @BindView(R.id.editAmtBesar)    EditText editAmtBesar;
    @BindView(R.id.editAmtKecil)    EditText editAmtKecil;
    @BindView(R.id.editAmtGenap)    EditText editAmtGenap;
    @BindView(R.id.editAmtGanjil)    EditText editAmtGanjil;
    @BindView(R.id.txtTotalBt)    TextView txtTotalBt;
    @BindView(R.id.txtTotalKei)    TextView txtTotalKei;
    @BindView(R.id.txtTotalDiscount)    TextView txtTotalDiscount;
    @BindView(R.id.txtTotalBayar)    TextView txtTotalBayar;
    @BindView(R.id.txtIc1)    TextView txtIc1;
    @BindView(R.id.lytAllClear)    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)    Button lytFormSubmit;


    private String gameId = "", gameSlug = "";
    private DasarGameDetailsResponseModel.Dasar dasar;
    private long totalBt = 0, totalBayar = 0;
    private OkCancelDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dasar, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        gameId = getArguments().getString("gameID");
        gameSlug = getArguments().getString("slug");
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.visibleMode);
        DialogUtils.applyIconFont(txtIc1, getActivity());
        for (EditText edit : new EditText[]{editAmtBesar, editAmtKecil, editAmtGenap, editAmtGanjil}) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateTotals(edit);
                }
            });
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadGameDetails();
    }

    @Override
    protected void initViews(View view) {
    }

    /** The field's amount when it keeps to the game's minimum, maximum and multiple, else 0 (with the snackbar telling why). */
    private long validAmount(EditText edit, boolean tell) {
        String text = FormatUtils.stripSeparators(edit.getText().toString());
        if (dasar == null || text.isEmpty()) return 0;
        long amount = Long.parseLong(text);
        String message = null;
        if (amount < Long.parseLong(dasar.getMinimum()))
            message = getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(dasar.getMinimum()));
        else if (amount > Long.parseLong(dasar.getMaximum()))
            message = getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(dasar.getMaximum()));
        else if (amount % dasar.getMultiple() != 0)
            message = getString(R.string.amt_multiply_to) + FormatUtils.formatThousands((long) dasar.getMultiple());
        if (message != null && tell)
            DialogUtils.showSnackbar(getView(), message, 0, R.color.max_multiply_color, getActivity());
        return message == null ? amount : 0;
    }

    private void updateTotals(EditText changed) {
        try {
            totalBt = 0;
            for (EditText edit : new EditText[]{editAmtBesar, editAmtKecil, editAmtGenap, editAmtGanjil})
                totalBt += validAmount(edit, edit == changed);
            long discount = dasar == null ? 0 : LotteryUtils.percentOf(String.valueOf(totalBt), dasar.getDiscount());
            totalBayar = totalBt - discount;
            txtTotalBt.setText(FormatUtils.formatThousands(totalBt));
            txtTotalDiscount.setText(FormatUtils.formatThousands(discount));
            txtTotalBayar.setText(FormatUtils.formatThousands(totalBayar));
            lytFormSubmit.setText(totalBayar > 0 ? getString(R.string.rp) + FormatUtils.formatThousands(totalBayar) + "  " + getString(R.string.kirim) : getString(R.string.kirim));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lytBacktogame)
    public void backToGameClick () {
        replaceFragment(new Matrix_SingaporeHomeFragment(), "first");
    }

    @OnClick(R.id.lytAllClear)
    public void OnClickHapus (View view) {
        for (EditText edit : new EditText[]{editAmtBesar, editAmtKecil, editAmtGenap, editAmtGanjil}) edit.setText("");
    }

    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt (View view) {
        if (totalBayar <= 0) {
            showColoredSnackbar(getString(R.string.plz_apply_bt), R.color.red_snackbar);
        } else if (PrefsManager.getInstance().getUserBalance(getActivity()) < totalBayar) {
            showColoredSnackbar(getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
        } else {
            dialog = new OkCancelDialog(getActivity(), getString(R.string.proses));
            dialog.setListener(this);
            dialog.show();
        }
    }

    @Override
    public void onOkButtonClick() {
        dialog.dismiss();
        submitBt();
    }

    @Override
    public void onCancelButtonClick() {
        dialog.dismiss();
    }

    /** Market closed, "invalid key" and other errors, as the other pool games handle them. Returns true when handled. */
    private boolean handleError(ApiResponse<String> body) {
        if (body == null) {
            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
        } else if (body.getMarket() != null && !body.getMarket()) {
            replaceFragment(new Matrix_MarketCloseFragment(), "third");
        } else if (body.isError() && body.getMessage() != null && body.getMessage().equalsIgnoreCase("invalid key")) {
            DialogUtils.showSessionExpired(getView(), getActivity());
        } else if (body.isError() || body.getResult() == null || body.getResult().isEmpty()) {
            showColoredSnackbar(body.isError() ? body.getMessage() : getString(R.string.something_went_wrong), R.color.red_snackbar);
        } else {
            return false;
        }
        return true;
    }

    private void loadGameDetails() {
        showProgress();
        try {
            String input = AesHelper.getInstance().encrypt(new Gson().toJson(new GameDetailsRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                    PrefsManager.getInstance().getPasarIdNo(getActivity()), gameId, gameSlug)));
            ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getGameDetails3(PrefsManager.getInstance().getSessionId(getActivity()),
                    new ApiRequestModel(input, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    dismissProgress();
                    if (getActivity() == null || handleError(response.body())) return;
                    try {
                        ((Matrix_MainActivity) getActivity()).startTimer(response.body().getRemainingTime());
                        DasarGameDetailsResponseModel model = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), DasarGameDetailsResponseModel.class);
                        if (model.getForgot_status() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("message", model.getForgot_status_message());
                            Fragment fragment = new Matrix_ForgotPasswordFragment();
                            fragment.setArguments(bundle);
                            replaceFragment(fragment, "third");
                            return;
                        }
                        dasar = model.getGamesDetails().getDasar();
                        PrefsManager.getInstance().setUserBalance(getActivity(), model.getUserBalance());
                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(model.getUserBalance()));
                        Matrix_MainActivity.txtCurrentPeriod.setText(" " + model.getPeriod());
                        txtTotalKei.setText(dasar.getDiscount() + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                    dismissProgress();
                    if (getActivity() != null && isAdded())
                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    private void submitBt() {
        ArrayList<BtDatasetFields> bets = new ArrayList<>();
        String[] tebak = {"besar", "kecil", "genap", "ganjil"};
        EditText[] edits = {editAmtBesar, editAmtKecil, editAmtGenap, editAmtGanjil};
        for (int i = 0; i < edits.length; i++) {
            long amount = validAmount(edits[i], false);
            if (amount > 0) {
                BtDatasetFields bet = new BtDatasetFields();
                bet.setRow(String.valueOf(i + 1));
                bet.setBt(String.valueOf(amount));
                bet.setTebak(tebak[i]);
                bet.setKdbt("dasar");
                bets.add(bet);
            }
        }
        lytFormSubmit.setEnabled(false);
        showProgress();
        try {
            String input = AesHelper.getInstance().encrypt(new Gson().toJson(new SaveBtRequestModel<>(PrefsManager.getInstance().getUserId(getActivity()),
                    PrefsManager.getInstance().getPasarIdNo(getActivity()), "", bets)));
            ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).saveOtherGames(PrefsManager.getInstance().getSessionId(getActivity()),
                    new ApiRequestModel(input, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    dismissProgress();
                    if (getActivity() == null) return;
                    lytFormSubmit.setEnabled(true);
                    if (handleError(response.body())) return;
                    try {
                        BtResponseModel model = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), BtResponseModel.class);
                        Matrix_MainActivity.txtUserBalance.setText("Rp. " + model.getUserFinalBalance());
                        PrefsManager.getInstance().setUserBalance(getActivity(), Long.parseLong(FormatUtils.stripSeparators(model.getUserFinalBalance())));
                        ArrayList<String> discounts = new ArrayList<>();
                        discounts.add(dasar.getDiscount() + "%");
                        Bundle bundle = new Bundle();
                        bundle.putString("gameTitle", model.getGameTitle());
                        bundle.putSerializable("discount", discounts);
                        bundle.putString("gameType", "other");
                        bundle.putString("gameName", "dasar");
                        Fragment fragment = new Matrix_BtDetailsFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content_frame, fragment, "four");
                        transaction.addToBackStack("four");
                        transaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                    dismissProgress();
                    if (getActivity() != null && isAdded()) {
                        lytFormSubmit.setEnabled(true);
                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            lytFormSubmit.setEnabled(true);
            dismissProgress();
        }
    }

}
