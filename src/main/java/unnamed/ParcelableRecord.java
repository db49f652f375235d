package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends k0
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
        int start = g36.k(dest, 20293);

        g36.e(dest, 1, id);
        g36.e(dest, 2, name);
        g36.e(dest, 3, label);
        g36.j(dest, 4, 4);
        dest.writeInt(enabled ? 1 : 0);
        g36.j(dest, 5, 4);
        dest.writeInt(priority);
        g36.e(dest, 6, description);
        g36.j(dest, 7, 4);
        dest.writeInt(hidden ? 1 : 0);

        g36.l(dest, start);
    }

    static
    {
        CREATOR = new o46((byte) 6);
    }
}
