/*
 * Shows deposit and withdraw pages in tabs, but only once a PrefsManager flag says the user has
 * bank details; until then it shows an empty view and a dialog to enter them. refreshContent
 * chooses between these two states. The dialog calls fetchBanks, which decrypts the registration
 * details and fills parallel bank lists behind a spinner whose selection sets bankCode and the
 * length limits. Submitting checks the form against those limits and sends the encrypted details
 * through submitBankDetail. On success it sets the flag and calls refreshContent again after a
 * short delay.
 */
package app.com.matrix.Fragments.TabFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.TabPagerAdapter;
import app.com.matrix.Fragments.KasirFragments.Matrix_DepositFragment;
import app.com.matrix.Fragments.KasirFragments.Matrix_WithdrawFragment;
import app.com.matrix.Models.RequestModel.AddBankDetailRequestModel;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.RegistrationDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.RegistrationCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_KasirTabFragment extends BaseFragment {
    @BindView(R.id.tabKasir)
    TabLayout tabKasir;
    @BindView(R.id.viewPagerKasir)
    ViewPager viewPagerKasir;
    /**
     * Each showBankDialog call creates a new dialog. The widget fields below are repointed at that
     * dialog's views, so they always refer to the most recent dialog.
     */
    Dialog bankDialog;
    Spinner bankSpinner;
    TextInputLayout bankSpinnerLayout;
    ValidatedTextInputLayout accountNumberLayout, accountNameLayout;
    EditText accountNumberInput, accountNameInput;
    Button clearButton, submitButton;
    /**
     * ButterKnife binds lytOpenDialog here and emptyView from R.id.emptyView in the generated
     * binding. A tap on lytOpenDialog opens the bank dialog.
     */
    @BindView(R.id.lytOpenDialog)
    LinearLayout emptyView, lytOpenDialog;
    /**
     * These are the account number length limits of the selected bank, written by the spinner
     * listener. Both stay 0 until a selection arrives, so until then any non-empty number is
     * longer than the maximum.
     */
    private int minAccountLength = 0;
    private int maxAccountLength = 0;
    /**
     * Index i holds the icon for tab i, with 0 for deposit and 1 for withdraw, matching the page
     * order in setupViewPager.
     */
    private int[] selectedTabIcons = {
            R.mipmap.ic_deposit_white,
            R.mipmap.ic_withdraw_white
    };
    private int[] unselectedTabIcons = {
            R.mipmap.ic_deposit_white_grey,
            R.mipmap.ic_withdraw_white_grey
    };

    @Override
    protected void initViews(View view) {

    }

    /**
     * This must run after setupWithViewPager has created both tabs, as refreshContent does. It
     * first sets the icons to match the pager's current page. It then keeps them in step through a
     * listener in which only onTabSelected acts, swapping both icons so exactly one tab shows its
     * selected icon.
     */
    private void setupTabIcons() {
        int current = viewPagerKasir.getCurrentItem();
        tabKasir.getTabAt(0).setIcon(current == 0 ? selectedTabIcons[0] : unselectedTabIcons[0]);
        tabKasir.getTabAt(1).setIcon(current == 1 ? selectedTabIcons[1] : unselectedTabIcons[1]);

        tabKasir.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabKasir.getTabAt(0).setIcon(selectedTabIcons[0]);
                    tabKasir.getTabAt(1).setIcon(unselectedTabIcons[1]);
                } else {
                    tabKasir.getTabAt(0).setIcon(unselectedTabIcons[0]);
                    tabKasir.getTabAt(1).setIcon(selectedTabIcons[1]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Runs the bank, name and number checks without stopping at the first failure, so each layout
     * can show its own error. Only after that does it apply the selected bank's length limits. A
     * length failure returns false at once with a snackbar, whatever the other checks gave.
     * Example: with min 10 and max 16, a 9-character number fails on the minimum, a 17-character
     * one fails on the maximum, and a 12-character one leaves the collected result unchanged.
     */
    private boolean validateForm() {
        boolean validate = true;
        if (!validateBankSpinner(getActivity(), bankSpinner, "Nama Bank Kosong", bankSpinnerLayout)) {
            validate = false;
        }
        if (accountNameLayout.validate() == false) {
            validate = false;
        }
        if (accountNumberLayout.validate() == false) {
            validate = false;
        }
        // Length limits are checked only for a non-empty number; an empty field is left to
        // accountNumberLayout's own validate call.
        if (accountNumberInput.getText().toString() != null && !accountNumberInput.getText().toString().equalsIgnoreCase("")) {
            if (accountNumberInput.getText().toString().length() < minAccountLength) {
                showColoredSnackbar("Panjang minimum Nomor Rek seharusnya " + minAccountLength, R.color.red_snackbar);
                return false;
            } else if (accountNumberInput.getText().toString().length() > maxAccountLength) {
                showColoredSnackbar("Panjang Maksimum Nomor Rek seharusnya " + maxAccountLength, R.color.red_snackbar);
                return false;
            }
        }
        return validate;
    }

    @OnClick(R.id.lytOpenDialog)
    public void onDialogOpen() {
        showBankDialog();
    }

    /**
     * Builds a full-width, untitled, cancelable dialog and looks up its widgets. It wires the
     * clear and submit buttons, starts fetchBanks and shows the dialog. Only a missing resource is
     * caught here.
     */
    public void showBankDialog() {
        try {
            bankDialog = new Dialog(getActivity());
            bankDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            bankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bankDialog.setContentView(R.layout.dialog_bank_detail);
            bankDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            bankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.selected_tab_color)));
            bankDialog.setCancelable(true);
            bankSpinner = bankDialog.findViewById(R.id.spiBank);
            bankSpinnerLayout = bankDialog.findViewById(R.id.inputSpiBank);
            accountNumberLayout = bankDialog.findViewById(R.id.tilNomorRek);
            accountNameLayout = bankDialog.findViewById(R.id.tilNamaRek);
            accountNumberInput = bankDialog.findViewById(R.id.editNomorRek);
            accountNameInput = bankDialog.findViewById(R.id.editNamaRek);
            clearButton = bankDialog.findViewById(R.id.btnFormClear);
            submitButton = bankDialog.findViewById(R.id.btnFormSubmit);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the form to its empty state and turns off the error display on both
                    // text layouts. setSelection(0) also fires the spinner listener when the
                    // position changes, which reloads bank 0's code and limits.
                    accountNameInput.getText().clear();
                    accountNumberInput.getText().clear();
                    bankSpinner.setSelection(0);
                    accountNameLayout.setErrorEnabled(false);
                    accountNumberLayout.setErrorEnabled(false);
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager) accountNumberInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // The bank details are sent only when every check in validateForm passes.
                    if (validateForm()) {
                        submitBankDetail();
                    }
                }
            });
            // fetchBanks runs asynchronously, so the dialog appears before the bank list does.
            // Until the response arrives the spinner has no adapter, and bankCode and the limits
            // keep their earlier values.
            fetchBanks();
            bankDialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the user id, the selected bankCode and the typed account number and name. The request
     * is serialised with Gson, encrypted, wrapped with the skey, and sent with the session id.
     * Without connectivity it shows a NoInternetDialog, whose retry button closes the dialog and
     * calls this method again.
     */
    public void submitBankDetail() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            AddBankDetailRequestModel requestModel;
            // The progress indicator shown here is dismissed on every path that follows: in both
            // callbacks and in the catch block.
            showProgress();

            try {
                requestModel = new AddBankDetailRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        bankCode,
                        accountNumberInput.getText().toString(),
                        accountNameInput.getText().toString());

                String jsonRequest = new Gson().toJson(requestModel);

                // The request payload is sent encrypted
                jsonRequest = AesHelper.getInstance().encrypt(jsonRequest);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<CommonResponseModel> call = apiService.addBankDetails(PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(jsonRequest, PrefsManager.getInstance().getSkey(getActivity())));
                call.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            dismissProgress();
                            // A response with no body, such as one with a non-2xx status, is
                            // dropped with only the progress hidden.
                            if (response.body() == null) {
                                return;
                            } else if (response.body().isError()) {
                                if (!response.body().isError() && response.body().getMessage() == null) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    return;
                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                }
                            } else {
                                // On success it hides the empty view, closes the dialog and
                                // records in PrefsManager that bank details exist. Because of that
                                // flag, the refreshContent call 500 ms later builds the tab pager
                                // instead of reopening the dialog.
                                emptyView.setVisibility(View.GONE);
                                bankDialog.dismiss();
                                PrefsManager.getInstance().enableBankDetail(getActivity());
                                showMessage(response.body().getMessage().toString());
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        refreshContent();
                                    }
                                }, 500);
                            }
                        } catch (NumberFormatException | Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        try {
                            dismissProgress();
                            // Nothing is shown once the fragment is detached, because getResources
                            // needs a fragment that is attached to its activity.
                            if (getActivity() == null || !isAdded()) {
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // This catches exceptions thrown while building, encrypting or enqueueing the
                // request, before any callback can run.
                e.printStackTrace();
                dismissProgress();
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            submitBankDetail();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onCreateView and after a successful submit. Without the bank-detail flag it
     * opens the bank dialog and shows only the empty view. With the flag it builds the deposit and
     * withdraw pager, links the tabs, sets their icons and shows them. Any exception is caught and
     * only printed, so the screen keeps whatever state it had reached.
     */
    public void refreshContent() {
        try {
            if (!PrefsManager.getInstance().isBankDetail(getActivity())) {
                showBankDialog();
                tabKasir.setVisibility(View.GONE);
                viewPagerKasir.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // The order matters here: the adapter must exist before setupWithViewPager creates
                // the tabs, and those tabs must exist before setupTabIcons calls getTabAt.
                setupViewPager(viewPagerKasir);
                tabKasir.setupWithViewPager(viewPagerKasir);
                setupTabIcons();
                emptyView.setVisibility(View.GONE);
                tabKasir.setVisibility(View.VISIBLE);
                viewPagerKasir.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call installs a new adapter with the deposit page at 0 and the withdraw page at 1. This
     * is the order the icon arrays and setupTabIcons rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new Matrix_DepositFragment(), "DEPOSIT");
        adapter.addFragment(new Matrix_WithdrawFragment(), "WITHDRAW");
        viewPager.setAdapter(adapter);
        // Open the withdraw tab once when it was requested
        if (AppConstants.selectedTab == 1) {
            // AppConstants.selectedTab is static, so it is reset before switching pages and any
            // later rebuild starts on the deposit page.
            AppConstants.selectedTab = 0;
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Holds the position last reported by the spinner listener, which the drop-down uses to
     * highlight the chosen row. It is not reset when the bank list reloads.
     */
    private int selectedBankPosition = 0;

    /**
     * These four lists are filled together by fetchBanks, so index i of each one describes the
     * same bank and a spinner position indexes all of them.
     */
    ArrayList<String> bankNames = new ArrayList<>();
    ArrayList<String> bankIds = new ArrayList<>();
    ArrayList<Integer> minAccountLengths = new ArrayList<>();
    ArrayList<Integer> maxAccountLengths = new ArrayList<>();

    /**
     * Requests the registration details and decrypts the result with AesHelper before parsing it
     * with Gson. When the parsed data has a bank list, it stores that list in RegistrationCache,
     * rebuilds the parallel lists from the cache, and binds an adapter and selection listener to
     * the current dialog's spinner. The connectivity, progress and error handling follow
     * submitBankDetail. It also shows a snackbar when the result is empty or cannot be decrypted
     * or parsed.
     */
    public void fetchBanks() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getRegDetails();
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            if (response.body() == null) {
                                return;
                            } else if (response.body().isError()) {
                                if (!response.body().isError() && response.body().getMessage() == null) {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    return;
                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                }
                            } else {
                                // A missing or empty result counts as a failure even when isError
                                // is false.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        // The result payload arrives encrypted
                                        RegistrationDetailsResponseModel cnfgData = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), RegistrationDetailsResponseModel.class);
                                        if (cnfgData.getBank() != null) {
                                            RegistrationCache.getInstance().setBanks((ArrayList<RegistrationDetailsResponseModel.Bank>) cnfgData.getBank());
                                            // The lists are cleared first so that a retry or a new
                                            // dialog does not append the banks a second time.
                                            bankNames.clear();
                                            bankIds.clear();
                                            minAccountLengths.clear();
                                            maxAccountLengths.clear();
                                            for (int i = 0; i < RegistrationCache.getInstance().getBankCount(); i++) {
                                                RegistrationDetailsResponseModel.Bank bnk = RegistrationCache.getInstance().getBank(i);
                                                bankNames.add(bnk.getBank());
                                                minAccountLengths.add(bnk.getAcMinLen());
                                                maxAccountLengths.add(bnk.getAcMaxLen());
                                                // Each id is kept as a string so the listener can
                                                // assign it straight to bankCode, which the request
                                                // sends.
                                                bankIds.add(bnk.getId() + "");
                                            }
                                            // Styles each drop-down row by comparing its position
                                            // with selectedBankPosition: the chosen row gets the
                                            // selected border and text colour, and the others get
                                            // the plain ones. The cast requires the drop-down row
                                            // layout's root view to be a CheckedTextView.
                                            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, bankNames) {
                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    CheckedTextView tv = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                                                    TextView tv2 = tv;

                                                    if (position == selectedBankPosition) {
                                                        tv.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                                                        tv2.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        tv.setBackgroundResource(R.drawable.spinner_item_border);
                                                        tv2.setTextColor(getResources().getColor(R.color.hint_color));
                                                    }
                                                    return tv2;
                                                }
                                            };
                                            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                                            // Once an adapter is set, the spinner selects position
                                            // 0 and reports it to the listener on layout. This
                                            // makes the first bank's code and limits the defaults
                                            // without any user action.
                                            bankSpinner.setAdapter(adapter);
                                            bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Example: choosing position 2 sets bankCode to
                                                    // bankIds[2] and the limits to the values at index
                                                    // 2, which validateForm then reads.
                                                    selectedBankPosition = i;
                                                    bankCode = bankIds.get(i);
                                                    minAccountLength = minAccountLengths.get(i);
                                                    maxAccountLength = maxAccountLengths.get(i);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    return;
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try {
                            dismissProgress();
                            if (getActivity() == null || !isAdded()) {
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            fetchBanks();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the id of the selected bank as a string, set by the spinner listener and sent by
     * submitBankDetail. It is null until a selection arrives.
     */
    private String bankCode;

    /**
     * ButterKnife has to bind the views before refreshContent runs, because refreshContent reads
     * tabKasir, viewPagerKasir and emptyView. The returned Unbinder is handed to BaseFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kasir_tab, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        refreshContent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // fabContactUs is a static view on the main activity. The null check skips it when it
            // has not been set, and it is hidden only while it is visible.
            if (Matrix_MainActivity.fabContactUs != null && Matrix_MainActivity.fabContactUs.getVisibility() == View.VISIBLE) {
                Matrix_MainActivity.fabContactUs.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false and sets errorMessage on inputLayoutPass only when the spinner reference is
     * null. Otherwise it turns off the layout's error and returns true.
     */
    public static boolean validateBankSpinner(Activity activity, Spinner spinner, String errorMessage, TextInputLayout inputLayoutPass) {
        if (spinner == null) {
            inputLayoutPass.setError(errorMessage);
            focusSpinner(spinner, activity);
            return false;
        } else {
            inputLayoutPass.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * When the spinner accepts focus, the activity window's soft input mode is set to keep the
     * keyboard visible.
     */
    public static void focusSpinner(Spinner spinner, Activity activity) {
        if (spinner.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
