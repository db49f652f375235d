package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Stands for the ads SDK's pending-request registry: futures stay in l until they finish.
public final class j93 {
    public static final Set l = Collections.synchronizedSet(new HashSet());
}
