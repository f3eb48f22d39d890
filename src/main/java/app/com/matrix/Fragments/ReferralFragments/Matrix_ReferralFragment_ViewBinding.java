/*
 * Binds Matrix_ReferralFragment's fields to the views of its inflated layout and routes clicks on
 * ten of them to the fragment's handler methods. The constructor fills the fragment's view fields
 * in a fixed sequence and type-checks each lookup. For every clickable view it also stores the
 * view here and attaches a listener that calls the matching fragment method. unbind reverses this
 * once: it nulls every fragment field the constructor set, then detaches and forgets each stored
 * clickable view. Calling unbind again throws, and the fragment must not use these fields
 * afterwards.
 */
package app.com.matrix.Fragments.ReferralFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

/**
 * Implements Unbinder, so the fragment can hold it and release its views through unbind without
 * knowing this concrete class.
 */
public class Matrix_ReferralFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. The constructor sets it and unbind sets it back to null, which
     * unbind treats as already unbound.
     */
    private Matrix_ReferralFragment target;

    /**
     * These views received a click listener and are kept only so unbind can detach it. Names
     * follow the handler, so lytColor6View holds the imgBtnRefresh view.
     */
    private View typeReferralView;
    private View lytShareReferralView;
    private View btnFormSubmitView;
    private View btnFormClearView;
    private View lytColor1View;
    private View lytColor6View;
    private View lytColor2View;
    private View lytColor3View;
    private View lytColor4View;
    private View txtCopyReferralView;

    /**
     * Each lookup throws if source lacks the id or the view is not of the expected class, and the
     * quoted text says which field or method needed it. A failure partway through leaves the
     * fields assigned before it in place.
     */
    public Matrix_ReferralFragment_ViewBinding(final Matrix_ReferralFragment fragment, View source) {
        this.target = fragment;

        // Reused holder for each clickable view through its lookup, cast, storage and listener
        // setup.
        View view;
        // The wrappers are checked as TextInputLayout and the spinners as Spinner, and no listener
        // is attached to any of them here.
        fragment.inputSpiBankF = Utils.findRequiredViewAsType(source, R.id.inputSpiBankF, "field 'inputSpiBankF'", TextInputLayout.class);
        fragment.inputQuesF = Utils.findRequiredViewAsType(source, R.id.inputQuesF, "field 'inputQuesF'", TextInputLayout.class);
        fragment.spiBankF = Utils.findRequiredViewAsType(source, R.id.spiBankF, "field 'spiBankF'", Spinner.class);
        fragment.spiQuesF = Utils.findRequiredViewAsType(source, R.id.spiQuesF, "field 'spiQuesF'", Spinner.class);
        fragment.txtReferralNameF = Utils.findRequiredViewAsType(source, R.id.txtReferralNameF, "field 'txtReferralNameF'", TextView.class);
        fragment.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
        fragment.txtIcSend = Utils.findRequiredViewAsType(source, R.id.txtIcSend, "field 'txtIcSend'", TextView.class);
        // Each clickable view follows the same four steps: find it, cast it to the field's type,
        // remember it here, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.typeReferral, "field 'typeReferral' and method 'referralType'");
        fragment.typeReferral = Utils.castView(view, R.id.typeReferral, "field 'typeReferral'", LinearLayout.class);
        typeReferralView = view;
        // The anonymous listener captures the final fragment parameter, which is why unbind must
        // remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralType();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytShareReferral, "field 'lytShareReferral' and method 'referralShareLink'");
        fragment.lytShareReferral = Utils.castView(view, R.id.lytShareReferral, "field 'lytShareReferral'", LinearLayout.class);
        lytShareReferralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralShareLink();
            }
        });
        // Submit and clear each forward to their own fragment handler. The debouncing listener
        // drops a second tap that arrives before clicks are re-enabled on the main thread.
        view = Utils.findRequiredView(source, R.id.btnFormSubmit, "field 'btnFormSubmit' and method 'referralFormSumbit'");
        fragment.btnFormSubmit = Utils.castView(view, R.id.btnFormSubmit, "field 'btnFormSubmit'", Button.class);
        btnFormSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralFormSumbit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFormClear, "field 'btnFormClear' and method 'referralFormClear'");
        fragment.btnFormClear = Utils.castView(view, R.id.btnFormClear, "field 'btnFormClear'", Button.class);
        btnFormClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralFormClear();
            }
        });
        // All nine layouts are bound as ValidatedTextInputLayout, so a plain TextInputLayout at
        // any of these ids would fail the type check.
        fragment.tilJabawanR = Utils.findRequiredViewAsType(source, R.id.tilJabawanR, "field 'tilJabawanR'", ValidatedTextInputLayout.class);
        fragment.tilNomorRekR = Utils.findRequiredViewAsType(source, R.id.tilNomorRekR, "field 'tilNomorRekR'", ValidatedTextInputLayout.class);
        fragment.tilNamaRekR = Utils.findRequiredViewAsType(source, R.id.tilNamaRekR, "field 'tilNamaRekR'", ValidatedTextInputLayout.class);
        fragment.tilUserPasswordR = Utils.findRequiredViewAsType(source, R.id.tilUserPasswordR, "field 'tilUserPasswordR'", ValidatedTextInputLayout.class);
        fragment.tilEmailR = Utils.findRequiredViewAsType(source, R.id.tilEmailR, "field 'tilEmailR'", ValidatedTextInputLayout.class);
        fragment.tilCPasswordR = Utils.findRequiredViewAsType(source, R.id.tilCPasswordR, "field 'tilCPasswordR'", ValidatedTextInputLayout.class);
        fragment.tilPasswordR = Utils.findRequiredViewAsType(source, R.id.tilPasswordR, "field 'tilPasswordR'", ValidatedTextInputLayout.class);
        fragment.tilUsernameR = Utils.findRequiredViewAsType(source, R.id.tilUsernameR, "field 'tilUsernameR'", ValidatedTextInputLayout.class);
        fragment.tilAliasR = Utils.findRequiredViewAsType(source, R.id.tilAliasR, "field 'tilAliasR'", ValidatedTextInputLayout.class);
        // The EditText fields are bound separately from their layouts, and nothing here links an
        // edit field to its layout.
        fragment.editJabawanR = Utils.findRequiredViewAsType(source, R.id.editJabawanR, "field 'editJabawanR'", EditText.class);
        fragment.editNomorRekR = Utils.findRequiredViewAsType(source, R.id.editNomorRekR, "field 'editNomorRekR'", EditText.class);
        fragment.editNamaRekR = Utils.findRequiredViewAsType(source, R.id.editNamaRekR, "field 'editNamaRekR'", EditText.class);
        fragment.editUserPassR = Utils.findRequiredViewAsType(source, R.id.editUserPassR, "field 'editUserPassR'", EditText.class);
        fragment.editEmailR = Utils.findRequiredViewAsType(source, R.id.editEmailR, "field 'editEmailR'", EditText.class);
        fragment.editCPassR = Utils.findRequiredViewAsType(source, R.id.editCPassR, "field 'editCPassR'", EditText.class);
        fragment.editPasswordR = Utils.findRequiredViewAsType(source, R.id.editPasswordR, "field 'editPasswordR'", EditText.class);
        fragment.editUserNameR = Utils.findRequiredViewAsType(source, R.id.editUserNameR, "field 'editUserNameR'", EditText.class);
        fragment.editAliasR = Utils.findRequiredViewAsType(source, R.id.editAliasR, "field 'editAliasR'", EditText.class);
        // Bound as a plain TextInputLayout, with no listener.
        fragment.til_colorChoose = Utils.findRequiredViewAsType(source, R.id.til_colorChoose, "field 'til_colorChoose'", TextInputLayout.class);
        // The four color entries, lytColor1 to lytColor4, each forward to their own lytColorNClick
        // method.
        view = Utils.findRequiredView(source, R.id.lytColor1, "field 'lytColor1' and method 'lytColor1Click'");
        fragment.lytColor1 = Utils.castView(view, R.id.lytColor1, "field 'lytColor1'", LinearLayout.class);
        lytColor1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.lytColor1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytColor2, "field 'lytColor2' and method 'lytColor2Click'");
        fragment.lytColor2 = Utils.castView(view, R.id.lytColor2, "field 'lytColor2'", LinearLayout.class);
        lytColor2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.lytColor2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytColor3, "field 'lytColor3' and method 'lytColor3Click'");
        fragment.lytColor3 = Utils.castView(view, R.id.lytColor3, "field 'lytColor3'", LinearLayout.class);
        lytColor3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.lytColor3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.lytColor4, "field 'lytColor4' and method 'lytColor4Click'");
        fragment.lytColor4 = Utils.castView(view, R.id.lytColor4, "field 'lytColor4'", LinearLayout.class);
        lytColor4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.lytColor4Click();
            }
        });
        // The color ImageButtons get no listener here. Color clicks reach the fragment only
        // through the lytColor views and imgBtnRefresh.
        fragment.imgBtnColor1 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor1, "field 'imgBtnColor1'", ImageButton.class);
        fragment.imgBtnColor2 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor2, "field 'imgBtnColor2'", ImageButton.class);
        fragment.imgBtnColor3 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor3, "field 'imgBtnColor3'", ImageButton.class);
        fragment.imgBtnColor4 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor4, "field 'imgBtnColor4'", ImageButton.class);
        // The view at imgBtnRefresh is cast to TextView and its clicks call lytColor6Click, so the
        // layout must declare a TextView or a subclass at this id.
        view = Utils.findRequiredView(source, R.id.imgBtnRefresh, "field 'imgBtnRefresh' and method 'lytColor6Click'");
        fragment.imgBtnRefresh = Utils.castView(view, R.id.imgBtnRefresh, "field 'imgBtnRefresh'", TextView.class);
        lytColor6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.lytColor6Click();
            }
        });
        // Labels for the four colors, bound without listeners.
        fragment.textColor1 = Utils.findRequiredViewAsType(source, R.id.textColor1, "field 'textColor1'", TextView.class);
        fragment.textColor2 = Utils.findRequiredViewAsType(source, R.id.textColor2, "field 'textColor2'", TextView.class);
        fragment.textColor3 = Utils.findRequiredViewAsType(source, R.id.textColor3, "field 'textColor3'", TextView.class);
        fragment.textColor4 = Utils.findRequiredViewAsType(source, R.id.textColor4, "field 'textColor4'", TextView.class);
        fragment.share_url_text = Utils.findRequiredViewAsType(source, R.id.share_url_text, "field 'share_url_text'", TextView.class);
        // This is the last clickable view. If no lookup has thrown by the time its listener is
        // attached, every fragment field set here is non-null.
        view = Utils.findRequiredView(source, R.id.txtCopyReferral, "field 'txtCopyReferral' and method 'txtCopyReferral'");
        fragment.txtCopyReferral = Utils.castView(view, R.id.txtCopyReferral, "field 'txtCopyReferral'", TextView.class);
        txtCopyReferralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.txtCopyReferral();
            }
        });
    }

    /**
     * Must run at most once per binding.
     */
    @Override
    public void unbind() {
        Matrix_ReferralFragment fragment = this.target;
        // A second call throws IllegalStateException instead of silently doing nothing, which
        // makes double unbinding visible.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the null check above catches any later call.
        target = null;

        // Nulls each field in the same order the constructor assigned it, so the fragment stops
        // referencing the old view tree.
        fragment.inputSpiBankF = null;
        fragment.inputQuesF = null;
        fragment.spiBankF = null;
        fragment.spiQuesF = null;
        fragment.txtReferralNameF = null;
        fragment.txtIc = null;
        fragment.txtIcSend = null;
        fragment.typeReferral = null;
        fragment.lytShareReferral = null;
        fragment.btnFormSubmit = null;
        fragment.btnFormClear = null;
        fragment.tilJabawanR = null;
        fragment.tilNomorRekR = null;
        fragment.tilNamaRekR = null;
        fragment.tilUserPasswordR = null;
        fragment.tilEmailR = null;
        fragment.tilCPasswordR = null;
        fragment.tilPasswordR = null;
        fragment.tilUsernameR = null;
        fragment.tilAliasR = null;
        fragment.editJabawanR = null;
        fragment.editNomorRekR = null;
        fragment.editNamaRekR = null;
        fragment.editUserPassR = null;
        fragment.editEmailR = null;
        fragment.editCPassR = null;
        fragment.editPasswordR = null;
        fragment.editUserNameR = null;
        fragment.editAliasR = null;
        fragment.til_colorChoose = null;
        fragment.lytColor1 = null;
        fragment.lytColor2 = null;
        fragment.lytColor3 = null;
        fragment.lytColor4 = null;
        fragment.imgBtnColor1 = null;
        fragment.imgBtnColor2 = null;
        fragment.imgBtnColor3 = null;
        fragment.imgBtnColor4 = null;
        fragment.imgBtnRefresh = null;
        fragment.textColor1 = null;
        fragment.textColor2 = null;
        fragment.textColor3 = null;
        fragment.textColor4 = null;
        fragment.share_url_text = null;
        fragment.txtCopyReferral = null;

        // Each stored view loses its listener, which drops the captured fragment reference, and is
        // then forgotten. These references are non-null here because a completed constructor set
        // all ten.
        typeReferralView.setOnClickListener(null);
        typeReferralView = null;
        lytShareReferralView.setOnClickListener(null);
        lytShareReferralView = null;
        btnFormSubmitView.setOnClickListener(null);
        btnFormSubmitView = null;
        btnFormClearView.setOnClickListener(null);
        btnFormClearView = null;
        lytColor1View.setOnClickListener(null);
        lytColor1View = null;
        lytColor2View.setOnClickListener(null);
        lytColor2View = null;
        lytColor3View.setOnClickListener(null);
        lytColor3View = null;
        lytColor4View.setOnClickListener(null);
        lytColor4View = null;
        // lytColor6View holds the imgBtnRefresh view, so this detaches the refresh view's
        // listener.
        lytColor6View.setOnClickListener(null);
        lytColor6View = null;
        // After this last detach, no view from the old tree points back at the fragment through
        // this binding.
        txtCopyReferralView.setOnClickListener(null);
        txtCopyReferralView = null;
    }
}
