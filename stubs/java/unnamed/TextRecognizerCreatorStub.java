package unnamed;

/** The text module creator interface's version, as ML Kit checks it. */
public final class TextRecognizerCreatorStub {
    public static final int VERSION = 1;

    private TextRecognizerCreatorStub() {
    }
}
