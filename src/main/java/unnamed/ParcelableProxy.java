/*
 * Client-side binder proxy for a scan service. Each call takes a data parcel from the base class,
 * writes its arguments in a fixed order and sends them with its own transaction code. startScan
 * uses code 6, stopScan 5, pauseScan 4, requestToken 7 and cancelRequest 9.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelableProxy extends BinderProxyBase implements ScanService {

    @Override
    public final void startScan(ScanRequest request, ScanCallback callback) {
        Parcel parcel = obtainData();
        // The request is written before the callback binder; the receiving side has to read them
        // in this same order.
        ParcelUtils2.writeParcelable(parcel, request);
        ParcelUtils2.writeBinder(parcel, callback);
        send(parcel, 6);
    }

    @Override
    public final void stopScan(ScanRequest request, ScanCallback callback) {
        Parcel parcel = obtainData();
        ParcelUtils2.writeParcelable(parcel, request);
        ParcelUtils2.writeBinder(parcel, callback);
        // Same payload layout as startScan, sent with transaction code 5.
        send(parcel, 5);
    }

    @Override
    public final void pauseScan(ScanRequest request, ScanCallback callback) {
        Parcel parcel = obtainData();
        ParcelUtils2.writeParcelable(parcel, request);
        ParcelUtils2.writeBinder(parcel, callback);
        send(parcel, 4);
    }

    @Override
    public final void requestToken(String name, ScanCallback callback) {
        Parcel parcel = obtainData();
        // The name string goes first, followed by the callback binder.
        parcel.writeString(name);
        ParcelUtils2.writeBinder(parcel, callback);
        send(parcel, 7);
    }

    @Override
    public final void cancelRequest(String token) {
        Parcel parcel = obtainData();
        // Only the token is written; no callback travels with this call.
        parcel.writeString(token);
        send(parcel, 9);
    }

    public ParcelableProxy(IBinder iBinder, String descriptor, byte flags) {
        // The binder, interface descriptor and flags are all handed straight to BinderProxyBase.
        super(iBinder, descriptor, flags);
    }
}
