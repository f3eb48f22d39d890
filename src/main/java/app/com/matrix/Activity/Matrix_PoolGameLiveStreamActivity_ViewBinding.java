/*
 * Fills the activity's six view fields from a source view by id and type, using
 * Utils.findRequiredViewAsType, which fails on a missing or mistyped view. unbind() nulls them
 * again and can run only once.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the six view fields of the activity by id. unbind() clears them.
 */
public class Matrix_PoolGameLiveStreamActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private Matrix_PoolGameLiveStreamActivity target;

  public Matrix_PoolGameLiveStreamActivity_ViewBinding(Matrix_PoolGameLiveStreamActivity target,
      View source) {
    this.target = target;

    target.wv_stream = Utils.findRequiredViewAsType(source, R.id.wv_stream, "field 'wv_stream'", WebView.class);
    target.video_error = Utils.findRequiredViewAsType(source, R.id.video_error, "field 'video_error'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.imageCross = Utils.findRequiredViewAsType(source, R.id.imageCross, "field 'imageCross'", ImageView.class);
  }

  @Override
  public void unbind() {
    Matrix_PoolGameLiveStreamActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_stream = null;
    target.video_error = null;
    target.framelayout = null;
    target.bannerImageView = null;
    target.timeText = null;
    target.imageCross = null;
  }
}
