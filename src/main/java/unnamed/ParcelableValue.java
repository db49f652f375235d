/*
 * Carries an int type together with a value held either as an EncodedValue or as raw bytes, and
 * writes both to an Android Parcel. The public constructor fills only rawBytes and then checks the
 * representation. validateRepresentation reports a broken state through ErrorReporter and does not
 * throw, so construction always completes. writeToParcel sends type as field 1 and the bytes as
 * field 2, preferring rawBytes and otherwise encoding fullValue.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends SafeParcelBase {
    /**
     * Parcels are read back through a creator built by the shared factory, with its selector byte
     * 14.
     */
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreatorFactory((byte) 14);
    public final int type;
    public EncodedValue fullValue;
    public byte[] rawBytes;

    public ParcelableValue(int type, byte[] rawBytes) {
        this.type = type;
        this.fullValue = null;
        this.rawBytes = rawBytes;
        validateRepresentation();
    }

    // Exactly one of fullValue and rawBytes is expected to be set
    public final void validateRepresentation() {
        boolean invalid = true;
        // The ternary is true exactly when one side is set. For example, fullValue null with
        // rawBytes present is valid, and both null or both present stays invalid.
        if (this.fullValue == null ? this.rawBytes != null : this.fullValue != null && this.rawBytes == null) {
            invalid = false;
        }
        if (invalid) {
            if (this.fullValue != null && this.rawBytes != null) {
                ErrorReporter.report("Invalid internal representation - full");
                return;
            } else if (this.fullValue == null && this.rawBytes == null) {
                ErrorReporter.report("Invalid internal representation - empty");
                return;
            } else {
                ErrorReporter.report("Impossible");
                return;
            }
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        byte[] bytes = this.rawBytes;
        // rawBytes wins when it is set, and fullValue is turned into bytes only when rawBytes is
        // null.
        ParcelWriter.writeByteArray(parcel, 2, bytes == null ? this.fullValue.toBytes() : bytes);
        // Closing the header records the total length of fields 1 and 2 written after it.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
