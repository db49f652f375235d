/*
 * Snapshot of a builder's settings, constructed only from a ShareRequestBuilder. The three sets
 * are wrapped as unmodifiable views, while the list and both bundles keep the builder's
 * references.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ShareRequest {
    public final ArrayList entries;
    public final Set flags;
    public final Set groups;
    public final Set tags;

    public ShareRequest(ShareRequestBuilder builder) {
        extras = builder.extras;
        id = builder.id;
        entries = builder.entries;
        // These are views over the builder's sets, not copies. Later changes to the builder's sets
        // show through, but the sets cannot be modified through these fields.
        groups = java.util.Collections.unmodifiableSet(builder.groups);
        tags = Collections.unmodifiableSet(builder.tags);
        options = builder.options;
        flags = java.util.Collections.unmodifiableSet(builder.flags);
        enabled = builder.enabled;
        label = builder.label;
        tag = builder.tag;
        priority = builder.priority;
        Collections.unmodifiableMap(builder.properties);
    }

    public final Bundle extras;

    public final String id;

    public final String label;

    public final String tag;

    public final int priority;

    public final boolean enabled;

    public final Bundle options;

    /**
     * The only mutable field; it starts at 0 and is not taken from the builder.
     */
    public long timestamp = 0L;
}
