/*
 * Binds the fragment's referral list, list container and header by looking up each required view
 * by id in the inflated layout, typed as the field's class. unbind clears the three fields and may
 * only be called once.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_AnggotaFragment_ViewBinding implements Unbinder {
    private Matrix_AnggotaFragment target;

    public Matrix_AnggotaFragment_ViewBinding(Matrix_AnggotaFragment target, View source) {
        this.target = target;

        target.recyReferral = Utils.findRequiredViewAsType(source, R.id.recyReferral, "field 'recyReferral'", RecyclerView.class);
        target.dataView = Utils.findRequiredViewAsType(source, R.id.dataView, "field 'dataView'", LinearLayout.class);
        target.lytHeader = Utils.findRequiredViewAsType(source, R.id.lytHeader, "field 'lytHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Matrix_AnggotaFragment target = this.target;
        // target is set to null just below, so any call after the first one throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyReferral = null;
        target.dataView = null;
        target.lytHeader = null;
    }
}
