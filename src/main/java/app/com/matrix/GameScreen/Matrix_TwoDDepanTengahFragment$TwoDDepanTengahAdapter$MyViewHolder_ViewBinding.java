/*
 * Connects one list row's views to the fields of MyViewHolder, whose constructor creates this
 * binding through ButterKnife.bind, and disconnects them again later. The constructor fills all
 * twelve view fields from the row's inflated layout. unbind sets the same twelve fields to null so
 * the holder no longer refers to those views, and it may be called only once.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_TwoDDepanTengahFragment$TwoDDepanTengahAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null before it clears the views, and that is how a
     * second unbind is detected and refused.
     */
    private Matrix_TwoDDepanTengahFragment.TwoDDepanTengahAdapter.MyViewHolder target;

    public Matrix_TwoDDepanTengahFragment$TwoDDepanTengahAdapter$MyViewHolder_ViewBinding(Matrix_TwoDDepanTengahFragment.TwoDDepanTengahAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside the inflated row and casts it to the field's
        // type. A missing view makes the required lookup throw, and the quoted field name appears
        // in the message.
        target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", EditText.class);
        target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", EditText.class);
        target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", EditText.class);
        target.edit2depan = Utils.findRequiredViewAsType(source, R.id.edit2depan, "field 'edit2depan'", EditText.class);
        target.edit2tengah = Utils.findRequiredViewAsType(source, R.id.edit2tengah, "field 'edit2tengah'", EditText.class);
        target.lytTengahBt = Utils.findRequiredViewAsType(source, R.id.lytTengahBt, "field 'lytTengahBt'", LinearLayout.class);
        target.lytDepanBt = Utils.findRequiredViewAsType(source, R.id.lytDepanBt, "field 'lytDepanBt'", LinearLayout.class);
        target.imgErase = Utils.findRequiredViewAsType(source, R.id.imgErase, "field 'imgErase'", ImageView.class);
        target.lytBt1 = Utils.findRequiredViewAsType(source, R.id.lytBt1, "field 'lytBt1'", LinearLayout.class);
        target.txtE1 = Utils.findRequiredViewAsType(source, R.id.txtE1, "field 'txtE1'", TextView.class);
        target.txtE2 = Utils.findRequiredViewAsType(source, R.id.txtE2, "field 'txtE2'", TextView.class);
        target.txtE3 = Utils.findRequiredViewAsType(source, R.id.txtE3, "field 'txtE3'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is read into a local first because the field is cleared before the view
        // fields are nulled.
        Matrix_TwoDDepanTengahFragment.TwoDDepanTengahAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.e1 = null;
        target.e2 = null;
        target.e3 = null;
        target.edit2depan = null;
        target.edit2tengah = null;
        target.lytTengahBt = null;
        target.lytDepanBt = null;
        target.imgErase = null;
        target.lytBt1 = null;
        target.txtE1 = null;
        target.txtE2 = null;
        target.txtE3 = null;
    }
}
