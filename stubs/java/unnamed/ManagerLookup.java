// Stand-in for Tink's Registry: key managers by key type URL.
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ManagerLookup {
    public static final ManagerLookup instance = new ManagerLookup();

    private final Map<String, KeyManager> managers = new ConcurrentHashMap<>();

    public void register(String typeUrl, KeyManager manager) {
        managers.put(typeUrl, manager);
    }

    /**
     * Ignores the primitive class, which Tink's Registry checks the manager supports.
     */
    public KeyManager getKeyManager(Class<?> primitive, String typeUrl) throws GeneralSecurityException {
        KeyManager manager = managers.get(typeUrl);
        if (manager == null) throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        return manager;
    }

    public interface KeyManager {
        Object getPrimitive(xf5 serializedKey) throws GeneralSecurityException;
    }
}
