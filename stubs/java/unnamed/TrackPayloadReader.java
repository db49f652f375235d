// Stand-in for Media3's PsExtractor.PesReader state: one stream's reader, the shared timestamp adjuster, a
// bit reader for the PES header, and what that header said.
package unnamed;

public final class TrackPayloadReader {
    public final ElementaryStreamReader reader;
    public final PtsAdjuster ptsAdjuster;
    public final boolean isAudio;
    public final BitReader bitReader = new BitReader(new byte[64], 0, 64, (byte) 0);
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean dtsRead;
    public long timeUs;

    public TrackPayloadReader(ElementaryStreamReader reader, PtsAdjuster ptsAdjuster, boolean isAudio) {
        this.reader = reader;
        this.ptsAdjuster = ptsAdjuster;
        this.isAudio = isAudio;
    }
}
