/*
 * Connects the activity's annotated fields and click handlers to views under a given root. The
 * constructor looks up each view and assigns the activity field. For the four amount buttons and
 * the coach mark, it also installs a debouncing click listener that calls the matching method.
 * unbind reverses this once, clearing the activity's fields and removing the listeners through the
 * stored view references.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_GameAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private Matrix_GameAnalysisActivity target;

  /**
   * Kept only so that unbind can remove the listener after the activity field has been nulled.
   */
  private View textPos1View;

  private View textPos2View;

  private View textPos3View;

  private View textPos4View;

  private View coachMarkView;

  public Matrix_GameAnalysisActivity_ViewBinding(Matrix_GameAnalysisActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from source or the view has the wrong type,
    // naming the field in the message.
    target.gameChange = Utils.findRequiredViewAsType(source, R.id.gameChange, "field 'gameChange'", Spinner.class);
    target.relativeMaster = Utils.findRequiredViewAsType(source, R.id.relativeMaster, "field 'relativeMaster'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textPos1, "field 'textPos1' and method 'clickData10'");
    target.textPos1 = Utils.castView(view, R.id.textPos1, "field 'textPos1'", TextView.class);
    textPos1View = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap triggers one
    // reload rather than two.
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
    // coachMark also gets a touch listener in onCreate; that listener is not tracked here and
    // stays installed after unbind.
    view = Utils.findRequiredView(source, R.id.coachMark, "field 'coachMark' and method 'onCoachMarkClick'");
    target.coachMark = Utils.castView(view, R.id.coachMark, "field 'coachMark'", ImageView.class);
    coachMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoachMarkClick();
      }
    });
  }

  @Override
  public void unbind() {
    Matrix_GameAnalysisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameChange = null;
    target.relativeMaster = null;
    target.textPos1 = null;
    target.textPos2 = null;
    target.textPos3 = null;
    target.textPos4 = null;
    target.coachMark = null;

    // Listeners are removed through the stored views because the activity fields were already
    // nulled above.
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
