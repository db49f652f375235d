// Stand-in for Tink's TinkFipsUtil: this build is not FIPS-only, so every algorithm is usable.
package unnamed;

public final class FipsStatus {
    public static final boolean fipsOnly = false;

    public static boolean isCompatible(int requirement) {
        return !fipsOnly;
    }
}
