package unnamed;

/** Stand-in for Play services BaseGmsClient connection-failed listener. */
public interface ServiceConnectionFailedListener {

    void onServiceConnectionFailed(ConnectionFailure failure);
}
