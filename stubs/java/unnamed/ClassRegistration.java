// Stand-in for Tink's EngineWrapper: a JCE engine (here a MessageDigest) by name, from a provider or the default ones.
package unnamed;

import java.security.Provider;

public interface ClassRegistration {
    Object getDigest(String name, Provider provider);
}
