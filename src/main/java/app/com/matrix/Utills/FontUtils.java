/*
 * Loads a font file from the app's assets and writes it, by reflection, into the static Typeface
 * field whose name is given, so later reads of that field get the new font.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontUtils {

	public static void replaceSystemTypeface(Context context, String oldTypeface, String newTypeface) {
		try {
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), newTypeface);

			Field field = Typeface.class.getDeclaredField(oldTypeface);
			field.setAccessible(true);
			// The target is null because the field is static; any lookup or load failure is only
			// logged.
			field.set(null, typeface);
		} catch (Exception e) {
			Log.e("LOGCHECK", "Can not set custom font " + newTypeface + " instead of " + oldTypeface);
		}
	}

}
