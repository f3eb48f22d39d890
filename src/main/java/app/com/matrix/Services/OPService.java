/*
 * Runs two background jobs requested through an Intent extra: reporting this device's push
 * registration id to the server, and downloading and installing an app update. onHandleIntent
 * reads "OP_OPCODE" on the IntentService worker thread and calls sendRegistrationId or
 * downloadUpdate. The registration request is encrypted and sent asynchronously, so its response
 * arrives after onHandleIntent returns. The update path enqueues a DownloadManager job and
 * registers downloadReceiver, which launches the package installer when a download completes and
 * then unregisters itself.
 */
package app.com.matrix.Services;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.RegIdRequestModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.AppLogger;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;

/**
 * The Class OPService is the Service class to send the registration id to server and to download app updates.
 */
public class OPService extends IntentService {

    /**
     * Instantiates a new OP service.
     */
    public OPService() {
        // The name is passed to IntentService for its worker thread.
        super(OPService.class.getSimpleName());
    }

    /**
     * Download latest app version.
     */
    public void downloadUpdate() {
        try {
            String tempPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
            String destination = tempPath + "AppName.apk";
            Uri source = Uri.parse("file://" + destination);
            File file = new File(destination);
            // Any earlier file with the same name is deleted first, so the new download does not
            // meet a leftover copy.
            if (file.exists())
                file.delete();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://staging.update-host.example/App_v1.2.apk"));
            request.setDestinationUri(source);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            // The receiver is registered on the application context, not on the service, because
            // an IntentService stops itself once onHandleIntent returns while the download is
            // still running.
            getApplicationContext().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The download receiver. */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only download-complete broadcasts are handled. Other actions leave the receiver
            // registered.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                try {
                    Intent acInstall = new Intent(Intent.ACTION_VIEW);
                    acInstall.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    // From Android N on, a file Uri cannot be passed to another app, so the APK is
                    // shared through a FileProvider whose authority is the package name plus
                    // ".provider", and read permission is granted to the installer. Older versions
                    // pass the file Uri directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(OPService.this, getApplicationContext().getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + "/download/AppName.apk"));
                        acInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                        acInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        // NEW_TASK is required because startActivity is called from a receiver
                        // context, not from an activity.
                        acInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        acInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        acInstall.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/AppName.apk")), "application/vnd.android.package-archive");
                        acInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(acInstall);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unregistering comes after the catch, so it runs whether or not the installer
                // started, and the receiver handles at most one completion.
                context.getApplicationContext().unregisterReceiver(this);
            }
        }
    };

    /**
     * Send registration id to server.
     */
    public void sendRegistrationId() {
        try {
            String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            Gson gson = new Gson();
            // The request combines the stored user id, the device's ANDROID_ID, and the push token
            // that MyFirebaseInstanceIDService saved through PrefsManager.
            RegIdRequestModel requestModel = new RegIdRequestModel(PrefsManager.getInstance().getUserId(OPService.this), deviceId, PrefsManager.getInstance().getRegId(OPService.this));
            String json = gson.toJson(requestModel);
            // The JSON body is AES-encrypted and sent with the stored skey, while the session id
            // goes to saveToken as a separate argument.
            String encryptedParams = AesHelper.getInstance().encrypt(json);
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            Call<CommonResponseModel> call = apiService.saveToken(PrefsManager.getInstance().getSessionId(OPService.this), new ApiRequestModel(encryptedParams, PrefsManager.getInstance().getSkey(OPService.this)));
            call.enqueue(new Callback<CommonResponseModel>() {
                @Override
                public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                    // A successful, non-error response is only logged. Error responses and network
                    // failures are dropped, and nothing retries.
                    if (response.body() != null && !response.body().isError()) {
                        AppLogger.logInfoWithTag("send RegID===", response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* (non-Javadoc)
     * @see android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without extras, without OP_OPCODE, or with an unknown opcode do nothing.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                String OPCODE = extras.getString("OP_OPCODE");
                if (OPCODE != null) {
                    if (OPCODE.equals("regid")) {
                        // send registration id to server
                        sendRegistrationId();
                    } else if (OPCODE.equals("appupdate")) {
                        // download app update
                        downloadUpdate();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
