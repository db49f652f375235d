// Stand-in for Media3's program-stream audio readers, which R8 merged: kind 0 Ac3Reader (private stream 1),
// kind 1 MpegAudioReader.
package unnamed;

public final class AudioStreamReader extends ElementaryStreamReader {
    public final byte kind;

    public AudioStreamReader(String language, int roleFlags, String containerMimeType, byte kind) {
        super(language, roleFlags, containerMimeType, kind == 0 ? "audio/ac3" : "audio/mpeg", 1);
        this.kind = kind;
    }
}
