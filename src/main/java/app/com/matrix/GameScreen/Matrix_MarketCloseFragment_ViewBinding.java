/*
 * Generated ButterKnife binder that puts the layout's textData TextView into
 * Matrix_MarketCloseFragment and clears it on unbind.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_MarketCloseFragment_ViewBinding implements Unbinder {
    private Matrix_MarketCloseFragment target;

    public Matrix_MarketCloseFragment_ViewBinding(Matrix_MarketCloseFragment target, View source) {
        this.target = target;

        target.textData = Utils.findRequiredViewAsType(source, R.id.textData, "field 'textData'", TextView.class);
    }

    @Override
    public void unbind() {
        Matrix_MarketCloseFragment target = this.target;
        // Nulling target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textData = null;
    }
}
