/*
 * Connects the seven text views of a result-row holder to the views inside an inflated row, and
 * later clears them. The constructor looks up each view by resource id and stores it in the
 * matching holder field. unbind nulls those fields, and it can succeed only once per binding.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_CommonGameResultAdapter$MyHolder_ViewBinding implements Unbinder {
  private Matrix_CommonGameResultAdapter.MyHolder target;

  public Matrix_CommonGameResultAdapter$MyHolder_ViewBinding(Matrix_CommonGameResultAdapter.MyHolder target,
      View source) {
    // Kept so that unbind can reach the same holder; unbind sets it to null to mark the binding as
    // cleared.
    this.target = target;

    // Each lookup throws an IllegalStateException, naming the field in its message, if the id is
    // absent from source or the view found is not a TextView.
    target.txtTanggal = Utils.findRequiredViewAsType(source, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
    target.txtHadiah = Utils.findRequiredViewAsType(source, R.id.txtHadiah, "field 'txtHadiah'", TextView.class);
    target.txtPeroide = Utils.findRequiredViewAsType(source, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
  }

  @Override
  public void unbind() {
    Matrix_CommonGameResultAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTanggal = null;
    target.txtHadiah = null;
    target.txtPeroide = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
  }
}
