package unnamed;

/** ML Kit's text recognizer delegate. */
public interface TextDelegate {
    void loadRecognizer() throws TextRecognitionException;

    TextResult recognize(BitmapImage image) throws TextRecognitionException;

    void release();
}
