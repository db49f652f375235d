package unnamed;

/** Stand-in for the protobuf-lite builder of ProtoMessage. */
public final class ProtoMessageBuilder extends ForwardingBase {
    public ProtoMessageBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
