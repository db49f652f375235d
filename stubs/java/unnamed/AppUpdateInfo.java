package unnamed;

// Stands for Play's AppUpdateInfo: availability 1 is "no update", 2 "update available".
public final class AppUpdateInfo {
    public final int updateAvailability;
    public final int availableVersionCode;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }
}
