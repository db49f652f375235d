package unnamed;

/** Stand-in for the protobuf-lite request message that ProtoRequestHolder carries. */
public final class ProtoRequest extends GeneratedProtoMessage {
}
