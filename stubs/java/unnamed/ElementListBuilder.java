package unnamed;

/** Stand-in for the protobuf-lite builder of ElementList. */
public final class ElementListBuilder extends ForwardingBase {
    public ElementListBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
