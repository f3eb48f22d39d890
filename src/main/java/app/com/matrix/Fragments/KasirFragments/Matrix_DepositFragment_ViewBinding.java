/*
 * Binds the deposit fragment's layout views onto that fragment's fields and routes four click
 * targets to its handler methods. The constructor looks up every view by id in the given source
 * hierarchy, assigns each one to the matching fragment field, and attaches a debouncing click
 * listener to the copy text, the bank-link browse row, the submit button and the clear button.
 * Those four views are also kept in this object so that unbind can detach their listeners after
 * the fragment's fields are nulled. The constructor must run before unbind, and unbind may succeed
 * only once.
 */
package app.com.matrix.Fragments.KasirFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class Matrix_DepositFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private Matrix_DepositFragment target;

  /**
   * Kept separately from the fragment field so unbind can still reach this view to remove its
   * listener.
   */
  private View viewTxtCopy;

  private View viewLytBankLinkBrowse;

  private View viewLytFormSubmit;

  private View viewLytClearForm;

  /**
   * Any required id missing from source, or a view of the wrong class, makes the lookup throw, and
   * the quoted description names the field in that error.
   */
  public Matrix_DepositFragment_ViewBinding(final Matrix_DepositFragment target, View source) {
    this.target = target;

    View view;
    target.txtDateCalender = Utils.findRequiredViewAsType(source, R.id.txtDateCalender, "field 'txtDateCalender'", TextView.class);
    target.txtuserNameBank = Utils.findRequiredViewAsType(source, R.id.txtuserNameBank, "field 'txtuserNameBank'", TextView.class);
    target.txtRek = Utils.findRequiredViewAsType(source, R.id.txtRek, "field 'txtRek'", TextView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txtBank, "field 'txtBank'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDepositText = Utils.findRequiredViewAsType(source, R.id.txtDepositText, "field 'txtDepositText'", TextView.class);
    target.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
    // The view is found untyped and cast afterwards so the same raw reference can be stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.txtCopy, "field 'txtCopy' and method 'onClickCopyBankAcc'");
    target.txtCopy = Utils.castView(view, R.id.txtCopy, "field 'txtCopy'", TextView.class);
    viewTxtCopy = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread resets it, so
    // a fast double tap calls the handler once; it captures the final constructor parameter rather
    // than this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCopyBankAcc();
      }
    });
    target.txtBankAcc = Utils.findRequiredViewAsType(source, R.id.txtBankAcc, "field 'txtBankAcc'", TextView.class);
    target.txtBankStaticText = Utils.findRequiredViewAsType(source, R.id.txtBankStaticText, "field 'txtBankStaticText'", TextView.class);
    target.lytBankAcc = Utils.findRequiredViewAsType(source, R.id.lytBankAcc, "field 'lytBankAcc'", LinearLayout.class);
    target.login_bank = Utils.findRequiredViewAsType(source, R.id.login_bank, "field 'login_bank'", TextView.class);
    target.lytBankLink = Utils.findRequiredViewAsType(source, R.id.lytBankLink, "field 'lytBankLink'", LinearLayout.class);
    // Same pattern as the copy view: lookup, cast to LinearLayout, keep the reference, then wire
    // it to the browsing handler.
    view = Utils.findRequiredView(source, R.id.lytBankLinkBrowse, "field 'lytBankLinkBrowse' and method 'onClickBrowsing'");
    target.lytBankLinkBrowse = Utils.castView(view, R.id.lytBankLinkBrowse, "field 'lytBankLinkBrowse'", LinearLayout.class);
    viewLytBankLinkBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrowsing();
      }
    });
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'imgBank'", ImageView.class);
    target.bankStatusLayout = Utils.findRequiredViewAsType(source, R.id.bankStatusLayout, "field 'bankStatusLayout'", LinearLayout.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.editBerita = Utils.findRequiredViewAsType(source, R.id.editBerita, "field 'editBerita'", EditText.class);
    // Cast to TextView rather than EditText, so the field's declared type must accept a TextView.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", TextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.inputAmount, "field 'inputAmount'", TextInputLayout.class);
    target.inputSpiBankDetail = Utils.findRequiredViewAsType(source, R.id.inputSpiBankDetail, "field 'inputSpiBankDetail'", TextInputLayout.class);
    target.inputBerita = Utils.findRequiredViewAsType(source, R.id.inputBerita, "field 'inputBerita'", TextInputLayout.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.inputDate, "field 'inputDate'", TextInputLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputLayout.class);
    target.spiBankDetail = Utils.findRequiredViewAsType(source, R.id.spiBankDetail, "field 'spiBankDetail'", Spinner.class);
    target.lytDeposit = Utils.findRequiredViewAsType(source, R.id.lytDeposit, "field 'lytDeposit'", LinearLayout.class);
    // The submit and clear buttons follow the same pattern, cast to Button.
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'onClickSubmit'");
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    viewLytFormSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytClearForm, "field 'lytClearForm' and method 'onClickClearForm'");
    target.lytClearForm = Utils.castView(view, R.id.lytClearForm, "field 'lytClearForm'", Button.class);
    viewLytClearForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClearForm();
      }
    });
    target.lytEmail = Utils.findRequiredViewAsType(source, R.id.lytEmail, "field 'lytEmail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the method clear the fragment while making
    // any later call fail at the null check.
    Matrix_DepositFragment target = this.target;
    // A second unbind, or one after the fields were already cleared, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy, so
    // reading any of them after unbind gives null.
    target.txtDateCalender = null;
    target.txtuserNameBank = null;
    target.txtRek = null;
    target.txtBank = null;
    target.txtName = null;
    target.txtDepositText = null;
    target.txtIc = null;
    target.txtCopy = null;
    target.txtBankAcc = null;
    target.txtBankStaticText = null;
    target.lytBankAcc = null;
    target.login_bank = null;
    target.lytBankLink = null;
    target.lytBankLinkBrowse = null;
    target.imgBank = null;
    target.bankStatusLayout = null;
    target.editAmount = null;
    target.editBerita = null;
    target.editEmail = null;
    target.inputAmount = null;
    target.inputSpiBankDetail = null;
    target.inputBerita = null;
    target.inputDate = null;
    target.inputEmail = null;
    target.spiBankDetail = null;
    target.lytDeposit = null;
    target.lytFormSubmit = null;
    target.lytClearForm = null;
    target.lytEmail = null;

    // Removing each listener ends the link from the view back to the fragment held by the
    // anonymous listener, and nulling the stored reference releases the view from this object.
    viewTxtCopy.setOnClickListener(null);
    viewTxtCopy = null;
    viewLytBankLinkBrowse.setOnClickListener(null);
    viewLytBankLinkBrowse = null;
    viewLytFormSubmit.setOnClickListener(null);
    viewLytFormSubmit = null;
    viewLytClearForm.setOnClickListener(null);
    viewLytClearForm = null;
  }
}
