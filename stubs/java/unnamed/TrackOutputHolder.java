// Stand-in for Data Transport's uploader parts: context, backends and event store.
package unnamed;

import android.content.Context;

public final class TrackOutputHolder {
    public final Context context;
    public final Repository repository;
    public final EventStore eventStore;
    public final byte kind;

    public TrackOutputHolder(Context context, Repository repository, EventStore eventStore, byte kind) {
        this.context = context;
        this.repository = repository;
        this.eventStore = eventStore;
        this.kind = kind;
    }
}
