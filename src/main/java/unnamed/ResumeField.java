package unnamed;

/**
 * One input of a resume section. type 0 is a single line, 5 a multi-line text on its own row and
 * 6 a list of bullets, one per line, also on its own row.
 */
public final class ResumeField {
    public final String key;
    public final String label;
    public final int type;

    public ResumeField(String key, String label, int type) {
        this.key = key;
        this.label = label;
        this.type = type;
    }
}
