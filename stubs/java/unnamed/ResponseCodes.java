package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's shared values: the empty purchase list handed over with an error. */
public final class ResponseCodes {
    public static final List defaultCode = Collections.emptyList();
}
