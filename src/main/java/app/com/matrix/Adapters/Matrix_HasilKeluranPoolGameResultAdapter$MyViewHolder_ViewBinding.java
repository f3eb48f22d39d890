/*
 * Binds the result row holder's five TextView fields and its LinearLayout to views found by id in
 * the row view, and sets them to null on unbind. The constructor sets target; unbind clears the
 * holder's references once, and any later unbind call throws because target is then null.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.Adapters.Matrix_HasilKeluranPoolGameResultAdapter.MyViewHolder;
import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_HasilKeluranPoolGameResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyViewHolder target;

    public Matrix_HasilKeluranPoolGameResultAdapter$MyViewHolder_ViewBinding(MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.tanggal = Utils.findRequiredViewAsType(view, R.id.tanggal, "field 'tanggal'", TextView.class);
        myViewHolder.periode = Utils.findRequiredViewAsType(view, R.id.periode, "field 'periode'", TextView.class);
        myViewHolder.h1 = Utils.findRequiredViewAsType(view, R.id.h1, "field 'h1'", TextView.class);
        myViewHolder.h2 = Utils.findRequiredViewAsType(view, R.id.h2, "field 'h2'", TextView.class);
        myViewHolder.h3 = Utils.findRequiredViewAsType(view, R.id.h3, "field 'h3'", TextView.class);
        // The row container is looked up as a LinearLayout, so the layout element with this id
        // must be of that type.
        myViewHolder.lytRow = Utils.findRequiredViewAsType(view, R.id.lytRow, "field 'lytRow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyViewHolder myViewHolder = this.target;
        // A null target means unbind already ran, so the fields are cleared only on the first
        // call.
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.tanggal = null;
            myViewHolder.periode = null;
            myViewHolder.h1 = null;
            myViewHolder.h2 = null;
            myViewHolder.h3 = null;
            myViewHolder.lytRow = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
