/*
 * Stand-in for the image loader "libs.image.loader.ImageLoader" (not served by any registry
 * here). It hands the work on to Glide.
 */
package libs.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * ImageLoader.with(context).load(source).into(imageView), done by Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
