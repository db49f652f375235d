/*
 * Callable whose mode byte picks the work done in call(). Mode 0 takes a File from the payload,
 * reads a 12-byte IV header and then the rest of the file as ciphertext, and decrypts it with
 * AES-GCM using the key from FileEncryptor.getOrCreateSecretKey(), returning the plaintext bytes.
 * Any other mode casts the payload to a JsReplyProxyBoundaryInterface and returns it wrapped in a
 * ReplyProxyWrapper.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class FileDecryptTask implements Callable
{
    public final byte mode;
    public final Object payload;

    public FileDecryptTask(final Object payload, final byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0: {
                // The payload must be an EventBuilder whose value is a File; any other shape fails
                // here with a ClassCastException.
                File inputFile = (File)((EventBuilder) payload).value;
                ExecutorService executor = FileStore.EXECUTOR;
                SecretKey key = FileEncryptor.getOrCreateSecretKey();
                byte[] iv = new byte[12];
                byte[] encrypted;
                try (FileInputStream stream = new FileInputStream(inputFile)) {
                    // The file begins with the 12-byte GCM IV, followed by the ciphertext.
                    if (stream.read(iv) != 12) {
                        throw new Exception("Invalid encrypted file format: missing IV header.");
                    }
                    // Presizes the buffer to the ciphertext length, clamped at zero: a 1,000-byte
                    // file gives 988.
                    ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(0, (int) (inputFile.length() - 12L)));
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    encrypted = output.toByteArray();
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length must match the one used
                // when encrypting, and doFinal throws when the tag check fails, so a wrong key or
                // an altered file yields an exception rather than bytes.
                cipher.init(2, key, new GCMParameterSpec(128, iv));
                return cipher.doFinal(encrypted);
            }
            default: {
                // Every mode other than 0 lands here, so the payload must be a
                // JsReplyProxyBoundaryInterface.
                JsReplyProxyBoundaryInterface boundaryInterface = (JsReplyProxyBoundaryInterface)payload;
                return new ReplyProxyWrapper(boundaryInterface);
            }
        }
    }
}
