/*
 * Binds the main screen's views into the activity's fields and routes taps on three image views to
 * it. The help icon calls onClickHelpIcon, the video icon calls youtubeVideoClick, and the refresh
 * button calls balanceRefreshClick. Each view is required, so a missing id or a wrong type fails
 * in the constructor. The tapped views are also stored here so that unbind can remove their
 * listeners after nulling the activity's fields. unbind may run only once.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.navigation.NavigationView;

public class Matrix_MainActivity_ViewBinding implements Unbinder {
  private Matrix_MainActivity target;

  /**
   * Kept alongside target.txtIcHelp because unbind clears the activity fields before it removes
   * listeners.
   */
  private View viewTxtIcHelp;

  private View viewTxtIcVideo;

  private View viewImgBtnRefresh;

  public Matrix_MainActivity_ViewBinding(final Matrix_MainActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.disableLayout4d = Utils.findRequiredViewAsType(source, R.id.disableLayout4d, "field 'disableLayout4d'", LinearLayout.class);
    target.menangKalahDisable = Utils.findRequiredViewAsType(source, R.id.menangKalahDisable, "field 'menangKalahDisable'", LinearLayout.class);
    target.menangKalahImage = Utils.findRequiredViewAsType(source, R.id.menangKalahImage, "field 'menangKalahImage'", ImageView.class);
    // Field names differ from layout ids here: drawer_layout, left_drawer and nav_view bind to
    // mDrawerLayout, mDrawerList and navigationView.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.left_drawer, "field 'mDrawerList'", ListView.class);
    // The error text names both the field and the handler, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.txtIcHelp, "field 'txtIcHelp' and method 'onClickHelpIcon'");
    target.txtIcHelp = Utils.castView(view, R.id.txtIcHelp, "field 'txtIcHelp'", ImageView.class);
    viewTxtIcHelp = view;
    // Taps that arrive before the previous one has been handled are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelpIcon();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.txtIcVideo, "field 'txtIcVideo' and method 'youtubeVideoClick'");
    target.txtIcVideo = Utils.castView(view, R.id.txtIcVideo, "field 'txtIcVideo'", ImageView.class);
    viewTxtIcVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.youtubeVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnRefresh, "field 'imgBtnRefresh' and method 'balanceRefreshClick'");
    target.imgBtnRefresh = Utils.castView(view, R.id.imgBtnRefresh, "field 'imgBtnRefresh'", ImageView.class);
    viewImgBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.balanceRefreshClick();
      }
    });
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    // imageViews holds a CircularImageView from the shape image view library rather than a plain
    // ImageView.
    target.imageViews = Utils.findRequiredViewAsType(source, R.id.imageViews, "field 'imageViews'", CircularImageView.class);
    target.userName_sideBar = Utils.findRequiredViewAsType(source, R.id.userName_sideBar, "field 'userName_sideBar'", TextView.class);
    target.lytBgCircle = Utils.findRequiredViewAsType(source, R.id.lytBgCircle, "field 'lytBgCircle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_MainActivity target = this.target;
    // A second call throws because the first cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.disableLayout4d = null;
    target.menangKalahDisable = null;
    target.menangKalahImage = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.txtIcHelp = null;
    target.toolbar = null;
    target.navigationView = null;
    target.txtIcVideo = null;
    target.imgBtnRefresh = null;
    target.user_level = null;
    target.imageViews = null;
    target.userName_sideBar = null;
    target.lytBgCircle = null;

    // Setting each listener to null drops the anonymous listeners, which keep a reference to the
    // activity through the captured target.
    viewTxtIcHelp.setOnClickListener(null);
    viewTxtIcHelp = null;
    viewTxtIcVideo.setOnClickListener(null);
    viewTxtIcVideo = null;
    viewImgBtnRefresh.setOnClickListener(null);
    viewImgBtnRefresh = null;
  }
}
