package app.com.matrix.sonic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Live4DFragment;
import app.com.matrix.R;

/** Drives the Sonic4D screen (market p19) inside the main screen. */
final class Sonic {
    private Sonic() {}

    /** Logs budi in and picks Sonic4D in the market spinner; returns once its bet rows show. */
    static Matrix_MainActivity open() {
        AppHost.useDeviceSpinnerSelection();
        Matrix_MainActivity main = AppHost.login("budi", "rahasia1");
        AppHost.waitFor(20, () -> main.getSupportFragmentManager().findFragmentByTag("Home") != null);
        Spinner markets = main.findViewById(R.id.spinnerGameHome);
        for (int i = 0; i < markets.getCount(); i++) if ("Sonic4D".equals(String.valueOf(markets.getItemAtPosition(i)))) markets.setSelection(i);
        AppHost.waitFor(20, () -> AppHost.shown(main, "first") instanceof Live4DFragment && rows(main).getChildCount() > 0);
        return main;
    }

    static RecyclerView rows(Matrix_MainActivity main) {
        return main.findViewById(R.id.recycler_pool);
    }

    static View row(Matrix_MainActivity main, int index) {
        return rows(main).getChildAt(index);
    }

    /** Types the four digits and, when given, the amount into the row, as the user does box by box. */
    static void fill(Matrix_MainActivity main, int index, String number, String amount) {
        View row = row(main, index);
        int[] boxes = {R.id.e1, R.id.e2, R.id.e3, R.id.e4};
        for (int i = 0; i < number.length(); i++) ((EditText) row.findViewById(boxes[i])).setText(number.substring(i, i + 1));
        if (amount != null) ((EditText) row.findViewById(R.id.edit4d1)).setText(amount);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
