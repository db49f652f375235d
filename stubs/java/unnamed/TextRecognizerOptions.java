package unnamed;

/** ML Kit's Latin text recognizer options: which model and under what name. */
public final class TextRecognizerOptions {
    public final String name;
    public final boolean bundledModel;

    public TextRecognizerOptions(String name, boolean bundledModel) {
        this.name = name;
        this.bundledModel = bundledModel;
    }

    public String getName() {
        return name;
    }

    public boolean usesBundledModel() {
        return bundledModel;
    }
}
