package com.google.mlkit.vision.text.bundled.common;

import android.os.Binder;
import android.os.Parcel;

/**
 * Stand-in for ML Kit's bundled text module creator. No recognition engine runs on this host: the
 * recognizer it creates answers every image with no text.
 */
public final class BundledTextRecognizerCreator extends Binder {

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        if (code == 1 || code == 2) reply.writeStrongBinder(new Recognizer());
        return true;
    }

    /** The recognizer: 1 init, 2 release, 3 run on an image (no text found). */
    static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeNoException();
            if (code == 3) reply.writeInt(0);
            return true;
        }
    }
}
