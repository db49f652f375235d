package unnamed;

/**
 * Maps of screen and tab values to their switch cases.
 */
public abstract class LayoutInflaterUtil {

    /**
     * Screen type 2 (project code visualization) is case 1, type 3 (visualization) case 2, and
     * anything else (1, none) case 0.
     */
    public static int screenOf(int screenType) {
        switch (screenType) {
            case 2: return 1;
            case 3: return 2;
            default: return 0;
        }
    }

    /**
     * The values 1..count of a value set, in order.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
