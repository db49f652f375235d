package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the vision LineBoxParcel: a recognized line with its box (j), text, language,
 * block index (r) and line index within the block (s).
 */
public final class qs5 implements Parcelable {

    public static final Parcelable.Creator<qs5> CREATOR = new Parcelable.Creator<qs5>() {
        @Override
        public qs5 createFromParcel(Parcel in) {
            s74 box = new s74(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readFloat());
            return new qs5(box, in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public qs5[] newArray(int size) {
            return new qs5[size];
        }
    };

    public final s74 j;
    public final String text;
    public final String language;
    public final int r;
    public final int s;

    public qs5(s74 box, String text, String language, int block, int line) {
        this.j = box;
        this.text = text;
        this.language = language;
        this.r = block;
        this.s = line;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(j.i);
        out.writeInt(j.j);
        out.writeInt(j.k);
        out.writeInt(j.l);
        out.writeFloat(j.m);
        out.writeString(text);
        out.writeString(language);
        out.writeInt(r);
        out.writeInt(s);
    }
}
