/*
 * Shows one memo, fetched by id and type, and lets the user step to the next or previous memo,
 * reply, or delete. loadMemo sends an AES-encrypted read request with the session id and skey,
 * decrypts the reply, and fills the subject, message (as text and in a WebView), date, sender and
 * attachment image. It also stores the fields that reply, delete and navigation later reuse. It
 * finds the memo's index in MemoCache's inbox or history list, so a successful delete can remove
 * that entry before the screen closes. A fresh start requests the memo from both onCreate and
 * onResume.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ReadMemoRequestModel;
import app.com.matrix.Models.RequestModel.SelectedMemosRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.Models.ResponseModel.ReadMemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.MemoCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_MailOpenActivity extends BaseActivity {

    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.txtSubject)
    TextView txtSubject;
    @BindView(R.id.txtMessage)
    TextView txtMessage;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.txtDateTime)
    TextView txtDateTime;
    @BindView(R.id.lytNext)
    LinearLayout lytNext;
    @BindView(R.id.lytPrevious)
    LinearLayout lytPrevious;
    @BindView(R.id.txtSenderName)
    TextView txtSenderName;
    @BindView(R.id.imgAttach)
    ImageView imgAttach;


    /**
     * memoId is the id of the last memo that loaded without error; the others come from the latest
     * server reply. The reply values are built by concatenating with "", so a null from the server
     * becomes the text "null", which the reply handler turns into 0.
     */
    String memoId, nextMemoId , prevMemoId, memoType, category,attachments, subject, message, memoUserId,categoryId;
    /**
     * Kept as a field so the dialog's own listener can dismiss it.
     */
    private OkCancelDialog confirmDialog;
    int position=0;
    /**
     * The id returned by the server for the displayed memo; reply and delete use it rather than
     * memoId.
     */
    String selectedMemoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_open);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setUnBinder(ButterKnife.bind(this));

        Typeface typePrev = TypefaceLoader.loadTypeface(getApplicationContext(), "fontawesome-webfont.ttf");
        // The extras MemoId, TypeMemo and Category are read as strings. memoType decides later
        // whether the inbox or history cache is used.
        memoId = getIntent().getStringExtra("MemoId");
        memoType = getIntent().getStringExtra("TypeMemo");
        category = getIntent().getStringExtra("Category");
        int selectedPosition = getIntent().getIntExtra("Category", 0);
        // After a successful delete, position is the index removed from MemoCache. Each loaded
        // memo sets it to that memo's place in the cached list, or -1 when it isn't cached.
        position = getIntent().getIntExtra("position", 0);

        // This only queues the request; the views are filled when the callback arrives.
        loadMemo(memoId,memoType);



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");


        // Both arrow text views use the typeface loaded from fontawesome-webfont.ttf.
        txtRight.setTypeface(typePrev);
        txtLeft.setTypeface(typePrev);

    }

    @OnClick(R.id.lytNext)
    public void nextMemoRead()
    {

        // A non-empty next id loads that memo in place, without starting a new screen. A null or
        // empty id shows the "nothing here" snackbar.
        if (nextMemoId != null && nextMemoId.length()!=0){
            loadMemo(nextMemoId,memoType);
        }
        else{
            showSnackBar(getString(R.string.nothing_here),R.color.red_snackbar);
        }


    }

    @OnClick(R.id.lytPrevious)
    public void previousMemoRead()
    {

        // Mirrors nextMemoRead, using the previous id.
        if (prevMemoId != null && prevMemoId.length()!=0){
            loadMemo(prevMemoId,memoType);
        }
        else{
            showSnackBar(getString(R.string.nothing_here),R.color.red_snackbar);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.read_memo_menu_items, menu);
        try {
            // Example: category "9" hides reply and shows delete; "3" shows both; "" or "null"
            // leaves the items as inflated. A null category throws, the catch logs it, and the
            // menu is still shown as inflated.
            if (!category.equalsIgnoreCase("") && !category.equalsIgnoreCase("null")) {
                if (category.equalsIgnoreCase("9")) {
                    menu.findItem(R.id.action_reply).setVisible(false);
                    menu.findItem(R.id.action_delete).setVisible(true);
                }
                else {
                    menu.findItem(R.id.action_reply).setVisible(true);
                    menu.findItem(R.id.action_delete).setVisible(true);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_reply:

                // The reply screen gets only the last loaded memo's stored values. If no memo has
                // loaded yet, those values are still null.
                Intent replyIntent = new Intent(Matrix_MailOpenActivity.this,Matrix_MailReplyActivity.class);
                // Category and sender id are parsed to ints from the last loaded memo; a missing
                // one ("null") is passed as 0, the reply screen's default. Subject, message and
                // attachments are passed as loaded.
                replyIntent.putExtra("category",categoryId == null || categoryId.equals("null") ? 0 : Integer.parseInt(categoryId));
                replyIntent.putExtra("subject",subject);
                replyIntent.putExtra("message",message);
                replyIntent.putExtra("attachments",attachments);
                replyIntent.putExtra("memoUserId",memoUserId == null || memoUserId.equals("null") ? 0 : Integer.parseInt(memoUserId));
                replyIntent.putExtra("memoId",selectedMemoId);
                startActivity(replyIntent);

                return true;

            case R.id.action_delete:

                // Deletes the id from the server reply, which can differ from the id that was
                // requested.
                confirmDelete(selectedMemoId);

                return true;

            // This case has no return, so after finishing it falls through to
            // super.onOptionsItemSelected.
            case android.R.id.home:
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Applies the fade animation to the closing transition.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        finish();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the memo most recently loaded, including one reached through next/previous.
        loadMemo(memoId, memoType);
        Matrix_Application.getInstance().getTracker().setScreenName("MailOpen Activity");
        Matrix_Application.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * OK starts the asynchronous delete and then dismisses the dialog; Cancel only dismisses it.
     */
    void confirmDelete(final String memoId) {
        confirmDialog = new OkCancelDialog(this, getResources().getString(R.string.are_you_sure_want_to_delete));
        confirmDialog.setOkCancelListener(new OkCancelDialog.OkCancelListener() {
            @Override
            public void onCancelButtonClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void onOkButtonClick() {
                deleteMemo(memoId);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Sends a SelectedMemosRequestModel with the user id, memo id, the action "delete" and the
     * current memoType, encrypted and paired with the skey, to selectMemos under the session id.
     * On success it shows the server's message, removes the cached entry, and closes the screen.
     */
    public void deleteMemo(final String memoId) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {

            showLoading();
            try {


                SelectedMemosRequestModel resendEmailRequestModel = new SelectedMemosRequestModel(
                        PrefsManager.getInstance().getUserId(getApplication()),memoId,"delete",memoType);

                //convert into json
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(resendEmailRequestModel);
                //convert into encrypted
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);

                Call<CommonResponseModel> lCall = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .selectMemos(PrefsManager.getInstance().getSessionId(getApplication()),
                                new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(getApplication())));


                lCall.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                            hideLoading();
                            if (response.body() != null) {
                                if (!response.body().isError()) {

                                    // The message is shown before finish, so it appears as the
                                    // screen closes.
                                    showMessage(response.body().getMessage());

                                    // "inbox" selects the inbox cache and any other type selects
                                    // the history cache. This is the same choice loadMemo made
                                    // when it computed position, so the index points into the same
                                    // list.
                                    if (memoType.equals("inbox")) {
                                        // Removal is skipped when the memo isn't cached.
                                        if (position >= 0) {
                                            MemoCache.getInstance().removeMemo(position);
                                        }
                                    } else {
                                        if (position >= 0) {
                                            MemoCache.getInstance().removeMemoHistory(position);
                                        }
                                    }

                                    // The screen closes without reloading; the caller sees the
                                    // cache with the memo removed.
                                    finish();

                                } else {
                                    if (response.body().isError()) {
                                        // The server message "invalid key" shows the
                                        // session-expired dialog; any other error gets the generic
                                        // snackbar.
                                        if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(Matrix_MailOpenActivity.this.getWindow().getDecorView(), getApplication());
                                        } else {
                                            showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Exceptions here are only logged; hideLoading has already run as the
                            // first step.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable throwable) {
                        hideLoading();
                        // This overload is called without a colour argument, unlike the error
                        // snackbars in onResponse.
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });



            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            NoInternetDialog noInternetDialog  = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            final NoInternetDialog finalNoInternetDialog = noInternetDialog;
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalNoInternetDialog.dismiss();
                    // Retry calls deleteMemo with the same id, so the connectivity check runs
                    // again.
                    deleteMemo(memoId);
                }
            });
            noInternetDialog.show();
        }
    }

    /**
     * The parameters shadow the fields of the same name. The callback uses the parameter memoType,
     * and the memoId field is overwritten only after a fully successful load.
     */
    public void loadMemo(String memoId, String memoType) {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {

            showLoading();
            try {
                // The request carries the user id, the requested memo id and the type, encrypted
                // the same way as in deleteMemo.
                final ReadMemoRequestModel readMemoRequestModel = new ReadMemoRequestModel(PrefsManager.getInstance().getUserId(this), memoId, memoType);
                //convert into json
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(readMemoRequestModel);
                //convert into encrypted
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);

                Call<ApiResponse<String>> lCall = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class)
                        .readMemo(PrefsManager.getInstance().getSessionId(this), new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(this)));


                lCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            hideLoading();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String resultResponce = AesHelper.getInstance().decrypt(response.body().getResult());

                                            // The decrypted JSON is parsed into one
                                            // ReadMemoResponseModel; a parse error goes to the
                                            // catch and shows the generic snackbar.
                                            ReadMemoResponseModel readMemoResponseModel = gson.fromJson(resultResponce, ReadMemoResponseModel.class);

                                            // Concatenating with "" makes a null subject appear as
                                            // the text "null" instead of failing.
                                            txtSubject.setText("" + readMemoResponseModel.getSubject());


                                                // API 24 and later use FROM_HTML_MODE_COMPACT; older
                                                // versions fall back to the single-argument
                                                // fromHtml.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    txtMessage.setText(Html.fromHtml(readMemoResponseModel.getMessage(), Html.FROM_HTML_MODE_COMPACT));
                                                }
                                                else {
                                                    txtMessage.setText(Html.fromHtml(readMemoResponseModel.getMessage()));
                                                }

                                                // The same HTML is also rendered in the WebView. A
                                                // null base URL gives relative references no site to
                                                // resolve against.
                                                webView.loadDataWithBaseURL(null, readMemoResponseModel.getMessage(),
                                                                "text/html", "UTF-8", null);

                                            txtDateTime.setText("Date : " + readMemoResponseModel.getMemodate());
                                            txtSenderName.setText("From : " + readMemoResponseModel.getSender());
                                            // These copies feed the reply intent and stay in place
                                            // until the next successful load.
                                            subject = "" + readMemoResponseModel.getSubject();
                                            categoryId = "" + readMemoResponseModel.getCategory();
                                            message = "" + readMemoResponseModel.getMessage();
                                            attachments = "" + readMemoResponseModel.getAttachments();
                                            memoUserId = "" + readMemoResponseModel.getUser();
                                            selectedMemoId = "" + readMemoResponseModel.getId();
                                            // Chooses the cache list by type, following the same
                                            // rule deleteMemo uses when it removes the entry.
                                            ArrayList<MemoResponseModel.Memo> cached = memoType.equals("inbox") ? MemoCache.getInstance().getMemos() : MemoCache.getInstance().getMemoHistory();
                                            // The index resets to -1, and the loop keeps the last
                                            // match. Example: cached ids [a, b, c] with selected
                                            // id "b" gives position 1; no match leaves -1, so a
                                            // later delete skips cache removal.
                                            position = -1;
                                            for (int i = 0; i < cached.size(); i++) {
                                                if (selectedMemoId.equals(cached.get(i).getId())) position = i;
                                            }

                                            String attachmentUrl = readMemoResponseModel.getAttachments();
                                            // Only an empty attachment hides the image. A null
                                            // value throws into the catch, which leaves the
                                            // next/previous ids and memoId at their old values.
                                            if (!attachmentUrl.equalsIgnoreCase("")) {
                                                imgAttach.setVisibility(View.VISIBLE);
                                                Glide.with(Matrix_MailOpenActivity.this).load(attachmentUrl).into(imgAttach);
                                            } else {
                                                imgAttach.setVisibility(View.GONE);
                                            }
                                            // A null neighbour id becomes the text "null" here.
                                            nextMemoId = ""+readMemoResponseModel.getNextpost();
                                            prevMemoId = ""+readMemoResponseModel.getPrevpost();
                                            // Updated last, only when every step above succeeded,
                                            // so onResume reloads the memo now on screen,
                                            // including one reached by next/previous.
                                            Matrix_MailOpenActivity.this.memoId = memoId;

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    } else {
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                } else {
                                    if (response.body().isError()) {

                                        // The reason "trouble" is checked before "blocked", and
                                        // both before the "invalid key" message. Only "trouble" is
                                        // saved through setTroubled before its dialog is shown.
                                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                            PrefsManager.getInstance().setTroubled(Matrix_MailOpenActivity.this, response.body().getReason());

                                            MessageDialog dialog = new MessageDialog(Matrix_MailOpenActivity.this, "", response.body().getMessage(), response.body().getReason());
                                            dialog.show();
                                        }
                                        else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {

                                            new MessageDialog(Matrix_MailOpenActivity.this, "", response.body().getMessage(), response.body().getReason()).show();
                                        }
                                        else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(Matrix_MailOpenActivity.this.getWindow().getDecorView(), Matrix_MailOpenActivity.this);
                                        } else {
                                            showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Only logged; the loading indicator was already hidden at the start
                            // of onResponse.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
                        hideLoading();
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });



            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            final NoInternetDialog finalNoInternetDialog = noInternetDialog;
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalNoInternetDialog.dismiss();
                    // Retry repeats the load with the same id and type, including the connectivity
                    // check.
                    loadMemo(memoId, memoType);
                }
            });
            noInternetDialog.show();
        }
    }
}
