package unnamed;

/** Stand-in for the older player's Cue.Builder. */
public final class LegacyCueBuilder extends CueBuilder {

    public boolean windowColorSet;
    public int windowColor = 0xFF000000;

    @Override
    public CueEntry build() {
        return new LegacyCueEntry(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
                shearDegrees, zIndex);
    }
}
