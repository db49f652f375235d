package unnamed;

/** Stand-in for the vision TextRecognizerOptions parcel (no options set when null). */
public final class b06 {

    public final Object options;

    public b06(Object options) {
        this.options = options;
    }
}
