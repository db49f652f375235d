package unnamed;
// Stand-in for media3 track-selector state: which track groups are flagged.

import android.util.SparseBooleanArray;

public final class SelectionState {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
