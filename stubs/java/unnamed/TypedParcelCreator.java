package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** R8's merged Parcelable.Creator; kind 1 reads an ActivityResult as its writeToParcel wrote it. */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public TypedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Every kind reads an ActivityResult, because the kind field is never checked.
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActivityResult[size];
    }
}
