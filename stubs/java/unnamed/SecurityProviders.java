// Stand-in for Tink's ConscryptUtil.providerOrNull: the Conscrypt provider when the platform has one.
package unnamed;

import java.security.Provider;
import java.security.Security;

public final class SecurityProviders {
    public static Provider preferred() {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) return provider;
        }
        return null;
    }
}
