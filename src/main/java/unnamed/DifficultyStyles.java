package unnamed;

/**
 * Badge colors by difficulty: green for easy, amber for medium, red for hard, slate otherwise.
 */
public final class DifficultyStyles {

    private DifficultyStyles() {
    }

    public static int backgroundColor(String difficulty) {
        switch (difficulty.toLowerCase(java.util.Locale.ROOT)) {
            case "easy": return 0x3310B981;
            case "medium": return 0x33F59E0B;
            case "hard": return 0x33EF4444;
            default: return 0x3394A3B8;
        }
    }

    public static int textColor(String difficulty) {
        switch (difficulty.toLowerCase(java.util.Locale.ROOT)) {
            case "easy": return 0xFF34D399;
            case "medium": return 0xFFFBBF24;
            case "hard": return 0xFFF87171;
            default: return 0xFFCBD5E1;
        }
    }
}
