/*
 * showLoading and hideLoading share one ProgressDialog field, and onDestroy cancels it as well, so
 * a screen that finishes mid-request does not leave the dialog up. Snackbars are drawn on the
 * activity's content root with a background colour resource chosen by the caller and white,
 * centred text. A subclass that binds views passes its Unbinder to setUnBinder, and onDestroy
 * releases it once before the platform teardown runs.
 */
package app.com.matrix.Activity.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.com.matrix.R;
import app.com.matrix.Utills.KeyboardHider;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.NetworkChecker;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the app's screens: loading indicator, snackbars, keyboard, connectivity and the
 * ButterKnife binding that is released in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Replaced on every showLoading and still referenced after a cancel, which is why hideLoading
     * checks isShowing.
     */
    private ProgressDialog progressDialog;
    private Unbinder unBinder;

    public void showLoading() {
        // Cancels any dialog still showing before a new one is created, so repeated calls leave
        // only one on screen.
        hideLoading();
        progressDialog = LotteryUtils.showProgressDialog(this);
    }

    public void hideLoading() {
        // Does nothing when no dialog was ever created or the last one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Error message on a red bar.
     */
    public void showSnackBar(String message) {
        showSnackBar(message, R.color.red_snackbar);
    }

    /**
     * color is a colour resource id (R.color.red_snackbar, R.color.green_snackbar, ...).
     */
    public void showSnackBar(String message, int color) {
        // The keyboard is hidden before the null check, so a null message still closes it but
        // shows no bar.
        hideKeyboard();
        if (message == null) {
            return;
        }
        // android.R.id.content is the root of whatever layout the subclass set, so the bar appears
        // over any screen.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, color));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideKeyboard() {
        KeyboardHider.hideKeyboard(this);
    }

    public boolean isNetworkConnected() {
        return NetworkChecker.isNetworkAvailable(this);
    }

    /**
     * Called by BaseFragment / SimpleFragment when they attach to this activity.
     */
    public void onFragmentAttached() {
    }

    public void setUnBinder(Unbinder unBinder) {
        this.unBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Null when the subclass never bound views; it is cleared after use so the same Unbinder
        // is not released twice.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
        super.onDestroy();
    }
}
