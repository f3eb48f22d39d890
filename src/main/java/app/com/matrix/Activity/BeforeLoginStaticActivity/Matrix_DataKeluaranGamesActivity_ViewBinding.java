/*
 * Connects a Matrix_DataKeluaranGamesActivity to the views of its layout and routes chat-button
 * taps to its chatButtonClick method. The constructor finds each view by id and stores it in the
 * matching activity field, failing at once if a view is missing or has the wrong type. unbind
 * reverses this: it nulls those fields and detaches the click listener. It must be called at most
 * once.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Matrix_DataKeluaranGamesActivity_ViewBinding implements Unbinder {
  private Matrix_DataKeluaranGamesActivity target;

  /**
   * Holds the chat button view so that unbind can remove its listener after the activity field has
   * been cleared.
   */
  private View chatButtonView;

  public Matrix_DataKeluaranGamesActivity_ViewBinding(final Matrix_DataKeluaranGamesActivity target, View source) {
    this.target = target;

    View view;
    target.spiOutput = Utils.findRequiredViewAsType(source, R.id.spiOutput, "field 'spiOutput'", Spinner.class);
    target.recyMarket = Utils.findRequiredViewAsType(source, R.id.recyMarket, "field 'recyMarket'", RecyclerView.class);
    // The view is looked up once and then used for both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.chat_button, "field 'chat_button' and method 'chatButtonClick'");
    target.chat_button = Utils.castView(view, R.id.chat_button, "field 'chat_button'", FloatingActionButton.class);
    chatButtonView = view;
    // Rapid repeated taps are collapsed, so chatButtonClick runs once per burst of taps instead of
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chatButtonClick();
      }
    });
    target.lytDataView = Utils.findRequiredViewAsType(source, R.id.lytDataView, "field 'lytDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Matrix_DataKeluaranGamesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call to unbind reaches the guard above and throws.
    this.target = null;

    target.spiOutput = null;
    target.recyMarket = null;
    target.chat_button = null;
    target.lytDataView = null;

    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
