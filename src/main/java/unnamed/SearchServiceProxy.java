/*
 * Client-side Binder proxy for SearchService: each method takes a parcel from obtainParcel, writes
 * its arguments in a fixed order, sends them with a method-specific transaction code, and reads
 * back a Bundle or an int. The write order, the explicit null strings and the codes must match
 * what the remote side reads, so reordering any write breaks the call. Every Bundle argument is
 * preceded by the int 1 and written with writeToParcel directly, so callers must pass non-null
 * Bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SearchServiceProxy extends BinderProxyBase implements SearchService {
    @Override
    public final Bundle fetchWithOptions(int apiVersion, String query, String filter1, String filter2, Bundle options) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(apiVersion);
        data.writeString(query);
        data.writeString(filter1);
        data.writeString(filter2);
        // This explicit null string fills a slot after filter2 that fetchPayload, sent with a
        // different code, does not write.
        data.writeString((String) null);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 8);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it, since a recycled
        // parcel must not be read.
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle fetchBundle(String query, String filter, String category) throws RemoteException {
        Parcel data = obtainParcel();

        // Sends a fixed 3 where other methods send a caller-supplied apiVersion.
        data.writeInt(3);
        data.writeString(query);
        data.writeString(filter);
        data.writeString(category);
        Parcel reply = transact(data, 4);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle fetchPayload(int apiVersion, String query, String filter1, String filter2, Bundle options) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(apiVersion);
        data.writeString(query);
        data.writeString(filter1);
        data.writeString(filter2);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 11);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle fetchPair(int apiVersion, String query, String filter, Bundle options, Bundle extras) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(apiVersion);
        data.writeString(query);
        data.writeString(filter);
        // Two Bundles follow, each with its own leading 1, in the order options then extras.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = transact(data, 901);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void registerCallback(String target, Bundle options, SearchCallback callback) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(25);
        data.writeString(target);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // One-way transaction (flag 1) with no reply parcel, so this method recycles the
            // request itself in the finally block, even when transact throws. The callback is sent
            // as a strong binder reference.
            remote.transact(2101, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final int getStatus(int apiVersion, String query, String filter) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(apiVersion);
        data.writeString(query);
        data.writeString(filter);
        Parcel reply = transact(data, 1);

        // Int results are read from the reply with readInt before the reply is recycled.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final int getResultCode(int apiVersion, String query, String filter, Bundle options) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(apiVersion);
        data.writeString(query);
        data.writeString(filter);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 10);

        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle fetchInfo(String query, String filter, String category) throws RemoteException {
        Parcel data = obtainParcel();

        data.writeInt(3);
        data.writeString(query);
        data.writeString(filter);
        data.writeString(category);
        // A trailing null string after category is part of this transaction's layout.
        data.writeString((String) null);
        Parcel reply = transact(data, 3);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle fetchDetails(String query, Bundle options, String filter) throws RemoteException {
        Parcel data = obtainParcel();

        // query is written before filter here, even though options sits between them in the
        // parameter list.
        data.writeInt(9);
        data.writeString(query);
        data.writeString(filter);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(data, 902);

        Bundle result = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    public SearchServiceProxy(IBinder remote, String interfaceToken, byte flags) {
        super(remote, interfaceToken, flags);
    }
}
