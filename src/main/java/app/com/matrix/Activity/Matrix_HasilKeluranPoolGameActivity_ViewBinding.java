/*
 * Connects the activity's fields to the views in its inflated layout, wires the twelve prize-digit
 * views to the three tap handlers, and undoes all of this in unbind. The constructor looks up each
 * view by id; the description string names the field and method, to identify the view when the
 * lookup fails. All four A views call OnClickPrizefirst, the B views call OnClickPrizeSecond and
 * the C views call OnClickPrizethird, each through a DebouncingOnClickListener. The private View
 * fields keep the clickable views so that unbind can remove their listeners after the activity's
 * own fields have been set to null.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The activity's ButterKnife.bind call produces one of these, and the activity gives it to
 * setUnBinder to release later.
 */
public class Matrix_HasilKeluranPoolGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The guard there then makes a second unbind call throw.
   */
  private Matrix_HasilKeluranPoolGameActivity target;

  /**
   * The twelve View fields are kept only so that unbind can detach their click listeners. They
   * mirror the activity's TextView fields of the same names.
   */
  private View txtA1;

  private View txtA2;

  private View txtA3;

  private View txtA4;

  private View txtB1;

  private View txtB2;

  private View txtB3;

  private View txtB4;

  private View txtC1;

  private View txtC2;

  private View txtC3;

  private View txtC4;

  public Matrix_HasilKeluranPoolGameActivity_ViewBinding(
      final Matrix_HasilKeluranPoolGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to the given class, for views that
    // need no click listener.
    target.starterLayout = Utils.findRequiredViewAsType(source, R.id.starterLayout, "field 'starterLayout'", LinearLayout.class);
    target.layoutFirstPrize = Utils.findRequiredViewAsType(source, R.id.layoutFirstPrize, "field 'layoutFirstPrize'", LinearLayout.class);
    target.layoutSecondPrize = Utils.findRequiredViewAsType(source, R.id.layoutSecondPrize, "field 'layoutSecondPrize'", LinearLayout.class);
    target.layoutThirdPrize = Utils.findRequiredViewAsType(source, R.id.layoutThirdPrize, "field 'layoutThirdPrize'", LinearLayout.class);
    target.TextViewID = Utils.findRequiredViewAsType(source, R.id.TextViewID, "field 'TextViewID'", TextView.class);
    target.TextViewDate = Utils.findRequiredViewAsType(source, R.id.TextViewDate, "field 'TextViewDate'", TextView.class);
    // Non-clickable views use the single call above. Here the lookup and cast are split because
    // the same View is also stored locally and given a listener.
    view = Utils.findRequiredView(source, R.id.txtA1, "field 'txtA1' and method 'OnClickPrizefirst'");
    target.txtA1 = Utils.castView(view, R.id.txtA1, "field 'txtA1'", TextView.class);
    txtA1 = view;
    // The debouncing listener ignores rapid repeated taps. Every digit in the A row calls
    // OnClickPrizefirst, not only txtA4.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizefirst(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtA2, "field 'txtA2' and method 'OnClickPrizefirst'");
    target.txtA2 = Utils.castView(view, R.id.txtA2, "field 'txtA2'", TextView.class);
    txtA2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizefirst(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtA3, "field 'txtA3' and method 'OnClickPrizefirst'");
    target.txtA3 = Utils.castView(view, R.id.txtA3, "field 'txtA3'", TextView.class);
    txtA3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizefirst(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtA4, "field 'txtA4' and method 'OnClickPrizefirst'");
    target.txtA4 = Utils.castView(view, R.id.txtA4, "field 'txtA4'", TextView.class);
    txtA4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizefirst(p0);
      }
    });
    // The four B-row views share OnClickPrizeSecond in the same way.
    view = Utils.findRequiredView(source, R.id.txtB1, "field 'txtB1' and method 'OnClickPrizeSecond'");
    target.txtB1 = Utils.castView(view, R.id.txtB1, "field 'txtB1'", TextView.class);
    txtB1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizeSecond(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtB2, "field 'txtB2' and method 'OnClickPrizeSecond'");
    target.txtB2 = Utils.castView(view, R.id.txtB2, "field 'txtB2'", TextView.class);
    txtB2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizeSecond(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtB3, "field 'txtB3' and method 'OnClickPrizeSecond'");
    target.txtB3 = Utils.castView(view, R.id.txtB3, "field 'txtB3'", TextView.class);
    txtB3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizeSecond(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtB4, "field 'txtB4' and method 'OnClickPrizeSecond'");
    target.txtB4 = Utils.castView(view, R.id.txtB4, "field 'txtB4'", TextView.class);
    txtB4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizeSecond(p0);
      }
    });
    // The four C-row views share OnClickPrizethird.
    view = Utils.findRequiredView(source, R.id.txtC1, "field 'txtC1' and method 'OnClickPrizethird'");
    target.txtC1 = Utils.castView(view, R.id.txtC1, "field 'txtC1'", TextView.class);
    txtC1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizethird(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtC2, "field 'txtC2' and method 'OnClickPrizethird'");
    target.txtC2 = Utils.castView(view, R.id.txtC2, "field 'txtC2'", TextView.class);
    txtC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizethird(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtC3, "field 'txtC3' and method 'OnClickPrizethird'");
    target.txtC3 = Utils.castView(view, R.id.txtC3, "field 'txtC3'", TextView.class);
    txtC3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizethird(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtC4, "field 'txtC4' and method 'OnClickPrizethird'");
    target.txtC4 = Utils.castView(view, R.id.txtC4, "field 'txtC4'", TextView.class);
    txtC4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrizethird(p0);
      }
    });
    // The prize titles and the starter grid only need to be found, so no listener is attached to
    // them.
    target.firstPrizeTitle = Utils.findRequiredViewAsType(source, R.id.firstPrizeTitle, "field 'firstPrizeTitle'", TextView.class);
    target.secondPrizetitle = Utils.findRequiredViewAsType(source, R.id.secondPrizetitle, "field 'secondPrizetitle'", TextView.class);
    target.thirdPrizetitle = Utils.findRequiredViewAsType(source, R.id.thirdPrizetitle, "field 'thirdPrizetitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_HasilKeluranPoolGameActivity target = this.target;
    // A second unbind call fails here instead of calling methods on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that this binding no longer refers to the
    // activity.
    this.target = null;

    target.starterLayout = null;
    target.layoutFirstPrize = null;
    target.layoutSecondPrize = null;
    target.layoutThirdPrize = null;
    target.TextViewID = null;
    target.TextViewDate = null;
    target.txtA1 = null;
    target.txtA2 = null;
    target.txtA3 = null;
    target.txtA4 = null;
    target.txtB1 = null;
    target.txtB2 = null;
    target.txtB3 = null;
    target.txtB4 = null;
    target.txtC1 = null;
    target.txtC2 = null;
    target.txtC3 = null;
    target.txtC4 = null;
    target.firstPrizeTitle = null;
    target.secondPrizetitle = null;
    target.thirdPrizetitle = null;
    target.recyclerView = null;

    // Removing each listener drops its anonymous class, which holds the final target reference, so
    // the views no longer keep the activity alive.
    txtA1.setOnClickListener(null);
    txtA1 = null;
    txtA2.setOnClickListener(null);
    txtA2 = null;
    txtA3.setOnClickListener(null);
    txtA3 = null;
    txtA4.setOnClickListener(null);
    txtA4 = null;
    txtB1.setOnClickListener(null);
    txtB1 = null;
    txtB2.setOnClickListener(null);
    txtB2 = null;
    txtB3.setOnClickListener(null);
    txtB3 = null;
    txtB4.setOnClickListener(null);
    txtB4 = null;
    txtC1.setOnClickListener(null);
    txtC1 = null;
    txtC2.setOnClickListener(null);
    txtC2 = null;
    txtC3.setOnClickListener(null);
    txtC3 = null;
    txtC4.setOnClickListener(null);
    txtC4 = null;
  }
}
