package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** ML Kit's ITextRecognizerCreator binder proxy: code 1 makes a thin recognizer, 2 a bundled one. */
public final class TextRecognizerCreatorProxy implements TextRecognizerCreator {
    public static final String RECOGNIZER = "com.google.mlkit.vision.text.aidls.ITextRecognizer";

    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public TextRecognizerCreatorProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public TextRecognizerProxy createThin(ObjectHolder context) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(context);
        return create(data, 1);
    }

    public TextRecognizerProxy createBundled(ObjectHolder context, ParcelableRecord options) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(context);
        // Always writes the present marker 1 before the options, so null options throw here,
        // whereas a generated AIDL proxy writes 0 for a null parcelable.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        return create(data, 2);
    }

    private TextRecognizerProxy create(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            IBinder recognizer = reply.readStrongBinder();
            return recognizer == null ? null : new TextRecognizerProxy(recognizer, RECOGNIZER);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
