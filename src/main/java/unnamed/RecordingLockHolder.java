package unnamed;

/** Links the recording lock dialog back to the recordings screen it refreshes. */
public final class RecordingLockHolder {
    public final RecordingsScreen host;

    public RecordingLockHolder(RecordingsScreen host) {
        this.host = host;
    }
}
