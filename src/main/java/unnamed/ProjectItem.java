package unnamed;

/**
 * One sandbox project row of the projects table. Its tile (text and gradient) follows the
 * language.
 */
public final class ProjectItem {
    public final long id;
    public final String name;
    public final String category;
    public final String subLanguage;
    public final String code;
    public final long createdAt;
    public final long updatedAt;
    public boolean locked;

    public ProjectItem(long id, String name, String category, String subLanguage, String code, long createdAt, long updatedAt) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.subLanguage = subLanguage;
        this.code = code;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /** The tile text by language, as the sandbox route builds it: PY, C+, JV or JS. */
    public String icon() {
        String language = subLanguage != null ? subLanguage : "";
        return "python".equalsIgnoreCase(language) ? "PY" : "cpp".equalsIgnoreCase(language) ? "C+"
                : "java".equalsIgnoreCase(language) ? "JV" : "JS";
    }

    public int colorStart() {
        String language = subLanguage != null ? subLanguage : "";
        return "python".equalsIgnoreCase(language) ? -13058568 : "cpp".equalsIgnoreCase(language) ? -15419226
                : "java".equalsIgnoreCase(language) ? -8286984 : -278748;
    }

    public int colorEnd() {
        String language = subLanguage != null ? subLanguage : "";
        return "python".equalsIgnoreCase(language) ? -16612153 : "cpp".equalsIgnoreCase(language) ? -15763858
                : "java".equalsIgnoreCase(language) ? -11581723 : -2525434;
    }
}
