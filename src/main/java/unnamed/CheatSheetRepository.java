package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the cheat sheet sections and their items from data/cheatsheet-sections.json. A missing or
 * broken file gives an empty list.
 */
public final class CheatSheetRepository {

    private CheatSheetRepository() {
    }

    public static ArrayList loadSections(Context context) {
        ArrayList sections = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(MetadataLoader.readAsset(context, "data/cheatsheet-sections.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject section = array.getJSONObject(i);
                ArrayList items = new ArrayList<>();
                JSONArray itemArray = section.optJSONArray("items");
                for (int j = 0; itemArray != null && j < itemArray.length(); j++) {
                    JSONObject item = itemArray.getJSONObject(j);
                    ArrayList steps = new ArrayList<>();
                    JSONArray stepArray = item.optJSONArray("steps");
                    for (int k = 0; stepArray != null && k < stepArray.length(); k++) {
                        steps.add(stepArray.getString(k));
                    }
                    items.add(new Flashcard(item.optString("title"), item.optString("description"), steps,
                            item.optString("example", null)));
                }
                sections.add(new CheatSection(section.optString("id"), section.optString("title"),
                        section.optString("subtitle"), items));
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return sections;
    }
}
