// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters: KEK URI, DEK key type and variant (TINK or NO_PREFIX).
package unnamed;

import java.security.GeneralSecurityException;

public final class q25 extends KeyParameters {
    public final String kekUri;
    public final String dekTypeUrl;
    public final OutputPrefixType variant;

    public q25(String kekUri, String dekTypeUrl, OutputPrefixType variant) {
        this.kekUri = kekUri;
        this.dekTypeUrl = dekTypeUrl;
        this.variant = variant;
    }

    public static q25 b(na5 format, PrefixKind prefix) throws GeneralSecurityException {
        OutputPrefixType variant = prefix == PrefixKind.TINK ? OutputPrefixType.TINK_ONE
                : prefix == PrefixKind.RAW ? OutputPrefixType.NO_PREFIX_ONE : null;
        if (variant == null) throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        return new q25(format.kekUri(), format.dekTypeUrl(), variant);
    }
}
