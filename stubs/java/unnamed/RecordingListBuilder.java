package unnamed;

/** Stand-in for the protobuf-lite builder of RecordingList. */
public final class RecordingListBuilder extends ForwardingBase {
    public RecordingListBuilder(GeneratedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
