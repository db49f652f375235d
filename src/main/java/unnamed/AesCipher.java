/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, carrying the IV
 * inside a Base64 string. encrypt lets the cipher pick an IV and returns Base64 of the IV followed
 * by the ciphertext, and decrypt splits the first 16 bytes back off as the IV. Both share one
 * lazily created Cipher, so each init and doFinal pair runs under cipherLock. Checked crypto
 * failures are rethrown as CryptoException.
 */
package unnamed;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
    /**
     * Created on the first getCipher call and then reused by all callers. Creation is guarded by
     * cacheLock and use by cipherLock.
     */
    public static Cipher cachedCipher = null;
    public static final Object cipherLock = new Object();
    public static final Object cacheLock = new Object();

    public static String encrypt(byte[] key, byte[] message) throws CryptoException {
        int keyLength = key.length;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            byte[] encrypted;
            byte[] iv;
            // The lock spans init, doFinal and getIV, so another thread cannot re-initialize the
            // shared cipher between them and swap the IV.
            synchronized (cipherLock) {
                // Mode 1 is ENCRYPT_MODE. Because no IV is given, the provider generates one,
                // which getIV then returns. A key length that AES does not accept fails here with
                // InvalidKeyException.
                getCipher().init(1, (Key) keySpec, (SecureRandom) null);
                encrypted = getCipher().doFinal(message);
                iv = getCipher().getIV();
            }
            // Output is Base64(IV || ciphertext)
            int totalLength = encrypted.length + iv.length;
            // For example, a 20-byte message pads to 32 bytes of ciphertext, and adding the
            // 16-byte IV gives 48 bytes, which encode to 64 Base64 characters.
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);
            buffer.put(iv).put(encrypted);
            ((Buffer) buffer).flip();
            byte[] combined = new byte[totalLength];
            buffer.get(combined);
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks, and decrypt decodes with
            // the same flag.
            return Base64.encodeToString(combined, 2);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new CryptoException(noSuchAlgorithmException);
        }
        catch (InvalidKeyException invalidKeyException) {
            throw new CryptoException(invalidKeyException);
        }
        catch (IllegalBlockSizeException illegalBlockSizeException) {
            throw new CryptoException(illegalBlockSizeException);
        }
        catch (NoSuchPaddingException noSuchPaddingException) {
            throw new CryptoException(noSuchPaddingException);
        }
        catch (BadPaddingException badPaddingException) {
            throw new CryptoException(badPaddingException);
        }
    }

    public static byte[] decrypt(String strToDecrypt, byte[] key) throws CryptoException {
        int keyLength = key.length;
        try {
            byte[] decodedBytes = Base64.decode(strToDecrypt, 2);
            // Non-empty text that decodes to no bytes is rejected. Like decode's own
            // IllegalArgumentException, it ends up wrapped in CryptoException by the catch below.
            if (decodedBytes.length == 0 && strToDecrypt.length() > 0) {
                String message = "Unable to decode ".concat(strToDecrypt);
                throw new IllegalArgumentException(message);
            }
            int decodedLength = decodedBytes.length;
            // At least one byte must follow the 16-byte IV, so an input of 16 bytes or fewer has
            // no ciphertext and is rejected.
            if (decodedLength <= 16) {
                throw new CryptoException();
            }
            // Input is IV (16 bytes) followed by the ciphertext
            ByteBuffer buffer = ByteBuffer.allocate(decodedLength);
            buffer.put(decodedBytes);
            ((Buffer) buffer).flip();
            byte[] iv = new byte[16];
            decodedLength -= 16;
            byte[] encrypted = new byte[decodedLength];
            buffer.get(iv);
            buffer.get(encrypted);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            byte[] decrypted;
            synchronized (cipherLock) {
                // Mode 2 is DECRYPT_MODE. A wrong key or corrupted data usually shows up as
                // BadPaddingException from doFinal.
                getCipher().init(2, keySpec, new IvParameterSpec(iv));
                decrypted = getCipher().doFinal(encrypted);
            }
            return decrypted;
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new CryptoException(noSuchAlgorithmException);
        }
        catch (InvalidKeyException invalidKeyException) {
            throw new CryptoException(invalidKeyException);
        }
        catch (IllegalBlockSizeException illegalBlockSizeException) {
            throw new CryptoException(illegalBlockSizeException);
        }
        catch (NoSuchPaddingException noSuchPaddingException) {
            throw new CryptoException(noSuchPaddingException);
        }
        catch (BadPaddingException badPaddingException) {
            throw new CryptoException(badPaddingException);
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            throw new CryptoException(invalidAlgorithmParameterException);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw new CryptoException(illegalArgumentException);
        }
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        synchronized (cacheLock) {
            cipher = cachedCipher;
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cachedCipher = cipher;
            }
        }
        return cipher;
    }
}
