package unnamed;

/** Stand-in for Play services BaseGmsClient connection callbacks. */
public interface ServiceConnectionCallbacks {

    void onServiceConnected();

    void onServiceSuspended(int cause);

    void release();
}
