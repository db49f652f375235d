package unnamed;

import java.util.Objects;

/** Stand-in for the protobuf-lite message that ForwardingHandler builds: one request field. */
public final class ProtoRequestHolder extends GeneratedProtoMessage {
    private int bitField0;
    private ProtoRequest request;

    public void setRequest(ProtoRequest value) {
        Objects.requireNonNull(value);
        request = value;
        bitField0 |= 1;
    }
}
