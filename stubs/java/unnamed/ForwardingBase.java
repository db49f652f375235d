package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: edits a mutable instance; after
 * build() the next edit works on a copy, so a built message never changes.
 */
public class ForwardingBase {
    public GeneratedProtoMessage instance;
    private boolean built;

    public ForwardingBase(GeneratedProtoMessage defaultInstance) {
        instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final GeneratedProtoMessage build() {
        if (!built) {
            instance.makeImmutable();
            built = true;
        }
        return instance;
    }
}
