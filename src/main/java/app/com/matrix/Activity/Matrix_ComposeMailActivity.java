/*
 * Runs the screen for writing and sending a memo reply. On creation it fetches the category list
 * from the memo API and fills the spinner, and the spinner listener keeps selectedCategoryId in
 * step with the chosen row. The menu opens an image source dialog that sets imageFile, or
 * validates the fields and sends the reply. Sending wraps the encrypted reply in a JSON part, with
 * the image as an optional multipart attachment. The canSend flag, the timer and the static
 * cooldownEnd are shared by onResume, sendReply and startTimer to hold back a new send during the
 * cooldown.
 */
package app.com.matrix.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MemoRequestModel;
import app.com.matrix.Models.RequestModel.ReplyMemoRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.BitmapRotationUtils;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Compose screen for a memo reply: subject, body, a category from the spinner and an optional
 * image. The request is sent encrypted. After a successful send, a 30-second cooldown runs on a
 * CountDownTimer whose end time is kept in the static cooldownEnd.
 */
public class Matrix_ComposeMailActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in onCreate, and the binding's unbind sets them back to null.
     */
    @BindView(R.id.editSubject)EditText editSubject;
    @BindView(R.id.editCompose)EditText editCompose;
    @BindView(R.id.lytTextArea) LinearLayout lytTextArea;
    @BindView(R.id.imgView) ImageView imageView;
    @BindView(R.id.spiOperator) Spinner spiOperator;

    /**
     * Set by createImageFile just before the camera is launched, then read when request code 1
     * returns, to preview and attach the photo.
     */
    String imagePath;
    /**
     * The attachment that sendReply uploads. Null means the reply goes without an image, and each
     * image that is taken or picked replaces the previous one.
     */
    File imageFile;
    /**
     * categoryNames and categoryIds are filled in the same loop, so index i in one list matches
     * index i in the other. The spinner position is used directly as an index into categoryIds.
     */
    List<String> categoryNames = new ArrayList<>();
    List<String> categoryIds = new ArrayList<>();
    /**
     * Stays empty until the spinner reports a selection, and is sent as it stands in the reply
     * request.
     */
    String selectedCategoryId="";

    private CountDownTimer timer;
    // when the send cooldown ends, in SystemClock.elapsedRealtime milliseconds, kept across
    // activity instances
    private static long cooldownEnd;
    /**
     * Checked before sendReply runs, both from the menu and from the no-internet retry. onResume
     * sets it to false while a cooldown remains, and so does the decrypt-failure branch of a send.
     * The timer's onFinish sets it back to true.
     */
    private boolean canSend=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_mail);
        // Binding has to happen here, before loadCategories and the listener below use
        // spiOperator.
        setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Compose");
        // The request is asynchronous, so the spinner has no adapter until the response arrives.
        loadCategories();
        spiOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // For example, choosing the third row (position 2) stores categoryIds.get(2), the
                // id loaded together with the third name.
                selectedCategoryId=categoryIds.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }
    /*In this method we are inflating the menu*/
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compose_mail_menu, menu);
        return true;
    }
    /*In this function we will handle the action tapped by user*/
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_addImage) {
            showImageOptions();
            return true;
        } else if (id == R.id.action_sendmail) {
            // Validation runs first. A blocked send shows its own "please wait" message only when
            // the fields are filled.
            if(validateFields()){
                if(canSend){
                    sendReply();
                }else{
                    showSnackBar(getResources().getString(R.string.memo_please_wait), R.color.red_snackbar);
                }
            }
            return true;
        } else if (id == android.R.id.home) {
            // After finishing, the method falls through to the superclass call rather than
            // returning true.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showImageOptions() {
        try {
            int permission = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName());
            // 0 is PackageManager.PERMISSION_GRANTED. The whole dialog, gallery option included,
            // appears only when CAMERA is already granted, and nothing here requests it.
            if (permission == 0) {
                final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
                AlertDialog.Builder aletdb = new AlertDialog.Builder(this);
                aletdb.setTitle("Select Option");
                aletdb.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Options are matched by their label text, so these strings must stay
                        // identical to the ones in the options array.
                        if (options[which].equals("Take Photo")) {
                            dialog.dismiss();
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // Besides returning the file, this stores its path in
                                    // imagePath, which the result handler later reads.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The authority string must equal the FileProvider authority
                                    // declared for the app, or getUriForFile throws. That
                                    // exception would be caught by the outer catch, which shows
                                    // the permission toast.
                                    Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                                            "app.com.matrix.provider", photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    // Request code 1 is handled as the camera case in
                                    // onActivityResult, and 2 as the gallery case.
                                    startActivityForResult(takePictureIntent, 1);
                                }
                            }
                        } else if (options[which].equals("Choose From Gallery")) {
                            dialog.dismiss();
                            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(i, 2);
                        } else if (options[which].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                aletdb.show();
            } else {
                Toast.makeText(this, getString(R.string.Camera_Permission_error), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.Camera_Permission_error), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @OnClick(R.id.lytTextArea)
    public void onClickLytTextArea(){
        editCompose.requestFocus();
    }
    private File createImageFile() throws IOException {
        // Creates an empty file with the prefix "matrix", a generated middle part and ".jpg", in
        // the app's external pictures directory. The camera writes into it through EXTRA_OUTPUT.
        File image = File.createTempFile("matrix",".jpg",getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        imagePath=image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                try {
                    // If the camera is cancelled, the empty temp file remains and imageFile keeps
                    // its previous value.
                    if(requestCode==1 && resultCode == RESULT_OK){
                        try{
                            imageView.setVisibility(View.VISIBLE);
                            // The camera file is attached as the camera wrote it. Only the gallery
                            // path below applies EXIF rotation.
                            imageFile=new File(imagePath);

                            Glide.with(this)
                                    .load(imagePath)
                                    .into(imageView);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    if (requestCode == 2 && resultCode == RESULT_OK && data != null) {

                        // A gallery result without data is skipped by the null check above.
                        Uri selectedImageUri=data.getData();

                        try {
                            InputStream inputStream = getContentResolver()
                                    .openInputStream(selectedImageUri);
                            Bitmap photo;
                            try {
                                // The stream is closed in finally before rotateImageByExif opens
                                // the same URI again to read EXIF.
                                photo = BitmapFactory.decodeStream(inputStream);
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            }
                            Bitmap bitmap=rotateImageByExif(selectedImageUri,photo);
                            // The rotated bitmap is written to a new file, and that path becomes
                            // the attachment and the preview source.
                            String filePath= LotteryUtils.saveBitmapToFile(this,bitmap);
                            imageFile=new File(filePath);
                            imageView.setVisibility(View.VISIBLE);
                            Glide.with(this).load(filePath).into(imageView);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }  catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns the input bitmap unchanged when EXIF can't be read. EXIF is read from the content
     * stream (before API 24, from the URI's path). A missing orientation tag counts as
     * ORIENTATION_NORMAL, which is passed on to rotateBitmap.
     */
    public Bitmap rotateImageByExif(Uri uri,Bitmap bitmap) {
        ExifInterface ei;
        // Try-with-resources closes the stream. Below API 24 the stream is still opened here, but
        // EXIF is read from uri.getPath() instead.
        try (InputStream exifStream = getContentResolver().openInputStream(uri)) {
            ei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new ExifInterface(exifStream) : new ExifInterface(uri.getPath());
        } catch (IOException e) {
            ei=null;
            e.printStackTrace();
        }

        if(ei!=null) {
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // The tag value picks the rotation or flip, for example ORIENTATION_ROTATE_90 for a
            // photo taken sideways.
            return BitmapRotationUtils.rotateBitmap(bitmap, orientation);
        }else
            return bitmap;
    }
    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("ComposeMail Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        // Resumes a cooldown left by an earlier instance for the time it still has to run. Integer
        // division drops the partial second, e.g. 12400 ms left restarts a 12-second timer.
        long timeLeft = cooldownEnd - SystemClock.elapsedRealtime();
        // cooldownEnd starts at 0, so with no earlier send the time left is negative and canSend
        // keeps its value.
        if(timeLeft>0){
            canSend=false;
            // The restarted timer rewrites cooldownEnd on each tick, so the end time stays current
            // across further restarts.
            startTimer(timeLeft/1000);
        }
    }
    @Override
    public void onBackPressed() {
        // The superclass call already finishes the activity. The transition is applied after it.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    private boolean validateFields(){
        boolean isValid=false;
        // Both fields being empty is checked first so that only one combined message is shown. The
        // checks use the untrimmed text, while sendReply sends the trimmed text.
        if(editSubject.getText().toString().isEmpty() && editCompose.getText().toString().isEmpty()){
            showSnackBar(getString(R.string.Text_Area_should_be_Not_Empty),R.color.red_snackbar);
        }else if(editSubject.getText().toString().isEmpty()){
            showSnackBar(getString(R.string.Oops_Subject_is_Empty),R.color.red_snackbar);
        }else if(editCompose.getText().toString().isEmpty()){
            showSnackBar(getString(R.string.Oops_Text_Message_is_Empty),R.color.red_snackbar);
        }else
            isValid=true;

        return isValid;
    }

    private void sendReply() {
        if(ConnectivityReceiver.checkConnectivity(this, false)){
            showLoading();
            try{
                // Fields in order: user id, trimmed subject, selected category id and trimmed
                // body.
                ReplyMemoRequestModel requestBody = new ReplyMemoRequestModel(PrefsManager.getInstance().getUserId(this),editSubject.getText().toString().trim(),selectedCategoryId,editCompose.getText().toString().trim());
                Gson gson=new Gson();
                String json=gson.toJson(requestBody);
                // The reply JSON is encrypted, then wrapped with the stored skey in
                // ApiRequestModel. That outer object is serialised again and sent as the JSON
                // part.
                String encrypted=AesHelper.getInstance().encrypt(json);

                ApiRequestModel apiRequestModel=new ApiRequestModel(encrypted,PrefsManager.getInstance().getSkey(this));
                json=gson.toJson(apiRequestModel);

                MultipartBody.Part body = null;
                // Without an image, body stays null and is passed to the call as it is.
                if(imageFile!=null) {
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/*"), imageFile);
                    body =
                            MultipartBody.Part.createFormData("attachment", imageFile.getName(), requestFile);
                }
                RequestBody data=RequestBody.create(MediaType.parse("application/json"), json);
                ApiService client = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id, the optional attachment part and the JSON part are passed to
                // sendMemoMultipart in that order.
                Call<ApiResponse<String>> call = client.sendMemoMultipart(PrefsManager.getInstance().getSessionId(this),body,data);
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try{
                            hideLoading();
                            if (response.body() != null) {

                                if (!response.body().isError()) {
                                    // A non-error body with a null or empty result takes the else
                                    // branch and shows the server message in red.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        // The attachment is deleted only after a non-error response
                                        // with a result, so after a failure the same file is still
                                        // there for a retry.
                                        if(imageFile!=null){
                                            imageFile.delete();
                                        }
                                        try {
                                            String enc = response.body().getResult();
                                            String decData = AesHelper.getInstance().decrypt(enc);
                                            // The result decrypts to the memo as stored. It goes
                                            // to the head of the cached history only when the
                                            // cache already holds entries. An empty cache stays
                                            // empty.
                                            MemoResponseModel.Memo lastSent=gson.fromJson(decData,MemoResponseModel.Memo.class);
                                            if(lastSent!=null) {
                                                if(MemoCache.getInstance().getMemoHistoryCount()!=0)
                                                    MemoCache.getInstance().insertMemoHistory(0,lastSent);
                                            }
                                            showSnackBar(response.body().getMessage(), R.color.green_snackbar);
                                            // Starts the 30-second cooldown. The activity closes
                                            // one second later, and the cooldown carries over to
                                            // the next instance through the static cooldownEnd.
                                            startTimer(30);
                                            // Handler() binds to the current thread's looper.
                                            // Retrofit delivers callbacks on the Android main
                                            // thread, so finish runs there one second later,
                                            // leaving the success snackbar visible briefly.
                                            Handler handler=new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            },1000);
                                        } catch (Exception e) {
                                            // If decrypting or parsing the result fails, the send
                                            // is still treated as successful: the message is shown
                                            // in green, sending is blocked, the cooldown starts
                                            // and the activity stays open.
                                            e.printStackTrace();
                                            showSnackBar(response.body().getMessage(), R.color.green_snackbar);
                                            canSend=false;
                                            startTimer(30);
                                        }

                                    } else
                                        showSnackBar(response.body().getMessage(), R.color.red_snackbar);
                                } else if (response.body().isError()) {
                                    // An "invalid key" message, in any letter case, opens the
                                    // session-expired dialog. Any other error shows a generic
                                    // message.
                                    if(response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key"))
                                        DialogUtils.showSessionExpired(getWindow().getDecorView(),Matrix_ComposeMailActivity.this);
                                    else
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);

                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try{
                            hideLoading();
                            // This uses the one-argument showSnackBar, unlike the coloured calls
                            // in onResponse.
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                // Any exception while building or enqueueing the request, such as one from
                // encryption, hides the loader and shows the generic error.
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        }else{
            try{
                final NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialog.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // canSend is checked again on retry because a cooldown may have started
                        // while the dialog was open.
                        if(canSend)
                            sendReply();
                        else
                            showSnackBar(getResources().getString(R.string.memo_please_wait), R.color.red_snackbar);

                    }
                });
                dialog.show();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void loadCategories(){
        if(ConnectivityReceiver.checkConnectivity(this, false)){
            showLoading();
            try{
                // The request carries the user id and the two fixed arguments, "category" and "1".
                MemoRequestModel requestBody = new MemoRequestModel(PrefsManager.getInstance().getUserId(this),"category","1");
                Gson gson=new Gson();
                String json=gson.toJson(requestBody);
                String encrypted= AesHelper.getInstance().encrypt(json);
                ApiService client = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<ApiResponse<String>> call = client.getMemo(PrefsManager.getInstance().getSessionId(this),
                        new ApiRequestModel(encrypted,PrefsManager.getInstance().getSkey(this)));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try{
                            hideLoading();
                            if (response.body() != null) {

                                if (!response.body().isError()) {
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            String enc = response.body().getResult();
                                            String decData = AesHelper.getInstance().decrypt(enc);

                                            MemoResponseModel model=gson.fromJson(decData,MemoResponseModel.class);
                                            // A null or empty category list leaves the spinner
                                            // without an adapter, and selectedCategoryId stays "".
                                            if(model.getMemoCategory()!=null && model.getMemoCategory().size()>0){
                                                List<MemoResponseModel.MemoCategory> array = new ArrayList<MemoResponseModel.MemoCategory>(model.getMemoCategory());
                                                // Each entry appends its name and id at the same
                                                // index. A later successful load would append to the
                                                // lists already filled.
                                                for(int i =0;i<model.getMemoCategory().size();i++){
                                                    categoryNames.add(array.get(i).getName());
                                                    categoryIds.add(array.get(i).getId());
                                                }
                                                // The adapter shows categoryNames through the layout
                                                // for the closed spinner, and the next line sets a
                                                // separate layout for the dropdown rows.
                                                ArrayAdapter dataAdapter = new ArrayAdapter(getApplicationContext(),  R.layout.simple_spinner_item_compose, categoryNames);
                                                dataAdapter.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
                                                spiOperator.setAdapter(dataAdapter);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                } else if (response.body().isError()) {
                                    // Reasons are checked in order. "trouble" is saved through
                                    // setTroubled and then shown, and "blocked" is only shown.
                                    // After those, an "invalid key" message opens the
                                    // session-expired dialog.
                                    if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                        PrefsManager.getInstance().setTroubled(Matrix_ComposeMailActivity.this, response.body().getReason());
                                        MessageDialog dialog = new MessageDialog(Matrix_ComposeMailActivity.this, "", response.body().getMessage(), response.body().getReason());
                                        dialog.show();
                                    } else if(response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")){
                                        MessageDialog dialog = new MessageDialog(Matrix_ComposeMailActivity.this, "", response.body().getMessage(), response.body().getReason());
                                        dialog.show();
                                    }else if(response.body().getMessage()!=null && response.body().getMessage().equalsIgnoreCase("invalid key"))
                                        DialogUtils.showSessionExpired(getWindow().getDecorView(),Matrix_ComposeMailActivity.this);
                                    else
                                        showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        try{
                            hideLoading();
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                hideLoading();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        }else{
            final NoInternetDialog dialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The retry runs the whole load again, including the connectivity check, so
                    // the dialog can reappear.
                    loadCategories();
                }
            });
            dialog.show();
        }
    }
    /**
     * Counts down seconds * 1000 ms with 1-second ticks. For example, startTimer(30) runs 30000
     * ms. The method does not set canSend itself; only onFinish changes it, back to true.
     */
    public void startTimer(long seconds) {
        try{
            // Cancelling any running timer first keeps only one countdown writing cooldownEnd at a
            // time.
            stopTimer();
            timer = new CountDownTimer(seconds*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Writing now plus the remaining time lets another instance's onResume work
                    // out how much cooldown is left, e.g. 12000 ms remaining gives cooldownEnd =
                    // now + 12000.
                    cooldownEnd=SystemClock.elapsedRealtime()+millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    canSend=true;
                }
            }.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void stopTimer() {
        try{
            if(timer != null) {
                timer.cancel();
                // Clearing the reference makes repeated calls, such as the one in onDestroy after
                // an earlier restart, do nothing.
                timer=null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its callbacks stop once the activity is gone; cooldownEnd keeps the
        // end time.
        stopTimer();
    }
}
