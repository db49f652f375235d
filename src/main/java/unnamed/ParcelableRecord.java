/*
 * Carries a record of four strings, a priority and two flags, and writes them into a Parcel as
 * numbered fields 1 to 7 inside an object header; CREATOR supplies the reading side. The field
 * numbers are the parcel layout, so renumbering changes what is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelBase
{
    public static final Parcelable.Creator<ParcelableRecord> CREATOR;
    public final String id;
    public final String name;
    public final String label;
    public final String description;
    public final int priority;
    public final boolean enabled;
    public final boolean hidden;

    public ParcelableRecord
    (
        String id,
        String name,
        String label,
        boolean enabled,
        int priority,
        String description,
        boolean hidden
    )
    {
        this.id = id;
        this.name = name;
        this.label = label;
        this.description = description;
        this.priority = priority;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // start is passed back to finishObjectHeader to close the object after the last field.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);

        ParcelWriter.writeString(dest, 1, id);
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeString(dest, 3, label);
        // Ints and booleans get no helper here, so each gets an explicit header with its field
        // number and size 4 before writeInt; booleans go as 1 or 0.
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(priority);
        ParcelWriter.writeString(dest, 6, description);
        ParcelWriter.writeHeader(dest, 7, 4);
        dest.writeInt(hidden ? 1 : 0);

        ParcelWriter.finishObjectHeader(dest, start);
    }

    static
    {
        CREATOR = new o46((byte) 6);
    }
}
