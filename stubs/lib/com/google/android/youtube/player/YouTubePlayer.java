/*
 * Stand-in for the YouTube Android Player API (not served by any registry here). A player is a
 * device-side renderer and is not rebuilt: this plain stand-in only lets the app's code run.
 */
package com.google.android.youtube.player;

/**
 * The player handed to OnInitializedListener.onInitializationSuccess.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setShowFullscreenButton(boolean show);

    void release();

    enum PlayerStyle {
        DEFAULT
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
