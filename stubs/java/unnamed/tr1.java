package unnamed;

/** Stand-in for Media3's spherical video frame rotation queue (kind 0). */
public final class tr1 {

    public final byte kind;
    public final float[] rotation = new float[16];

    public tr1(byte kind) {
        this.kind = kind;
    }
}
