/*
 * Parcelable carrying a name and two string arrays, written as fields 1, 2 and 3 inside an object
 * header; CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new ParcelCreator((byte) 12);
    public final String name;
    public final String[] firstValues;
    public final String[] secondValues;

    public StringArrayParcelable(String str, String[] strArr, String[] strArr2) {
        this.name = str;
        this.firstValues = strArr;
        this.secondValues = strArr2;
    }

    @Override
    public final void writeToParcel(Parcel o, int i) {
        // The position returned here is handed back to finishObjectHeader once all three fields
        // are written, so the header encloses them.
        int headerPosition = ParcelWriter.beginObjectHeader(o, 20293);
        ParcelWriter.writeString(o, 1, name);
        ParcelWriter.writeStringArray(o, 2, firstValues);
        ParcelWriter.writeStringArray(o, 3, secondValues);
        ParcelWriter.finishObjectHeader(o, headerPosition);
    }
}
