package unnamed;

/** Stand-in for the ads SDK version info given to signal collection. */
public final class VersionInfo {

    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
