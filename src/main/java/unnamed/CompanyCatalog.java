/*
 * Builds the list of company entries from bundled JSON assets and also holds index-checking
 * helpers. loadCompanies reads visualization metadata and maps each visualization id to a category
 * display name using the category and section lists. It then passes each company object, with that
 * metadata and map, to parseCompany. The check methods throw IndexOutOfBoundsException with
 * formatted messages, and checkPositionIndexes chooses its message through badPositionIndex.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.calraren.algorithms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CompanyCatalog {
    public static ArrayList loadCompanies(Context context) {
    String readAsset;
    ArrayList arrayList = new ArrayList();
    JSONObject metadata = new JSONObject();
    // A missing or malformed metadata asset is ignored. The empty object stays in place, so every
    // problem gets an empty difficulty and name.
    try {
        readAsset = MetadataLoader.readAsset(context, "data/visualizations-metadata.json");
        metadata = new JSONObject(readAsset);
    } catch (Exception unused) {
    }
    // Any failure from here on is printed, and the companies parsed so far are returned. The
    // result can be partial or empty, and no exception reaches the caller.
    try {
        HashMap loadCategories = MetadataLoader.loadCategories(context);
        HashMap loadSectionsWithCounts = MetadataLoader.loadSectionsWithCounts(context);
        HashMap hashMap = new HashMap();
        // For each category, str starts as the raw key. It is replaced by the name of the first
        // section item whose id equals that key, and if nothing matches the key itself becomes the
        // label.
        Iterator iterator = loadCategories.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String str = (String) entry.getKey();
            Iterator sectionIterator = loadSectionsWithCounts.values().iterator();
            // The label lets a match leave both the item loop and the section scan at once.
            loop1:
            while (true) {
                if (!sectionIterator.hasNext()) {
                    break;
                }
                for (ContentItem item : (List<ContentItem>) sectionIterator.next()) {
                    if (item.id.equals(str)) {
                        str = item.name;
                        break loop1;
                    }
                }
            }
            // Every visualization under this category maps to the resolved name. If a
            // visualization appears under several categories, it keeps the last name put into the
            // map.
            for (ContentItem visualization : (List<ContentItem>) entry.getValue()) {
                hashMap.put(visualization.id, str);
            }
        }
        String companyData = MetadataLoader.readAsset(context, "data/company-data.json");
        JSONArray companies = new JSONArray(companyData);
        for (int i = 0; i < companies.length(); i++) {
            arrayList.add(parseCompany(context, companies.getJSONObject(i), metadata, hashMap));
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return arrayList;
}

    public static CompanyEntry parseCompany(Context context, JSONObject obj, JSONObject mediaJson, HashMap<String, String> categoriesMap) throws JSONException {
        ArrayList<ProblemEntry> list = new ArrayList<>();
        JSONArray problems = obj.getJSONArray("problems");
        for (int i = 0; i < problems.length(); i++) {
            JSONObject problemObj = problems.getJSONObject(i);
            String id = problemObj.getString("visualizationId");
            // optJSONObject gives null for ids that have no metadata, which is why the lines below
            // check for null.
            JSONObject media = mediaJson.optJSONObject(id);
            String difficulty = media != null ? media.optString("difficulty", "") : "";
            String topic = media != null ? media.optString("name", "") : "";
            // Visualizations that are in no category get the localized general topic string.
            String category = categoriesMap.get(id);
            if (category == null) {
                category = context.getString(R.string.general_topic);
            }
            list.add(new ProblemEntry(id, topic, difficulty, category, id));
        }
        String string = obj.getString("");
        String string2 = obj.getString("name");
        String string3 = obj.getString("icon");
        // Color.parseColor throws IllegalArgumentException for a color it cannot parse, and the
        // catch in loadCompanies absorbs that exception too.
        int hex1 = Color.parseColor(obj.getString("iconBgStart"));
        int hex2 = Color.parseColor(obj.getString("iconBgEnd"));
        // careerUrl is optional and is null when the key is absent.
        String fouth = obj.optString("careerUrl", null);
        return new CompanyEntry(hex1, hex2, string, string2, string3, fouth, list);
    }
    /**
     * Accepts an index in [0, size). For example, index 3 with size 3 throws "index (3) must be
     * less than size (3)". If the index is non-negative but size is negative, the message goes to
     * ExtensionLoader.report and the method returns.
     */
    public static void checkIndex(int index, int size) {
        String invalidMsg;

        if (index < 0 || index >= size) {
            if (index < 0) {
                invalidMsg = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                // The builder's capacity is the digit count of size plus 15, which is the length
                // of the "negative size: " prefix.
                int sizeLength = String.valueOf(size).length();
                ExtensionLoader.report(StringUtils.append(new StringBuilder(sizeLength + 15), "negative size: ", size));
                return;
            } else {
                invalidMsg = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }

            throw new IndexOutOfBoundsException(invalidMsg);
        }
    }

    /**
     * The range is valid when 0 <= start <= end <= size. The start index is reported first, then
     * the end index, and the order is reported only when both lie in [0, size]. For example, start
     * 4, end 2 and size 5 gives "end index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                start < 0 || start > size ?
                badPositionIndex(start, "start index", size) :
                (end < 0 || end > size ?
                    badPositionIndex(end, "end index", size) :
                    MessageFormatter.format(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                )
            );
        }
    }

    /**
     * Builds the message for one position outside [0, size]. For a negative size it reports a
     * message the same way checkIndex does and then returns null.
     */
    public static String badPositionIndex(int index, String desc, int size) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            int len = String.valueOf(size).length();
            ExtensionLoader.report(
                StringUtils.append(
                    new StringBuilder(len + 15),
                    "negative size: ",
                    size
                )
            );
            return null;
        } else {
            return MessageFormatter.format(
                "%s (%s) must not be greater than size (%s)",
                desc, index, size
            );
        }
    }
}
