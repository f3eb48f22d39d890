/*
 * Wires the sign-up screen: the constructor finds each required view by id, assigns it to the
 * activity's field, and for clickable views attaches a debouncing listener that calls the matching
 * handler on the activity. The clickable views are kept in fields of this binding, so unbind() can
 * null the activity's fields first and still detach every listener afterwards. unbind() may run
 * once; after that the target is null and a further call throws.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;

/**
 * Binds the sign-up views. It also keeps each clickable view so unbind() can detach its listener after
 * the target fields are cleared.
 */
public class Matrix_SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind() relies on it.
   */
  private Matrix_SignUpActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener; unbind() uses them to
   * remove those listeners.
   */
  private View signUpButtonView;
  private View batalButtonView;
  private View lytColor1View;
  private View lytColor2View;
  private View lytColor3View;
  private View lytColor4View;
  private View refreshButtonView;
  private View chatButtonView;

  /**
   * The id and field name can differ, as rootView1 feeding rootView shows, so the id passed to
   * each lookup is the one the layout must contain.
   */
  public Matrix_SignUpActivity_ViewBinding(Matrix_SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Looks up R.id.rootView1 and stores it in rootView; the layout must use that id.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView1, "field 'rootView'", CoordinatorLayout.class);
    target.rootView11 = Utils.findRequiredViewAsType(source, R.id.rootView11, "field 'rootView11'", ScrollView.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'editUserName'", EditText.class);
    target.editUserPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'editUserPassword'", EditText.class);
    target.editUserConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'editUserConfirmPassword'", EditText.class);
    target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'editUserEmail'", EditText.class);
    target.editJawaban = Utils.findRequiredViewAsType(source, R.id.input_jawaban, "field 'editJawaban'", EditText.class);
    target.editNamaAlias = Utils.findRequiredViewAsType(source, R.id.input_alias, "field 'editNamaAlias'", EditText.class);
    target.username_validatedLayout = Utils.findRequiredViewAsType(source, R.id.username_validation, "field 'username_validatedLayout'", ValidatedTextInputLayout.class);
    target.password_validatedLayout = Utils.findRequiredViewAsType(source, R.id.password_validation, "field 'password_validatedLayout'", ValidatedTextInputLayout.class);
    target.confirm_password_validatedLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_validation, "field 'confirm_password_validatedLayout'", ValidatedTextInputLayout.class);
    target.email_validatedLayout = Utils.findRequiredViewAsType(source, R.id.email_validation, "field 'email_validatedLayout'", ValidatedTextInputLayout.class);
    target.alias_validatedLayout = Utils.findRequiredViewAsType(source, R.id.alias_validation, "field 'alias_validatedLayout'", ValidatedTextInputLayout.class);
    target.jawaban_validatedLayout = Utils.findRequiredViewAsType(source, R.id.jawaban_validation, "field 'jawaban_validatedLayout'", ValidatedTextInputLayout.class);
    target.securityQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.securityQuestionSpinner, "field 'securityQuestionSpinner'", Spinner.class);
    // Clickable views are found first as plain Views and then cast, because the same view is also
    // kept in signUpButtonView and given a listener.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'signupButtonClick'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    signUpButtonView = view;
    // The listener captures the constructor's target rather than this.target, so clearing the
    // field does not stop it; only removing the listener in unbind() does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBatal, "field 'btnBatal' and method 'batalButtonClick'");
    target.btnBatal = Utils.castView(view, R.id.btnBatal, "field 'btnBatal'", Button.class);
    batalButtonView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap reaches batalButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batalButtonClick();
      }
    });
    target.input_layout_ques = Utils.findRequiredViewAsType(source, R.id.input_layout_ques, "field 'input_layout_ques'", TextInputLayout.class);
    target.til_colorChoose = Utils.findRequiredViewAsType(source, R.id.til_colorChoose, "field 'til_colorChoose'", TextInputLayout.class);
    // Each of the four colour rows is clickable as a whole LinearLayout and calls its own handler,
    // lytColor1Click through lytColor4Click.
    view = Utils.findRequiredView(source, R.id.lytColor1, "field 'lytColor1' and method 'lytColor1Click'");
    target.lytColor1 = Utils.castView(view, R.id.lytColor1, "field 'lytColor1'", LinearLayout.class);
    lytColor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lytColor1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytColor2, "field 'lytColor2' and method 'lytColor2Click'");
    target.lytColor2 = Utils.castView(view, R.id.lytColor2, "field 'lytColor2'", LinearLayout.class);
    lytColor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lytColor2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytColor3, "field 'lytColor3' and method 'lytColor3Click'");
    target.lytColor3 = Utils.castView(view, R.id.lytColor3, "field 'lytColor3'", LinearLayout.class);
    lytColor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lytColor3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytColor4, "field 'lytColor4' and method 'lytColor4Click'");
    target.lytColor4 = Utils.castView(view, R.id.lytColor4, "field 'lytColor4'", LinearLayout.class);
    lytColor4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lytColor4Click();
      }
    });
    // The four colour image buttons are bound without listeners; taps reach the handlers only
    // through the lytColor layouts above.
    target.imgBtnColor1 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor1, "field 'imgBtnColor1'", ImageButton.class);
    target.imgBtnColor2 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor2, "field 'imgBtnColor2'", ImageButton.class);
    target.imgBtnColor3 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor3, "field 'imgBtnColor3'", ImageButton.class);
    target.imgBtnColor4 = Utils.findRequiredViewAsType(source, R.id.imgBtnColor4, "field 'imgBtnColor4'", ImageButton.class);
    // The refresh control is a TextView in spite of its field name, and its click goes to
    // lytColor6Click.
    view = Utils.findRequiredView(source, R.id.imgBtnRefresh, "field 'imgBtnRefresh' and method 'lytColor6Click'");
    target.imgBtnRefresh = Utils.castView(view, R.id.imgBtnRefresh, "field 'imgBtnRefresh'", TextView.class);
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lytColor6Click();
      }
    });
    target.textColor1 = Utils.findRequiredViewAsType(source, R.id.textColor1, "field 'textColor1'", TextView.class);
    target.textColor2 = Utils.findRequiredViewAsType(source, R.id.textColor2, "field 'textColor2'", TextView.class);
    target.textColor3 = Utils.findRequiredViewAsType(source, R.id.textColor3, "field 'textColor3'", TextView.class);
    target.textColor4 = Utils.findRequiredViewAsType(source, R.id.textColor4, "field 'textColor4'", TextView.class);
    // The chat button is a Material FloatingActionButton and calls chatButtonClick through the
    // same debouncing listener.
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatButtonClick();
      }
    });
  }

  /**
   * Nulls every view field on the activity, then detaches the eight listeners through the views
   * this binding kept, which no longer depends on the activity's fields.
   */
  @Override
  public void unbind() {
    Matrix_SignUpActivity target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rootView11 = null;
    target.editUserName = null;
    target.editUserPassword = null;
    target.editUserConfirmPassword = null;
    target.editUserEmail = null;
    target.editJawaban = null;
    target.editNamaAlias = null;
    target.username_validatedLayout = null;
    target.password_validatedLayout = null;
    target.confirm_password_validatedLayout = null;
    target.email_validatedLayout = null;
    target.alias_validatedLayout = null;
    target.jawaban_validatedLayout = null;
    target.securityQuestionSpinner = null;
    target.btnSignUp = null;
    target.btnBatal = null;
    target.input_layout_ques = null;
    target.til_colorChoose = null;
    target.lytColor1 = null;
    target.lytColor2 = null;
    target.lytColor3 = null;
    target.lytColor4 = null;
    target.imgBtnColor1 = null;
    target.imgBtnColor2 = null;
    target.imgBtnColor3 = null;
    target.imgBtnColor4 = null;
    target.imgBtnRefresh = null;
    target.textColor1 = null;
    target.textColor2 = null;
    target.textColor3 = null;
    target.textColor4 = null;
    target.chat_button = null;

    // Removing the listener drops the reference from the view to its handler object, and the kept
    // view reference is then released too.
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    batalButtonView.setOnClickListener(null);
    batalButtonView = null;
    lytColor1View.setOnClickListener(null);
    lytColor1View = null;
    lytColor2View.setOnClickListener(null);
    lytColor2View = null;
    lytColor3View.setOnClickListener(null);
    lytColor3View = null;
    lytColor4View.setOnClickListener(null);
    lytColor4View = null;
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
