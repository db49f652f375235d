package unnamed;

/** Stand-in for the protobuf-lite message of one ElementList key. */
public final class ElementKey extends GeneratedProtoMessage {
    public static final ElementKey DEFAULT = new ElementKey();
}
