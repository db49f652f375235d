/*
 * Rebuilds parcelled objects from a length-prefixed field stream. An outer header gives the
 * object's size. Each field header carries its id in the low 16 bits and its size in the high 16
 * bits or in a following int. The kind decides how ids map to fields and which object is built,
 * and unknown ids are jumped over by their size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the safe-parcel objects back as their writeToParcel wrote them: kind 3 a LeagueVersion,
 * kind 12 a StringArrayParcelable, any other kind a Version. Unknown field ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF means the size follows as its own int; otherwise the high half is
        // the size, so header 0x00080002 gives size 8.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        String name = null;
        String[] first = null;
        String[] second = null;
        int a = 0;
        int b = 0;
        int c = 0;
        long version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            if (kind == 3) {
                if (id == 1) name = parcel.readString();
                else if (id == 2) a = parcel.readInt();
                else if (id == 3) version = parcel.readLong();
                else if (id == 4) b = parcel.readInt();
            } else if (kind == 12) {
                if (id == 1) name = parcel.readString();
                else if (id == 2) first = parcel.createStringArray();
                else if (id == 3) second = parcel.createStringArray();
            } else {
                if (id == 1) a = parcel.readInt();
                else if (id == 2) b = parcel.readInt();
                else if (id == 3) c = parcel.readInt();
            }
            // Jumping to start plus size keeps the cursor aligned for fields that were skipped or
            // read short.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel just past this object even if the last field overran or fell short.
        parcel.setDataPosition(end);
        if (kind == 3) {
            return new LeagueVersion(name, a, version, b != 0);
        }
        if (kind == 12) {
            return new StringArrayParcelable(name, first, second);
        }
        return new Version(a, b, c);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new LeagueVersion[size] : kind == 12 ? new StringArrayParcelable[size] : new Version[size];
    }
}
