/*
 * Base for fragments hosted by a BaseActivity. It keeps the host reference between onAttach and
 * onDetach and forwards keyboard, message and network checks to it, doing nothing or returning
 * false while detached. It also shows styled long snackbars, tracks a single progress dialog,
 * releases a registered Unbinder on destroy, and swaps fragments in the content_frame container.
 * Subclasses implement initViews, which runs from onViewCreated once the view exists.
 */
package app.com.matrix.Activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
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

public abstract class BaseFragment extends Fragment {

    /**
     * Holds the dialog from the latest showProgress call, or null if none has been shown yet.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only when the host is a BaseActivity, and null otherwise and after onDetach; every
     * forwarding method checks it first.
     */
    private BaseActivity activity;
    private Unbinder unbinder;

    protected abstract void initViews(View view);

    /**
     * Shows a red long snackbar after hiding the keyboard, and does nothing when detached or when
     * msg is null; a missing color or dimension resource is logged instead of thrown.
     */
    public void showErrorSnackbar(String msg) {
        try {
            hideKeyboard();
            if (activity != null && msg != null) {

                Snackbar snackbar = Snackbar
                        .make(activity.findViewById(android.R.id.content).getRootView(), msg, Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red_color));
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                // getDimension already returns pixels, so the size is set in PX units; a 16sp
                // dimension at density 2 gives 32, and setting 32 in the default sp unit would
                // draw at 64px.
                float textSize = getResources().getDimension(R.dimen.snack_bar_text_size);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "Roboto-Regular.ttf");
                textView.setTypeface(typeFace);
                textView.setTextColor(Color.WHITE);
                // From Android M onward the text is centred by text alignment, and on earlier
                // versions by gravity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                else
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);

                snackbar.setDuration(Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        } catch (Resources.NotFoundException nfe) {
            nfe.printStackTrace();
        }
    }

    /**
     * The color argument is a color resource id that ContextCompat resolves; passing a raw ARGB
     * value raises NotFoundException, which is logged, and no snackbar appears.
     */
    public void showColoredSnackbar(String msg, int color) {
        try {
            hideKeyboard();
            if (activity != null && msg != null) {

                Snackbar snackbar = Snackbar
                        .make(activity.findViewById(android.R.id.content).getRootView(), msg, Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                float textSize = getResources().getDimension(R.dimen.snack_bar_text_size);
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
        } catch (Resources.NotFoundException nfe) {
            nfe.printStackTrace();
        }
    }

    public void showMessage(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void hideKeyboard() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    /**
     * The dialog is cancelled only while showing, and an IllegalArgumentException from a dialog
     * whose window is already gone is logged rather than thrown.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }

    public boolean isNetworkConnected() {
        if (activity != null) {
            return activity.isNetworkConnected();
        }
        // With no host attached, callers see the same result as having no connection.
        return false;
    }


    public void showProgress() {
        // Closing any previous dialog first keeps a single tracked dialog, since the old reference
        // is overwritten on the next line.
        dismissProgress();
        progressDialog = LotteryUtils.showProgressDialog(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Other host types leave activity null, so every helper above becomes a no-op; a
        // BaseActivity host is told about the attach.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public void onDestroy() {
        // Clears the bound views only if a subclass registered an Unbinder through setUnbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Dropping the host here stops the helpers from reaching an activity this fragment no
        // longer belongs to.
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
     * Whatever is in content_frame is replaced, not stacked. The tag also serves as the back-stack
     * name when requested, and commitAllowingStateLoss lets the commit succeed after state is
     * saved, though the change may be lost on restore.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, tag);
            // Transition 0 means no transition animation.
            transaction.setTransition(0);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceFragmentWithBackStack(Fragment fragment, String tag) {
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, tag);
            transaction.setTransition(0);
            transaction.addToBackStack(tag);
            // A plain commit throws after the host has saved its state; the catch logs it, and the
            // swap is dropped.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a back-stack entry, Back does not return to the fragment replaced here.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, tag);
            transaction.setTransition(0);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
