/*
 * Binder-style interface for listener registration, disconnect and per-client session, state,
 * error and lifecycle callbacks; ten of its twelve methods take a vf0 client.
 */
package unnamed;

import android.os.IInterface;

public interface VideoCallbacks extends IInterface
{
    void registerListener(vf0 client, ChannelListener listener);
    void disconnect();
    void unregisterListener(vf0 client);
    void onSessionStarted(vf0 client);
    void onSessionStopped(vf0 client);
    void onBufferReady();
    void onStateChanged(vf0 client, int flags);
    void onError(vf0 client);
    void onPause(vf0 client);
    void onResume(vf0 client);
    void onStart(vf0 client);
    void onStop(vf0 client);
}
