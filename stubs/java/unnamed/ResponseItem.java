// Stand-in for the ads SDK's adapter response parcel: adapter class name, latency and description.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResponseItem extends SafeParcelBase {
    public static final Parcelable.Creator<ResponseItem> CREATOR = new Parcelable.Creator<ResponseItem>() {
        @Override
        public ResponseItem createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String adapterClassName = null;
            long latencyMillis = 0;
            String description = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        adapterClassName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        latencyMillis = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        description = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResponseItem(adapterClassName, latencyMillis, description);
        }

        @Override
        public ResponseItem[] newArray(int size) {
            return new ResponseItem[size];
        }
    };

    public final String adapterClassName;
    public final long latencyMillis;
    public final String description;

    public ResponseItem(String adapterClassName, long latencyMillis, String description) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, adapterClassName);
        SafeParcelWriter.writeLong(parcel, 2, latencyMillis);
        ParcelWriter.writeString(parcel, 3, description);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
