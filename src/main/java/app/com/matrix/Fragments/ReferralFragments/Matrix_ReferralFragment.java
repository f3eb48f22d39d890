/*
 * Shows a form where the logged-in user registers a referred account, and lets them copy or share
 * their own referral link. onCreateView binds the views and starts two requests to the same
 * registration-details endpoint. One fills the bank spinner and its account-length limits; the
 * other caches the security questions and the color list and fills the question spinner. The
 * spinner listeners, selectColor and the color-group cycling write shared fields (selected ids,
 * account-length limits, colorId, colorName, colorGroup), which validateForm and submitReferral
 * read later. On submit the form is validated, serialized with Gson, AES-encrypted and posted; on
 * success the app moves to a success screen and the form is reset.
 */
package app.com.matrix.Fragments.ReferralFragments;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.TabActivity.Matrix_ReferralTypeActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.Matrix_HomeAllGameFragment;
import app.com.matrix.Fragments.Matrix_SuccesfullyReferralFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ReferralUserRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.RegistrationDetailsResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Utills.ValidationUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.RegistrationCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.DependencyValidator;

import retrofit2.Response;

import java.util.ArrayList;

/**
 * View fields are injected by ButterKnife in onCreateView, and the binding is handed to the base
 * class through setUnbinder. The field names must match the ids in R.layout.fragment_referral.
 */
public class Matrix_ReferralFragment extends BaseFragment {

    @BindView(R.id.editUserNameR)
    EditText editUserNameR;
    @BindView(R.id.editPasswordR)
    EditText editPasswordR;
    @BindView(R.id.editCPassR)
    EditText editCPassR;
    @BindView(R.id.editEmailR)
    EditText editEmailR;
    @BindView(R.id.editUserPassR)
    EditText editUserPassR;
    @BindView(R.id.spiQuesF)
    Spinner spiQuesF;
    @BindView(R.id.inputQuesF)
    TextInputLayout inputQuesF;
    @BindView(R.id.editJabawanR)
    EditText editJabawanR;
    @BindView(R.id.tilUsernameR)
    ValidatedTextInputLayout tilUsernameR;
    @BindView(R.id.tilPasswordR)
    ValidatedTextInputLayout tilPasswordR;
    @BindView(R.id.tilCPasswordR)
    ValidatedTextInputLayout tilCPasswordR;
    @BindView(R.id.tilEmailR)
    ValidatedTextInputLayout tilEmailR;
    @BindView(R.id.tilUserPasswordR)
    ValidatedTextInputLayout tilUserPasswordR;
    @BindView(R.id.lytColor1)
    LinearLayout lytColor1;
    @BindView(R.id.lytColor2)
    LinearLayout lytColor2;
    @BindView(R.id.lytColor3)
    LinearLayout lytColor3;
    @BindView(R.id.lytColor4)
    LinearLayout lytColor4;
    @BindView(R.id.imgBtnColor1)
    ImageButton imgBtnColor1;
    @BindView(R.id.imgBtnColor2)
    ImageButton imgBtnColor2;
    @BindView(R.id.imgBtnColor3)
    ImageButton imgBtnColor3;
    @BindView(R.id.imgBtnColor4)
    ImageButton imgBtnColor4;
    @BindView(R.id.textColor1)
    TextView textColor1;
    @BindView(R.id.textColor2)
    TextView textColor2;
    @BindView(R.id.textColor3)
    TextView textColor3;
    @BindView(R.id.textColor4)
    TextView textColor4;
    @BindView(R.id.imgBtnRefresh)
    TextView imgBtnRefresh;
    @BindView(R.id.spiBankF)
    Spinner spiBankF;
    @BindView(R.id.inputSpiBankF)
    TextInputLayout inputSpiBankF;
    @BindView(R.id.editNamaRekR)
    EditText editNamaRekR;
    @BindView(R.id.editNomorRekR)
    EditText editNomorRekR;
    @BindView(R.id.editAliasR)
    EditText editAliasR;
    @BindView(R.id.tilJabawanR)
    ValidatedTextInputLayout tilJabawanR;
    @BindView(R.id.tilNamaRekR)
    ValidatedTextInputLayout tilNamaRekR;
    @BindView(R.id.tilNomorRekR)
    ValidatedTextInputLayout tilNomorRekR;
    @BindView(R.id.tilAliasR)
    ValidatedTextInputLayout tilAliasR;
    @BindView(R.id.til_colorChoose)
    TextInputLayout til_colorChoose;
    @BindView(R.id.share_url_text)
    TextView share_url_text;
    @BindView(R.id.btnFormSubmit)
    Button btnFormSubmit;
    @BindView(R.id.btnFormClear)
    Button btnFormClear;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.typeReferral)
    LinearLayout typeReferral;
    @BindView(R.id.txtIcSend)
    TextView txtIcSend;
    @BindView(R.id.lytShareReferral)
    LinearLayout lytShareReferral;
    @BindView(R.id.txtReferralNameF)
    TextView txtReferralNameF;
    @BindView(R.id.txtCopyReferral)
    TextView txtCopyReferral;
    /**
     * selectedQuestionId and selectedBankId stay null until a spinner listener sets them.
     * submitReferral sends them as they are. An empty colorId means no color has been picked, and
     * validateForm rejects that.
     */
    private String selectedQuestionId, selectedBankId, colorId = "", colorName = "";
    /**
     * Chooses which block of four icons and names the color picker shows: 0, 1 or 2.
     * refreshColorViews and selectColor leave the views unchanged for any other value.
     */
    public int colorGroup = 0;
    /**
     * questionTexts and questionIds are parallel lists: index i in both refers to the same
     * security question and matches spinner position i.
     */
    ArrayList<String> questionTexts = new ArrayList<>();
    ArrayList<String> questionIds = new ArrayList<>();
    /**
     * Parallel lists filled in one loop in loadBankList. The spinner position indexes all four, so
     * their lengths must stay equal.
     */
    ArrayList<String> bankNames = new ArrayList<>();
    ArrayList<String> bankIds = new ArrayList<>();
    ArrayList<Integer> bankMinAccountLengths = new ArrayList<>();
    ArrayList<Integer> bankMaxAccountLengths = new ArrayList<>();
    /**
     * The limits start at 0 and are overwritten by the bank spinner listener. While both are 0,
     * any non-empty account number fails the maximum-length check in validateForm.
     */
    private int minAccountLength = 0, maxAccountLength = 0, selectedBankPosition = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_referral, container, false);
        // Binding must happen before any field below is touched, or the view fields are still
        // null.
        setUnbinder(ButterKnife.bind(this, rootView));
        // Keeps the soft keyboard closed when the screen opens, so the form is not covered on
        // entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Hides the main activity's header and game spinner, which it exposes as static views,
        // while this screen is shown.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        // Draws the group-0 icons and names, because colorGroup starts at 0.
        refreshColorViews();
        Typeface webfnt = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        KeyboardHider.attachToActivity(getActivity());
        // loadBankList and loadSecurityQuestions call the same getRegDetails endpoint as
        // two separate requests. One keeps the bank data and the other keeps the questions and
        // colors, and each shows and dismisses its own progress indicator.
        loadBankList();
        loadSecurityQuestions();
        // Shows the logged-in user's name as the referrer.
        txtReferralNameF.setText(PrefsManager.getInstance().getUserName(getActivity()));

        // The icon TextViews show glyphs from the bundled icon font, so they need this typeface to
        // render.
        Typeface iconFont = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");
        txtIc.setTypeface(iconFont);
        txtIcSend.setTypeface(iconFont);

        // Overwrites whatever the clipboard held when the screen opens; resetForm does the same
        // after a successful submit.
        ClipboardManager cManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        cManager.setText("");
        addTextWatchers();
        DialogUtils.applyIconFont(imgBtnRefresh, getActivity());
        // The link is webBaseUrl followed by "?ref=" and the logged-in user name; for user "user1"
        // it ends in "?ref=user1". referralShareLink builds the same string separately, so any
        // format change must be made in both places.
        share_url_text.setText(AppConstants.webBaseUrl + "?ref=" + PrefsManager.getInstance().getUserName(getActivity()));
        return rootView;
    }

    /**
     * Each watcher only clears an error once its field meets its rule; none of them sets an error.
     * Errors are raised only by validateForm, so a message shown after a failed submit disappears
     * as soon as the user fixes the field.
     */
    private void addTextWatchers() {
        editPasswordR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared once the password reaches 6 characters. A shorter password
                // leaves any existing error in place.
                if (editPasswordR.getText().toString().length() >= 6)
                    tilPasswordR.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editUserNameR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts lengths 4 to 15 inclusive. For example, 3 characters keeps the error, 4
                // clears it and 16 keeps it.
                if (editUserNameR.getText().toString().length() >= 4 && editUserNameR.getText().toString().length() <= 15)
                    tilUsernameR.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editCPassR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the confirm field with the password ignoring case. It runs only when
                // the confirm field changes, so editing the password alone does not clear this
                // error.
                if (editCPassR.getText().toString().equalsIgnoreCase(editPasswordR.getText().toString()))
                    tilCPasswordR.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editJabawanR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any single character is enough to clear the answer field's error.
                if (editJabawanR.getText().toString().length() >= 1)
                    tilJabawanR.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs every check without stopping at the first failure, so every invalid field shows its
     * error in one pass. Returns true only if no check cleared isValid.
     */
    private boolean validateForm() {
        boolean isValid = true;

        tilPasswordR.setCounterEnabled(false);
        // Makes tilCPasswordR.validate() below compare its text with tilPasswordR in MODE_EQUAL
        // and show the mismatch string when they differ.
        tilCPasswordR.addValidator(new DependencyValidator(tilPasswordR, DependencyValidator.MODE_EQUAL, getString(R.string.password_does_not_match)));
        String confirm_password = editUserPassR.getText().toString();

        if (!tilUsernameR.validate())
            isValid = false;

        if (!tilPasswordR.validate()) {
            isValid = false;
        }
        // colorId stays empty until selectColor finds a cached color id. A pick with no matching
        // entry in the color list is therefore also rejected here.
        if (colorId.equalsIgnoreCase("")) {
            til_colorChoose.setErrorEnabled(true);
            til_colorChoose.setError(getResources().getString(R.string.secutiy_color_error));
            isValid = false;
        } else
            til_colorChoose.setErrorEnabled(false);

        if (!tilCPasswordR.validate()) {
            isValid = false;
        }

        if (!tilJabawanR.validate())
            isValid = false;

        // validateSpinner receives the spinner, a fixed message and the wrapping layout that shows
        // it.
        if (!ValidationUtils.validateSpinner(getActivity(), spiQuesF, "Security Question Empty", inputQuesF))
            isValid = false;

        if (!ValidationUtils.validateSpinner(getActivity(), spiBankF, "Nama Bank Kosong", inputSpiBankF))
            isValid = false;

        if (!tilNamaRekR.validate())
            isValid = false;

        if (!tilNomorRekR.validate())
            isValid = false;

        // The length check runs only when the account number is non-empty; emptiness is left to
        // tilNomorRekR.validate(). With limits 10 and 15, "12345" gets the minimum message and 16
        // digits get the maximum message. Only one of the two messages can appear.
        if (editNomorRekR.getText().toString() != null && !editNomorRekR.getText().toString().equalsIgnoreCase("")) {
            if (editNomorRekR.getText().toString().length() < minAccountLength) {
                showColoredSnackbar("Panjang minimum Nomor Rek seharusnya " + minAccountLength, R.color.red_snackbar);
                isValid = false;
            } else if (editNomorRekR.getText().toString().length() > maxAccountLength) {
                showColoredSnackbar("Panjang Maksimum Nomor Rek seharusnya " + maxAccountLength, R.color.red_snackbar);
                isValid = false;
            }
        }
        // Trims before comparing, so an alias of only spaces counts as blank. This failure shows
        // as a snackbar rather than a field error.
        if (editAliasR.getText().toString().trim().equalsIgnoreCase("")) {
            showColoredSnackbar(getString(R.string.nama_alias_blank_error_message), R.color.red_snackbar);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Group g shows gameIcons and colorNames at indices 4g to 4g+3; group 1, for example, shows
     * indices 4 to 7. Every icon is drawn unchecked, but colorId and colorName are left as they
     * were, so an earlier pick still counts after the group changes.
     */
    public void refreshColorViews() {
        if (colorGroup == 0) {
            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
            textColor1.setText(AppConstants.colorNames[0]);
            textColor2.setText(AppConstants.colorNames[1]);
            textColor3.setText(AppConstants.colorNames[2]);
            textColor4.setText(AppConstants.colorNames[3]);
        } else if (colorGroup == 1) {
            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
            textColor1.setText(AppConstants.colorNames[4]);
            textColor2.setText(AppConstants.colorNames[5]);
            textColor3.setText(AppConstants.colorNames[6]);
            textColor4.setText(AppConstants.colorNames[7]);
        } else if (colorGroup == 2) {
            imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
            imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
            imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
            imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
            textColor1.setText(AppConstants.colorNames[8]);
            textColor2.setText(AppConstants.colorNames[9]);
            textColor3.setText(AppConstants.colorNames[10]);
            textColor4.setText(AppConstants.colorNames[11]);
        }
    }

    /**
     * Run after a successful submit. It also clears the clipboard and restores the copy label so
     * the screen looks freshly opened.
     */
    void resetForm() {
        KeyboardHider.hideKeyboard(getActivity());
        ClipboardManager cManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        cManager.setText("");
        txtCopyReferral.setText("COPY");
        editUserNameR.getText().clear();
        editPasswordR.getText().clear();
        editCPassR.getText().clear();
        editEmailR.getText().clear();
        editUserPassR.getText().clear();
        editNamaRekR.getText().clear();
        editNomorRekR.getText().clear();
        editAliasR.getText().clear();
        editJabawanR.getText().clear();
        // Moves both spinners back to their first entry.
        spiBankF.setSelection(0);
        spiQuesF.setSelection(0);
        // Clears errors on every layout, including the email and user-password layouts that
        // validateForm never checks.
        til_colorChoose.setErrorEnabled(false);
        tilAliasR.setErrorEnabled(false);
        tilCPasswordR.setErrorEnabled(false);
        tilEmailR.setErrorEnabled(false);
        tilJabawanR.setErrorEnabled(false);
        tilNamaRekR.setErrorEnabled(false);
        tilNomorRekR.setErrorEnabled(false);
        tilPasswordR.setErrorEnabled(false);
        tilUsernameR.setErrorEnabled(false);
        tilUserPasswordR.setErrorEnabled(false);
        tilPasswordR.clearValidators();
        // Clearing colorId forces a new color pick before the next submit. colorGroup is returned
        // to 0 before the redraw so the first block of icons shows.
        colorId = "";
        colorGroup = 0;
        refreshColorViews();
    }

    /**
     * Left empty; all view setup happens in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * When offline it shows a NoInternetDialog whose retry button dismisses the dialog and calls
     * this method again. When online it shows progress and fetches registration details
     * asynchronously; only the bank part of the response is used here.
     */
    public void loadBankList() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .getRegDetails()
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                try {
                                    // Dismissed first so the indicator disappears on every path
                                    // below, including the silent return for a missing body.
                                    dismissProgress();
                                    // Retrofit gives a null body for unsuccessful HTTP responses;
                                    // that case returns quietly with no message.
                                    if (response.body() == null) {
                                        return;
                                    }
                                    if (response.body().isError()) {
                                        if (!response.body().isError() && response.body().getMessage() == null) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            return;
                                        } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                            return;
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                            return;
                                        }
                                    } else if (response.body().getResult() == null || response.body().getResult().equalsIgnoreCase("")) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        return;
                                    }
                                    try {
                                        // The result string is passed through AesHelper decrypt
                                        // and then parsed with Gson. Any failure in decrypting or
                                        // parsing is caught below and shows the generic error.
                                        RegistrationDetailsResponseModel banksResponse = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), RegistrationDetailsResponseModel.class);
                                        // If the response has no bank list, the spinner and the
                                        // cached banks keep their previous contents.
                                        if (banksResponse.getBank() != null) {
                                            // The lists are rebuilt from the cache, not from the
                                            // response, so the spinner and RegistrationCache
                                            // always agree on index order. Clearing first keeps a
                                            // repeat load from appending duplicates.
                                            RegistrationCache.getInstance().setBanks((ArrayList<RegistrationDetailsResponseModel.Bank>) banksResponse.getBank());
                                            bankNames.clear();
                                            bankIds.clear();
                                            bankMinAccountLengths.clear();
                                            bankMaxAccountLengths.clear();
                                            for (int i = 0; i < RegistrationCache.getInstance().getBankCount(); i++) {
                                                RegistrationDetailsResponseModel.Bank bank = RegistrationCache.getInstance().getBank(i);
                                                bankNames.add(bank.getBank());
                                                bankMinAccountLengths.add(bank.getAcMinLen());
                                                bankMaxAccountLengths.add(bank.getAcMaxLen());
                                                bankIds.add("" + bank.getId());
                                            }
                                            // The adapter holds bankNames itself, so bankNames
                                            // must not be changed later without notifying it.
                                            ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, bankNames) {
                                                @Override
                                                public View getDropDownView(int position, View convertView,
                                                                            ViewGroup parent) {
                                                    CheckedTextView v = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                                                    TextView v1 = v;
                                                    // highlight the currently selected bank
                                                    if (position == selectedBankPosition) {
                                                        v1.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        v1.setTextColor(getResources().getColor(R.color.spinner_text_color));
                                                    }
                                                    return v1;
                                                }
                                            };
                                            bankAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                                            spiBankF.setAdapter(bankAdapter);
                                            spiBankF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    // Copies the id and both length limits for the
                                                    // chosen position from the parallel lists.
                                                    // validateForm and submitReferral read these fields.
                                                    selectedBankPosition = position;
                                                    selectedBankId = bankIds.get(position);
                                                    minAccountLength = bankMinAccountLengths.get(position);
                                                    maxAccountLength = bankMaxAccountLengths.get(position);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                                try {
                                    dismissProgress();
                                    // The callback can arrive after the fragment has left its
                                    // activity. Reading resources then would fail, so the snackbar
                                    // is skipped.
                                    if (getActivity() != null && isAdded())
                                        showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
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
                // The dialog needs a live activity as its context, so it is shown only while the
                // fragment is attached.
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            loadBankList();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @OnClick(R.id.lytColor1)
    public void lytColor1Click() {
        selectColor(1);
    }

    @OnClick(R.id.lytColor2)
    public void lytColor2Click() {
        selectColor(2);
    }

    @OnClick(R.id.lytColor3)
    public void lytColor3Click() {
        selectColor(3);
    }

    @OnClick(R.id.lytColor4)
    public void lytColor4Click() {
        selectColor(4);
    }

    /**
     * Cycles the visible block 0 to 1 to 2 and back to 0, redrawing all four slots unchecked.
     */
    @OnClick(R.id.lytColor6)
    public void lytColor6Click() {
        if (colorGroup == 0) {
            colorGroup = 1;
            refreshColorViews();
        } else if (colorGroup == 1) {
            colorGroup = 2;
            refreshColorViews();
        } else if (colorGroup == 2) {
            colorGroup = 0;
            refreshColorViews();
        }
    }

    /**
     * Uses the same endpoint as loadBankList but keeps only the security questions and the color
     * list. Color picks can resolve to an id only after this request succeeds, because getColorId
     * and getColorValue search the color list cached here.
     */
    public void loadSecurityQuestions() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .getRegDetails()
                        .enqueue(new retrofit2.Callback<ApiResponse<String>>() {
                            @Override
                            public void onResponse(retrofit2.Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                                dismissProgress();
                                if (response.body() == null) {
                                    return;
                                }
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            RegistrationDetailsResponseModel secureQuestionsResponse = new Gson().fromJson(AesHelper.getInstance().decrypt(response.body().getResult()), RegistrationDetailsResponseModel.class);
                                            if (secureQuestionsResponse.getSecureQuestions() != null) {
                                                // Both cached lists are cleared and refilled
                                                // together, so the questions and colors always come
                                                // from the same response.
                                                RegistrationCache.getInstance().clearSecureQuestions();
                                                RegistrationCache.getInstance().clearColorList();
                                                RegistrationCache.getInstance().setSecureQuestions(secureQuestionsResponse.getSecureQuestions());
                                                // The color list is stored without a null check; its
                                                // presence is not tested the way the questions are.
                                                RegistrationCache.getInstance().setColorList(secureQuestionsResponse.getColorList());
                                                questionTexts.clear();
                                                questionIds.clear();
                                                // Rebuilt from the cache so that spinner position i
                                                // maps to questionIds[i].
                                                for (int i = 0; i < RegistrationCache.getInstance().getSecureQuestionCount(); i++) {
                                                    RegistrationDetailsResponseModel.SecureQuestion secureQuestion = RegistrationCache.getInstance().getSecureQuestion(i);
                                                    questionTexts.add(secureQuestion.getTanya());
                                                    questionIds.add("" + secureQuestion.getId());
                                                }
                                                // Unlike the bank adapter, this one does not
                                                // highlight the selected row.
                                                ArrayAdapter stateAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, questionTexts);
                                                stateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                                                spiQuesF.setAdapter(stateAdapter);
                                                spiQuesF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                        // Keeps the id, not the text, because the request
                                                        // model is built from selectedQuestionId.
                                                        selectedQuestionId = questionIds.get(position);
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> parent) {

                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // This path, like the other error paths here, shows a
                                            // snackbar only while the fragment is attached. Unlike
                                            // loadBankList, it does not handle the "invalid key"
                                            // message.
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else if (getActivity() != null && isAdded()) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    if (response.body().isError() && getActivity() != null && isAdded()) {
                                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<ApiResponse<String>> call, Throwable t) {
                                dismissProgress();
                                if (getActivity() != null && isAdded())
                                    showErrorSnackbar(getString(R.string.something_went_wrong));
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                showErrorSnackbar(getString(R.string.something_went_wrong));
            }

        } else {
            // This offline branch builds the dialog without checking that the fragment is
            // attached. Retry calls this method again.
            final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    loadSecurityQuestions();
                }
            });
            dialog.show();
        }

    }

    /**
     * Sends the referral only when online. The referrer's name and user id come from PrefsManager,
     * and the selected ids and color come from the shared fields.
     */
    void submitReferral() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {
                // Most text fields are trimmed before sending. The security answer from
                // editJabawanR is sent exactly as typed.
                ReferralUserRequestModel referralUserRequestModel = new ReferralUserRequestModel(editUserNameR.getText().toString().trim(),
                        editPasswordR.getText().toString().trim(),
                        editCPassR.getText().toString().trim(),
                        editEmailR.getText().toString().trim(),
                        selectedQuestionId,
                        editJabawanR.getText().toString(),
                        PrefsManager.getInstance().getUserName(getActivity()),
                        colorId,
                        editAliasR.getText().toString().trim(),
                        selectedBankId,
                        editNamaRekR.getText().toString().trim(),
                        editNomorRekR.getText().toString().trim(),
                        PrefsManager.getInstance().getUserId(getActivity()));
                // The model becomes JSON, is AES-encrypted, and is wrapped with the stored skey in
                // ApiRequestModel. The session id travels as a separate argument to saveReferral.
                String referralJson = new Gson().toJson(referralUserRequestModel);
                String referralEncryptedData = AesHelper.getInstance().encrypt(referralJson);
                ApiRequestModel coverAmountEncryptedModel = new ApiRequestModel(referralEncryptedData, PrefsManager.getInstance().getSkey(getActivity()));
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .saveReferral(PrefsManager.getInstance().getSessionId(getActivity()), coverAmountEncryptedModel)
                        .enqueue(new retrofit2.Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(retrofit2.Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                dismissProgress();
                                if (response.body() == null) {
                                    return;
                                }
                                if (!response.body().isError()) {

                                    // The bundle reads the user name, account number and color
                                    // from the form before resetForm clears them below. Reordering
                                    // these steps would send empty values to the success screen.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userName", editUserNameR.getText().toString());
                                    bundle.putString("rek", editNomorRekR.getText().toString());
                                    bundle.putString("colorId", colorId);
                                    bundle.putString("colorName", colorName);
                                    Fragment succesfullyReferralFragment = new Matrix_SuccesfullyReferralFragment();
                                    succesfullyReferralFragment.setArguments(bundle);
                                    ((Matrix_MainActivity) getActivity()).callFragment(succesfullyReferralFragment, false, "second");
                                    resetForm();

                                } else {
                                    // Putting the constant first makes the comparison return false
                                    // instead of throwing when the message is null.
                                    if ("invalid key".equalsIgnoreCase(response.body().getMessage())) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<CommonResponseModel> call, Throwable t) {
                                dismissProgress();
                                // Network failures show the generic message only while the
                                // fragment is still attached.
                                if (getActivity() != null && isAdded())
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }
                        });
            } catch (Exception e) {
                // Catches failures in building the request, including encryption. Progress is
                // dismissed so the screen is not left blocked.
                e.printStackTrace();
                dismissProgress();
                if (getActivity() != null)
                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submitReferral();
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Despite the button's id, this does not call resetForm; it moves to
     * Matrix_HomeAllGameFragment under the tag "Home".
     */
    @OnClick(R.id.btnFormClear)
    public void referralFormClear() {
        Matrix_HomeAllGameFragment matrix_homeAllGameFragment = new Matrix_HomeAllGameFragment();
        ((Matrix_MainActivity) getActivity()).beginTransation(matrix_homeAllGameFragment, "Home");
    }

    /**
     * Nothing is sent when any check fails; the errors set by validateForm stay visible.
     */
    @OnClick(R.id.btnFormSubmit)
    public void referralFormSumbit() {

        if (validateForm()) {
            submitReferral();
        }
    }

    /**
     * Builds the same link as share_url_text and offers it through the system chooser as plain
     * text, together with the referrer name and the app title.
     */
    @OnClick(R.id.lytShareReferral)
    public void referralShareLink() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String deepLink = AppConstants.webBaseUrl + "?ref=" + PrefsManager.getInstance().getUserName(getActivity());
        sendIntent.putExtra(Intent.EXTRA_REFERRER_NAME, PrefsManager.getInstance().getUserName(getActivity()));
        sendIntent.putExtra(Intent.EXTRA_TITLE, "" + getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Klik tautan di bawah dan unduh " + getString(R.string.app_name) + "\n" + deepLink);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @OnClick(R.id.typeReferral)
    public void referralType() {

        // Opens the referral-type screen with a fade in place of the default activity transition.
        startActivity(new Intent(getActivity(), Matrix_ReferralTypeActivity.class));
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Copies the link shown in share_url_text, not a freshly built one, and confirms with a short
     * toast. An empty link is ignored.
     */
    @OnClick(R.id.txtCopyReferral)
    public void txtCopyReferral() {
        if (!share_url_text.getText().toString().isEmpty()) {
            ClipboardManager cManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            cManager.setText(share_url_text.getText().toString());
            Toast.makeText(getActivity(), getString(R.string.copy_referral_code), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the first cached color whose value equals colorNames[index] ignoring case, and returns
     * the cached spelling of that value. If the list has no match it returns an empty string, so
     * colorName is sent empty to the success screen.
     */
    private String getColorValue(int index) {
        String colorValue = "";
        for (int i = 0; i < RegistrationCache.getInstance().getColorList().size(); i++) {
            if (AppConstants.colorNames[index].equalsIgnoreCase(RegistrationCache.getInstance().getColorList().get(i).getValue())) {
                colorValue += RegistrationCache.getInstance().getColorList().get(i).getValue();
                return colorValue;
            }
        }
        return colorValue;
    }

    /**
     * Uses the same match as getColorValue but returns that entry's id as text through string
     * concatenation. No match gives an empty string, which validateForm treats as no color chosen.
     */
    private String getColorId(int index) {
        String id = "";
        for (int i = 0; i < RegistrationCache.getInstance().getColorList().size(); i++) {
            if (AppConstants.colorNames[index].equalsIgnoreCase(RegistrationCache.getInstance().getColorList().get(i).getValue())) {
                id += RegistrationCache.getInstance().getColorList().get(i).getId();
                return id;
            }
        }
        return id;
    }

    /**
     * The color index is 4 times colorGroup plus position minus 1. For example, group 2 and
     * position 3 give index 10: slot 3 gets gameCheckedIcons[10], the other slots get their
     * unchecked icons, and colorId and colorName come from index 10. A position outside 1 to 4
     * changes nothing.
     */
    public void selectColor(int position) {
        // Every branch redraws all four slots, so only one slot in the visible group appears
        // checked.
        if (colorGroup == 0) {
            if (position == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(0);
                colorName = getColorValue(0);
            } else if (position == 2) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(1);
                colorName = getColorValue(1);
            } else if (position == 3) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[3]);
                colorId = getColorId(2);
                colorName = getColorValue(2);
            } else if (position == 4) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[0]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[1]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[2]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[3]);
                colorId = getColorId(3);
                colorName = getColorValue(3);
            }

        } else if (colorGroup == 1) {
            if (position == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(4);
                colorName = getColorValue(4);
            } else if (position == 2) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(5);
                colorName = getColorValue(5);
            } else if (position == 3) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[7]);
                colorId = getColorId(6);
                colorName = getColorValue(6);
            } else if (position == 4) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[4]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[5]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[6]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[7]);
                colorId = getColorId(7);
                colorName = getColorValue(7);
            }

        } else if (colorGroup == 2) {
            if (position == 1) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameCheckedIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(8);
                colorName = getColorValue(8);
            } else if (position == 2) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameCheckedIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(9);
                colorName = getColorValue(9);
            } else if (position == 3) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameCheckedIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameIcons[11]);
                colorId = getColorId(10);
                colorName = getColorValue(10);
            } else if (position == 4) {
                imgBtnColor1.setBackgroundResource(AppConstants.gameIcons[8]);
                imgBtnColor2.setBackgroundResource(AppConstants.gameIcons[9]);
                imgBtnColor3.setBackgroundResource(AppConstants.gameIcons[10]);
                imgBtnColor4.setBackgroundResource(AppConstants.gameCheckedIcons[11]);
                colorId = getColorId(11);
                colorName = getColorValue(11);
            }

        }

    }

    /**
     * Logs a screen event on every resume, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        LotteryUtils.logScreenEvent(getActivity(), "Referal Screen");
    }
}
