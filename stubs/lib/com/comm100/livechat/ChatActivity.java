/*
 * Stand-in for the comm100 live-chat SDK's ChatActivity (not served by any registry here). The
 * chat service is outside this project: this plain stand-in only shows which chat window would
 * open.
 */
package com.comm100.livechat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The chat screen. setChatUrl stores the chat window's address before the activity is started.
 */
public class ChatActivity extends Activity {

    private static String chatUrl;

    public static void setChatUrl(String url) {
        chatUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Live chat: " + chatUrl);
        setContentView(view);
    }
}
