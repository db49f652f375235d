package unnamed;

import android.content.Context;
import java.util.Set;

/** How many catalog items are Pro-only (the ids AppSettings collected), for the Pro overlay text. */
public final class ProCatalog {
    public final int lockedCount;

    public ProCatalog(int lockedCount) {
        this.lockedCount = lockedCount;
    }

    public static ProCatalog get(Context context) {
        Object ids = AppSettings.getInstance().proIds;
        return new ProCatalog(ids == null ? 0 : ((Set) ids).size());
    }
}
