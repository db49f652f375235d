package unnamed;

/** Stand-in for the older player's TtmlNode; builds that player's cues and spans. */
public final class LegacyCueNode extends CueNode {

    public LegacyCueNode(String tag, String text, long startTimeUs, long endTimeUs, String regionId, String imageId,
            String styleId, boolean deleted) {
        super(tag, text, startTimeUs, endTimeUs, regionId, imageId, styleId, deleted);
    }

    @Override
    protected CueBuilder newBuilder() {
        return new LegacyCueBuilder();
    }

    @Override
    protected Object newDeletedSpan() {
        return new LegacyDeletedTextSpan();
    }
}
