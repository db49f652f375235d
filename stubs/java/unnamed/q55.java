// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction: a primitive from a key.
package unnamed;

import java.security.GeneralSecurityException;

public interface q55 {
    Object b_3(CryptoKey key) throws GeneralSecurityException;
}
