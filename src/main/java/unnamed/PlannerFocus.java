package unnamed;

import java.util.ArrayList;

/** A study planner focus (a learning path or a section) and the visualizations it covers. */
public final class PlannerFocus {
    public final String label;
    public final ArrayList<String> ids;

    public PlannerFocus(String label, ArrayList<String> ids) {
        this.label = label;
        this.ids = ids;
    }
}
