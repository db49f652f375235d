// Stand-in for Tink's ParametersParser.ParametersParsingFunction: parameters from a key template.
package unnamed;

import java.security.GeneralSecurityException;

public interface h55 {
    KeyParameters o(wc4 serialization) throws GeneralSecurityException;
}
