package unnamed;

/** One input of an operations form: key, label, hint and type ("integer" or text). */
public final class FieldSpec {
    public final String key;
    public final String label;
    public final String hint;
    public final String type;

    public FieldSpec(String key, String label, String hint, String type) {
        this.key = key;
        this.label = label;
        this.hint = hint;
        this.type = type;
    }
}
