/*
 * Binder stub that maps incoming transaction codes to calls on an optional ListenerCallbacks: code
 * 1 starts, 2 stops, and 3 unparcels a ListenerMessage and delivers its content. Each callback
 * reads listener once and does nothing while it is null, so calls that arrive before a listener is
 * set are dropped.
 */
package unnamed;

import android.os.Parcel;

public final class ListenerStub extends BinderStub implements ListenerService {
    public ListenerCallbacks listener;

    public ListenerStub(String descriptor) {
        super(descriptor);
    }
    @Override
    public final void stop() {
        ListenerCallbacks target = this.listener;
        if (target != null) target.onStopped();
    }
      @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                start();
                reply.writeNoException();
                return true;

            case 2:
                stop();
                reply.writeNoException();
                return true;

            case 3:
                // The message is read first, and enforceNoDataAvail checks that no data trails it
                // before delivery runs.
                ListenerMessage message = (ListenerMessage) ParcelUtils2.readTyped(data, ListenerMessage.CREATOR);
                ParcelUtils2.enforceNoDataAvail(data);
                deliver(message);
                reply.writeNoException();
                return true;

            // Codes 4 and 5 are acknowledged with an empty reply and no action; unknown codes
            // return false, so the transaction is reported as unhandled.
            case 4:
            case 5:
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
        @Override
    public final void deliver(ListenerMessage message) {
        ListenerCallbacks target = this.listener;
        if (target != null) target.onMessage(message.getContent());
    }
    @Override
    public final void onAbort() {}

    @Override
    public final void onComplete() {}

    @Override
    public final void start() {
        ListenerCallbacks target = this.listener;
        if (target != null) target.onStarted();
    }
}
