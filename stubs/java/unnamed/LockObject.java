package unnamed;

/** Stand-in for the media player's monitor that a posted event waits on before it is dispatched. */
public final class LockObject {
}
