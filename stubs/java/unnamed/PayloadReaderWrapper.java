// Stand-in for Media3's user data reader wrapping the SEI reader.
package unnamed;

public final class PayloadReaderWrapper {
    public final CaptionPayloadReader reader;

    public PayloadReaderWrapper(CaptionPayloadReader reader) {
        this.reader = reader;
    }

    public void createTracks(ExtractorOutput output, DataCallback idGenerator) {
        reader.createTracks(output, idGenerator);
    }
}
