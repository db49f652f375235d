package unnamed;

/** The five gradient pairs of the subscription feature icons. */
public final class ColorPalette {
    public static final int[] startColors = {0xFF8B5CF6, 0xFF38BDF8, 0xFFF472B6, 0xFF34D399, 0xFFFBBF24};
    public static final int[] endColors = {0xFF6D28D9, 0xFF0284C7, 0xFFDB2777, 0xFF059669, 0xFFD97706};
}
