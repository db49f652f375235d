package unnamed;

import java.security.GeneralSecurityException;

/** Tink's security exception for a failed key validation. */
public class ValidationFailure extends GeneralSecurityException {
    public ValidationFailure(String message) {
        super(message);
    }
}
