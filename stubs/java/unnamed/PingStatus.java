package unnamed;

/** Stand-in for the ads SDK's ping outcome. */
public enum PingStatus {
    SUCCESS,
    BUFFERED,
    RETRIABLE_FAILURE,
    PERMANENT_FAILURE
}
