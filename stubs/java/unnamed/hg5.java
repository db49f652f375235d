// Stand-in for protobuf's ExtensionRegistryLite (Tink's copy): the empty registry; no extensions are read.
package unnamed;

public final class hg5 {
    public static final hg5 b = new hg5();
}
