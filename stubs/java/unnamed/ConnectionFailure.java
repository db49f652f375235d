package unnamed;

/** Stand-in for Play services ConnectionResult; code 1 is SERVICE_MISSING. */
public final class ConnectionFailure {

    public final int code;

    public ConnectionFailure(int code) {
        this.code = code;
    }
}
