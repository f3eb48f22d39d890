/*
 * Looks up thirteen views of an inflated memo layout by resource id and stores them in the fields
 * of a Matrix_MemoFragmentNew, then lets the caller clear those fields again. The constructor
 * fills every field at once. unbind may be called only once after that, and it empties the same
 * thirteen fields so the fragment no longer holds views of a layout it has stopped showing.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Matrix_MemoFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which marks the binding as
   * released.
   */
  private Matrix_MemoFragmentNew target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the requested type, so a layout missing any of these views cannot be bound.
   */
  public Matrix_MemoFragmentNew_ViewBinding(Matrix_MemoFragmentNew target, View source) {
    this.target = target;

    target.txtICInbox = Utils.findRequiredViewAsType(source, R.id.txtICInbox, "field 'txtICInbox'", TextView.class);
    target.txtICSent = Utils.findRequiredViewAsType(source, R.id.txtICSent, "field 'txtICSent'", TextView.class);
    target.txtICAuto = Utils.findRequiredViewAsType(source, R.id.txtICAuto, "field 'txtICAuto'", TextView.class);
    target.txtInboxTitle = Utils.findRequiredViewAsType(source, R.id.txtInboxTitle, "field 'txtInboxTitle'", TextView.class);
    target.txtSentTitle = Utils.findRequiredViewAsType(source, R.id.txtSentTitle, "field 'txtSentTitle'", TextView.class);
    target.txtAutoTitle = Utils.findRequiredViewAsType(source, R.id.txtAutoTitle, "field 'txtAutoTitle'", TextView.class);
    target.lytInboxFactor = Utils.findRequiredViewAsType(source, R.id.lytInboxFactor, "field 'lytInboxFactor'", LinearLayout.class);
    target.lytSentFactor = Utils.findRequiredViewAsType(source, R.id.lytSentFactor, "field 'lytSentFactor'", LinearLayout.class);
    target.lytAutoFactor = Utils.findRequiredViewAsType(source, R.id.lytAutoFactor, "field 'lytAutoFactor'", LinearLayout.class);
    target.lytInboxData = Utils.findRequiredViewAsType(source, R.id.lytInboxData, "field 'lytInboxData'", LinearLayout.class);
    target.lytSentData = Utils.findRequiredViewAsType(source, R.id.lytSentData, "field 'lytSentData'", LinearLayout.class);
    target.lytAutoMemoData = Utils.findRequiredViewAsType(source, R.id.lytAutoMemoData, "field 'lytAutoMemoData'", LinearLayout.class);
    target.recyInbox = Utils.findRequiredViewAsType(source, R.id.recyInbox, "field 'recyInbox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Matrix_MemoFragmentNew target = this.target;
    // A second unbind call finds target already null and throws, so the release happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. The fields are then reached through
    // the local copy, so the binding keeps no link to the fragment.
    this.target = null;

    target.txtICInbox = null;
    target.txtICSent = null;
    target.txtICAuto = null;
    target.txtInboxTitle = null;
    target.txtSentTitle = null;
    target.txtAutoTitle = null;
    target.lytInboxFactor = null;
    target.lytSentFactor = null;
    target.lytAutoFactor = null;
    target.lytInboxData = null;
    target.lytSentData = null;
    target.lytAutoMemoData = null;
    target.recyInbox = null;
  }
}
