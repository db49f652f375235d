package unnamed;

/** ML Kit's Text result: the recognized text, empty when nothing was read. */
public final class TextResult {
    public final String text;

    public TextResult(RecognizedText recognized) {
        this.text = recognized == null || recognized.text == null ? "" : recognized.text;
    }

    public String getText() {
        return text;
    }
}
