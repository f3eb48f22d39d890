/*
 * Connects Matrix_AutoReferralFragment's annotated fields and click methods to the inflated view
 * tree, and later disconnects them. The constructor looks up each required id in source, checks
 * its type and stores it on the fragment. For the three clickable views it also attaches a
 * listener that forwards to the fragment's handler and keeps the view here. unbind must be called
 * once, after the views are no longer used: it clears the fragment's fields and detaches the
 * listeners, and a second call fails.
 */
package app.com.matrix.Fragments.ReferralFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_AutoReferralFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private Matrix_AutoReferralFragment target;
    /**
     * These views are held only so unbind can remove their listeners, which capture the fragment.
     */
    private View lytShareReferralView;
    private View typeReferralView;
    private View txtCopyReferralView;

    /**
     * A missing id or a view of the wrong class makes the lookup throw, and the quoted text names
     * the field and method in the message.
     */
    public Matrix_AutoReferralFragment_ViewBinding(final Matrix_AutoReferralFragment fragment, View source) {
        target = fragment;

        View view;
        view = Utils.findRequiredView(source, R.id.lytShareReferral, "field 'lytShareReferral' and method 'referralShareLink'");
        fragment.lytShareReferral = Utils.castView(view, R.id.lytShareReferral, "field 'lytShareReferral'", LinearLayout.class);
        lytShareReferralView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // referralShareLink.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralShareLink();
            }
        });
        view = Utils.findRequiredView(source, R.id.typeReferral, "field 'typeReferral' and method 'referralType'");
        fragment.typeReferral = Utils.castView(view, R.id.typeReferral, "field 'typeReferral'", LinearLayout.class);
        typeReferralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.referralType();
            }
        });
        // These three views need no listener, so lookup and cast happen in one call and no
        // reference is kept here.
        fragment.txtIcSend = Utils.findRequiredViewAsType(source, R.id.txtIcSend, "field 'txtIcSend'", TextView.class);
        fragment.txtIc = Utils.findRequiredViewAsType(source, R.id.txtIc, "field 'txtIc'", TextView.class);
        fragment.share_url_text = Utils.findRequiredViewAsType(source, R.id.share_url_text, "field 'share_url_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtCopyReferral, "field 'txtCopyReferral' and method 'txtCopyReferral'");
        fragment.txtCopyReferral = Utils.castView(view, R.id.txtCopyReferral, "field 'txtCopyReferral'", TextView.class);
        txtCopyReferralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.txtCopyReferral();
            }
        });
    }

    @Override
    public void unbind() {
        Matrix_AutoReferralFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so any later call reports that the bindings are already
        // cleared.
        target = null;

        fragment.lytShareReferral = null;
        fragment.typeReferral = null;
        fragment.txtIcSend = null;
        fragment.txtIc = null;
        fragment.share_url_text = null;
        fragment.txtCopyReferral = null;

        // Removing the listeners drops their hold on the captured fragment, so a view that
        // outlives it does not keep it reachable.
        lytShareReferralView.setOnClickListener(null);
        lytShareReferralView = null;
        typeReferralView.setOnClickListener(null);
        typeReferralView = null;
        txtCopyReferralView.setOnClickListener(null);
        txtCopyReferralView = null;
    }
}
