// Stand-in for the ads SDK's cache entry parcel: the cached contents (a file descriptor) and their state.
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class CacheEntryParcel implements Parcelable {
    public static final Creator<CacheEntryParcel> CREATOR = new Creator<CacheEntryParcel>() {
        @Override
        public CacheEntryParcel createFromParcel(Parcel in) {
            return new CacheEntryParcel((ParcelFileDescriptor) in.readParcelable(ParcelFileDescriptor.class.getClassLoader()),
                    in.readInt() != 0, in.readInt() != 0, in.readLong(), in.readInt() != 0);
        }

        @Override
        public CacheEntryParcel[] newArray(int size) {
            return new CacheEntryParcel[size];
        }
    };

    private ParcelFileDescriptor contents;
    public boolean isCached;
    private final boolean complete;
    public long size;
    private final boolean compressed;

    public CacheEntryParcel(ParcelFileDescriptor contents, boolean isCached, boolean complete, long size, boolean compressed) {
        this.contents = contents;
        this.isCached = isCached;
        this.complete = complete;
        this.size = size;
        this.compressed = compressed;
    }

    public synchronized boolean hasContents() {
        return contents != null;
    }

    /** The contents' file descriptor, handed over once. */
    public synchronized ParcelFileDescriptor getContents() {
        ParcelFileDescriptor fd = contents;
        contents = null;
        return fd;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCompressed() {
        return compressed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(contents, flags);
        out.writeInt(isCached ? 1 : 0);
        out.writeInt(complete ? 1 : 0);
        out.writeLong(size);
        out.writeInt(compressed ? 1 : 0);
    }
}
