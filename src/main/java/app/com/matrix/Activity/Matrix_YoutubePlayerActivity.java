/*
 * Plays one YouTube video. onCreate starts player initialization, and the success callback loads
 * the video id held in AppConstants.pendingToken unless the player state was restored. Back is
 * ignored until either initialization callback has run. Tapping the layout with id relativeLayout
 * closes the screen. A recoverable initialization error shows a dialog, and its result starts
 * initialization again. The player is released in onDestroy.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class Matrix_YoutubePlayerActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView playerView;
    /**
     * Set only on successful initialization; it stays null otherwise, which onDestroy checks.
     */
    private YouTubePlayer player;
    /**
     * Becomes true once either initialization callback has run, failure included, and gates the
     * back key.
     */
    boolean playerReady=false;
    /**
     * Looks the view up again by id instead of using the playerView field; both refer to the same
     * view.
     */
    private YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        try {

            // Set even on failure, so the user can still leave with back.
            playerReady=true;
            if (result.isUserRecoverableError()) {
                // Let the user resolve the error; initialization is retried in onActivityResult
                result.getErrorDialog(this, 1).show();
            } else {
                // The result's name is inserted into the error_player format string.
                String errorMessage = String.format(getString(R.string.error_player), result.toString());
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the error dialog above; any result code leads to a retry.
        if (requestCode == 1) {
            try {
                // An IllegalStateException from initialize is swallowed, so a failed retry leaves
                // the screen as it is.
                getPlayerView().initialize("YOUR_YOUTUBE_API_KEY", this);
            } catch (IllegalStateException e) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!playerReady) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Portrait is forced only below API 26 (Android 8.0); errors from these window calls
            // are only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_youtube_player);
        playerView = findViewById(R.id.youtube_view);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // player is null if initialization never succeeded.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("YoutubePlayer Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        try {
            playerReady=true;
            this.player = player;

            // A restored player already holds its video, so the video is loaded only on a fresh
            // initialization.
            if (!wasRestored) {
                player.loadVideo(AppConstants.pendingToken);
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                // The fullscreen button is hidden only on API 26 exactly.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    player.setShowFullscreenButton(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
