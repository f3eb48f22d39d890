package app.com.matrix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.cache2.SocketClient;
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
    }

    @Override
    protected void after() {
        // runs what a test left queued, e.g. ButterKnife's re-enabling of clicks after the last one
        shadowOf(Looper.getMainLooper()).idle();
        forgetSnackbar();
        SocketClient.getInstance().disconnect();
        backend.stop();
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

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // lets ButterKnife's click debouncing (one static flag, re-enabled by a post) take the next click
        shadowOf(Looper.getMainLooper()).idle();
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
