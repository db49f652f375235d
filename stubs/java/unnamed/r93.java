// Stand-in for R8-merged key builders; kind 21 is Tink's AesGcmSivKey builder: parameters (j), key
// bytes (k, a SecretBytes) and id requirement (l).
package unnamed;

import java.security.GeneralSecurityException;

public final class r93 {
    public final byte kind;
    public Object j, k, l;

    public r93(byte kind, boolean flag) {
        this.kind = kind;
    }

    public CryptoKey q() throws GeneralSecurityException {
        KeySizeParameters parameters = (KeySizeParameters) j;
        if ((parameters.variant == OutputPrefixType.NO_PREFIX_ZERO) != (l == null))
            throw new GeneralSecurityException("Id requirement does not match the parameters' variant");
        return KeyBinding.create(parameters, (ClientHolder) k);
    }
}
