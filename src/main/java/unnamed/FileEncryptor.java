/*
 * Encrypts a file with AES-GCM under a key kept in the Android Keystore. encryptFile gets or
 * creates that key through getOrCreateSecretKey and lets the cipher pick a fresh IV. It writes
 * that IV unframed at the start of dest and streams the ciphertext after it, so a reader must know
 * the IV length to split the file.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public abstract class FileEncryptor
{

    public static void encryptFile(File source, File dest)
            throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException,
            NoSuchPaddingException
    {
        SecretKey key = getOrCreateSecretKey();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the provider generates one; by default Keystore keys require the
        // provider to choose it for encryption.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        try (
                FileOutputStream fos = new FileOutputStream(dest);
                FileInputStream fis = new FileInputStream(source))
        {

            // The IV is written in clear before any ciphertext, so decryption reads it back first.
            fos.write(iv);

            // Closing this stream runs doFinal, which writes the last block and the GCM
            // authentication tag, and it also closes fos.
            try (CipherOutputStream cos = new CipherOutputStream(fos, cipher))
            {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = fis.read(buffer)) != -1)
                {
                    cos.write(buffer, 0, read);
                }
            }
        }
    }

    public static SecretKey getOrCreateSecretKey()
            throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException,
            CertificateException
    {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before use; the null argument loads the AndroidKeyStore
        // without any input stream.
        ks.load(null);
        String alias = "dsalgo_video_key_v1";
        // The key is created once under this fixed alias and reused by every later call, so all
        // files share it.
        if (ks.containsAlias(alias))
        {
            KeyStore.SecretKeyEntry entry =
                    (KeyStore.SecretKeyEntry) ks.getEntry(alias, null);
            return entry.getSecretKey();
        }

        KeyGenerator keyGen = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGen.init(new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return keyGen.generateKey();
    }
}
