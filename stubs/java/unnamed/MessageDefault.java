package unnamed;

/** Stand-in for protobuf-lite's MessageLite: the type of a message's default instance. */
public interface MessageDefault {
}
