package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Stand-in for the media player's display-info callback that tells 5G NSA from LTE. */
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final byte kind;
    public final ConnectivityHolder observer;

    public NetworkTypeCallback(ConnectivityHolder observer, byte kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // Overrides 3 and 4 are 5G NSA and 5G mmWave, reported as type 10; everything else stays LTE.
        observer.updateNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
