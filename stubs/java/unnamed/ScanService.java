// Stand-in for the Play services scan service interface ParcelableProxy calls across the binder.
package unnamed;

public interface ScanService {
    void startScan(ScanRequest request, ScanCallback callback);

    void stopScan(ScanRequest request, ScanCallback callback);

    void pauseScan(ScanRequest request, ScanCallback callback);

    void requestToken(String name, ScanCallback callback);

    void cancelRequest(String token);
}
