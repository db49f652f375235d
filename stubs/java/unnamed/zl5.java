package unnamed;

/** Stand-in for Tink's holder of the default primitive. */
public final class zl5 {

    public static final b30 b = new b30();

    private zl5() {
    }
}
