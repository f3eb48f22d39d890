package app.com.matrix.Activity.base;

import android.view.View;

/**
 * Base of the full-screen (immersive) live-game screen, hosting SimpleFragments.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /**
     * Hides the status and navigation bars; IMMERSIVE_STICKY hides them again after a swipe.
     */
    public void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        hideSystemUI();
    }
}
