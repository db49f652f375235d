// Stand-in for the registry of receivers told about a new expiry date.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class GoalReceiverRegistry {
    public static final GoalReceiverRegistry instance = new GoalReceiverRegistry();

    public final Set entries = new CopyOnWriteArraySet();
}
