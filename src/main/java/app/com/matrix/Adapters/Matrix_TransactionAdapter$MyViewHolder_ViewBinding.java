/*
 * Fills the transaction row holder's eight view fields from the inflated row. The constructor
 * looks each one up by id and casts it to the field's type, and it throws with the field name in
 * the message if the view is absent or of a different type. unbind drops the reference to the
 * holder and nulls each field; a second call throws because the target is already null.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Matrix_TransactionAdapter.MyViewHolder target;

  /**
   * The source is the row view that the holder passes to ButterKnife.bind.
   */
  public Matrix_TransactionAdapter$MyViewHolder_ViewBinding(Matrix_TransactionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.periode = Utils.findRequiredViewAsType(source, R.id.periode, "field 'periode'", TextView.class);
    target.tglbel = Utils.findRequiredViewAsType(source, R.id.tglbel, "field 'tglbel'", TextView.class);
    target.ket = Utils.findRequiredViewAsType(source, R.id.ket, "field 'ket'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.debt = Utils.findRequiredViewAsType(source, R.id.debt, "field 'debt'", TextView.class);
    target.kredit = Utils.findRequiredViewAsType(source, R.id.kredit, "field 'kredit'", TextView.class);
    target.sama = Utils.findRequiredViewAsType(source, R.id.sama, "field 'sama'", TextView.class);
    target.lytRow = Utils.findRequiredViewAsType(source, R.id.lytRow, "field 'lytRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_TransactionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.periode = null;
    target.tglbel = null;
    target.ket = null;
    target.status = null;
    target.debt = null;
    target.kredit = null;
    target.sama = null;
    target.lytRow = null;
  }
}
