package app.com.matrix.Utills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.UserIdRequestModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.R;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared dialogs and view helpers: logout and session expiry (both end on the login screen with
 * the stored session cleared), exit and password dialogs, snackbars, skeleton lists, fonts.
 */
public final class DialogUtils {

    /** Visibility values for updateMainViews. */
    public static final int hiddenMode = View.GONE;
    public static final int visibleMode = View.VISIBLE;

    /** Background colour of the main screen's header bars. */
    public static final int headerBackground = Color.BLACK;

    private DialogUtils() {
    }

    /**
     * Tells the server the session ends, clears the stored login and session and opens the login
     * screen as a new task.
     */
    public static void logout(Activity activity, View view) {
        try {
            String json = new Gson().toJson(new UserIdRequestModel(PrefsManager.getInstance().getUserId(activity)));
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            Call<CommonResponseModel> call = apiService.logout(PrefsManager.getInstance().getSessionId(activity),
                    new ApiRequestModel(AesHelper.getInstance().encrypt(json), PrefsManager.getInstance().getSkey(activity)));
            call.enqueue(new Callback<CommonResponseModel>() {
                @Override
                public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                }

                @Override
                public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        openLogin(activity);
    }

    /**
     * The server refused the session key ("invalid key"), or the user left the first-login alias
     * dialog: the session-expired dialog, whose OK opens the login screen.
     */
    public static void handleInvalidKey(View view, Activity activity) {
        showSessionExpired(view, activity);
    }

    /**
     * Tells the user the session has expired; OK clears the session and opens the login screen.
     * context may be any context: when it is no activity the dialog is built on the view's window.
     */
    public static void showSessionExpired(View view, final Context context) {
        Context windowContext = context instanceof Activity || view == null ? context : view.getContext();
        new AlertDialog.Builder(windowContext)
                .setTitle("Sesi Berakhir")
                .setMessage("Sesi Anda telah berakhir, silakan masuk kembali.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        openLogin(context);
                    }
                })
                .show();
    }

    private static void openLogin(Context context) {
        PrefsManager.getInstance().logout(context);
        PrefsManager.getInstance().clearSession(context);
        AppConstants.isLoggedIn = false;
        Intent intent = new Intent(context, Matrix_LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Asks before leaving the app; OK closes the activity.
     */
    public static void showExitDialog(final Activity activity, String message, boolean cancelable, View view) {
        final OkCancelDialog dialog = new OkCancelDialog(activity, message);
        dialog.setCancelable(cancelable);
        dialog.setListener(new OkCancelDialog.OkCancelListener() {
            @Override
            public void onOkButtonClick() {
                dialog.dismiss();
                activity.finish();
            }

            @Override
            public void onCancelButtonClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the password the server sent back for a forgotten-password request.
     */
    public static void showPasswordDialog(Activity activity, String password) {
        new AlertDialog.Builder(activity)
                .setTitle("Password")
                .setMessage(password)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Stores the installed version name, which PlayStoreVersionChecker compares with the store's.
     */
    public static void checkAppVersion(Activity activity) {
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            PrefsManager.getInstance().setPackageVersion(activity, versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * duration is a Snackbar length (0 = LENGTH_LONG); color is a colour resource id.
     */
    public static void showSnackbar(View view, String message, int duration, int color, Context context) {
        if (view == null || message == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, duration);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(context, color));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    /**
     * Like showSnackbar, but on the activity's content view rather than the given view.
     */
    public static void showSnackbarOnContent(View view, String message, int duration, int color, Context context) {
        View content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        showSnackbar(content != null ? content : view, message, duration, color, context);
    }

    public static void updateMainViews(View view, int mode) {
        if (view != null) {
            view.setVisibility(mode);
        }
    }

    public static void applyBackground(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void applyIconFont(TextView textView, Context context) {
        textView.setTypeface(TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf"));
    }

    public static void applyTextInputFont(TextInputLayout textInputLayout, Context context) {
        textInputLayout.setTypeface(TypefaceLoader.loadTypeface(context, "fonts/Roboto-Regular.ttf"));
    }

    /**
     * Fills the list with count placeholder rows of skeletonLayout, then after duration ms puts
     * the real adapter in place.
     */
    public static void showSkeleton(final RecyclerView recyclerView, int count, int skeletonLayout,
                                    final RecyclerView.Adapter adapter, int duration) {
        recyclerView.setAdapter(new SkeletonAdapter(skeletonLayout, count));
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setAdapter(adapter);
            }
        }, duration);
    }

    /**
     * showSkeleton that also hides the list's header while the placeholders show.
     */
    public static void showSkeletonWithLayout(RecyclerView recyclerView, int count, int skeletonLayout,
                                              RecyclerView.Adapter adapter, int duration, final LinearLayout header) {
        header.setVisibility(View.GONE);
        showSkeleton(recyclerView, count, skeletonLayout, adapter, duration);
        header.postDelayed(new Runnable() {
            @Override
            public void run() {
                header.setVisibility(View.VISIBLE);
            }
        }, duration);
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int count;

        SkeletonAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
