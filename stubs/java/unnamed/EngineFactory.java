// Stand-in for Tink's EngineFactory: JCE engines (keyFactories: KeyFactory) from the default providers.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

public final class EngineFactory {
    public static final EngineFactory keyFactories = new EngineFactory(KeyFactory::getInstance);

    public final Policy strategy;

    public EngineFactory(Policy strategy) {
        this.strategy = strategy;
    }

    public interface Policy {
        Object create(String algorithm) throws GeneralSecurityException;
    }
}
