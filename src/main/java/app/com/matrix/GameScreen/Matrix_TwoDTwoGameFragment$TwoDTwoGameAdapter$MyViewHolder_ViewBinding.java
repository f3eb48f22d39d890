/*
 * Connects a TwoDTwoGameAdapter row holder to its row views: the constructor finds editBt and
 * spiListTwoD by id in the row view as an EditText and a Spinner, and unbind nulls both fields and
 * releases the holder.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDTwoGameFragment$TwoDTwoGameAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, so a second unbind finds null and throws.
     */
    private Matrix_TwoDTwoGameFragment.TwoDTwoGameAdapter.MyViewHolder target;

    public Matrix_TwoDTwoGameFragment$TwoDTwoGameAdapter$MyViewHolder_ViewBinding(Matrix_TwoDTwoGameFragment.TwoDTwoGameAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.editBt = Utils.findRequiredViewAsType(view, R.id.editBt, "field 'editBt'", EditText.class);
        myViewHolder.spiListTwoD = Utils.findRequiredViewAsType(view, R.id.spiListTwoD, "field 'spiListTwoD'", Spinner.class);
    }

    @Override
    public void unbind() {
        Matrix_TwoDTwoGameFragment.TwoDTwoGameAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myViewHolder.editBt = null;
        myViewHolder.spiListTwoD = null;
    }
}
