/*
 * Creates a Typeface from the asset at fontPath on each call, with no caching.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {

    public static Typeface loadTypeface(Context context, String fontPath) {
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }

}
