package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumVerifier entries in message info (enums not in the build). */
public final class EnumVerifiers {
    public static final Object TYPE = new EnumVerifiers();
}
