/*
 * Stand-in for the YouTube Android Player API (not served by any registry here). A player is a
 * device-side renderer and is not rebuilt: this plain stand-in only lets the app's code run.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base activity of screens that hold a YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}
