/*
 * Connects Matrix_SingaporeHomeFragment to its layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and wires the live stream and market result views to
 * the fragment's click handlers through debouncing listeners. The two clickable views are kept so
 * that unbind can detach their listeners before it clears every field it set.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_SingaporeHomeFragment_ViewBinding implements Unbinder {
    private Matrix_SingaporeHomeFragment target;
    /**
     * These two views are kept only so that unbind can remove the click listeners set on them.
     */
    private View liveStreamView;
    private View marketResultView;

    @UiThread
    public Matrix_SingaporeHomeFragment_ViewBinding(final Matrix_SingaporeHomeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and is used in the failure raised when the id is
        // not found in source.
        target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recycler_viewHome, "field 'recyclerViewHome'", RecyclerView.class);
        target.txtPoolGameNamel = Utils.findRequiredViewAsType(source, R.id.txtPoolGameName, "field 'txtPoolGameNamel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtLiveStream, "field 'txtLiveStream' and method 'OnClickLiveStream'");
        target.txtLiveStream = Utils.castView(view, R.id.txtLiveStream, "field 'txtLiveStream'", TextView.class);
        liveStreamView = view;
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickLiveStream(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.marketResultText, "field 'marketResultText' and method 'OnClickMarketResult'");
        target.marketResultText = Utils.castView(view, R.id.marketResultText, "field 'marketResultText'", TextView.class);
        marketResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMarketResult(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Matrix_SingaporeHomeFragment target = this.target;

        // A second call to unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;
        target.recyclerViewHome = null;
        target.txtPoolGameNamel = null;
        target.txtLiveStream = null;
        target.marketResultText = null;
        // Removing the listeners drops the references to the fragment that they hold through
        // target.
        liveStreamView.setOnClickListener(null);

        liveStreamView = null;
        marketResultView.setOnClickListener(null);

        marketResultView = null;
    }
}
