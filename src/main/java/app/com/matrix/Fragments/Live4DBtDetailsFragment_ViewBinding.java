/*
 * Connects Live4DBtDetailsFragment's annotated fields and click handlers to views in the inflated
 * layout, and later releases them. The constructor looks up each required view by id, casts it
 * into the target's field, and for the two clickable views keeps a reference and installs a
 * debouncing listener that calls the matching fragment method. unbind nulls the fields, detaches
 * the listeners and drops its own references; a second call throws IllegalStateException.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Live4DBtDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private Live4DBtDetailsFragment target;

  /**
   * This reference and closeScreenView are kept only so unbind can remove their click listeners.
   */
  private View lytBacktogameView;

  private View closeScreenView;

  public Live4DBtDetailsFragment_ViewBinding(final Live4DBtDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.lytBacktogame, "field 'lytBacktogame' and method 'backToGameClick'");
    target.lytBacktogame = Utils.castView(view, R.id.lytBacktogame, "field 'lytBacktogame'", LinearLayout.class);
    lytBacktogameView = view;
    // The debouncing listener filters rapid repeat clicks before calling backToGameClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToGameClick();
      }
    });
    target.recycler_pool = Utils.findRequiredViewAsType(source, R.id.recycler_pool, "field 'recycler_pool'", RecyclerView.class);
    target.discountText1 = Utils.findRequiredViewAsType(source, R.id.discountText1, "field 'discountText1'", TextView.class);
    target.discountValue = Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountValue'", TextView.class);
    target.txtPoolGameName = Utils.findRequiredViewAsType(source, R.id.txtPoolGameName, "field 'txtPoolGameName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_screen, "field 'close_screen' and method 'closeScreen'");
    target.close_screen = Utils.castView(view, R.id.close_screen, "field 'close_screen'", ImageView.class);
    closeScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    Live4DBtDetailsFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-null view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytBacktogame = null;
    target.recycler_pool = null;
    target.discountText1 = null;
    target.discountValue = null;
    target.txtPoolGameName = null;
    target.message = null;
    target.close_screen = null;

    // Removing the listeners drops the views' references to these anonymous listeners and, through
    // them, to the fragment.
    lytBacktogameView.setOnClickListener(null);
    lytBacktogameView = null;
    closeScreenView.setOnClickListener(null);
    closeScreenView = null;
  }
}
