/*
 * Lets the user reply to a memo. onCreate reads the memo's id, sender, category, subject, message
 * and attachment from the launching intent and shows them, the menu checks the subject and reply
 * text, and sendReply posts the reply. The reply JSON is AES-encrypted and wrapped with the stored
 * skey. It is then sent as a multipart call with the session id and an optional image part. An
 * image comes from the camera or gallery through showImagePicker and onActivityResult, which save
 * a local copy in imageFile; gallery images are rotated upright first. A successful response is
 * decrypted into a memo and added to MemoCache, and then the screen closes.
 */
package app.com.matrix.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ReplyMemoRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.BitmapRotationUtils;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.MemoCache;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity responsible for handling Mail Reply.
 */

public class Matrix_MailReplyActivity extends BaseActivity {


    /**
     * Shows the original memo's message, rendered from HTML in onCreate.
     */
    @BindView(R.id.txtReplyMsg)
    TextView txtReplyMsg = null;

    /**
     * Preview of the original memo's attachment; hidden when the intent's attachment string is
     * empty.
     */
    @BindView(R.id.imgReplyMsg)
    ImageView imgReplyMsg;

    /**
     * Editable subject prefilled from the intent; a non-blank value here replaces subject when
     * sending.
     */
    @BindView(R.id.txtSubjectR)
    EditText txtSubject;

    @BindView(R.id.editReplyMessage)
    EditText editReplyMessage;

    /**
     * Preview of the image picked for the reply; stays hidden until an accepted image is loaded.
     */
    @BindView(R.id.imgView)
    ImageView imgView;

    /**
     * Id of the memo being replied to, taken from the intent and sent unchanged.
     */
    String memoId;

    /**
     * Sender's user id from the intent; defaults to 0 when the extra is absent, and is sent as a
     * string.
     */
    int memoUserId = 0;

    /**
     * subject and message start as the original memo's values; message is sent as read from the
     * intent, while the typed reply travels in a separate argument.
     */
    String subject, message, attachments;

    /**
     * Memo category from the intent, 0 when missing, sent as its decimal string.
     */
    int category = 0;

    /**
     * Local copy of the image to attach; null means the reply goes without an attachment. It is
     * deleted and set to null when too large, and deleted after the server accepts the reply.
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated views.
        setContentView(R.layout.activity_mail_reply);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The Unbinder is passed to setUnBinder in BaseActivity, which holds it.
        setUnBinder(ButterKnife.bind(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reply");

        // Every extra read here feeds the display or sendReply, so the screen relies on the caller
        // putting them in the intent.
        memoId = getIntent().getStringExtra("memoId");
        memoUserId = getIntent().getIntExtra("memoUserId", 0);
        category = getIntent().getIntExtra("category", 0);
        subject = getIntent().getStringExtra("subject");
        message = getIntent().getStringExtra("message");
        attachments = getIntent().getStringExtra("attachments");

        txtSubject.setText(subject);
        try {
            // The flagged form of fromHtml exists from API 24; older devices fall back to the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txtReplyMsg.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            } else {
                txtReplyMsg.setText(Html.fromHtml(message));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty attachment string is handed to Glide as the image source for the preview.
        if (!attachments.equalsIgnoreCase("")) {
            imgReplyMsg.setVisibility(View.VISIBLE);
            Glide.with(Matrix_MailReplyActivity.this).load(attachments).into(imgReplyMsg);
        } else {
            imgReplyMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the compose menu with its add-image and send actions.
        getMenuInflater().inflate(R.menu.compose_mail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow finishes the screen and then falls through to the superclass result.
        if (id == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else if (id == R.id.action_addImage) {
            showImagePicker();
            return true;
        } else if (id == R.id.action_sendmail) {
            // A blank subject, after trimming, blocks sending and outlines the field in red. The
            // reply text is then checked without trimming, so text made only of spaces still
            // sends.
            if (txtSubject.getText().toString().trim().equalsIgnoreCase("")) {
                showSnackBar("Silakan masukkan subjek", R.color.red_snackbar);
                txtSubject.setBackgroundResource(R.drawable.error_red_border_white_bg);
            } else if (!editReplyMessage.getText().toString().equalsIgnoreCase("")) {
                sendReply();
            } else {
                showSnackBar("Silakan masukkan pesan", R.color.red_snackbar);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set before the hit is sent, so the screen view is recorded under it.
        Matrix_Application.getInstance().getTracker().setScreenName("MailReply Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Method to send reply to the API.
     */
    public void sendReply() {
        // Offline, the no-internet dialog in the else branch is shown instead of sending.
        if (ConnectivityReceiver.checkConnectivity(Matrix_MailReplyActivity.this, false)) {
            // Every path out of this branch must call hideLoading: onResponse, onFailure and the
            // catch below each do so.
            showLoading();
            final Gson gson = new Gson();
            RequestBody requestBody;
            try {
                if (txtSubject != null) {
                    // A blank edited subject keeps the subject from the intent.
                    if (!txtSubject.getText().toString().trim().equalsIgnoreCase("")) {
                        subject = txtSubject.getText().toString().trim();
                    }
                }
                // Arguments, in order: user id from prefs, memo id, subject, the original message,
                // category, the typed reply, the fixed action "reply", and the sender id.
                ReplyMemoRequestModel replyMemoRequestModel = new ReplyMemoRequestModel(PrefsManager.getInstance().getUserId(Matrix_MailReplyActivity.this), memoId, subject, message, String.valueOf(category), editReplyMessage.getText().toString(), "reply", String.valueOf(memoUserId));
                String jsonData = gson.toJson(replyMemoRequestModel);
                // The JSON is encrypted first, then wrapped with the stored skey and serialized a
                // second time, so the server receives JSON carrying the ciphertext and the skey.
                String encryptedData = AesHelper.getInstance().encrypt(jsonData);
                ApiRequestModel requestModel = new ApiRequestModel(encryptedData, PrefsManager.getInstance().getSkey(Matrix_MailReplyActivity.this));
                String jsonInput = gson.toJson(requestModel);
                MultipartBody.Part fileToUpload = null;
                // The image part is built only when an image is attached; otherwise fileToUpload
                // stays null and is passed as null to the call.
                if (imageFile != null) {
                    requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
                    fileToUpload = MultipartBody.Part.createFormData("attachment", imageFile.getName(), requestBody);
                }
                // requestBody is reused here: the image part already holds its own body, so
                // reassigning the variable to the JSON body leaves the attachment intact.
                requestBody = RequestBody.create(MediaType.parse("application/json"), jsonInput);

                // The session id goes as a separate argument beside the optional file part and the
                // JSON body. The call runs asynchronously, and Retrofit delivers its callback on
                // the main thread, where the UI is updated.
                ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).sendMemoMultipart(PrefsManager.getInstance().getSessionId(Matrix_MailReplyActivity.this), fileToUpload, requestBody).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> qcall, final Response<ApiResponse<String>> rResponse) {
                        // Called first so the spinner clears on every response, including a null
                        // body, which otherwise does nothing.
                        hideLoading();
                        if (rResponse.body() != null) {
                            if (!rResponse.body().isError()) {
                                // Success needs no error flag and a non-null, non-empty result; a
                                // success without a result only shows the server message in red.
                                if ((!(rResponse.body().getResult() == null)) && (!rResponse.body().getResult().equalsIgnoreCase(""))) {
                                    // The local image copy is deleted only once the server accepts
                                    // the reply with a result; otherwise it is kept and sent again
                                    // on the next attempt.
                                    if (imageFile != null) {
                                        imageFile.delete();
                                    }
                                    try {

                                        // The result arrives encrypted like the request, so it is
                                        // decrypted with the same helper before Gson parses the
                                        // returned memo.
                                        String decryptData = AesHelper.getInstance().decrypt(rResponse.body().getResult());
                                        MemoResponseModel.Memo memo = gson.fromJson(decryptData, MemoResponseModel.Memo.class);
                                        if (memo != null) {
                                            // The memo is inserted at index 0 only when the cache
                                            // already holds memos; with an empty cache nothing is
                                            // added.
                                            if (MemoCache.getInstance().getMemoCount() != 0) {
                                                MemoCache.getInstance().insertMemoHistory(0, memo);
                                            }
                                        }
                                        showSnackBar(rResponse.body().getMessage(), R.color.green_snackbar);
                                        // Waiting 1000 ms lets the success snackbar appear before
                                        // the screen closes.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(Matrix_MailReplyActivity.this, rResponse.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } else {
                                    showSnackBar(rResponse.body().getMessage(), R.color.red_snackbar);
                                }
                            } else if (rResponse.body().isError()) {
                                // Only the message "invalid key", compared ignoring case, logs the
                                // user out; any other error gets the generic message.
                                if (rResponse.body().getMessage() != null && rResponse.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.logout(Matrix_MailReplyActivity.this, getWindow().getDecorView());
                                } else {
                                    showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> qcall, Throwable t) {
                        hideLoading();
                        // Network failures and unreadable responses land here; imageFile is kept,
                        // so a later send attaches it again.
                        showSnackBar(getResources().getString(R.string.something_went_wrong));
                    }
                });
            } catch (Exception e) {
                // Exceptions while building the request, such as from encryption or serialization,
                // also clear the spinner.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            // Retry dismisses the dialog and calls sendReply again, which repeats the connectivity
            // check and may show a new dialog.
            final NoInternetDialog dialog = new NoInternetDialog(Matrix_MailReplyActivity.this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sendReply();
                }
            });
            dialog.show();
        }
    }

    /**
     * Method to show image picker.
     */
    private void showImagePicker() {

        try {
            PackageManager permission_pacManager = getPackageManager();
            // Only an already granted CAMERA permission opens the chooser; this check does not
            // request it, and the gallery option is gated by it as well.
            int cameraPermission = permission_pacManager.checkPermission(Manifest.permission.CAMERA, getPackageName());
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {

                // The click handler compares these labels, so renaming an item here requires the
                // same change in the handler.
                final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Cancel"};

                AlertDialog.Builder builder = new AlertDialog.Builder(Matrix_MailReplyActivity.this);
                builder.setTitle("Select Option");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (items[item].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Request code 1 marks a camera result and 2 a gallery result in
                            // onActivityResult.
                            startActivityForResult(takePicture, 1);
                        } else if (items[item].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                            pickPhoto.setType("image/*");
                            startActivityForResult(pickPhoto, 2);
                        } else if (items[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            } else
                Toast.makeText(Matrix_MailReplyActivity.this, "Camera Permission error", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any exception while building the chooser is reported with the same permission
            // message.
            Toast.makeText(Matrix_MailReplyActivity.this, "Camera Permission error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Reads the EXIF orientation from a file path and passes it to the rotation helper; a missing
     * tag is read as normal. If the EXIF data cannot be opened, the bitmap is returned as given.
     */
    public Bitmap correctImageOrientation(String path, Bitmap bitmap) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            bitmap = BitmapRotationUtils.rotateBitmap(bitmap, orientation);
        }
        return bitmap;
    }

    /**
     * Rotates a decoded bitmap upright using the EXIF orientation read from the content URI.
     */
    private Bitmap correctImageOrientationFromUri(Uri uri, Bitmap bitmap) {
        // ExifInterface can read an InputStream only from API 24; older devices treat the URI's
        // path as a file path instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return correctImageOrientation(uri.getPath(), bitmap);
        }
        InputStream exifStream = null;
        try {
            exifStream = getContentResolver().openInputStream(uri);
            // A second stream is opened because the one used to decode the bitmap has already been
            // consumed and closed.
            ExifInterface exif = new ExifInterface(exifStream);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            bitmap = BitmapRotationUtils.rotateBitmap(bitmap, orientation);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading EXIF failed; a failure leaves the bitmap
            // unrotated.
            try {
                if (exifStream != null) {
                    exifStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filled with the saved copy's path, which both imageFile and the Glide preview use.
        String imageFilePath = "";
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    // The capture intent carries no output URI, so the camera returns only a small
                    // bitmap under the "data" extra; unlike gallery images, it is not rotated.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    imageFilePath = LotteryUtils.saveBitmapToFile(Matrix_MailReplyActivity.this, bitmap);
                    imageFile = new File(imageFilePath);
                    long file_size_in_bytes = imageFile.length();
                    // The size check uses whole kilobytes: 2,200,000 bytes gives 2148 KB, which is
                    // above 2048, so the file is deleted and imageFile cleared; 2,097,152 bytes
                    // gives exactly 2048 and is accepted.
                    long file_size_in_kb = file_size_in_bytes / 1024;
                    int file_size_in_MB = Integer.parseInt(String.valueOf(file_size_in_kb));
                    if (file_size_in_MB > 2048) {
                        showSnackBar(getString(R.string.bitmap_two_mb_size_msg), R.color.red_snackbar);
                        imageFile.delete();
                        imageFile = null;
                    } else {
                        // An accepted image replaces any earlier one in imageFile and in the
                        // preview.
                        imgView.setVisibility(View.VISIBLE);
                        Glide.with(Matrix_MailReplyActivity.this).load(imageFilePath).into(imgView);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri imageUri = data.getData();
                            InputStream imageStream = getContentResolver().openInputStream(imageUri);
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            // The decode stream is closed before the EXIF stream opens, and
                            // rotation happens before saving, so the stored file is upright.
                            imageStream.close();
                            selectedImage = correctImageOrientationFromUri(imageUri, selectedImage);
                            imageFilePath = LotteryUtils.saveBitmapToFile(Matrix_MailReplyActivity.this, selectedImage);
                            imageFile = new File(imageFilePath);
                            long file_size_in_bytes = imageFile.length();
                            long file_size_in_kb = file_size_in_bytes / 1024;
                            int file_size_in_MB = Integer.parseInt(String.valueOf(file_size_in_kb));
                            if (file_size_in_MB > 2048) {
                                showSnackBar(getString(R.string.bitmap_two_mb_size_msg), R.color.red_snackbar);
                                imageFile.delete();
                                imageFile = null;
                            } else {
                                imgView.setVisibility(View.VISIBLE);
                                Glide.with(Matrix_MailReplyActivity.this).load(imageFilePath).into(imgView);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
