package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Builds the study planner's focuses from learning paths and sections. */
public final class PathBuilder {
    /** Adds a focus with the ids that have a page, in order and without repeats; none adds nothing. */
    public static void addFocus(ArrayList<PlannerFocus> focuses, String label, ArrayList<String> ids, HashMap<String, String> idToPath) {
        ArrayList<String> known = new ArrayList<>();
        for (String id : ids) {
            if (idToPath.containsKey(id) && !known.contains(id)) {
                known.add(id);
            }
        }
        if (!known.isEmpty() && label != null && !label.isEmpty()) {
            focuses.add(new PlannerFocus(label, known));
        }
    }

    /** Collects the item ids under a section, descending into items that are sections themselves. */
    public static void collectIds(String sectionId, Map<String, List<ContentItem>> sections, HashSet<Object> visited, ArrayList<String> out) {
        if (!visited.add(sectionId)) {
            return;
        }
        List<ContentItem> items = sections.get(sectionId);
        if (items == null) {
            return;
        }
        for (ContentItem item : items) {
            if (sections.containsKey(item.id)) {
                collectIds(item.id, sections, visited, out);
            } else {
                out.add(item.id);
            }
        }
    }
}
