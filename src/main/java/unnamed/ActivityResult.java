/*
 * Pairs an activity result code with an optional Intent and makes the pair Parcelable.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when present, so a
 * reader must take the fields in that order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Parcelable.Creator<ActivityResult> CREATOR = new TypedParcelCreator((byte) 1);

    /**
     * The Intent comes first and the result code second, which is the reverse of the field order.
     */
    public ActivityResult(Intent intent, int i) {
        resultCode = i;
        data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Only -1 and 0 print as named constants; any other code, such as 5, prints as its number.
        return "ActivityResult{resultCode="
                + (resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode)) +
                ", data=" + data +
                '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }
}
