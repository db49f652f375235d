package unnamed;

import java.io.File;
import java.security.GeneralSecurityException;

// Stands for the throw helpers R8 shares between the billing, Tink and file-provider code.
public final class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void failWithMessage(File file, String message) {
        throw new IllegalArgumentException(message + file);
    }
}
