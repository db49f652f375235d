/*
 * Runnable that turns one playback state transition into notifications on the owner, all while
 * holding the owner's lock. A first entry into state 1, a change into state 1, 2 or 3, and a flip
 * of the active flag each trigger their own call. The only owner state it writes is the started
 * flag. When callbacks is null those calls are skipped, but the delegate still hears about a
 * change into state 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class StateChangeTask implements Runnable {
    public final PlaybackController owner;
    public final boolean wasActive;
    public final boolean isActive;
    public final int oldState;
    public final int newState;

    public StateChangeTask(PlaybackController owner, int oldState, int newState, boolean wasActive, boolean isActive) {
        this.owner = owner;
        this.oldState = oldState;
        this.newState = newState;
        this.wasActive = wasActive;
        this.isActive = isActive;
    }

    @Override
    public final void run() {
        PlaybackController owner = this.owner;
        int oldState = this.oldState;
        int newState = this.newState;
        boolean wasActive = this.wasActive;
        boolean isActive = this.isActive;

        // Holding owner.lock makes the read and update of owner.started atomic with respect to
        // other code that synchronizes on the same lock.
        synchronized (owner.lock) {
            boolean hasStartedToPlay = false;
            // This needs no state change: a transition from 1 to 1 while started is false still
            // counts as the start.
            if (!owner.started && newState == 1) {
                hasStartedToPlay = true;
                newState = 1;
            }

            // The flags below need an actual change. For example, 0 to 1 with started false sets
            // both hasStartedToPlay and hasStartedPlaying, so onStart runs first and remote call 2
            // runs after it.
            boolean hasStateReallyChanged = oldState != newState;
            boolean hasStartedPlaying = false;
            if (hasStateReallyChanged && newState == 1) {
                hasStartedPlaying = true;
                newState = 1;
            }

            boolean hasStartedBuffering = false;
            if (hasStateReallyChanged && newState == 2) {
                hasStartedBuffering = true;
            }

            boolean hasStoppedOrNotStarted = false;
            if (hasStateReallyChanged && newState == 3) {
                hasStoppedOrNotStarted = true;
            }

            // The flag is latched: once true it stays true, which stops hasStartedToPlay from
            // being set by later tasks.
            owner.started = owner.started || hasStartedToPlay;
            // A RemoteException skips the remaining notifications of this run and is logged, not
            // rethrown.
            try {
                if (hasStartedToPlay) {
                    PlaybackCallbackProxy n = owner.callbacks;
                    if (n != null) {
                        n.onStart();
                    }
                }

                if (hasStartedPlaying) {
                    BinderProxyBase n = owner.callbacks;
                    if (n != null) {
                        n.callRemote(n.newParcel(), 2);
                    }
                }

                if (hasStartedBuffering) {
                    PlaybackCallbackProxy n = owner.callbacks;
                    if (n != null) {
                        n.onBuffering();
                    }
                }

                if (hasStoppedOrNotStarted) {
                    PlaybackCallbackProxy n = owner.callbacks;
                    if (n != null) {
                        n.onStop();
                    }

                    // This runs even when callbacks is null, but not if onStop throws.
                    owner.delegate.onStopped();
                }

                // This check ignores the state values. Any flip of the active flag sends code 5,
                // carrying 1 for active or 0 for inactive.
                boolean topLevelStateChanged = wasActive != isActive;
                if (topLevelStateChanged) {
                    BinderProxyBase n = owner.callbacks;
                    if (n != null) {
                        Parcel parcel = n.newParcel();
                        ClassLoader classLoader = ParcelUtils2.classLoader;
                        parcel.writeInt(isActive ? 1 : 0);
                        n.callRemote(parcel, 5);
                    }
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }
}
