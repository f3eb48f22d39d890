package app.com.matrix.crypto;

import android.util.Base64;

/**
 * Base64 text of the AES bytes that AesHelper sends in a request's "input" and reads from a
 * response's "data". Encoding writes one line with no line breaks; decoding also accepts text that
 * has line breaks.
 */
public class Base64Codec {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
