/*
 * Connects a Matrix_BolakBalikFragment to its inflated layout with ButterKnife. The constructor
 * looks up each required view under the given root, stores it in a field of the fragment, and
 * hooks three of those views to fragment click methods. unbind reverses this: it nulls the same
 * fragment fields and detaches the three listeners, and it can run only once per binding. The
 * binding and the fragment share state only through the fragment fields that this class fills and
 * later clears.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_BolakBalikFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already undone.
   */
  private Matrix_BolakBalikFragment target;

  /**
   * Kept apart from target.lytBacktogame because unbind nulls that field before it detaches the
   * listener, so it needs its own reference to the view.
   */
  private View lytBacktogameView;

  private View lytAllClearView;

  private View lytFormSubmitView;

  /**
   * Each lookup searches source by id and fails with an exception whose message includes the
   * quoted description when the id is absent. A layout that lacks any of these views therefore
   * stops construction at the first missing one.
   */
  public Matrix_BolakBalikFragment_ViewBinding(final Matrix_BolakBalikFragment target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.lytGameBalik = Utils.findRequiredViewAsType(source, R.id.lytGameBalik, "field 'lytGameBalik'", LinearLayout.class);
    // The description names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
    // castView checks that the found view is a LinearLayout before storing it; a different widget
    // type under this id fails here.
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has just
    // handled, so a quick double tap reaches backToGameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The call goes through the final constructor parameter, not this.target, so it still
        // reaches the fragment after unbind nulls the field; only detaching the listener breaks
        // that link.
        target.backToGameClick();
      }
    });
    target.editBalikgame = Utils.findRequiredViewAsType(source, R.id.editBalikgame, "field 'editBalikgame'", EditText.class);
    target.edit2dBalik = Utils.findRequiredViewAsType(source, R.id.edit2dBalik, "field 'edit2dBalik'", EditText.class);
    target.edit3dBalik = Utils.findRequiredViewAsType(source, R.id.edit3dBalik, "field 'edit3dBalik'", EditText.class);
    target.edit4dBalik = Utils.findRequiredViewAsType(source, R.id.edit4dBalik, "field 'edit4dBalik'", EditText.class);
    target.txtIc1 = Utils.findRequiredViewAsType(source, R.id.txtIc1, "field 'txtIc1'", TextView.class);
    target.chck_button = Utils.findRequiredViewAsType(source, R.id.chck_button, "field 'chck_button'", CheckBox.class);
    target.discount4dText = Utils.findRequiredViewAsType(source, R.id.discount4d, "field 'discount4dText'", TextView.class);
    target.discount3dText = Utils.findRequiredViewAsType(source, R.id.discount3d, "field 'discount3dText'", TextView.class);
    target.discount2dText = Utils.findRequiredViewAsType(source, R.id.discount2d, "field 'discount2dText'", TextView.class);
    target.combination2d = Utils.findRequiredViewAsType(source, R.id.combination2d, "field 'combination2d'", TextView.class);
    target.combination3d = Utils.findRequiredViewAsType(source, R.id.combination3d, "field 'combination3d'", TextView.class);
    target.combination4d = Utils.findRequiredViewAsType(source, R.id.combination4d, "field 'combination4d'", TextView.class);
    // Unlike the back view, lytAllClear must be a Button, and OnClickHapus receives the clicked
    // view as v.
    view = Utils.findRequiredView(source, R.id.lytAllClear, "field 'lytAllClear' and method 'OnClickHapus'");
    target.lytAllClear = Utils.castView(view, R.id.lytAllClear, "field 'lytAllClear'", Button.class);
    lytAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickHapus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytFormSubmit, "field 'lytFormSubmit' and method 'OnClickSubmitBt'");
    target.lytFormSubmit = Utils.castView(view, R.id.lytFormSubmit, "field 'lytFormSubmit'", Button.class);
    lytFormSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSubmitBt(v);
      }
    });
    // The remaining text views are only stored; none of them gets a listener.
    target.txtBeli4d = Utils.findRequiredViewAsType(source, R.id.txtBeli4d, "field 'txtBeli4d'", TextView.class);
    target.txtBeli3d = Utils.findRequiredViewAsType(source, R.id.txtBeli3d, "field 'txtBeli3d'", TextView.class);
    target.txtBeli2d = Utils.findRequiredViewAsType(source, R.id.txtBeli2d, "field 'txtBeli2d'", TextView.class);
    target.txtDiskon4d = Utils.findRequiredViewAsType(source, R.id.txtDiskon4d, "field 'txtDiskon4d'", TextView.class);
    target.txtDiskon3d = Utils.findRequiredViewAsType(source, R.id.txtDiskon3d, "field 'txtDiskon3d'", TextView.class);
    target.txtDiskon2d = Utils.findRequiredViewAsType(source, R.id.txtDiskon2d, "field 'txtDiskon2d'", TextView.class);
  }

  /**
   * Undoes the constructor in three steps: it marks the binding cleared, nulls every fragment
   * field it set, then detaches the three listeners. Calling it twice throws, because the first
   * call leaves this.target null and the second fails the check below.
   */
  @Override
  public void unbind() {
    Matrix_BolakBalikFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.lytGameBalik = null;
    target.lytBacktogame = null;
    target.editBalikgame = null;
    target.edit2dBalik = null;
    target.edit3dBalik = null;
    target.edit4dBalik = null;
    target.txtIc1 = null;
    target.chck_button = null;
    target.discount4dText = null;
    target.discount3dText = null;
    target.discount2dText = null;
    target.combination2d = null;
    target.combination3d = null;
    target.combination4d = null;
    target.lytAllClear = null;
    target.lytFormSubmit = null;
    target.txtBeli4d = null;
    target.txtBeli3d = null;
    target.txtBeli2d = null;
    target.txtDiskon4d = null;
    target.txtDiskon3d = null;
    target.txtDiskon2d = null;

    // Listeners are removed through the kept views rather than the fragment fields, which are
    // already null at this point.
    lytBacktogameView.setOnClickListener(null);
    lytBacktogameView = null;
    lytAllClearView.setOnClickListener(null);
    lytAllClearView = null;
    lytFormSubmitView.setOnClickListener(null);
    lytFormSubmitView = null;
  }
}
