package unnamed;

/** Stand-in for the protobuf-lite builder of RepeatedItemMessage. */
public final class RepeatedItemBuilder extends ForwardingBase {
    public RepeatedItemBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
