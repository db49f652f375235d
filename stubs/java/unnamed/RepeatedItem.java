package unnamed;

/** Stand-in for the message type of RepeatedItemMessage's repeated field. */
public interface RepeatedItem {
}
