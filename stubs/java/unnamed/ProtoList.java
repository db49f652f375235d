package unnamed;

import java.util.List;

/** Stand-in for protobuf-lite's Internal.ProtobufList: a repeated field, frozen when built. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);

    void makeImmutable();
}
