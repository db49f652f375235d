// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction: a primitive (signer) from a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConstructor {
    Object createSigner(CryptoKey key) throws GeneralSecurityException;
}
