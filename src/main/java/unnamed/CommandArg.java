package unnamed;

/** One argument a simulation command asks for. */
public final class CommandArg {
    public final String key;
    public final String label;

    public CommandArg(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
