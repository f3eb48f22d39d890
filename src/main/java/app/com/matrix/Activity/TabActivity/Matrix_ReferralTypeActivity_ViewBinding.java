/*
 * Connects the tab and pager fields of Matrix_ReferralTypeActivity to views under a given root,
 * and later clears them. The constructor looks up each id and casts it to the field's type,
 * failing with a message naming the field if the view is missing or of the wrong type.
 */
package app.com.matrix.Activity.TabActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class Matrix_ReferralTypeActivity_ViewBinding implements Unbinder {
  private Matrix_ReferralTypeActivity target;

  public Matrix_ReferralTypeActivity_ViewBinding(Matrix_ReferralTypeActivity target, View source) {
    this.target = target;

    target.tabReferral = Utils.findRequiredViewAsType(source, R.id.tabReferral, "field 'tabReferral'", TabLayout.class);
    target.referralPager = Utils.findRequiredViewAsType(source, R.id.referralPager, "field 'referralPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Matrix_ReferralTypeActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabReferral = null;
    target.referralPager = null;
  }
}
