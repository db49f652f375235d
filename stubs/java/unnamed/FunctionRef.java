package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Stands for Kotlin's FunctionReferenceImpl (the real class).
public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
