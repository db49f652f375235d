/*
 * Only public fields, starting empty with priority -1; no builder methods fill them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the ads SDK's request builder whose fields ShareRequest copies. */
public final class ShareRequestBuilder {
    public final Bundle extras = new Bundle();
    public final Bundle options = new Bundle();
    public final ArrayList entries = new ArrayList();
    public final Set groups = new HashSet();
    public final Set tags = new HashSet();
    public final Set flags = new HashSet();
    public final Map properties = new HashMap();
    public String id;
    public String label;
    public String tag;
    public int priority = -1;
    public boolean enabled;
}
