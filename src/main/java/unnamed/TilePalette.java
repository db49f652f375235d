package unnamed;

/**
 * Five tile color pairs, used in turn: accent (icon, count) and a darker gradient end.
 */
public final class TilePalette {
    public static final int[] ACCENT_COLORS = {0xFF34D399, 0xFF38BDF8, 0xFFFBBF24, 0xFFF472B6, 0xFFA78BFA};
    public static final int[] BACKGROUND_COLORS = {0xFF059669, 0xFF0284C7, 0xFFD97706, 0xFFDB2777, 0xFF7C3AED};

    private TilePalette() {
    }
}
