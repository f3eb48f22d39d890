/*
 * Connects Matrix_PermainanActivity to its views: the constructor looks up the expandable list and
 * chat button by id in the source view and stores them in the activity's fields. It also routes
 * chat button clicks to chatButtonClick. unbind reverses these steps and can succeed only once.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.view.View;
import android.widget.ExpandableListView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_PermainanActivity_ViewBinding implements Unbinder {
    private Matrix_PermainanActivity target;

    private View chatButtonView;

    public Matrix_PermainanActivity_ViewBinding(final Matrix_PermainanActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted field description appears in the error.
        target.expListView = Utils.findRequiredViewAsType(source, R.id.expandable1, "field 'expListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
        target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
        // Kept so that unbind can detach the click listener later.
        chatButtonView = view;
        // The debouncing listener ignores repeat clicks that arrive too close together before
        // calling chatButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chatButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        Matrix_PermainanActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expListView = null;
        target.chat_button = null;

        // Clearing the listener drops the reference from the button back to the activity.
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
    }
}
