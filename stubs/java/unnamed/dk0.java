package unnamed;

import kotlin.jvm.internal.Lambda;

// Stands for Kotlin's Lambda (the real class) of the given arity.
public abstract class dk0 extends Lambda {
    public dk0(int arity) {
        super(arity);
    }
}
