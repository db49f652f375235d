/*
 * Maps a difficulty word to an ARGB text colour.
 */
package unnamed;

public final class LanguageColors {
    private LanguageColors() {}

    // Text colour of a difficulty label.
    public static int languageColor(String difficulty) {
        // Matching ignores case, so "Hard" gets the same colour as "hard"; any other word gets the
        // default, and null throws NullPointerException.
        switch (difficulty.toLowerCase()) {
            case "easy": return 0xFF4ADE80;
            case "medium": return 0xFFFBBF24;
            case "hard": return 0xFFF87171;
            default: return 0xFF8DA0BB;
        }
    }
}
