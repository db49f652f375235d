package unnamed;

import android.os.IBinder;

/** Stand-in for the vision INativeTextRecognizer binder proxy. */
public final class gw4 extends i42 {

    public gw4(IBinder remote) {
        super(remote, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }
}
