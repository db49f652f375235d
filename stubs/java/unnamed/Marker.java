package unnamed;

// Stands for R8's merged Kotlin key objects; INSTANCE is the ContinuationInterceptor key, kind 1 the Job key.
public final class Marker implements FlowKey {
    public static final Marker INSTANCE = new Marker((byte) 0);
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
