// Stands for the safe-parcel creator of ParcelableRecord (kind 6), over Play services' SafeParcelReader.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o46 implements Parcelable.Creator<ParcelableRecord> {
    public final byte kind;

    public o46(byte kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableRecord createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String id = null, name = null, label = null, description = null;
        int priority = 0;
        boolean enabled = false, hidden = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: id = SafeParcelReader.createString(in, header); break;
                case 2: name = SafeParcelReader.createString(in, header); break;
                case 3: label = SafeParcelReader.createString(in, header); break;
                case 4: enabled = SafeParcelReader.readBoolean(in, header); break;
                case 5: priority = SafeParcelReader.readInt(in, header); break;
                case 6: description = SafeParcelReader.createString(in, header); break;
                case 7: hidden = SafeParcelReader.readBoolean(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableRecord(id, name, label, enabled, priority, description, hidden);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
