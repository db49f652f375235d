/*
 * Client-side binder proxy for a remote response-info interface: each getter builds a request
 * parcel, sends one transaction with its own code, reads a single value from the reply and
 * recycles the reply. No call sends arguments, and the codes must match the numbering on the
 * remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BinderProxyBase implements ResponseInfo {

    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", (byte) 5);
    }

    @Override
    public final String getFirstString() {
        final Parcel data = this.obtainData();
        final Parcel reply = this.transactCall(data, 1);
        final String string = reply.readString();
        // The value is read before recycle, because the reply parcel must not be used after it is
        // recycled.
        reply.recycle();
        return string;
    }

    @Override
    public final String getSecondString() {
        final Parcel data = this.obtainData();
        final Parcel reply = this.transactCall(data, 2);
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getList() {
        final Parcel data = this.obtainData();
        final Parcel reply = this.transactCall(data, 3);
        // Builds a new list of ResponseItem entries from the reply using ResponseItem.CREATOR.
        final ArrayList typedArrayList = reply.createTypedArrayList(ResponseItem.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final ResponseItem getParcelItem() {
        final Parcel data = this.obtainData();
        final Parcel reply = this.transactCall(data, 4);
        final ResponseItem item = (ResponseItem) ParcelUtils2.readParcelable(reply, ResponseItem.CREATOR);
        reply.recycle();
        return item;
    }

    @Override
    public final String getThirdString() {
        final Parcel data = this.obtainData();
        // Transaction code 6 is used here and 5 by getBundle, so the codes do not follow method
        // order.
        final Parcel reply = this.transactCall(data, 6);
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final Bundle getBundle() {
        final Parcel data = this.obtainData();
        final Parcel reply = this.transactCall(data, 5);
        // ParcelUtils2 reads the Bundle with Bundle.CREATOR, the same path getParcelItem uses for
        // ResponseItem.
        final Bundle bundle = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

}
