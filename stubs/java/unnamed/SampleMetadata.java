// Stand-in for Media3's Ogg StreamReader.SetupData: what a reader sets up for a stream.
package unnamed;

public final class SampleMetadata {
    public final byte kind;

    public SampleMetadata(byte kind, boolean flag) {
        this.kind = kind;
    }
}
