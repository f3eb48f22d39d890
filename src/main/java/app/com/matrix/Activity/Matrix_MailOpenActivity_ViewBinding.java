/*
 * Binds the mail-open screen's views into the activity's fields and wires two clickable layouts to
 * its previous and next handlers. The constructor looks up every view in the given root and fails
 * if an id is absent or has the wrong type. It also keeps the two clicked views so that unbind can
 * detach their listeners. unbind must run exactly once, and afterwards the activity's view fields
 * are null.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Matrix_MailOpenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private Matrix_MailOpenActivity target;

  /**
   * Kept apart from target.lytPrevious so that unbind can still remove its listener after the
   * activity's fields are cleared.
   */
  private View viewLytPrevious;

  private View viewLytNext;

  public Matrix_MailOpenActivity_ViewBinding(final Matrix_MailOpenActivity target, View source) {
    this.target = target;

    View view;
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", TextView.class);
    target.txtSenderName = Utils.findRequiredViewAsType(source, R.id.txtSenderName, "field 'txtSenderName'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.imgAttach = Utils.findRequiredViewAsType(source, R.id.imgAttach, "field 'imgAttach'", ImageView.class);
    // One lookup serves both the field and the click handler, so the same view gets the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.lytPrevious, "field 'lytPrevious' and method 'previousMemoRead'");
    target.lytPrevious = Utils.castView(view, R.id.lytPrevious, "field 'lytPrevious'", LinearLayout.class);
    viewLytPrevious = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a fast double tap does not call previousMemoRead twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousMemoRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytNext, "field 'lytNext' and method 'nextMemoRead'");
    target.lytNext = Utils.castView(view, R.id.lytNext, "field 'lytNext'", LinearLayout.class);
    viewLytNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextMemoRead();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    Matrix_MailOpenActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubject = null;
    target.txtSenderName = null;
    target.txtDateTime = null;
    target.txtMessage = null;
    target.txtLeft = null;
    target.txtRight = null;
    target.imgAttach = null;
    target.lytPrevious = null;
    target.lytNext = null;
    target.webView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    viewLytPrevious.setOnClickListener(null);
    viewLytPrevious = null;
    viewLytNext.setOnClickListener(null);
    viewLytNext = null;
  }
}
