// Stand-in for the output-prefix-to-variant step that Tink's AES-GCM-SIV, AES-EAX and
// XChaCha20-Poly1305 serializations share (variants TINK, CRUNCHY, NO_PREFIX).
package unnamed;

import java.security.GeneralSecurityException;

public final class i35 {
    public static OutputPrefixType b(PrefixKind prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK:
                return OutputPrefixType.TINK_ZERO;
            case CRUNCHY:
            case LEGACY:
                return OutputPrefixType.CRUNCHY_ZERO;
            case RAW:
                return OutputPrefixType.NO_PREFIX_ZERO;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        }
    }
}
