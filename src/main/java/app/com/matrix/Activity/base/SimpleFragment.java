/*
 * Base fragment for BaseActivity2 hosts that keeps the window in sticky immersive full-screen
 * mode. It follows the same attach, detach, Unbinder and initViews lifecycle as BaseFragment. It
 * re-applies the full-screen flags whenever it shows a progress dialog or cancels a visible one,
 * and swaps fragments in the gameFrament container.
 */
package app.com.matrix.Activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.com.matrix.R;
import app.com.matrix.Utills.LotteryUtils;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

public abstract class SimpleFragment extends Fragment {

    private ProgressDialog progressDialog;
    private BaseActivity2 activity;
    private Unbinder unbinder;

    protected abstract void initViews(View view);

    /**
     * Anchors on the content view itself rather than its root. The view lookup and color use
     * getActivity(), while the font asset comes from the stored host, and color is a resource id.
     */
    public void showColoredSnackbar(String msg, int color) {
        hideKeyboard();

        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        float textSize = getResources().getDimension(R.dimen.snack_bar_text_size);
        // getDimension yields pixels, so PX units keep the size from being scaled twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf");
        textView.setTypeface(typeFace);
        textView.setTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        else
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public BaseActivity2 getImmersiveActivity() {
        return activity;
    }

    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                    // Full-screen flags are re-applied only when a dialog was actually showing and
                    // has just been cancelled.
                    setImmersiveMode();
                }
            }
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }

    /**
     * Lays content out as if the status and navigation bars were hidden, with stable insets so it
     * does not shift, then hides both bars. With the sticky flag, bars swiped into view hide again
     * on their own; nothing is done when detached, and failures are logged.
     */
    public void setImmersiveMode()
    {
        try {
            if (activity != null)
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void showProgress() {
        dismissProgress();
        progressDialog = LotteryUtils.showProgressDialog(getContext());
        // Flags are applied after the dialog is created, so the window returns to full screen once
        // it appears.
        setImmersiveMode();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that are not BaseActivity2 leave activity null, so hideKeyboard and
        // setImmersiveMode do nothing.
        if (context instanceof BaseActivity2) {
            this.activity = (BaseActivity2) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Replaces the content of gameFrament with no back-stack entry. No exception is caught here,
     * so a commit after the host has saved its state propagates to the caller.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.gameFrament, fragment, tag);
        transaction.commit();
    }

}
