package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

// Stands for the ads SDK's checksum request: asks the platform for the APK's SHA-256 checksum trusted by the given certificates.
public final class SignatureVerifier {
    public static void verify(PackageManager packageManager, String packageName, List certificates, ChecksumCallback callback)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT < 31) {
            callback.onChecksumsReady(null);
            return;
        }
        try {
            // Type 8 is Checksum.TYPE_WHOLE_SHA256.
            packageManager.requestChecksums(packageName, false, 8, (List<Certificate>) certificates, callback);
        } catch (CertificateEncodingException e) {
            callback.onChecksumsReady(null);
        }
    }
}
