package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's GASS response parcel: the signals message as raw bytes until parsed
 * into fullValue.
 */
public final class GassResponse implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new GassResponse(in.readInt(), in.createByteArray());
        }

        @Override
        public Object[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int version;
    public byte[] rawBytes;
    public SignalsMessage fullValue;

    public GassResponse(int version, byte[] rawBytes) {
        this.version = version;
        this.rawBytes = rawBytes;
    }

    /** Exactly one of the two forms is held. */
    public void validateRepresentation() {
        if (fullValue == null && rawBytes == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
        if (fullValue != null && rawBytes != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeByteArray(fullValue != null ? fullValue.toByteArray() : rawBytes);
    }
}
