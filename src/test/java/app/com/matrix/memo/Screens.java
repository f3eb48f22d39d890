package app.com.matrix.memo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;

/** Drives the memo and profile screens: drawer items, list rows, dialogs, snackbars. */
final class Screens {
    private Screens() {
    }

    /** Taps the drawer item at this position. */
    static void drawer(Matrix_MainActivity main, int position) {
        ListView list = main.findViewById(R.id.left_drawer);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The texts of the views with this id under the root, in order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : AppHost.views(root)) if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** Waits for the list to show rows with exactly these subjects (txtMessage), in order. */
    static void waitRows(RecyclerView list, String... subjects) {
        AppHost.waitFor(() -> texts(list, R.id.txtMessage).equals(List.of(subjects)));
    }

    /** The list's row showing this subject. */
    static View row(RecyclerView list, String subject) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i), R.id.txtMessage).contains(subject)) return list.getChildAt(i);
        throw new AssertionError("no row " + subject + " in " + texts(list, R.id.txtMessage));
    }

    /**
     * Waits until a snackbar with this text shows on the activity; the clock moves on meanwhile, so that
     * one shown before it can slide out and give way.
     */
    static void waitSnackbar(Activity activity, String text) {
        AppHost.waitFor(300, () -> AppHost.snackbars(activity).contains(text));
    }

    /** Clicks the button with this label on the latest dialog. */
    static void press(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View v : AppHost.views(dialog.getWindow().getDecorView())) if (v instanceof Button && ((Button) v).getText().toString().equals(label)) { AppHost.click(v); return; }
        throw new AssertionError("no button " + label);
    }

    /** Answers the activity's gallery pick with a small picture. */
    static void pickPicture(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
    }
}
