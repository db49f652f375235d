package unnamed;

/** Stand-in for the protobuf-lite builder of MediaMetadata. */
public final class MediaMetadataBuilder extends ForwardingBase {
    public MediaMetadataBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
