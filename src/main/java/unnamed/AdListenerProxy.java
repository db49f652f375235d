/*
 * Forwards ad lifecycle callbacks over a Binder to a remote listener. Each method takes a parcel
 * from the base class, writes its argument if it has one, and sends it with its own transaction
 * code, so every code must match what the receiving side dispatches on.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdListenerProxy extends BinderProxyBase implements AdListenerInterface {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener", (byte) 5);
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        // Only two calls carry data: this one writes the event object and onAdFailedToLoad writes
        // the int code. The other calls send an empty parcel.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeParcelable(obtainParcel, adEvent);
        transact(obtainParcel, 8);
    }

    @Override
    public final void onAdOpened() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onAdClosed() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onAdLeftApplication() {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void onAdImpression() {
        transact(obtainParcel(), 9);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 7);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        transact(obtainParcel(), 3);
    }

    @Override
    public final void onAdClicked() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(obtainParcel, 2);
    }
}
