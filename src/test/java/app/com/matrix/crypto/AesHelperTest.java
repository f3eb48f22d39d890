/*
 * Checks AesHelper's shared instance against a plain JDK AES/CBC/PKCS5Padding cipher built from
 * the same key and IV. The first test round-trips a request-style payload, then shows that text
 * encrypted outside the app decrypts in it and re-encrypts to the same Base64. The second test
 * requires empty, null or non-cipher input to throw.
 */
package app.com.matrix.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AES envelope of the API payloads: Base64 of AES-256/CBC/PKCS5 with the app's key and IV. */
@RunWith(RobolectricTestRunner.class)
public class AesHelperTest {

    /**
     * These are 32 and 16 UTF-8 bytes: an AES-256 key and a one-block CBC IV. If AesHelper's key
     * or IV differ, the second half of the first test fails.
     */
    private static final String KEY = "12345678901234567890123456789012", IV = "1234567891234567";

    @Test
    public void payloadsRoundTripInTheServersFormat() throws Exception {
        String json = "{\"username\":\"budi\",\"package\":\"app.com.matrix\"}";
        String encrypted = AesHelper.getInstance().encrypt(json);
        assertNotEquals(json, encrypted);
        assertEquals(json, AesHelper.getInstance().decrypt(encrypted));

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        String fromServer = Base64.getEncoder().encodeToString(cipher.doFinal("[{\"user\":\"budi\"}]".getBytes(StandardCharsets.UTF_8)));
        assertEquals("[{\"user\":\"budi\"}]", AesHelper.getInstance().decrypt(fromServer));
        // Equal output for equal plaintext requires AesHelper to reuse this fixed IV on every
        // call. A random IV would make encrypt differ on each call.
        assertEquals(fromServer, AesHelper.getInstance().encrypt("[{\"user\":\"budi\"}]"));
    }

    @Test
    public void emptyOrBrokenInputIsRefused() {
        assertThrows(Exception.class, () -> AesHelper.getInstance().encrypt(""));
        assertThrows(Exception.class, () -> AesHelper.getInstance().decrypt(null));
        // This is well-formed Base64 that is not output of this cipher, so the throw must come
        // from decryption, not from Base64 parsing.
        assertThrows(Exception.class, () -> AesHelper.getInstance().decrypt("bm90IGNpcGhlcg=="));
    }
}
