/*
 * Connects Matrix_ForgotPassActivity to its inflated layout for ButterKnife. The constructor finds
 * each required view by id in the given root, casts it to the field's type, assigns it to the
 * activity and wires the three clickable views to the activity's handler methods. The constructor
 * keeps those clickable views so unbind can detach their listeners. unbind nulls every field and
 * may run only once; a second call throws.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * One instance exists per bind call, and it holds the target activity until unbind clears it.
 */
public class Matrix_ForgotPassActivity_ViewBinding implements Unbinder {
    private Matrix_ForgotPassActivity activity;
    /**
     * These three references are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View forgotPassButtonView;
    private View cancelButtonView;
    private View moreDetailView;

    /**
     * A missing id or a wrong view type makes Utils throw; the quoted description names the field
     * and, for clickable views, the method it was meant to call.
     */
    public Matrix_ForgotPassActivity_ViewBinding(Matrix_ForgotPassActivity target, View view) {
        activity = target;

        target.input_nameF = Utils.findRequiredViewAsType(view, R.id.input_nameF, "field 'input_nameF'", EditText.class);

        target.input_nama1F = Utils.findRequiredViewAsType(view, R.id.input_nama1F, "field 'input_nama1F'", EditText.class);

        target.input_nama2F = Utils.findRequiredViewAsType(view, R.id.input_nama2F, "field 'input_nama2F'", EditText.class);

        target.input_jawabanF = Utils.findRequiredViewAsType(view, R.id.input_jawabanF, "field 'input_jawabanF'", EditText.class);

        target.spinnerBank1F = Utils.findRequiredViewAsType(view, R.id.spinnerBank1F, "field 'spinnerBank1F'", Spinner.class);

        target.spinnerSecurityQues1F = Utils.findRequiredViewAsType(view, R.id.spinnerSecurityQues1F, "field 'spinnerSecurityQues1F'", Spinner.class);

        // Clickable views are first found as plain Views so that one reference can be cast into
        // the field, stored for unbind and given a listener.
        View viewBuf = Utils.findRequiredView(view, R.id.btnForgotPass, "field 'btnForgotPass' and method 'forgotPasswordClick'");
        target.btnForgotPass = Utils.castView(viewBuf, R.id.btnForgotPass, "field 'btnForgotPass'", Button.class);
        forgotPassButtonView = viewBuf;
        // DebouncingOnClickListener filters rapid repeated clicks before calling
        // forgotPasswordClick on the activity.
        viewBuf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPasswordClick();
            }
        });

        // viewBuf is reused here, but each clickable view has already been copied to its own field
        // before the next lookup overwrites it.
        viewBuf = Utils.findRequiredView(view, R.id.btnBatal, "field 'btnBatal' and method 'btnClear'");
        target.btnBatal = Utils.castView(viewBuf, R.id.btnBatal, "field 'btnBatal'", Button.class);
        cancelButtonView = viewBuf;
        viewBuf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClear();
            }
        });

        target.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);

        viewBuf = Utils.findRequiredView(view, R.id.txtMoreDetail, "field 'txtMoreDetail' and method 'txtMoreDetail'");
        target.txtMoreDetail = Utils.castView(viewBuf, R.id.txtMoreDetail, "field 'txtMoreDetail'", TextView.class);
        moreDetailView = viewBuf;
        viewBuf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txtMoreDetail();
            }
        });

        // The concrete layout types matter: the activity calls validate() on the
        // ValidatedTextInputLayout ones and passes the TextInputLayout ones to
        // ValidationUtils.validateSpinner.
        target.input_layout_nameF = Utils.findRequiredViewAsType(view, R.id.input_layout_nameF, "field 'input_layout_nameF'"
                , ValidatedTextInputLayout.class);

        target.input_layout_nama1F = Utils.findRequiredViewAsType(view, R.id.input_layout_nama1F, "" +
                "field 'input_layout_nama1F'", ValidatedTextInputLayout.class);

        target.input_layout_nama2F = Utils.findRequiredViewAsType(view, R.id.input_layout_nama2F, "" +
                "field 'input_layout_nama2F'", ValidatedTextInputLayout.class);

        target.input_layout_jawabanF = Utils.findRequiredViewAsType(view, R.id.input_layout_jawabanF, "" +
                "field 'input_layout_jawabanF'", ValidatedTextInputLayout.class);

        target.input_layout_quesF = Utils.findRequiredViewAsType(view, R.id.input_layout_quesF, "" +
                "field 'input_layout_quesF'", TextInputLayout.class);

        target.input_layout_bankF = Utils.findRequiredViewAsType(view, R.id.input_layout_bankF, "" +
                "field 'input_layout_bankF'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Reading activity and then nulling it first makes a second unbind fail fast with
        // IllegalStateException instead of touching fields that are already cleared.
        Matrix_ForgotPassActivity target = activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.input_nameF = null;
        target.input_nama1F = null;
        target.input_nama2F = null;
        target.input_jawabanF = null;
        target.spinnerBank1F = null;
        target.spinnerSecurityQues1F = null;
        target.btnForgotPass = null;
        target.btnBatal = null;
        target.rootView = null;
        target.txtMoreDetail = null;
        target.input_layout_nameF = null;
        target.input_layout_nama1F = null;
        target.input_layout_nama2F = null;
        target.input_layout_jawabanF = null;
        target.input_layout_quesF = null;
        target.input_layout_bankF = null;

        // The anonymous listeners hold the target activity, so removing them means the views no
        // longer refer back to it.
        forgotPassButtonView.setOnClickListener(null);
        forgotPassButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        moreDetailView.setOnClickListener(null);
        moreDetailView = null;
    }
}
