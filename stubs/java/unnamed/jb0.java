package unnamed;

import kotlin.jvm.functions.Function1;

// Stands for Kotlin's Function1 under R8's name a for invoke.
public interface jb0 extends Function1 {
    Object a(Object arg);

    @Override
    default Object invoke(Object arg) {
        return a(arg);
    }
}
