/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. It uses one key and IV
 * built from the two string fields and a single Cipher, all held by a lazily created singleton.
 * encrypt returns the ciphertext as Base64 text through Base64Codec, and decrypt reverses that, so
 * the output of one is the input of the other.
 */
package app.com.matrix.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.com.matrix.Utills.AppLogger;

public class AesHelper {
    private String iv = "1234567891234567"; //IV length: must be 16 bytes long
    private String key = "12345678901234567890123456789012"; //KEY length: 32 bytes selects AES-256
    private IvParameterSpec ivSpec;
    private SecretKeySpec keySpec;
    private Cipher cipher;


    private static AesHelper instance;
    private AesHelper(){
        ivSpec = new IvParameterSpec(iv.getBytes());
        keySpec = new SecretKeySpec(key.getBytes(), "AES");
        try {
            // If this lookup throws, cipher stays null. Every later encrypt or decrypt then fails
            // inside its try block and is rethrown with its prefix.
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }
    public static AesHelper getInstance(){
        if (instance == null)
            instance = new AesHelper();
        return instance;
    }
    public String encrypt(String text) throws Exception
    {
        if (text == null || text.length() == 0)
            throw new Exception("Empty string");
        String encrypted = null;
        try {
            // The shared cipher is set up again on each call, so encrypt and decrypt can alternate
            // on the same instance.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            encrypted = Base64Codec.encode(cipher.doFinal(text.getBytes("UTF-8")));
            AppLogger.logInfoWithTag("Ecryption===",encrypted);
        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }
        return encrypted;
    }
    public String decrypt(String code) throws Exception
    {
        if (code == null || code.length() == 0)
            throw new Exception("Empty string");
        byte[] decrypted = null;
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            decrypted = cipher.doFinal(Base64Codec.decode(code));
            // trim paddings
            if (decrypted.length > 0)
            {
                int trim = 0;
                // Counts the zero bytes left at the end after unpadding and drops them. For
                // example, bytes 41 42 00 00 give trim 2 and the plaintext "AB".
                for (int i = decrypted.length - 1; i >= 0 && decrypted[i] == 0; i--)
                    trim++;
                if (trim > 0)
                {
                    byte[] newArray = new byte[decrypted.length - trim];
                    System.arraycopy(decrypted, 0, newArray, 0, decrypted.length - trim);
                    decrypted = newArray;
                }
            }
      // Decodes with the platform default charset, which on Android is UTF-8, matching the UTF-8
      // bytes that encrypt produces.
      String plainText = new String(decrypted);

            return plainText;

        } catch (Exception e) {
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }

}
