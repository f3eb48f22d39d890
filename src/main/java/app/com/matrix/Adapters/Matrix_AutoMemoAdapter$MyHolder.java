/*
 * Holder for two TextViews, txtFirst and txtSecond, whose fields are filled by
 * Matrix_AutoMemoAdapter$MyHolder_ViewBinding from the views with those ids.
 */
package app.com.matrix.Adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.BindView;

class Matrix_AutoMemoAdapter$MyHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txtFirst)
  TextView txtFirst;

  @BindView(R.id.txtSecond)
  TextView txtSecond;

  protected Matrix_AutoMemoAdapter$MyHolder() {
    super(null);
  }
}
