package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Tink's registry state; j is set once defaults must not be registered. */
public final class z35 {

    public static final z35 b = new z35();

    public final Object j = new AtomicBoolean();
}
