package unnamed;

/** Stand-in for the vision module's binder stub version marker. */
public final class zm5 {

    public static final int j = 0;

    private zm5() {
    }
}
