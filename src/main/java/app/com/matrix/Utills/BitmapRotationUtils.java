/*
 * A switch turns the EXIF tag into one matrix (a mirror, a turn, or a turn followed by a mirror),
 * and a new bitmap is drawn through that matrix.
 */
package app.com.matrix.Utills;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Turns a picture upright according to its EXIF orientation tag.
 */
public class BitmapRotationUtils {

    /**
     * orientation is an ExifInterface.ORIENTATION_* value. The bitmap is returned unchanged for
     * ORIENTATION_NORMAL or an unknown value.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        // The matrix starts as identity; each case replaces it with set* and then adds a mirror
        // with postScale, so the scale is applied after the rotation.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                // Scaling x by -1 mirrors left to right with no rotation.
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                // Rotating 180 and then mirroring left to right amounts to a top-to-bottom flip.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            // Returning here, before the null check, hands back even a null bitmap as it was
            // given.
            default:
                return bitmap;
        }
        // Only reached for a known orientation, so a null bitmap with a rotating tag returns null
        // instead of failing in createBitmap.
        if (bitmap == null) {
            return null;
        }
        // Filtering (true) smooths the result. For 90 or -90 the width and height swap, so a
        // 4000×3000 source becomes 3000×4000. The source bitmap is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
