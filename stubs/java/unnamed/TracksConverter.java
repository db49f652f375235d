package unnamed;
// Stand-in for media3's tracks-info converter.

public final class TracksConverter {
    public final byte kind;

    public TracksConverter(byte kind) {
        this.kind = kind;
    }
}
