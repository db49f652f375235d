package unnamed;

/** Stand-in for the protobuf-lite message of one RecordingList entry. */
public final class RecordingEntry extends GeneratedProtoMessage {
}
