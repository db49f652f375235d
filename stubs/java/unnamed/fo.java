package unnamed;

// Stands for Media3's ColorInfo mapping of ISO colour codes; -1 when unmapped.
public final class fo {
    /** Transfer characteristics to C.ColorTransfer. */
    public static int g(int isoTransfer) {
        switch (isoTransfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 8:
                return 2;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }

    /** Colour primaries to C.ColorSpace. */
    public static int f(int isoPrimaries) {
        switch (isoPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }
}
