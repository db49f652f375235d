package unnamed;

/**
 * Accent and glow colours that section tiles cycle through.
 */
public final class Palette {

    public static final int[] accents = {0xFF818CF8, 0xFF34D399, 0xFFF472B6, 0xFFFBBF24, 0xFF38BDF8};
    public static final int[] glows = {0x33818CF8, 0x3334D399, 0x33F472B6, 0x33FBBF24, 0x3338BDF8};

    private Palette() {
    }
}
