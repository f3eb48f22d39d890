/*
 * Shows the user's referral link on a screen with icon glyphs and offers three actions: share it
 * through the system chooser, copy it to the clipboard, or open the referral-type screen.
 * onCreateView inflates the layout, binds the annotated fields through ButterKnife and fills
 * share_url_text from PrefsManager. The click methods are reached only through those bindings, so
 * they rely on onCreateView having run first. The shown link and the shared link are built the
 * same way, by appending the stored user name to the stored referral link.
 */
package app.com.matrix.Fragments.ReferralFragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.com.matrix.Activity.TabActivity.Matrix_ReferralTypeActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Matrix_AutoReferralFragment extends BaseFragment {

    @BindView(R.id.lytShareReferral)
    LinearLayout lytShareReferral;
    @BindView(R.id.typeReferral)
    LinearLayout typeReferral;
    @BindView(R.id.txtIcSend)
    TextView txtIcSend;
    @BindView(R.id.txtIc)
    TextView txtIc;
    @BindView(R.id.share_url_text)
    TextView share_url_text;
    @BindView(R.id.txtCopyReferral)
    TextView txtCopyReferral;

    /**
     * Does nothing; all view setup for this screen happens in onCreateView.
     */
    @Override
    protected void initViews(View view) {}

    /**
     * Kept public and argument-free because Android recreates fragments through this constructor
     * by reflection.
     */
    public Matrix_AutoReferralFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_referral, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        // Asks the host window to keep the soft keyboard hidden when it gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Typeface iconFont = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");
        txtIc.setTypeface(iconFont);
        txtIcSend.setTypeface(iconFont);

        // Plain concatenation with no separator: a stored link of "R/" and a user name of "bob"
        // give "R/bob".
        share_url_text.setText(PrefsManager.getInstance().getRefLink(getActivity())  + PrefsManager.getInstance().getUserName(getActivity()));

        return view;
    }

    @OnClick(R.id.lytShareReferral)
    public void referralShareLink() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // Rebuilt from PrefsManager rather than read from share_url_text, so it matches the
        // displayed text only while the stored values are unchanged.
        String shareBody = PrefsManager.getInstance().getRefLink(getActivity()) + PrefsManager.getInstance().getUserName(getActivity());
        sharingIntent.putExtra(Intent.EXTRA_REFERRER_NAME, PrefsManager.getInstance().getUserName(getActivity()));
        sharingIntent.putExtra(Intent.EXTRA_TITLE, "" + getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nKlik tautan di bawah dan unduh " + getString(R.string.app_name) + "\n" + shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @OnClick(R.id.typeReferral)
    public void referralType() {
        Intent referral = new Intent(getActivity(), Matrix_ReferralTypeActivity.class); startActivity(referral);
        // Called right after startActivity so that the fade animations apply to this transition.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.txtCopyReferral)
    public void txtCopyReferral() {
        // When the shown link is empty, nothing is copied and no toast appears.
        if (!share_url_text.getText().toString().isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(share_url_text.getText().toString());
            Toast.makeText(getActivity(), getString(R.string.copy_referral_code), Toast.LENGTH_SHORT).show();
        }
    }

}
