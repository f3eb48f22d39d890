/*
 * Fills a contact screen from values stored in PrefsManager and forwards a btnSimpan tap to a
 * ProfileTabFragment. In onCreateView the views are bound, the keyboard is kept hidden and, on
 * Android O or later, autofill is turned off for the whole window. Each of four stored contact
 * values replaces its label only when it is not empty.
 */
package app.com.matrix.GameScreen;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.TabFragments.ProfileTabFragment;
import app.com.matrix.R;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Matrix_FragmentContactUs extends BaseFragment {

    @BindView(R.id.txtCompanyWhatsapp)
    TextView txtCompanyWhatsapp;
    @BindView(R.id.txtEmailId)
    TextView txtEmailId;
    @BindView(R.id.txtWhatsapp)
    TextView txtWhatsapp;
    @BindView(R.id.txtLineId)
    TextView txtLineId;
    @BindView(R.id.txtWechatId)
    TextView txtWechatId;
    @BindView(R.id.btnSimpan)
    Button btnSimpan;

    /**
     * disable auto fill
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void disableAutofill() {
        // Setting the decor view to IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS keeps the decor
        // view and every view under it out of autofill.
        getActivity().getWindow().getDecorView().setImportantForAutofill(
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_contact_us, container, false);
        // The Unbinder returned by ButterKnife is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Disable auto fill
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setImportantForAutofill exists only from API 26, so the call sits behind the SDK
            // check, and the method carries @TargetApi.
            disableAutofill();
        }

        // An empty stored value leaves the layout's default text; otherwise the value is shown
        // after a label, so a stored email x becomes "EMAIL - x". The three blocks below follow
        // the same rule with their own labels.
        if (!PrefsManager.getInstance().getUserEmail(getActivity()).equalsIgnoreCase("")) {
            txtEmailId.setText("EMAIL - " + PrefsManager.getInstance().getUserEmail(getActivity()));
        }

        if (!PrefsManager.getInstance().getUserLineId(getActivity()).equalsIgnoreCase("")) {
            txtLineId.setText("LINE ID - " + PrefsManager.getInstance().getUserLineId(getActivity()));
        }

        if (!PrefsManager.getInstance().getUserWhatsapp(getActivity()).equalsIgnoreCase("")) {
            txtWhatsapp.setText("WHATSAPP - " + PrefsManager.getInstance().getUserWhatsapp(getActivity()));
        }

        if (!PrefsManager.getInstance().getUserWechatId(getActivity()).equalsIgnoreCase("")) {
            txtWechatId.setText("WECHAT ID - " + PrefsManager.getInstance().getUserWechatId(getActivity()));
        }

        return view;
    }

    @OnClick(R.id.btnSimpan)
    public void OnClickSimpan(View view) {
        // Passes a new ProfileTabFragment to the base class's addFragment together with "second"
        // and true.
        addFragment(new ProfileTabFragment(), "second", true);
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void initViews(View view) {

    }


}
