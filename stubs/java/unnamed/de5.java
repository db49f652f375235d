// Stand-in for Tink's AesGcmSiv.create: the key's AES-GCM-SIV cipher from the JCE (a provider such as
// Conscrypt must offer "AES/GCM-SIV/NoPadding"); the 12-byte random nonce goes before the ciphertext.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class de5 {
    private final SecretKeySpec key;

    private de5(SecretKeySpec key) {
        this.key = key;
    }

    public static de5 b(KeyBinding key) throws GeneralSecurityException {
        // Only checks that the cipher exists; Tink also rejects keys that are neither 16 nor 32
        // bytes long.
        Cipher.getInstance("AES/GCM-SIV/NoPadding");
        return new de5(new SecretKeySpec(((ByteSequence) key.keyMaterial.data).bytes, "AES"));
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        // A null associatedData throws here, whereas Tink skips this call when it is null or
        // empty.
        cipher.updateAAD(associatedData);
        byte[] body = cipher.doFinal(plaintext);
        byte[] out = new byte[12 + body.length];
        System.arraycopy(nonce, 0, out, 0, 12);
        System.arraycopy(body, 0, out, 12, body.length);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < 28) throw new GeneralSecurityException("ciphertext too short");
        Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ciphertext, 0, 12));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
    }
}
