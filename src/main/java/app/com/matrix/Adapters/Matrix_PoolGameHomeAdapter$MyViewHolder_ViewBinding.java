/*
 * Wires each view field of a pool game home row holder to its view in the inflated row, and later
 * clears those fields. The constructor runs when the holder calls ButterKnife.bind, which finds
 * this class by the holder's binary class name plus _ViewBinding. It looks up every id under the
 * given root view and casts each one to the field's declared type. unbind nulls the same fields
 * and may be called only once per binding.
 */
package app.com.matrix.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_PoolGameHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, and that null is also how a second unbind
     * call is detected.
     */
    private Matrix_PoolGameHomeAdapter.MyViewHolder viewHolder;

    /**
     * view is the row root and each lookup searches its subtree. Every id below must exist in the
     * inflated layout, or the constructor throws with the quoted field description in the error
     * message.
     */
    public Matrix_PoolGameHomeAdapter$MyViewHolder_ViewBinding(Matrix_PoolGameHomeAdapter.MyViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The layout id txtGamename is bound to the field name; this is the one place where field
        // and id names differ.
        viewHolder.name = Utils.findRequiredViewAsType(view, R.id.txtGamename, "field 'name'", TextView.class);
        viewHolder.txt36 = Utils.findRequiredViewAsType(view, R.id.txt36, "field 'txt36'", TextView.class);
        viewHolder.txtFooter = Utils.findRequiredViewAsType(view, R.id.txtFooter, "field 'txtFooter'", TextView.class);
        viewHolder.txtCno11 = Utils.findRequiredViewAsType(view, R.id.txtCno11, "field 'txtCno11'", TextView.class);
        viewHolder.txtCno = Utils.findRequiredViewAsType(view, R.id.txtCno, "field 'txtCno'", TextView.class);
        // card_view, lyt36, lyt3ball, lytDt and live_button are read as LinearLayout, so changing
        // their layout tag to another view type fails the type check when the row is bound.
        viewHolder.card_view = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'card_view'", LinearLayout.class);
        viewHolder.lyt36 = Utils.findRequiredViewAsType(view, R.id.lyt36, "field 'lyt36'", LinearLayout.class);
        viewHolder.lyt3ball = Utils.findRequiredViewAsType(view, R.id.lyt3ball, "field 'lyt3ball'", LinearLayout.class);
        viewHolder.lytDt = Utils.findRequiredViewAsType(view, R.id.lytDt, "field 'lytDt'", LinearLayout.class);
        viewHolder.imgGame = Utils.findRequiredViewAsType(view, R.id.imgGame, "field 'imgGame'", ImageView.class);
        viewHolder.img3ball1 = Utils.findRequiredViewAsType(view, R.id.img3ball1, "field 'img3ball1'", ImageView.class);
        viewHolder.img3ball2 = Utils.findRequiredViewAsType(view, R.id.img3ball2, "field 'img3ball2'", ImageView.class);
        viewHolder.img3ball3 = Utils.findRequiredViewAsType(view, R.id.img3ball3, "field 'img3ball3'", ImageView.class);
        viewHolder.imgA1 = Utils.findRequiredViewAsType(view, R.id.imgA1, "field 'imgA1'", ImageView.class);
        viewHolder.imgC1 = Utils.findRequiredViewAsType(view, R.id.imgC1, "field 'imgC1'", ImageView.class);
        viewHolder.imgC2 = Utils.findRequiredViewAsType(view, R.id.imgC2, "field 'imgC2'", ImageView.class);
        viewHolder.imgA2 = Utils.findRequiredViewAsType(view, R.id.imgA2, "field 'imgA2'", ImageView.class);
        viewHolder.imgC11 = Utils.findRequiredViewAsType(view, R.id.imgC11, "field 'imgC11'", ImageView.class);
        viewHolder.imgC12 = Utils.findRequiredViewAsType(view, R.id.imgC12, "field 'imgC12'", ImageView.class);
        viewHolder.live_button = Utils.findRequiredViewAsType(view, R.id.live_button, "field 'live_button'", LinearLayout.class);
        viewHolder.new_text = Utils.findRequiredViewAsType(view, R.id.new_text, "field 'new_text'", TextView.class);
        viewHolder.red_dot = Utils.findRequiredViewAsType(view, R.id.red_dot, "field 'red_dot'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The holder is copied into a local before the field is cleared, so the nulling below
        // still reaches it.
        Matrix_PoolGameHomeAdapter.MyViewHolder viewHolder2 = this.viewHolder;
        if (viewHolder2 != null) {
            // Cleared before the view fields, so a second unbind call takes the exception path
            // instead of nulling again.
            this.viewHolder = null;
            viewHolder2.name = null;
            viewHolder2.txt36 = null;
            viewHolder2.txtFooter = null;
            viewHolder2.txtCno11 = null;
            viewHolder2.txtCno = null;
            viewHolder2.card_view = null;
            viewHolder2.lyt36 = null;
            viewHolder2.lyt3ball = null;
            viewHolder2.lytDt = null;
            viewHolder2.imgGame = null;
            viewHolder2.img3ball1 = null;
            viewHolder2.img3ball2 = null;
            viewHolder2.img3ball3 = null;
            viewHolder2.imgA1 = null;
            viewHolder2.imgC1 = null;
            viewHolder2.imgC2 = null;
            viewHolder2.imgA2 = null;
            viewHolder2.imgC11 = null;
            viewHolder2.imgC12 = null;
            viewHolder2.live_button = null;
            viewHolder2.new_text = null;
            viewHolder2.red_dot = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
