// Stand-in for Tink's SubtleUtil.validateSignatureHash: ECDSA takes SHA256, SHA384 or SHA512.
package unnamed;

import java.security.GeneralSecurityException;

public final class HashChecks {
    public static void check(HashKind hash) throws GeneralSecurityException {
        if (hash != HashKind.SHA256 && hash != HashKind.SHA384 && hash != HashKind.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: " + hash);
        }
    }
}
