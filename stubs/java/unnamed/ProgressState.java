// Stand-in for the inlined WorkManager Operation.State: base of the operation state markers.
package unnamed;

public abstract class ProgressState {
}
