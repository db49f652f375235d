package unnamed;

/** Stand-in for the media session's connection request: package and user of the caller. */
public final class SessionInfo {
    public final String packageName;
    public final int uid;

    public SessionInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
