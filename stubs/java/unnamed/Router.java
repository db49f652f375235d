// Stand-in for Media3's audio sink routing listener (API 24+): follows the device an AudioTrack is routed to.
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class Router {
    public final AudioTrack audioTrack;
    public Object listener;
    public AudioDeviceInfo routedDevice;

    public Router(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        RoutingListener routingListener = new RoutingListener(this);
        this.listener = routingListener;
        audioTrack.addOnRoutingChangedListener(routingListener, new Handler(Looper.myLooper()));
    }

    /**
     * Only stores the device, null included; Media3 passes a non-null routed device on to its
     * audio capabilities receiver.
     */
    public void onRoutingChanged(AudioRouting routing) {
        if (listener != null) {
            routedDevice = routing.getRoutedDevice();
        }
    }

    public void release() {
        audioTrack.removeOnRoutingChangedListener((RoutingListener) listener);
        listener = null;
    }
}
