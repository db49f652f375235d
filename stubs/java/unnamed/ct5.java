package unnamed;

/** Stand-in for Guava's Strings.isNullOrEmpty. */
public final class ct5 {

    private ct5() {
    }

    public static boolean c(String value) {
        return value == null || value.isEmpty();
    }
}
