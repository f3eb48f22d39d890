/*
 * Connects the activity's annotated fields and click methods to the views of its layout, and later
 * releases them. The constructor looks up each view by id and assigns it to the activity's field.
 * For the four tabs and the coach mark, it also installs a click listener that calls the matching
 * method and keeps its own reference to the view. unbind may be called once afterwards, to clear
 * the fields and detach those listeners.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_AnalysisDragonTigerGame_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private Matrix_AnalysisDragonTigerGame target;

  private View textPos1View;

  private View textPos2View;

  private View textPos3View;

  private View textPos4View;

  private View coachMarkView;

  public Matrix_AnalysisDragonTigerGame_ViewBinding(Matrix_AnalysisDragonTigerGame target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    target.recyDtAnalysis = Utils.findRequiredViewAsType(source, R.id.recyDtAnalysis, "field 'recyDtAnalysis'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textPos1, "field 'textPos1' and method 'clickData10'");
    target.textPos1 = Utils.castView(view, R.id.textPos1, "field 'textPos1'", TextView.class);
    textPos1View = view;
    // DebouncingOnClickListener suppresses clicks fired in quick succession, so a double tap on
    // one tab does not start two loads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickData10();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos2, "field 'textPos2' and method 'clickData25'");
    target.textPos2 = Utils.castView(view, R.id.textPos2, "field 'textPos2'", TextView.class);
    textPos2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickData25();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos3, "field 'textPos3' and method 'clickData50'");
    target.textPos3 = Utils.castView(view, R.id.textPos3, "field 'textPos3'", TextView.class);
    textPos3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickData50();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPos4, "field 'textPos4' and method 'clickData100'");
    target.textPos4 = Utils.castView(view, R.id.textPos4, "field 'textPos4'", TextView.class);
    textPos4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickData100();
      }
    });
    view = Utils.findRequiredView(source, R.id.coachMark, "field 'coachMark' and method 'onCoachMarkClick'");
    target.coachMark = Utils.castView(view, R.id.coachMark, "field 'coachMark'", ImageView.class);
    coachMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoachMarkClick();
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity's view fields, then removes each click
   * listener and drops the stored view.
   */
  @Override
  public void unbind() {
    Matrix_AnalysisDragonTigerGame target = this.target;
    // A second call throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDtAnalysis = null;
    target.textPos1 = null;
    target.textPos2 = null;
    target.textPos3 = null;
    target.textPos4 = null;
    target.coachMark = null;

    // Removing the listeners drops the references from the views back to the activity.
    textPos1View.setOnClickListener(null);
    textPos1View = null;
    textPos2View.setOnClickListener(null);
    textPos2View = null;
    textPos3View.setOnClickListener(null);
    textPos3View = null;
    textPos4View.setOnClickListener(null);
    textPos4View = null;
    coachMarkView.setOnClickListener(null);
    coachMarkView = null;
  }
}
