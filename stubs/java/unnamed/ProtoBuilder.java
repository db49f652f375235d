package unnamed;

/** Stand-in for a protobuf-lite message builder that several messages share. */
public final class ProtoBuilder extends ForwardingBase {
    public ProtoBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
