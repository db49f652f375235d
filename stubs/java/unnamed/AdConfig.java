// Stand-in for the ads SDK's ad request configuration.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {
    public final List adapterClassNames = new ArrayList();
}
