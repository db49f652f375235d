// Stand-in for Tink's PublicKeySign as a legacy key manager gives it.
package unnamed;

import java.security.GeneralSecurityException;

public interface LegacyPrimitive {
    byte[] sign(byte[] data) throws GeneralSecurityException;
}
