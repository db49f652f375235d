// Stand-in for the ads SDK's mediation adapter description.
package unnamed;

public final class AdapterInfo {
    public final String className;
    public final Version adapterVersion;
    public final Version sdkVersion;

    public AdapterInfo(String className, Version adapterVersion, Version sdkVersion) {
        this.className = className;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
