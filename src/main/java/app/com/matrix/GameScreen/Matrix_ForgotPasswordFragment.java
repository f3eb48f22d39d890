/*
 * Shows a message from the fragment arguments, under the key "message", in a single TextView. Each
 * time the fragment resumes, it reports a screen view named "Forgot Password Screen" to the
 * analytics tracker.
 */
package app.com.matrix.GameScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_ForgotPasswordFragment extends BaseFragment {

    @BindView(R.id.txtMsg)
    TextView txtMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_change, container, false);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ButterKnife.bind(this, view);
        try {
            // If the arguments bundle is null this throws, and the catch only prints it, leaving
            // the layout's own text; a bundle without the key yields null, which the TextView
            // shows as empty.
            String name = getArguments().getString("message");
            txtMsg.setText(name);
        }catch (Exception e){
            e.printStackTrace();
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set on the shared tracker first, so the screen-view hit built on the
        // next line carries it.
        Matrix_Application.getInstance().getTracker().setScreenName("Forgot Password Screen");
        Matrix_Application.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }


    @Override
    protected void initViews(View view) {

    }


}
