package unnamed;

/** Stand-in for the protobuf-lite builder of ContentMessage. */
public final class ContentMessageBuilder extends lg5 {
    public ContentMessageBuilder(qg5 defaultInstance) {
        super(defaultInstance);
    }
}
