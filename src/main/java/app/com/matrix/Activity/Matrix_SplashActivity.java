/*
 * Shows a fullscreen splash and stores the package name and a key value in preferences. It also
 * checks the app version. After a short delay it wipes any logged-in session and opens the login
 * screen, so every launch through this screen starts logged out.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.session.PrefsManager;

public class Matrix_SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the login screen opens.
     */
    private static int splashDelay = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before any content view is set, so it runs ahead of the
        // window flag changes.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The stored key value is read back later and sent with each encrypted API request body.
        PrefsManager.getInstance().setSkey(this,"12345678901234567890123456789012");
        DialogUtils.checkAppVersion(this);
        PrefsManager.getInstance().setPackageName(this,getPackageName());

        new Handler().postDelayed(new Runnable() {

            /* Showing splash screen with a timer. */

            @Override
            public void run() {

                // The application context is used because these calls run inside the delayed
                // runnable, not during onCreate.
                PrefsManager.getInstance().logout(getApplicationContext());
                PrefsManager.getInstance().clearSession(getApplicationContext());

                Intent intent = new Intent(Matrix_SplashActivity.this.getApplicationContext(), Matrix_LoginActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses a login activity already in the task
                // and drops anything above it, rather than stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Matrix_SplashActivity.this.startActivity(intent);

                // close this activity
                finish();
            }
        }, splashDelay);

    }

}
