/*
 * Connects Matrix_AnalysisFragment's fields to views in the inflated layout and wires five
 * clickable views to its handlers. The constructor resolves each view by id, failing if one is
 * missing or has the wrong type, and stores it in the fragment. For the game-change control and
 * the four position labels it also keeps the view and installs a debouncing listener that calls
 * the matching method. unbind reverses this once; calling it again throws IllegalStateException.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private Matrix_AnalysisFragment target;

  /**
   * This field and the four label references below exist only so unbind can detach their
   * listeners.
   */
  private View gameChangeView;

  private View textPos1View;

  private View textPos2View;

  private View textPos3View;

  private View textPos4View;

  public Matrix_AnalysisFragment_ViewBinding(final Matrix_AnalysisFragment target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for each clickable view. Each is copied into its own field
    // before the variable is reassigned, which is what lets unbind reach every listener.
    view = Utils.findRequiredView(source, R.id.gameChange, "field 'gameChange' and method 'clickBtn'");
    target.gameChange = Utils.castView(view, R.id.gameChange, "field 'gameChange'", LinearLayout.class);
    gameChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
    // Non-clickable views are fetched and type-checked in one step, so a view of another class
    // fails at bind time rather than at first use.
    target.expListView = Utils.findRequiredViewAsType(source, R.id.expandable1, "field 'expListView'", ExpandableListView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.relativeMaster = Utils.findRequiredViewAsType(source, R.id.relativeMaster, "field 'relativeMaster'", RelativeLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
    // The labels map in order: textPos1 to clickData10, textPos2 to clickData25, textPos3 to
    // clickData50 and textPos4 to clickData100.
    view = Utils.findRequiredView(source, R.id.textPos1, "field 'textPos1' and method 'clickData10'");
    target.textPos1 = Utils.castView(view, R.id.textPos1, "field 'textPos1'", TextView.class);
    textPos1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickData10();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos2, "field 'textPos2' and method 'clickData25'");
    target.textPos2 = Utils.castView(view, R.id.textPos2, "field 'textPos2'", TextView.class);
    textPos2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickData25();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos3, "field 'textPos3' and method 'clickData50'");
    target.textPos3 = Utils.castView(view, R.id.textPos3, "field 'textPos3'", TextView.class);
    textPos3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickData50();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos4, "field 'textPos4' and method 'clickData100'");
    target.textPos4 = Utils.castView(view, R.id.textPos4, "field 'textPos4'", TextView.class);
    textPos4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickData100();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_AnalysisFragment target = this.target;
    // A second unbind would otherwise dereference the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameChange = null;
    target.expListView = null;
    target.drawer_layout = null;
    target.relativeMaster = null;
    target.gameName = null;
    target.textPos1 = null;
    target.textPos2 = null;
    target.textPos3 = null;
    target.textPos4 = null;

    // Listeners are cleared through the references kept at bind time, because the fragment's own
    // fields are already null at this point.
    gameChangeView.setOnClickListener(null);
    gameChangeView = null;
    textPos1View.setOnClickListener(null);
    textPos1View = null;
    textPos2View.setOnClickListener(null);
    textPos2View = null;
    textPos3View.setOnClickListener(null);
    textPos3View = null;
    textPos4View.setOnClickListener(null);
    textPos4View = null;
  }
}
