/*
 * Shows a static screen inflated from a layout and keeps the soft keyboard hidden. Each time the
 * fragment resumes, it reports a screen view to the application's analytics tracker.
 */
package app.com.matrix.GameScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;

import butterknife.ButterKnife;

public class TroubleInfoFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trouble_informasi_change, container, false);
        // The soft input mode is set on the activity's window, so it also covers other content in
        // that activity until something changes it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // ButterKnife binds any annotated fields and click handlers of this fragment to the
        // inflated view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set before the hit is built and sent, so the hit counts for this
        // screen. Returning to the fragment sends another hit.
        Matrix_Application.getInstance().getTracker().setScreenName("Trouble Informasi Screen");
        Matrix_Application.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initViews(View view) {

    }
}
