/*
 * Connects the seven TextView fields of a pool result row holder to their views in the row layout,
 * and releases them again on unbind. The constructor looks up each view by id, and unbind nulls
 * the fields and the target so the holder no longer refers to the row's views.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_DataKeluaranGamesActivity$DataMarketAdapter$MyHolder_ViewBinding implements Unbinder {
    private Matrix_DataKeluaranGamesActivity.DataMarketAdapter.MyHolder target;

    /**
     * findRequiredViewAsType throws an IllegalStateException naming the field when an id is
     * missing from the row layout or the view found is not a TextView.
     */
    public Matrix_DataKeluaranGamesActivity$DataMarketAdapter$MyHolder_ViewBinding(Matrix_DataKeluaranGamesActivity.DataMarketAdapter.MyHolder myHolder, View view) {
        this.target = myHolder;
        myHolder.txtTanggal = Utils.findRequiredViewAsType(view, R.id.txtTanggal, "field 'txtTanggal'", TextView.class);
        myHolder.txtHadiah = Utils.findRequiredViewAsType(view, R.id.txtHadiah, "field 'txtHadiah'", TextView.class);
        myHolder.txtPeroide = Utils.findRequiredViewAsType(view, R.id.txtPeroide, "field 'txtPeroide'", TextView.class);
        myHolder.txt1 = Utils.findRequiredViewAsType(view, R.id.txt1, "field 'txt1'", TextView.class);
        myHolder.txt2 = Utils.findRequiredViewAsType(view, R.id.txt2, "field 'txt2'", TextView.class);
        myHolder.txt3 = Utils.findRequiredViewAsType(view, R.id.txt3, "field 'txt3'", TextView.class);
        myHolder.txt4 = Utils.findRequiredViewAsType(view, R.id.txt4, "field 'txt4'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_DataKeluaranGamesActivity.DataMarketAdapter.MyHolder myHolder = this.target;
        if (myHolder != null) {
            this.target = null;
            myHolder.txtTanggal = null;
            myHolder.txtHadiah = null;
            myHolder.txtPeroide = null;
            myHolder.txt1 = null;
            myHolder.txt2 = null;
            myHolder.txt3 = null;
            myHolder.txt4 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
