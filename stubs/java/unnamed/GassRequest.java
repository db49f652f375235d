package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's GASS request parcel (version, package name, request id). */
public final class GassRequest implements Parcelable {

    public final int version;
    public final String packageName;
    public final String requestId;

    public GassRequest(int version, String packageName, String requestId) {
        this.version = version;
        this.packageName = packageName;
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeString(packageName);
        out.writeString(requestId);
    }
}
