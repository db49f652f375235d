/*
 * Holds one text string and reports a fixed type code.
 */
package unnamed;

public final class TextPayload implements TypedItem {
    public final String text;

    public TextPayload(String str) {
        this.text = str;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
