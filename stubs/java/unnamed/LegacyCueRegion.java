package unnamed;

/** Stand-in for the older player's TTML region. */
public final class LegacyCueRegion extends CueRegion {

    public LegacyCueRegion(String id, float position, float line, int lineType, int lineAnchor, float width,
            float height, int textSizeType, float textSize, int verticalType) {
        super(id, position, line, lineType, lineAnchor, width, height, textSizeType, textSize, verticalType);
    }
}
