package app.com.matrix.Utills;

import android.util.Log;

public class AppLogger {

    // logs an info message with the default tag
    public static void logInfo(String log) {
        Log.i("TogelMatrix", log);
    }

    public static void logInfoWithTag(String tag, String log) {
        Log.i(tag, log);
    }
}
