/*
 * Stand-in for the YouTube Android Player API (not served by any registry here). A player is a
 * device-side renderer and is not rebuilt: this plain stand-in only lets the app's code run.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The view a player draws into. initialize reports success at once with a player that shows the
 * id of the video it was asked to play as text.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        final TextView screen = new TextView(getContext());
        removeAllViews();
        addView(screen);
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                screen.setText("Video: " + videoId);
            }

            @Override
            public void setPlayerStyle(PlayerStyle style) {
            }

            @Override
            public void setShowFullscreenButton(boolean show) {
            }

            @Override
            public void release() {
                removeView(screen);
            }
        }, false);
    }
}
