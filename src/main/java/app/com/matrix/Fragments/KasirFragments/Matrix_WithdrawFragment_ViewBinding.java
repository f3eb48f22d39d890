/*
 * Connects the fragment's ButterKnife-annotated fields and click handlers to views in the inflated
 * layout. The constructor looks up each required view by id and casts it to the field's type. It
 * wires the three clickable views to onWithdrawClick, onSubmitClick and onClearFormClick through
 * debouncing listeners. unbind nulls every field and detaches those listeners, and may be called
 * only once.
 */
package app.com.matrix.Fragments.KasirFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class Matrix_WithdrawFragment_ViewBinding implements Unbinder {
  private Matrix_WithdrawFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View lytWithdrawView;

  private View lytFormSubmitView;

  private View lytClearFormView;

  public Matrix_WithdrawFragment_ViewBinding(final Matrix_WithdrawFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the raw view is needed both for the cast and for
    // attaching the listener.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or has a different view type.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtBankRek = Utils.findRequiredViewAsType(source, R.id.txtBankRek, "field 'txtBankRek'", TextView.class);
    target.txtbankName1 = Utils.findRequiredViewAsType(source, R.id.txtbankName1, "field 'txtbankName1'", TextView.class);
    target.txtWithdrawText = Utils.findRequiredViewAsType(source, R.id.txtWithdrawText, "field 'txtWithdrawText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lytWithdraw, "field 'lytWithdraw' and method 'onWithdrawClick'");
    target.lytWithdraw = Utils.castView(view, R.id.lytWithdraw, "field 'lytWithdraw'", LinearLayout.class);
    lytWithdrawView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which damps double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onWithdrawClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'onSubmitClick'");
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    lytFormSubmitView = view;
    // A debounced submit click still reaches attemptWithdraw, where the submitting flag guards
    // against a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytClearForm, "field 'lytClearForm' and method 'onClearFormClick'");
    target.lytClearForm = Utils.castView(view, R.id.lytClearForm, "field 'lytClearForm'", Button.class);
    lytClearFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onClearFormClick();
      }
    });
    target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.editUserEmail, "field 'editUserEmail'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.editPass, "field 'editPass'", EditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.inputAmount, "field 'inputAmount'", TextInputLayout.class);
    target.inputPass = Utils.findRequiredViewAsType(source, R.id.inputPass, "field 'inputPass'", TextInputLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.lytEmail = Utils.findRequiredViewAsType(source, R.id.lytEmail, "field 'lytEmail'", LinearLayout.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field nulled first, so a later call fails the check
    // below.
    Matrix_WithdrawFragment target = this.target;
    // A second unbind is rejected, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtBankName = null;
    target.txtBankRek = null;
    target.txtbankName1 = null;
    target.txtWithdrawText = null;
    target.lytWithdraw = null;
    target.lytFormSubmit = null;
    target.lytClearForm = null;
    target.editUserEmail = null;
    target.editAmount = null;
    target.editPass = null;
    target.inputEmail = null;
    target.inputAmount = null;
    target.inputPass = null;
    target.relativeLayout = null;
    target.lytEmail = null;
    target.txtIc = null;

    // The listeners are removed so the views no longer hold the fragment through these anonymous
    // classes.
    lytWithdrawView.setOnClickListener(null);
    lytWithdrawView = null;
    lytFormSubmitView.setOnClickListener(null);
    lytFormSubmitView = null;
    lytClearFormView.setOnClickListener(null);
    lytClearFormView = null;
  }
}
