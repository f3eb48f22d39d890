/*
 * Shows and edits the signed-in user's profile: alias, four contact fields (email, WhatsApp, LINE,
 * WeChat), a level badge and an avatar. onCreateView binds the views and calls loadProfile, which
 * posts the AES-encrypted user id, decrypts the reply and fills the form, the preferences and four
 * spinner rows offered for the contact types still empty. Edits pass through btnUpdateProfile into
 * submitProfile, and a successful submit calls resetForm, which clears the shared fields and
 * reloads. Avatars change through setSystemAvatar or uploadAvatarFile, and every network method
 * checks connectivity first and offers a retry dialog.
 */
package app.com.matrix.Fragments.ProfileFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.UpdateProfileRequestModel;
import app.com.matrix.Models.RequestModel.UserIdRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.UploadAvatarResponseModel;
import app.com.matrix.Models.ResponseModel.UserProfileResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps all form state in instance fields that the click handlers, the Retrofit callbacks and the
 * nested AvatarAdapter read and write. AvatarAdapter calls setSystemAvatar on this instance, so it
 * has to stay an inner, non-static class.
 */
public class Matrix_ProfileFragment extends BaseFragment {

    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.btnAddMedia)
    Button btnAddMedia;

    @BindView(R.id.btnUpdateProfile)
    Button btnUpdateProfile;

    @BindView(R.id.btnUploadImage)
    Button btnUploadImage;

    @BindView(R.id.btnFormClear)
    Button btnFormClear;

    @BindView(R.id.btnChooseFromGalery)
    Button btnChooseFromGalery;

    @BindView(R.id.lytProfileData)
    LinearLayout lytProfileData;

    @BindView(R.id.lytBgCircle)
    LinearLayout lytBgCircle;

    @BindView(R.id.lytProfileImage)
    RelativeLayout lytProfileImage;

    @BindView(R.id.lytFooter)
    LinearLayout lytFooter;

    /**
     * The four optional contact rows, each pairing a spinner with an edit field. Row 1 shows
     * whenever the add-media area does, while rows 2 to 4 are revealed one at a time by
     * btnAddMedia and hidden again by resetForm.
     */
    @BindView(R.id.lytMedia1)
    LinearLayout lytMedia1;

    @BindView(R.id.lytMedia2)
    LinearLayout lytMedia2;

    @BindView(R.id.lytMedia3)
    LinearLayout lytMedia3;

    @BindView(R.id.lytMedia4)
    LinearLayout lytMedia4;

    /**
     * Rows for contact values the server already holds. loadProfile shows a row only when its
     * value is non-empty.
     */
    @BindView(R.id.lytEmail)
    LinearLayout lytEmail;

    @BindView(R.id.lytWhatsapp)
    LinearLayout lytWhatsapp;

    @BindView(R.id.lytLine)
    LinearLayout lytLine;

    @BindView(R.id.lytWechat)
    LinearLayout lytWechat;

    @BindView(R.id.lytMediaTitle)
    LinearLayout lytMediaTitle;

    @BindView(R.id.lytAddMedia)
    LinearLayout lytAddMedia;

    /**
     * All four spinners list the same labels, taken from mediaOptions. Each listener records its
     * row's choice in the matching mediaType field and selectedMedia index.
     */
    @BindView(R.id.spinnerMedia)
    Spinner spinnerMedia;

    @BindView(R.id.spinnerMedia2)
    Spinner spinnerMedia2;

    @BindView(R.id.spinnerMedia3)
    Spinner spinnerMedia3;

    @BindView(R.id.spinnerMedia4)
    Spinner spinnerMedia4;

    /**
     * Value fields for the four spinner rows. Their text watchers in onCreateView set isEditing,
     * and btnUpdateProfile reads them through setMediaValue.
     */
    @BindView(R.id.editSpinnerValue)
    EditText editSpinnerValue;

    @BindView(R.id.editSpinnerValue2)
    EditText editSpinnerValue2;

    @BindView(R.id.editSpinnerValue3)
    EditText editSpinnerValue3;

    @BindView(R.id.editSpinnerValue4)
    EditText editSpinnerValue4;

    @BindView(R.id.inputSpinnerValue)
    TextInputLayout inputSpinnerValue;

    /**
     * Holds the alias. It is bound to the editUserNameChange id, and btnUpdateProfile requires it
     * to be non-empty after trimming.
     */
    @BindView(R.id.editUserNameChange)
    EditText editUserName;

    @BindView(R.id.editUserEmail)
    EditText editUserEmail;

    @BindView(R.id.editUserWhatsapp)
    EditText editUserWhatsapp;

    @BindView(R.id.editUserLine)
    EditText editUserLine;

    @BindView(R.id.editUserWeChat)
    EditText editUserWeChat;

    @BindView(R.id.recyAvatarImage)
    RecyclerView recyAvatarImage;


    @BindView(R.id.txtBackIc)
    TextView txtBackIc;

    @BindView(R.id.txtWhatsAppChange)
    TextView txtWhatsAppChange;

    @BindView(R.id.txtWeChatChange)
    TextView txtWeChatChange;

    @BindView(R.id.txtLineIdChange)
    TextView txtLineIdChange;

    @BindView(R.id.txtUserEmailChange)
    TextView txtUserEmailChange;

    @BindView(R.id.txtUserNameChange)
    TextView txtUserNameChange;

    @BindView(R.id.txtChangeDP)
    TextView txtChangeDP;

    @BindView(R.id.txtUserJoinDate)
    TextView txtUserJoinDate;

    @BindView(R.id.txtUserLastLogin)
    TextView txtUserLastLogin;

    @BindView(R.id.txtUserNickName)
    TextView txtUserNickName;

    @BindView(R.id.txtUserType)
    TextView txtUserType;

    /**
     * image_profile shows the saved avatar on the profile panel. image_avatar is the preview in
     * the picker panel, where gallery, camera and grid picks appear before they are uploaded.
     */
    @BindView(R.id.image_profile)
    CircularImageView image_profile;

    @BindView(R.id.image_avatar)
    CircularImageView image_avatar;

    /**
     * Set true by any change-label click or by typing in a spinner-row field. btnUpdateProfile
     * saves and submits only while it is true and clears it once it has done so.
     */
    private boolean isEditing = false;

    /**
     * Labels of the contact types that the last successful loadProfile found empty, always in the
     * order EMAIL, WHATSAPP, LINE ID, WECHAT ID. Its size picks the branch in btnAddMedia, and the
     * four spinner adapters are built over this same list object.
     */
    ArrayList<String> mediaOptions = new ArrayList<>();
    /**
     * Values sent by submitProfile. An empty string means no spinner row has supplied the type
     * this round, and btnUpdateProfile then falls back to the matching edit field. resetForm
     * empties them again after a successful submit.
     */
    String emailValue = "";
    String whatsappValue = "";
    String weChatValue = "";
    String lineIdValue = "";
    /**
     * Current spinner label for each row, written by the spinner listeners. They stay empty until
     * a spinner reports a selection, and setMediaValue ignores an empty type.
     */
    String mediaType1 = "";
    String mediaType2 = "";
    String mediaType3 = "";
    String mediaType4 = "";

    /**
     * Reveal progress, with one counter for each possible option count (4, 3 or 2). Only the
     * counter matching mediaOptions.size() moves. resetForm sets all three back to 0.
     */
    public int addStage4 = 0;
    public int addStage3 = 0;
    public int addStage2 = 0;


    /**
     * Each press reveals the next hidden row. The number of rows that can open is one less than
     * the number of empty contact types, because row 1 is already visible.
     */
    @OnClick(R.id.btnAddMedia)
    public void btnAddMedia() {
        try {
            // With zero options nothing happens. One option is never handled here, because
            // loadProfile already hides the button when fewer than two options exist.
            if (mediaOptions.size() > 0) {

                // Four empty types: the first press shows row 2, the second shows row 3, and the
                // third shows row 4 and hides the button. Once the counter reaches 3, further
                // presses would do nothing, but the button is hidden by then.
                if (mediaOptions.size() == 4) {
                    if (addStage4 == 0) {
                        addStage4 = 1;
                        lytMedia2.setVisibility(View.VISIBLE);
                    } else if (addStage4 == 1) {
                        addStage4 = 2;
                        lytMedia3.setVisibility(View.VISIBLE);
                    } else if (addStage4 == 2) {
                        addStage4 = 3;
                        lytMedia4.setVisibility(View.VISIBLE);
                        btnAddMedia.setVisibility(View.GONE);
                    }
                } else if (mediaOptions.size() == 3) {
                    if (addStage3 == 0) {
                        addStage3 = 1;
                        lytMedia2.setVisibility(View.VISIBLE);
                    } else if (addStage3 == 1) {
                        addStage3 = 2;
                        lytMedia3.setVisibility(View.VISIBLE);
                        btnAddMedia.setVisibility(View.GONE);
                    }
                } else if (mediaOptions.size() == 2) {
                    if (addStage2 == 0) {
                        addStage2 = 1;
                        lytMedia2.setVisibility(View.VISIBLE);
                        btnAddMedia.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves the screen through the host activity's back handling without saving anything. The
     * cast requires the host to be Matrix_MainActivity.
     */
    @OnClick(R.id.btnFormClear)
    public void btnFormClear() {
        ((Matrix_MainActivity) getActivity()).onBackPressed();
    }

    /**
     * Collects edits and submits them while isEditing is true. In every case with a non-empty
     * alias it also stores the alias and refreshes the header name. The change labels call it
     * directly, and the update button calls it too.
     */
    @OnClick(R.id.btnUpdateProfile)
    public void btnUpdateProfile() {
        String aliasName = "";
        try {
            // The trimmed text is never null, so the effective check is non-emptiness. A blank or
            // whitespace-only alias skips everything, including the alias update below.
            if (editUserName.getText().toString().trim() != null && !editUserName.getText().toString().trim().equalsIgnoreCase("")) {
                // Without a pending edit, only the alias part after this block runs and nothing is
                // sent to the server.
                if (isEditing) {
                    // Every change label is put back into its idle text and colour, not only the
                    // one that was clicked, because all edits are saved together.
                    txtUserNameChange.setText(getResources().getString(R.string.change));
                    txtUserEmailChange.setText(getResources().getString(R.string.change));
                    txtLineIdChange.setText(getResources().getString(R.string.change));
                    txtWeChatChange.setText(getResources().getString(R.string.change));
                    txtWhatsAppChange.setText(getResources().getString(R.string.change));

                    txtUserNameChange.setTextColor(getResources().getColor(R.color.yellow_text));
                    txtUserEmailChange.setTextColor(getResources().getColor(R.color.yellow_text));
                    txtLineIdChange.setTextColor(getResources().getColor(R.color.yellow_text));
                    txtWeChatChange.setTextColor(getResources().getColor(R.color.yellow_text));
                    txtWhatsAppChange.setTextColor(getResources().getColor(R.color.yellow_text));


                    // Cleared before the submit, so a second press while the request is still in
                    // flight does not submit again unless something marks editing once more.
                    isEditing = false;


                    // The spinner-row values are read before the edit fields below, so a value
                    // typed in a row takes priority over the matching profile field.
                    String email1 = editSpinnerValue.getText().toString().trim();
                    String email2 = editSpinnerValue2.getText().toString().trim();
                    String email3 = editSpinnerValue3.getText().toString().trim();
                    String email4 = editSpinnerValue4.getText().toString().trim();

                    // Rows are applied in order 1 to 4, and with a duplicate type the later row
                    // wins. For example, row 1 EMAIL "a@x" and row 3 EMAIL "c@x" leave emailValue
                    // as "c@x". Rows whose field is empty change nothing.
                    setMediaValue(mediaType1, email1);
                    setMediaValue(mediaType2, email2);
                    setMediaValue(mediaType3, email3);
                    setMediaValue(mediaType4, email4);

                    // The edit field fills weChatValue only when no row supplied it. Either way
                    // the preference receives the edit field's text. So with row WECHAT ID "r1"
                    // and the field "f1", "r1" is submitted and "f1" is stored locally.
                    if (weChatValue.equalsIgnoreCase("")) {
                        weChatValue = editUserWeChat.getText().toString().trim();
                        PrefsManager.getInstance().setUserWechatId(getActivity(), editUserWeChat.getText().toString().trim());
                    } else {
                        PrefsManager.getInstance().setUserWechatId(getActivity(), editUserWeChat.getText().toString().trim());
                    }

                    // Same rule as WeChat: a row value wins for the request, and the preference
                    // always takes the edit field.
                    if (whatsappValue.equalsIgnoreCase("")) {
                        whatsappValue = editUserWhatsapp.getText().toString().trim();
                        PrefsManager.getInstance().setUserWhatsapp(getActivity(), editUserWhatsapp.getText().toString().trim());
                    } else {
                        PrefsManager.getInstance().setUserWhatsapp(getActivity(), editUserWhatsapp.getText().toString().trim());
                    }

                    // Same rule for email. Because the value fields survive a failed submit, a
                    // retry after a failure keeps the earlier value and ignores later edits to the
                    // field.
                    if (emailValue.equalsIgnoreCase("")) {
                        emailValue = editUserEmail.getText().toString().trim();
                        PrefsManager.getInstance().setUserEmail(getActivity(), editUserEmail.getText().toString().trim());
                    } else {
                        PrefsManager.getInstance().setUserEmail(getActivity(), editUserEmail.getText().toString().trim());
                    }

                    // Same rule for the LINE id.
                    if (lineIdValue.equalsIgnoreCase("")) {
                        lineIdValue = editUserLine.getText().toString().trim();
                        PrefsManager.getInstance().setUserLineId(getActivity(), editUserLine.getText().toString().trim());
                    } else {
                        PrefsManager.getInstance().setUserLineId(getActivity(), editUserLine.getText().toString().trim());
                    }

                    // This only enqueues the request. The preferences above are already updated,
                    // whatever the server replies.
                    submitProfile();
                }


                // The untrimmed text is stored, so leading or trailing spaces go into the
                // preference while the check above used the trimmed text.
                PrefsManager.getInstance().setNamaAlias(getActivity(), editUserName.getText().toString());
                if (!PrefsManager.getInstance().getNamaAlias(getActivity()).equalsIgnoreCase(""))

                    aliasName = PrefsManager.getInstance().getNamaAlias(getActivity());

                // Capitalises only the first character for the header, so "player" becomes
                // "Player". If the stored alias reads back empty, aliasName stays "" and substring
                // throws into the catch below, leaving the header unchanged.
                Matrix_MainActivity.txtUserName.setText(aliasName.substring(0, 1).toUpperCase() + aliasName.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selected position of each spinner. Being static, they are shared by every instance of this
     * fragment and survive reloads. The dropdown adapters compare against them to colour the
     * chosen entry.
     */
    public static int selectedMedia1Index;
    public static int selectedMedia2Index;
    public static int selectedMedia3Index;
    public static int selectedMedia4Index;

    /**
     * Sets one of the server's system avatars by id. It sends the session id, the user id, the
     * field name "id" and the id value. On success it shows the returned relative URL in
     * image_profile, stores that URL and switches back from the picker to the profile panel.
     */
    public void setSystemAvatar(final String avatarId) {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The progress indicator is dismissed on every path below: response, failure and
            // synchronous exception.
            showProgress();

            try {

                final ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<UploadAvatarResponseModel>> uploadtRequest = apiService.uploadAvatarFields(PrefsManager.getInstance().getSessionId(getActivity()), PrefsManager.getInstance().getUserId(getActivity()), "id", avatarId);
                uploadtRequest.enqueue(new Callback<ApiResponse<UploadAvatarResponseModel>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<UploadAvatarResponseModel>> call, Response<ApiResponse<UploadAvatarResponseModel>> response) {
                        try {
                            dismissProgress();

                            // Retrofit leaves body() null for an unsuccessful HTTP status, and
                            // then nothing is shown beyond dismissing the progress.
                            if (response.body() != null) {
                                if (!response.body().isError()) {

                                    // Without a URL the request counts as done, but the picker
                                    // panel stays open and the preference is unchanged.
                                    if (response.body().getResult().getUrl() != null) {

                                        Glide.with(getActivity()).load(AppConstants.webBaseUrl + response.body().getResult().getUrl()).into(image_profile);
                                        PrefsManager.getInstance().setUsersAvatar(getActivity(), response.body().getResult().getUrl());

                                        lytProfileData.setVisibility(View.VISIBLE);
                                        lytFooter.setVisibility(View.VISIBLE);
                                        lytProfileImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (response.body().isError()) {
                                        // The server signals an expired session with the message
                                        // "invalid key", which opens the session-expired dialog
                                        // instead of a snackbar.
                                        if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse<UploadAvatarResponseModel>> call, Throwable t) {
                        try {
                            dismissProgress();
                            // The callback can arrive after the fragment has detached, and
                            // getResources would then fail, so the snackbar is shown only while
                            // attached.
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();

                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                //display error message
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            // When offline, the dialog's retry button closes it and calls this method again with
            // the same avatarId, which re-checks connectivity.
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            setSystemAvatar(avatarId);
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
     * Closes the avatar picker panel without uploading. Whatever preview image_avatar holds stays
     * as it is.
     */
    @OnClick(R.id.txtBackIc)
    public void clickBackIC() {
        lytFooter.setVisibility(View.VISIBLE);
        lytProfileData.setVisibility(View.VISIBLE);
        lytProfileImage.setVisibility(View.GONE);
    }

    /**
     * Opens the avatar picker, hiding the profile data and footer. A successful upload or the back
     * icon reverses it.
     */
    @OnClick(R.id.txtChangeDP)
    public void clickDPChange() {
        lytFooter.setVisibility(View.GONE);
        lytProfileData.setVisibility(View.GONE);
        lytProfileImage.setVisibility(View.VISIBLE);
    }

    /**
     * Two-state toggle driven by the label text. "UBAH" unlocks the email field and switches the
     * label to "MENYIMPAN", and "MENYIMPAN" saves through btnUpdateProfile. The first branch
     * compares against the literal "UBAH", so the toggle repeats only while R.string.change reads
     * that text, ignoring case. Any other label text makes a click do nothing.
     */
    @OnClick(R.id.txtUserEmailChange)
    public void clickUserEmailChange() {
        if (txtUserEmailChange.getText().toString().trim().equalsIgnoreCase("UBAH")) {
            isEditing = true;
            txtUserEmailChange.setText("MENYIMPAN");
            txtUserEmailChange.setTextColor(getResources().getColor(R.color.chat));
            // Focusable in touch mode has to be on before requestFocus, otherwise the focus
            // request is refused on a touch screen. resetForm turns these off again.
            editUserEmail.setFocusableInTouchMode(true);
            editUserEmail.setFocusable(true);
            editUserEmail.setLongClickable(true);
            editUserEmail.requestFocus();
            editUserEmail.setCursorVisible(true);
            editUserEmail.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (txtUserEmailChange.getText().toString().trim().equalsIgnoreCase("MENYIMPAN")) {
            txtUserEmailChange.setText(getResources().getString(R.string.change));
            txtUserEmailChange.setTextColor(getResources().getColor(R.color.yellow_text));
            // Forced true so the save still happens even if another label's save already cleared
            // the flag. btnUpdateProfile also resets every label, not just this one.
            isEditing = true;
            btnUpdateProfile();
        }
    }

    /**
     * Same toggle as the email label, for the LINE id field. Saving submits every pending change,
     * not only the LINE id.
     */
    @OnClick(R.id.txtLineIdChange)
    public void clickUserLineChange() {
        if (txtLineIdChange.getText().toString().trim().equalsIgnoreCase("UBAH")) {
            isEditing = true;
            txtLineIdChange.setText("MENYIMPAN");
            txtLineIdChange.setTextColor(getResources().getColor(R.color.chat));
            editUserLine.setFocusableInTouchMode(true);
            editUserLine.setFocusable(true);
            editUserLine.setLongClickable(true);
            editUserLine.requestFocus();
            editUserLine.setCursorVisible(true);
            editUserLine.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (txtLineIdChange.getText().toString().trim().equalsIgnoreCase("MENYIMPAN")) {
            txtLineIdChange.setText(getResources().getString(R.string.change));
            txtLineIdChange.setTextColor(getResources().getColor(R.color.yellow_text));
            isEditing = true;
            btnUpdateProfile();
        }
    }

    /**
     * Same toggle for the alias. The save path also writes the alias to preferences and to the
     * header in the main activity.
     */
    @OnClick(R.id.txtUserNameChange)
    public void clickUserNameChange() {
        if (txtUserNameChange.getText().toString().trim().equalsIgnoreCase("UBAH")) {
            isEditing = true;
            txtUserNameChange.setText("MENYIMPAN");
            txtUserNameChange.setTextColor(getResources().getColor(R.color.chat));
            editUserName.setFocusableInTouchMode(true);
            editUserName.setFocusable(true);
            editUserName.setLongClickable(true);
            editUserName.requestFocus();
            editUserName.setCursorVisible(true);
            editUserName.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (txtUserNameChange.getText().toString().trim().equalsIgnoreCase("MENYIMPAN")) {
            txtUserNameChange.setText(getResources().getString(R.string.change));
            txtUserNameChange.setTextColor(getResources().getColor(R.color.yellow_text));
            isEditing = true;
            btnUpdateProfile();
        }
    }

    /**
     * Same toggle for the WeChat id field.
     */
    @OnClick(R.id.txtWeChatChange)
    public void clickUserWechatChange() {
        if (txtWeChatChange.getText().toString().trim().equalsIgnoreCase("UBAH")) {
            isEditing = true;
            txtWeChatChange.setText("MENYIMPAN");
            txtWeChatChange.setTextColor(getResources().getColor(R.color.chat));
            editUserWeChat.setFocusableInTouchMode(true);
            editUserWeChat.setFocusable(true);
            editUserWeChat.setLongClickable(true);
            editUserWeChat.requestFocus();
            editUserWeChat.setCursorVisible(true);
            editUserWeChat.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (txtWeChatChange.getText().toString().trim().equalsIgnoreCase("MENYIMPAN")) {
            txtWeChatChange.setText(getResources().getString(R.string.change));
            txtWeChatChange.setTextColor(getResources().getColor(R.color.yellow_text));
            isEditing = true;
            btnUpdateProfile();
        }
    }

    /**
     * Same toggle for the WhatsApp field. Its edit field keeps its layout-defined input type,
     * because setupMediaInput only adjusts the spinner-row fields.
     */
    @OnClick(R.id.txtWhatsAppChange)
    public void clickUserWhatsappChange() {
        if (txtWhatsAppChange.getText().toString().trim().equalsIgnoreCase("UBAH")) {
            isEditing = true;
            txtWhatsAppChange.setText("MENYIMPAN");
            txtWhatsAppChange.setTextColor(getResources().getColor(R.color.chat));
            editUserWhatsapp.setFocusableInTouchMode(true);
            editUserWhatsapp.setFocusable(true);
            editUserWhatsapp.setLongClickable(true);
            editUserWhatsapp.requestFocus();
            editUserWhatsapp.setCursorVisible(true);
            editUserWhatsapp.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (txtWhatsAppChange.getText().toString().trim().equalsIgnoreCase("MENYIMPAN")) {
            txtWhatsAppChange.setText(getResources().getString(R.string.change));
            txtWhatsAppChange.setTextColor(getResources().getColor(R.color.yellow_text));
            isEditing = true;
            btnUpdateProfile();
        }
    }


    /**
     * Opens the gallery; the picked picture comes back to onActivityResult (request 2) and is
     * uploaded from there.
     */
    @OnClick(R.id.btnChooseFromGalery)
    public void chooseImageFromGallery() {
        // Request code 2 selects the gallery branch in onActivityResult, which decodes, scales and
        // uploads the picked picture.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    /**
     * Sends the edited profile. It combines the stored user id and user name, the untrimmed alias
     * from editUserName and the four value fields into a request model, serialises it with Gson,
     * AES-encrypts the JSON, and posts it with the stored skey under the session id. No progress
     * indicator is shown for this request.
     */
    public void submitProfile() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {

                UpdateProfileRequestModel obj = new UpdateProfileRequestModel(PrefsManager.getInstance().getUserId(getActivity()), PrefsManager.getInstance().getUserName(getActivity()), editUserName.getText().toString(), emailValue, weChatValue, whatsappValue, lineIdValue);

                Gson gson = new Gson();
                String toJson = gson.toJson(obj);
                String encryptedPayload = AesHelper.getInstance().encrypt(toJson);

                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<CommonResponseModel> commonResponseModelCall = apiService.updateProfile(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedPayload, PrefsManager.getInstance().getSkey(getActivity())));
                commonResponseModelCall.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            if (response.body() != null) {
                                if ((!response.body().isError())) {
                                    // On success the server's own message is shown in green.
                                    // resetForm then clears the pending values and reloads the
                                    // profile.
                                    showColoredSnackbar(response.body().getMessage(), R.color.green_color);
                                    resetForm();
                                } else {

                                    // Errors other than "invalid key" show a generic text rather
                                    // than the server message.
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        // Transport failures leave the value fields filled, so they carry into the
                        // next save.
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                //display error message
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Retry rebuilds the request from the current field values, so edits
                            // made while the dialog was open are included.
                            submitProfile();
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
     * Returns the screen to its read-only state after a successful submit: it empties the
     * spinner-row fields, value fields, type labels and stage counters, starts a reload, hides
     * rows 2 to 4 and locks the five profile fields.
     */
    public void resetForm() {
        try {

            //reset values when form submitted
            editSpinnerValue.setText("");
            editSpinnerValue2.setText("");
            editSpinnerValue3.setText("");
            editSpinnerValue4.setText("");
            // With these empty again, the next save takes its values from the edit fields unless a
            // spinner row supplies one.
            emailValue = "";
            whatsappValue = "";
            weChatValue = "";
            lineIdValue = "";
            mediaType1 = "";
            mediaType2 = "";
            mediaType3 = "";
            mediaType4 = "";
            addStage2 = 0;
            addStage3 = 0;
            addStage4 = 0;

            // loadProfile only enqueues its request, so the hiding and locking below run before
            // the reply refills the form and rebuilds the options.
            loadProfile();

            lytMedia2.setVisibility(View.GONE);
            lytMedia3.setVisibility(View.GONE);
            lytMedia4.setVisibility(View.GONE);

            // In Android, setFocusable(false) also clears focusable-in-touch-mode, so each field
            // stays locked until its change label unlocks it again.
            editUserName.setFocusable(false);
            editUserName.setBackgroundColor(getResources().getColor(R.color.white));
            editUserName.setLongClickable(false);
            editUserName.setClickable(false);

            editUserEmail.setFocusable(false);
            editUserEmail.setBackgroundColor(getResources().getColor(R.color.white));
            editUserEmail.setLongClickable(false);
            editUserEmail.setClickable(false);

            editUserWhatsapp.setFocusable(false);
            editUserWhatsapp.setBackgroundColor(getResources().getColor(R.color.white));
            editUserWhatsapp.setLongClickable(false);
            editUserWhatsapp.setClickable(false);

            editUserLine.setFocusable(false);
            editUserLine.setBackgroundColor(getResources().getColor(R.color.white));
            editUserLine.setLongClickable(false);
            editUserLine.setClickable(false);

            editUserWeChat.setFocusable(false);
            editUserWeChat.setBackgroundColor(getResources().getColor(R.color.white));
            editUserWeChat.setLongClickable(false);
            editUserWeChat.setClickable(false);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * File produced by onActivityResult from the picked or captured picture. It has to be set
     * before uploadAvatarFile runs, because that method reads it directly.
     */
    private File avatarFile = null;

    /**
     * Uploads avatarFile as a multipart request with the session id. On success it shows and
     * stores the returned URL and closes the picker panel, the same way setSystemAvatar does.
     */
    public void uploadAvatarFile() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();

            try {

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), avatarFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("data", avatarFile.getName(), requestFile);
                // Plain-text parts carry the user id and the literal type "file". This marks an
                // uploaded file, as opposed to the "id" field used by setSystemAvatar.
                RequestBody bodyId = RequestBody.create(MediaType.parse("text/plain"), PrefsManager.getInstance().getUserId(getActivity()));
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "file");

                final ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<UploadAvatarResponseModel>> uploadtRequest = apiService.uploadAvatarMultipart(PrefsManager.getInstance().getSessionId(getActivity()), body, bodyId, type);
                uploadtRequest.enqueue(new Callback<ApiResponse<UploadAvatarResponseModel>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<UploadAvatarResponseModel>> call, Response<ApiResponse<UploadAvatarResponseModel>> response) {
                        try {

                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {

                                    if (response.body().getResult().getUrl() != null) {
                                        Glide.with(getActivity()).load(AppConstants.webBaseUrl + response.body().getResult().getUrl()).into(image_profile);
                                        PrefsManager.getInstance().setUsersAvatar(getActivity(), response.body().getResult().getUrl());

                                        lytProfileData.setVisibility(View.VISIBLE);
                                        lytFooter.setVisibility(View.VISIBLE);
                                        lytProfileImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (response.body().isError()) {
                                        if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            // Here the server's message is shown in the error
                                            // snackbar, while setSystemAvatar shows it in a red
                                            // coloured snackbar.
                                            showErrorSnackbar(response.body().getMessage());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<UploadAvatarResponseModel>> call, Throwable t) {
                        try {
                            dismissProgress();
                            if (getActivity() != null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                //display error message
                dismissProgress();
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Retry re-reads avatarFile, so it uploads whatever file was picked
                            // most recently.
                            uploadAvatarFile();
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
     * Left empty; all view setup happens in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Fetches the profile by posting the AES-encrypted user id with the skey. The reply's result
     * is an encrypted string, which is decrypted and parsed into UserProfileResponseModel and then
     * spread over the preferences, the form, the level styling, the avatar images, the avatar grid
     * and the contact-media spinners.
     */
    public void loadProfile() {

        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            showProgress();
            try {

                UserIdRequestModel obj = new UserIdRequestModel(PrefsManager.getInstance().getUserId(getActivity()));

                Gson gson = new Gson();
                String toJson = gson.toJson(obj);
                String encryptedPayload = AesHelper.getInstance().encrypt(toJson);

                final ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> commonResponseModelCall = apiService.getProfileData(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encryptedPayload, PrefsManager.getInstance().getSkey(getActivity())));
                commonResponseModelCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            // Cleared on every reply, even an error, so the options are rebuilt
                            // only from a successful payload. The spinner adapters from an earlier
                            // reply still wrap this same list.
                            mediaOptions.clear();

                            if (response.body() != null) {

                                // Error replies are routed by reason first. "trouble" records the
                                // flag, switches to TroubleInfoFragment and shows the message,
                                // "blocked" only shows the message, and anything else is either
                                // the expired-session case or a generic snackbar.
                                if (response.body().isError()) {

                                    if (response.body().isError()) {
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            //open trouble UI
                                            if (getActivity() == null) return;
                                            PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                            ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");

                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();

                                        } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {

                                            new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason()).show();

                                        } else {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(getView(), getActivity());
                                            } else {
                                                if (getActivity() != null) {
                                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    // A success reply with a null or empty result is treated like
                                    // an error and shows the generic snackbar.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {

                                        try {
                                            // The decrypted text is plain JSON and is parsed with
                                            // the Gson instance created for the request.
                                            String decryptedPayload = AesHelper.getInstance().decrypt(response.body().getResult());
                                            UserProfileResponseModel profileResponseModel = gson.fromJson(decryptedPayload, UserProfileResponseModel.class);

                                            // This inner try keeps a failure here, such as a null
                                            // balance unboxed by longValue, from stopping the form
                                            // from filling below.
                                            try {

                                                PrefsManager.getInstance().setUserBalance(getActivity(), profileResponseModel.getBalance().longValue());
                                                PrefsManager.getInstance().setUserEmail(getActivity(), profileResponseModel.getEmail());
                                                PrefsManager.getInstance().setUserWhatsapp(getActivity(), profileResponseModel.getWhatsapp());
                                                PrefsManager.getInstance().setUserWechatId(getActivity(), profileResponseModel.getWe_chat());
                                                PrefsManager.getInstance().setUserLineId(getActivity(), profileResponseModel.getLine_id());

                                                // The header balance is shown as "Rp. " followed by
                                                // the thousands-grouped amount from FormatUtils.
                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(profileResponseModel.getBalance()));

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Concatenating with "" turns each value into a
                                            // string, so a null field appears in the form as the
                                            // text "null".
                                            editUserName.setText("" + profileResponseModel.getAlias_name());
                                            editUserEmail.setText("" + profileResponseModel.getEmail());
                                            editUserLine.setText("" + profileResponseModel.getLine_id());
                                            editUserWhatsapp.setText("" + profileResponseModel.getWhatsapp());
                                            editUserWeChat.setText("" + profileResponseModel.getWe_chat());
                                            // The nickname comes from the stored alias preference,
                                            // not from this reply, so it reflects what
                                            // btnUpdateProfile last saved.
                                            txtUserNickName.setText(PrefsManager.getInstance().getNamaAlias(getActivity()) + "");

                                            // Hyphens become spaces for display, so "gold-member"
                                            // is shown as "gold member". An empty level leaves the
                                            // previous text in place.
                                            String userLevel = profileResponseModel.getUserLevel();
                                            if (!userLevel.isEmpty()) {
                                                String modifiedText = userLevel.replace("-", " ");
                                                txtUserType.setText(modifiedText);
                                            }
                                            // Picks the badge circle and text colours by exact
                                            // level string. Platinum reuses the silver look and
                                            // also recolours the change-picture label. Unknown
                                            // levels keep the layout defaults.
                                            switch (profileResponseModel.getUserLevel()) {
                                                case "gold-member":
                                                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.profile_yellow_circle));
                                                    txtUserNickName.setTextColor(getResources().getColor(R.color.yellow_bottom));
                                                    txtUserType.setTextColor(getResources().getColor(R.color.yellow_bottom));
                                                    break;
                                                case "silver-member":
                                                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.double_silver_circle));
                                                    txtUserNickName.setTextColor(getResources().getColor(R.color.silver_color));
                                                    txtUserType.setTextColor(getResources().getColor(R.color.silver_color));
                                                    break;
                                                case "platinum-member":
                                                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.double_silver_circle));
                                                    txtUserNickName.setTextColor(getResources().getColor(R.color.silver_color));
                                                    txtUserType.setTextColor(getResources().getColor(R.color.silver_color));
                                                    txtChangeDP.setTextColor(getResources().getColor(R.color.yellow_text));
                                                    break;
                                                case "entry-member":
                                                    lytBgCircle.setBackground(getResources().getDrawable(R.drawable.profile_green_circle));
                                                    txtUserNickName.setTextColor(getResources().getColor(R.color.chat));
                                                    txtUserType.setTextColor(getResources().getColor(R.color.chat));
                                                    break;
                                                default:
                                                    break;
                                            }
                                            txtUserJoinDate.setText(profileResponseModel.getTanggalGabung());
                                            txtUserLastLogin.setText(profileResponseModel.getLoginTerakhir());

                                            // The avatar path is relative and is prefixed with
                                            // webBaseUrl. DATA caching keeps the downloaded
                                            // original on disk, so the same URL loads from cache
                                            // on later visits. Both the profile image and the
                                            // picker preview show it.
                                            Glide.with(getActivity()).load(AppConstants.webBaseUrl + profileResponseModel.getUserAvatar().getValue()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(image_profile);
                                            Glide.with(getActivity()).load(AppConstants.webBaseUrl + profileResponseModel.getUserAvatar().getValue()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(image_avatar);
                                            PrefsManager.getInstance().setUsersAvatar(getActivity(), profileResponseModel.getUserAvatar().getValue());

                                            // The server's system avatars fill a four-column grid.
                                            // Tapping one calls setSystemAvatar through
                                            // AvatarAdapter.
                                            ArrayList<UserProfileResponseModel.SystemAvatar> avatarList = profileResponseModel.getSystemAvatars();
                                            AvatarAdapter avatarAdapter = new AvatarAdapter(getActivity(), avatarList, image_avatar);
                                            recyAvatarImage.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                            recyAvatarImage.setAdapter(avatarAdapter);

                                            // The add-media area appears when at least one contact
                                            // type is empty. When all four are filled it is
                                            // hidden, because there is nothing left to add.
                                            if (profileResponseModel.getEmail().isEmpty() || profileResponseModel.getWhatsapp().isEmpty() || profileResponseModel.getWe_chat().isEmpty() || profileResponseModel.getLine_id().isEmpty()) {

                                                lytMediaTitle.setVisibility(View.GONE);
                                                lytAddMedia.setVisibility(View.VISIBLE);
                                                btnAddMedia.setVisibility(View.VISIBLE);
                                            } else {
                                                lytAddMedia.setVisibility(View.GONE);
                                                lytAddMedia.setVisibility(View.GONE);
                                            }


                                            // Each empty type adds its label, always in this
                                            // order, and each filled type shows its row, the media
                                            // title and the add button. With email and LINE
                                            // filled, mediaOptions becomes ["WHATSAPP", "WECHAT
                                            // ID"].
                                            if (profileResponseModel.getEmail().equalsIgnoreCase("")) {
                                                lytEmail.setVisibility(View.GONE);
                                                mediaOptions.add("EMAIL");
                                            } else {
                                                lytMediaTitle.setVisibility(View.VISIBLE);
                                                lytEmail.setVisibility(View.VISIBLE);
                                                btnAddMedia.setVisibility(View.VISIBLE);
                                            }

                                            if (profileResponseModel.getWhatsapp().equalsIgnoreCase("")) {
                                                lytWhatsapp.setVisibility(View.GONE);
                                                mediaOptions.add("WHATSAPP");
                                            } else {
                                                lytMediaTitle.setVisibility(View.VISIBLE);
                                                lytWhatsapp.setVisibility(View.VISIBLE);
                                                btnAddMedia.setVisibility(View.VISIBLE);
                                            }

                                            if (profileResponseModel.getLine_id().equalsIgnoreCase("")) {
                                                lytLine.setVisibility(View.GONE);
                                                mediaOptions.add("LINE ID");
                                            } else {
                                                lytMediaTitle.setVisibility(View.VISIBLE);
                                                lytLine.setVisibility(View.VISIBLE);
                                                btnAddMedia.setVisibility(View.VISIBLE);
                                            }

                                            if (profileResponseModel.getWe_chat().equalsIgnoreCase("")) {
                                                lytWechat.setVisibility(View.GONE);
                                                mediaOptions.add("WECHAT ID");
                                            } else {
                                                lytMediaTitle.setVisibility(View.VISIBLE);
                                                lytWechat.setVisibility(View.VISIBLE);
                                                btnAddMedia.setVisibility(View.VISIBLE);
                                            }

                                            // With fewer than two options, row 1 alone can cover
                                            // every empty type, so the add button is hidden. For
                                            // example, only WeChat empty gives a size of 1.
                                            if (mediaOptions.size() < 2) {
                                                btnAddMedia.setVisibility(View.GONE);
                                            }

                                            // Each adapter colours its spinner's currently
                                            // selected entry in the dropdown using the matching
                                            // static index. The four adapters differ only in which
                                            // index they read.
                                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, mediaOptions) {
                                                @Override
                                                public View getDropDownView(int position, View convertView,
                                                                            android.view.ViewGroup parent) {
                                                    View view = super.getDropDownView(position, convertView, parent);
                                                    TextView tv = (TextView) view;
                                                    if (position == selectedMedia1Index) {
                                                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        tv.setTextColor(getResources().getColor(R.color.black));
                                                    }
                                                    return view;
                                                }
                                            };

                                            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, mediaOptions) {
                                                @Override
                                                public View getDropDownView(int position, View convertView,
                                                                            android.view.ViewGroup parent) {
                                                    View view = super.getDropDownView(position, convertView, parent);
                                                    TextView tv = (TextView) view;
                                                    if (position == selectedMedia2Index) {
                                                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        tv.setTextColor(getResources().getColor(R.color.black));
                                                    }
                                                    return view;
                                                }
                                            };

                                            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, mediaOptions) {
                                                @Override
                                                public View getDropDownView(int position, View convertView,
                                                                            android.view.ViewGroup parent) {
                                                    View view = super.getDropDownView(position, convertView, parent);
                                                    TextView tv = (TextView) view;
                                                    if (position == selectedMedia3Index) {
                                                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        tv.setTextColor(getResources().getColor(R.color.black));
                                                    }
                                                    return view;
                                                }
                                            };

                                            ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item_referral, mediaOptions) {
                                                @Override
                                                public View getDropDownView(int position, View convertView,
                                                                            android.view.ViewGroup parent) {
                                                    View view = super.getDropDownView(position, convertView, parent);
                                                    TextView tv = (TextView) view;
                                                    if (position == selectedMedia4Index) {
                                                        tv.setTextColor(getResources().getColor(R.color.lupa_text));
                                                    } else {
                                                        tv.setTextColor(getResources().getColor(R.color.black));
                                                    }
                                                    return view;
                                                }
                                            };

                                            // The closed spinner uses
                                            // simple_spinner_item_referral, while the open list
                                            // uses this dropdown layout.
                                            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
                                            spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
                                            spinnerArrayAdapter3.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
                                            spinnerArrayAdapter4.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);

                                            spinnerMedia.setAdapter(spinnerArrayAdapter);
                                            spinnerMedia2.setAdapter(spinnerArrayAdapter2);
                                            spinnerMedia3.setAdapter(spinnerArrayAdapter3);
                                            spinnerMedia4.setAdapter(spinnerArrayAdapter4);

                                            // Stores the row's chosen index and label, then adapts
                                            // the row's edit field to that type. A Spinner
                                            // normally reports its initial selection once laid
                                            // out, so mediaType1 takes the first option without a
                                            // touch. setMediaValue ignores it while the row's
                                            // field is empty.
                                            spinnerMedia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                    selectedMedia1Index = i;
                                                    String text = adapterView.getSelectedItem().toString();
                                                    mediaType1 = text;
                                                    setupMediaInput(mediaType1, editSpinnerValue);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {
                                                }
                                            });

                                            // Same as row 1 for row 2. It is wired even while the
                                            // row is hidden, so mediaType2 can hold a label that
                                            // is never submitted because its field stays empty.
                                            spinnerMedia2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                    selectedMedia2Index = i;
                                                    String text = adapterView.getSelectedItem().toString();
                                                    mediaType2 = text;
                                                    setupMediaInput(mediaType2, editSpinnerValue2);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Row 3 listener, same pattern.
                                            spinnerMedia3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                    selectedMedia3Index = i;
                                                    String text = adapterView.getSelectedItem().toString();
                                                    mediaType3 = text;
                                                    setupMediaInput(mediaType3, editSpinnerValue3);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            // Row 4 listener, same pattern.
                                            spinnerMedia4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                                    selectedMedia4Index = i;
                                                    String text = adapterView.getSelectedItem().toString();
                                                    mediaType4 = text;
                                                    setupMediaInput(mediaType4, editSpinnerValue4);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        if (getActivity() != null) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                }
                            }

                        } catch (Resources.NotFoundException e) {
                            // The outer catch handles only missing resources. Parsing and view
                            // errors are caught by the inner catch around the payload handling.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // On a transport failure mediaOptions is left as it was, because only
                        // onResponse clears it.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                //display error message
                dismissProgress();
                if (getActivity() != null) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {
                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    dialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Retry runs the whole load again, including the connectivity check.
                            loadProfile();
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
     * Both branches scale the picture to 100 by 100, save it through
     * LotteryUtils.saveBitmapToFile, show it in image_avatar, remember the returned path as
     * avatarFile and upload it. Cancelled results, missing data and any other request code are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //Camera request
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // Code 1 expects a Bitmap under the "data" extra, the thumbnail that an
                        // image-capture intent returns.
                        Bitmap rawBitmap = (Bitmap) data.getExtras().get("data");
                        // Scaling ignores aspect ratio, so a 400 by 300 picture is stretched to
                        // 100 by 100. Filtering is on to smooth the result.
                        Bitmap newBitmap = Bitmap.createScaledBitmap(rawBitmap, 100, 100, true);
                        String resultUrl = LotteryUtils.saveBitmapToFile(getActivity(), newBitmap);
                        Glide.with(getActivity()).load(resultUrl).into(image_avatar);
                        avatarFile = new File(resultUrl);
                        uploadAvatarFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            //Gallery request
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        Uri imageUri = data.getData();
                        Bitmap rawBitmap;
                        // try-with-resources closes the stream as soon as decoding ends, before
                        // scaling and saving begin.
                        try (InputStream inputStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                            rawBitmap = BitmapFactory.decodeStream(inputStream);
                        }
                        Bitmap newBitmap = Bitmap.createScaledBitmap(rawBitmap, 100, 100, true);
                        String resultUrl = LotteryUtils.saveBitmapToFile(getActivity(), newBitmap);
                        Glide.with(getActivity()).load(resultUrl).into(image_avatar);
                        avatarFile = new File(resultUrl);
                        uploadAvatarFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds the views, starts the first profile load, installs the edit
     * watchers and hides the main activity's header and games spinner while this screen is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Initialize view components with attributes

        setUnbinder(ButterKnife.bind(this, view));

        // The back icon text is a glyph that needs this icon font to render.
        Typeface iconFont = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");
        txtBackIc.setTypeface(iconFont);

        // Called after binding because its callback writes straight into the bound views.
        loadProfile();

        // Any typing in a spinner-row field marks the form as edited, so the next update press
        // collects and submits the rows.
        editSpinnerValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEditing = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same watcher for row 2.
        editSpinnerValue2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEditing = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same watcher for row 3.
        editSpinnerValue3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEditing = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Same watcher for row 4.
        editSpinnerValue4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEditing = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Hides the main activity's header and game spinner through its static references while
        // the profile is on screen.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);

        image_profile.setBorderColor(getResources().getColor(R.color.orange_dark));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen-view event each time the fragment resumes, including when returning from
        // the gallery picker.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Profile Screen");
    }

    /**
     * Matches the spinner labels built in loadProfile, ignoring case. An empty or unknown type,
     * such as a row never selected, changes nothing, and so does an empty value.
     */
    public void setMediaValue(String mediaType, String value) {
        // For example, ("EMAIL", "a@x") sets emailValue, while ("EMAIL", "") and ("", "a@x") both
        // leave every field unchanged.
        if (value.isEmpty()) {
            return;
        }
        if (mediaType.equalsIgnoreCase("WHATSAPP")) {
            whatsappValue = value;
        } else if (mediaType.equalsIgnoreCase("EMAIL")) {
            emailValue = value;
        } else if (mediaType.equalsIgnoreCase("LINE ID")) {
            lineIdValue = value;
        } else if (mediaType.equalsIgnoreCase("WECHAT ID")) {
            weChatValue = value;
        }
    }


    /**
     * Matches the spinner labels case-insensitively. "Whatsapp" matches "WHATSAPP" and gets a
     * number-only keyboard, email gets an email keyboard, and LINE and WeChat get plain text. An
     * unknown or empty type leaves the field untouched. Switching type keeps any text already
     * typed and changes only the hint and input type.
     */
    public void setupMediaInput(String mediaType, EditText edittext) {
        if (mediaType.equalsIgnoreCase("Whatsapp")) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(getString(R.string.whatsapp_number));
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mediaType.equalsIgnoreCase("Email")) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(getString(R.string.enter_email_address));
            edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (mediaType.equalsIgnoreCase("Line Id")) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(getString(R.string.enter_line));
            edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mediaType.equalsIgnoreCase("WeChat Id")) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(getString(R.string.enter_wechat));
            edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Binds each system avatar into the grid. A tap previews it in avatarTarget and asks the
     * enclosing fragment to save it by id.
     */
    class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {
        Context context;
        ArrayList<UserProfileResponseModel.SystemAvatar> avatars;
        ImageView avatarTarget;

        public AvatarAdapter(Context context, ArrayList<UserProfileResponseModel.SystemAvatar> avatars, ImageView avatarTarget) {
            this.context = context;
            this.avatars = avatars;
            this.avatarTarget = avatarTarget;
        }

        @Override
        public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
            try {
                // The avatar value is a relative path, joined to webBaseUrl just as in
                // loadProfile.
                Glide.with(this.context).load(AppConstants.webBaseUrl + avatars.get(position).getValue()).into(holder.avatarImage);

                // The click listener is set again on every bind, so a recycled view always refers
                // to the avatar at its current position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The preview changes before the request, so it shows the tapped
                            // avatar even if saving fails. Only image_profile waits for the
                            // server.
                            Glide.with(context)
                                    .load(AppConstants.webBaseUrl + avatars.get(position).getValue())
                                    .into(avatarTarget);

                            // The numeric id is turned into a string by concatenation, because
                            // setSystemAvatar takes a String.
                            setSystemAvatar(avatars.get(position).getId() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count is the size of the list given at construction. A new reply creates a new
            // adapter rather than changing this list.
            return avatars.size();
        }

        @NonNull
        @Override
        public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_image_layout, parent, false);
            return new AvatarViewHolder(view);
        }

        class AvatarViewHolder extends RecyclerView.ViewHolder {
            ImageView avatarImage;

            public AvatarViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looks up the image once per holder, so binding does not search the view tree
                // again.
                avatarImage = itemView.findViewById(R.id.img_avatar);
            }
        }
    }
}
