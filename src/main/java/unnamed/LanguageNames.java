/*
 * Turns a language key into the name shown to users.
 */
package unnamed;

public final class LanguageNames {
    private LanguageNames() {}

    public static String displayName(String language) {
        if (language == null || language.isEmpty()) return "";
        switch (language) {
            case "javascript": return "JavaScript";
            case "python": return "Python";
            case "java": return "Java";
            case "cpp": return "C++";
            // Matching is case-sensitive; an unlisted key gets its first letter uppercased, so
            // "rust" becomes "Rust", and the empty check above keeps substring from failing.
            default: return language.substring(0, 1).toUpperCase() + language.substring(1);
        }
    }
}
