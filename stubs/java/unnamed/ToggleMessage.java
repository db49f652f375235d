package unnamed;

/** Stand-in for the protobuf-lite message that BooleanFieldBuilder edits: one boolean field. */
public final class ToggleMessage extends GeneratedProtoMessage {
    private int bitField0;
    private boolean enabled;

    public static void applyEnabled(ToggleMessage message, boolean value) {
        message.bitField0 |= 1;
        message.enabled = value;
    }

    public static void applyReset(ToggleMessage message) {
        message.bitField0 &= ~1;
        message.enabled = false;
    }
}
