package unnamed;

/** Stand-in for the protobuf-lite runtime version marker that generated code reads. */
public final class ProtoRuntime {

    public static final int marker = 3;

    private ProtoRuntime() {
    }
}
