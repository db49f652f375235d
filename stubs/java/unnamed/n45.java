// Stand-in for Tink's KeyParser.KeyParsingFunction: a key from its proto serialization.
package unnamed;

import java.security.GeneralSecurityException;

public interface n45 {
    CryptoKey f(e5 serialization) throws GeneralSecurityException;
}
