// Stand-in for Tink's KeySerializer.KeySerializationFunction: a key to its proto serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    AppScreenController createKey(CryptoKey key) throws GeneralSecurityException;
}
