/*
 * Contract for building an object from a key format message, allowed to fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitive {
    Object create(ProtoMessage keyFormat) throws GeneralSecurityException;
}
