package app.com.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_ComposeMailActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.network.ApiClient;
import app.com.matrix.stub.StandInBackend;

/**
 * What each screen test runs in: the stand-in backend, with the app's settings pointed at it.
 * Helpers drive the real screens and wait for the backend's replies.
 */
public class AppHost extends ExternalResource {
    static {
        // As on a device, Retrofit hands its replies to the main thread: its platform is picked once, by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
    }

    public final StandInBackend backend = new StandInBackend();

    @Override
    protected void before() throws Throwable {
        backend.start();
        backend.pointApp();
        // as in a fresh app process: no live market remembered by an earlier test's live-games screen, no pending push
        AppConstants.isTutorialShown = false;
        AppConstants.lastMessage = "";
        AppConstants.pendingNotificationType = 0;
        Matrix_MainActivity.isExecutable = true;
        Matrix_MainActivity.spiinerFlagSelection = true;
        // no balance refresh or memo send cooldown running
        for (Field cooldownEnd : new Field[] {Matrix_MainActivity.class.getDeclaredField("refreshEnd"), Matrix_ComposeMailActivity.class.getDeclaredField("cooldownEnd")}) {
            cooldownEnd.setAccessible(true);
            cooldownEnd.setLong(null, 0);
        }
    }

    @Override
    protected void after() {
        // runs what a test left queued, e.g. ButterKnife's re-enabling of clicks after the last one
        shadowOf(Looper.getMainLooper()).idle();
        forgetSnackbar();
        if (socketOpened()) SocketClient.getInstance().disconnect();
        backend.stop();
    }

    /** Whether a live game opened the socket in this test; disconnect fails on one never opened. */
    private static boolean socketOpened() {
        try {
            Field socket = SocketClient.class.getDeclaredField("socket");
            socket.setAccessible(true);
            return socket.get(SocketClient.getInstance()) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A snackbar still up when a test ends never times out (its timeout went with the looper's reset)
     * and would hold back the next test's first snackbar, which may meanwhile be collected unshown.
     */
    private static void forgetSnackbar() {
        try {
            Method instance = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object manager = instance.invoke(null);
            for (String name : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Field field = manager.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.set(manager, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, letting the backend's replies arrive, until the condition holds (15 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every call the app has sent is answered and its reply handled on the main thread. */
    public static void settle() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClient.getClient(AppConstants.apiBaseUrl).callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like waitFor, but also runs the main looper's clock on by the step each turn (layout passes, posted work, the
     * app's delays). Each turn sleeps 20 ms, so with a 20 ms step the app's countdowns keep to the stand-in's real clock.
     */
    public static void waitFor(long step, BooleanSupplier condition) {
        waitFor(() -> {
            idle(step);
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper's clock forward (countdowns, delayed posts, layout). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The activity the given one starts next, waiting for it; started and resumed. Intents without a
     * component (the permission requests of the main screen) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /**
     * As on a device, Spinner.setSelection then tells its listener once, at the next layout. Robolectric's
     * default also tells it at once, so a market pick reached the listener twice and a guard flag was spent early.
     */
    public static void useDeviceSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the view as a user can: it must be shown on the laid-out screen, with a width and a height. */
    public static void click(View view) {
        if (view.getRootView().isLayoutRequested()) idle(20);
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        // lets ButterKnife's click debouncing (one static flag, re-enabled by a post) take the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The error the field layout shows, null when none. */
    public static String error(Activity activity, int layoutId) {
        return error(activity.getWindow().getDecorView(), layoutId);
    }

    public static String error(View root, int layoutId) {
        CharSequence error = ((TextInputLayout) root.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** The text of the snackbar shown on the activity, waiting for it. */
    public static String snackbar(Activity activity) {
        View[] bar = new View[1];
        waitFor(() -> (bar[0] = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        return ((TextView) bar[0]).getText().toString();
    }

    /** The texts of the snackbars shown on the activity. */
    public static List<String> snackbars(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) if (v.getId() == R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        return out;
    }

    /**
     * Waits for the snackbar with this text, then lets the clock run until it has timed out: one shown while
     * another is up waits behind it, held only weakly by the snackbar manager, and may be collected unshown.
     */
    public static void expectSnackbar(Activity activity, String text) {
        waitFor(300, () -> snackbars(activity).contains(text));
        waitFor(500, () -> !snackbars(activity).contains(text));
    }

    /** The main screen's visible fragment with this tag, or null. */
    public static Fragment shown(Matrix_MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible() ? f : null;
    }

    /** The list's row whose view with that id shows the text, or null. */
    public static View row(RecyclerView list, int id, String shown) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            if (v != null && shown.contentEquals(v.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The list's row at the position as the list shows it: scrolled into view and laid out, as a user taps it. */
    public static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(20, () -> list.findViewHolderForAdapterPosition(position) != null && !list.getRootView().isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row at the position as the list shows it: scrolled into view and laid out, as a user taps it. */
    public static View shownRow(ListView list, int position) {
        list.setSelection(position);
        waitFor(20, () -> !list.getRootView().isLayoutRequested() && position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The view and all views under it. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>(List.of(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** Scrolls to the list's last row and drags on, as a user reaching the end. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(100, () -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    /** Logs in through the real login screens and the agreement; returns the main screen. */
    public static Matrix_MainActivity login(String user, String password) {
        Matrix_LoginActivity login = Robolectric.buildActivity(Matrix_LoginActivity.class).setup().get();
        type(login, R.id.input_userNameNew, user);
        click(login, R.id.btnLogin);
        Matrix_LoginAuthenticationActivity auth = next(login, Matrix_LoginAuthenticationActivity.class);
        type(auth, R.id.input_password, password);
        click(auth, R.id.btnLoginWithPass);
        Matrix_AgreementActivity agreement = next(auth, Matrix_AgreementActivity.class);
        click(agreement, R.id.lytFormSubmit);
        return next(agreement, Matrix_MainActivity.class);
    }
}
