// Stand-in for the Play services interface ListenerProxy calls: registers a result callback binder.
package unnamed;

public interface ResultListener {
    void addResultListener(ResultCallback3 listener);
}
