/*
 * Connects the compose activity's fields to views in a given root. The constructor looks up each
 * required view by id and stores it on the target, and adds a debouncing click listener to the
 * text area that calls onClickLytTextArea. unbind reverses all of this once.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_ComposeMailActivity_ViewBinding implements Unbinder {
  private Matrix_ComposeMailActivity target;

  private View lytTextAreaView;

  public Matrix_ComposeMailActivity_ViewBinding(Matrix_ComposeMailActivity target, View source) {
    this.target = target;

    target.editSubject = Utils.findRequiredViewAsType(source, R.id.editSubject, "field 'editSubject'", EditText.class);
    target.editCompose = Utils.findRequiredViewAsType(source, R.id.editCompose, "field 'editCompose'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lytTextArea, "field 'lytTextArea' and method 'onClickLytTextArea'");
    target.lytTextArea = Utils.castView(view, R.id.lytTextArea, "field 'lytTextArea'", LinearLayout.class);
    // The text area is kept so unbind can remove its click listener after the target's field is
    // cleared.
    lytTextAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLytTextArea();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imageView'", ImageView.class);
    target.spiOperator = Utils.findRequiredViewAsType(source, R.id.spiOperator, "field 'spiOperator'", Spinner.class);
  }

  @Override
  public void unbind() {
    Matrix_ComposeMailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSubject = null;
    target.editCompose = null;
    target.lytTextArea = null;
    target.imageView = null;
    target.spiOperator = null;

    lytTextAreaView.setOnClickListener(null);
    lytTextAreaView = null;
  }
}
