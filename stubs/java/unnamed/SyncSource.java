package unnamed;

/** Stand-in for data transport's synchronization guard and clock sources. */
public interface SyncSource {

    long getTime();
}
