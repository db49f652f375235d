/*
 * Holds a three-part version number that can be parcelled, compared and printed. Equality and
 * hashCode both use all three parts, and toString renders them as "major.minor.patch".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Version extends SafeParcelBase {
    public static final Parcelable.Creator<Version> CREATOR = new ParcelCreator((byte) 17);

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Version) {
            Version version = (Version) obj;
            // All three parts must match; subclasses cannot exist because the class is final, so
            // the instanceof check is exact.
            if (version.patch == this.patch && version.minor == this.minor && version.major == this.major) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three ints that equals compares, so equal versions get equal hashes.
        return Arrays.hashCode(new int[] {this.major, this.minor, this.patch});
    }

    @Override
    public final String toString() {
        int major = this.major;
        // The builder is sized to the exact output length: three digit counts plus two dots. For
        // 1.10.3 that is 1 + 1 + 2 + 1 + 1 = 6, and a minus sign is counted as part of a negative
        // value's length.
        int majorLength = String.valueOf(major).length();
        int minor = this.minor;
        int minorLength = String.valueOf(minor).length();
        int patch = this.patch;
        int patchLength = String.valueOf(patch).length();
        return new StringBuilder(majorLength + 1 + minorLength + 1 + patchLength).append(major).append(".")
                .append(minor).append(".").append(patch).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader after the
        // last field. Each int is written right after its numbered header, in the order 1, 2, 3.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
