// Stands for the ads SDK's immediate future helper.
package unnamed;

public final class wl5 {
    private wl5() {
    }

    /** An already completed future of value. */
    public static om0 b(Object value) {
        Done done = new Done();
        done.set(value);
        return done;
    }

    static final class Done extends PendingValue implements om0 {
    }
}
