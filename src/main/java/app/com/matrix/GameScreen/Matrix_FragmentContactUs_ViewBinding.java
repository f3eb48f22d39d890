/*
 * Generated ButterKnife binder for Matrix_FragmentContactUs. The constructor looks up five
 * TextViews and the btnSimpan Button in the inflated layout, writes them into the fragment and
 * routes btnSimpan taps to OnClickSimpan. unbind clears those fields and the listener, and it may
 * run only once.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_FragmentContactUs_ViewBinding implements Unbinder {
    private Matrix_FragmentContactUs target;

    /**
     * Kept by the binder so unbind can detach the click listener after the fragment's btnSimpan
     * field has been nulled.
     */
    private View btnSimpanView;

    public Matrix_FragmentContactUs_ViewBinding(final Matrix_FragmentContactUs target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if its id is missing from the layout, so
        // every bound id must exist there.
        target.txtCompanyWhatsapp = Utils.findRequiredViewAsType(source, R.id.txtCompanyWhatsapp, "field 'txtCompanyWhatsapp'", TextView.class);
        target.txtEmailId = Utils.findRequiredViewAsType(source, R.id.txtEmailId, "field 'txtEmailId'", TextView.class);
        target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txtWhatsapp, "field 'txtWhatsapp'", TextView.class);
        target.txtLineId = Utils.findRequiredViewAsType(source, R.id.txtLineId, "field 'txtLineId'", TextView.class);
        target.txtWechatId = Utils.findRequiredViewAsType(source, R.id.txtWechatId, "field 'txtWechatId'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSimpan, "field 'btnSimpan' and method 'OnClickSimpan'");
        target.btnSimpan = Utils.castView(view, R.id.btnSimpan, "field 'btnSimpan'", Button.class);
        btnSimpanView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap calls OnClickSimpan
        // once and passes it the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickSimpan(v);
            }
        });
    }

    @Override
    public void unbind() {
        Matrix_FragmentContactUs target = this.target;
        // Nulling target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCompanyWhatsapp = null;
        target.txtEmailId = null;
        target.txtWhatsapp = null;
        target.txtLineId = null;
        target.txtWechatId = null;
        target.btnSimpan = null;

        btnSimpanView.setOnClickListener(null);
        btnSimpanView = null;
    }
}
