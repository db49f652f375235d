// Stand-in for Media3's SEI reader: hands caption tracks to the owner's TrackSink slots.
package unnamed;

public final class CaptionPayloadReader {
    public final AiPanel owner;

    public CaptionPayloadReader(AiPanel owner) {
        this.owner = owner;
    }

    public void createTracks(ExtractorOutput output, DataCallback idGenerator) {
        owner.fillCaptionTracks(output, idGenerator);
    }
}
