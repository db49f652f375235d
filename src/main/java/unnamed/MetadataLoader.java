/*
 * Loads the app's catalogue from JSON assets into maps and lists of ContentItem and Scenario
 * objects. readAsset is the single reader, and each loader catches its own failure and returns
 * whatever it built up to that point. The loaders stack on each other. loadSections starts from
 * loadVisualizations, and loadCategories uses those sections as fallbacks while parsing items.
 * loadSectionsWithCounts then rewrites the item tags with child counts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.calraren.algorithms.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetadataLoader {

   /**
    * Joins non-null, non-empty names with ", ", up to eight of them. With ten usable names, the
    * first eight are joined and ", and more" is appended. A null list, an empty list, or a list
    * with no usable names gives an empty string.
    */
   public static String joinNames(List<ContentItem> items) {
      if (items != null && !items.isEmpty()) {
         ArrayList names = new ArrayList();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            ContentItem item = (ContentItem)iterator.next();
            if (item.name != null && !item.name.isEmpty()) {
               names.add(item.name);
            }
         }

         if (names.isEmpty()) {
            return "";
         } else {
            int count = Math.min(names.size(), 8);
            StringBuilder builder = new StringBuilder();

            for(int i = 0; i < count; ++i) {
               if (i > 0) {
                  builder.append(", ");
               }

               builder.append((String)names.get(i));
            }

            if (names.size() > 8) {
               builder.append(", and more");
            }

            return builder.toString();
         }
      } else {
         return "";
      }
   }

   /**
    * Maps each top-level key of the visualizations asset to its object. Any failure, such as a
    * missing asset, bad JSON or a value that is not an object, is printed and ends the loop, so
    * the map keeps only the keys read before it.
    */
   public static HashMap<String, JSONObject> loadVisualizations(Context context) {
      HashMap map = new HashMap();

      String json;
      try {
         json = readAsset(context, "data/visualizations-metadata.json");
         JSONObject object = new JSONObject(json);
         Iterator keys = object.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            map.put(key, object.getJSONObject(key));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return map;
   }

   /** Visualization id to its page path, from data/visualization-paths.json. */
   public static HashMap<String, String> loadIdIndex(Context context) {
      HashMap<String, String> map = new HashMap<>();
      try {
         // A missing asset or invalid JSON is printed and yields an empty or partial map rather
         // than an exception.
         JSONObject object = new JSONObject(readAsset(context, "data/visualization-paths.json"));
         Iterator keys = object.keys();
         while(keys.hasNext()) {
            String key = (String)keys.next();
            map.put(key, object.optString(key));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return map;
   }

   /**
    * Section entries are laid over the visualization map, so a section key replaces a
    * visualization with the same key. Section values that are not objects are skipped.
    */
   public static HashMap<String, JSONObject> loadSections(Context context) {
      HashMap map = loadVisualizations(context);

      String json;
      try {
         json = readAsset(context, "data/sections-metadata.json");
         JSONObject object = new JSONObject(json);
         Iterator keys = object.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = object.get(key);
            if (value instanceof JSONObject) {
               map.put(key, (JSONObject)value);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return map;
   }

   /**
    * For each item, its children are the category list stored under the item's id. Every child not
    * tagged "coming-soon" counts. Three children with one coming soon give a count of 2 and the
    * plural format. With a count of zero the item keeps its original tag.
    */
   public static HashMap<String, List<ContentItem>> loadSectionsWithCounts(Context context) {
      HashMap map = loadCategories(context);
      Iterator categories = map.values().iterator();

      while(categories.hasNext()) {
         Iterator items = ((List)categories.next()).iterator();

         while(items.hasNext()) {
            ContentItem item = (ContentItem)items.next();
            int count = 0;
            List children = (List)map.get(item.id);
            if (children != null && !children.isEmpty()) {
               Iterator childIterator = children.iterator();

               while(childIterator.hasNext()) {
                  if (!"coming-soon".equals(((ContentItem)childIterator.next()).tag)) {
                     ++count;
                  }
               }
            }

            if (count > 0) {
               item.tag = context.getString(count == 1 ? R.string.section_format_single : R.string.section_format_multiple, count);
            }
         }
      }

      return map;
   }

   /**
    * Linear search over a fresh load of the simulations asset; returns null when no item has the
    * id. simulationId must be non-null, since equals is called on it.
    */
   public static ContentItem findSimulation(AppActivityBase activity, String simulationId) {
      Iterator iterator = loadSimulations(activity).iterator();

      ContentItem item;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         item = (ContentItem)iterator.next();
      } while(!simulationId.equals(item.id));

      return item;
   }

   /**
    * Items are parsed with no sections map, so no fallback fields apply. A parse failure, such as
    * an unparsable colour, stops the loop and returns the items before it.
    */
   public static ArrayList<ContentItem> loadSimulations(Context context) {
      ArrayList list = new ArrayList();

      String json;
      try {
         json = readAsset(context, "data/simulations-metadata.json");
         JSONArray array = new JSONArray(json);

         for(int i = 0; i < array.length(); ++i) {
            list.add(parseVisualization(array.getJSONObject(i), (HashMap)null));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return list;
   }

   /**
    * Only the first matching simulation is used; the break stops the search after it. A missing
    * scenarios array gives an empty list, and any failure returns the scenarios built so far.
    */
   public static ArrayList<Scenario> loadScenarios(AppActivityBase activity, String simId) {
      ArrayList list = new ArrayList();
      try {
         String json = readAsset(activity, "data/simulations-metadata.json");
         JSONArray jsonarray = new JSONArray(json);
         for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject jsonobject = jsonarray.getJSONObject(i);
            if (simId.equals(jsonobject.optString(""))) {
               JSONArray scenaioArray = jsonobject.optJSONArray("scenarios");
               if (scenaioArray == null)
                  return list;
               for (int k = 0; k < scenaioArray.length(); k++) {
                  JSONObject jo = scenaioArray.getJSONObject(k);
                  ArrayList<ScenarioStep> steps = new ArrayList();
                  JSONArray stepsArray = jo.optJSONArray("steps");
                  if (stepsArray != null)
                     for (int l = 0; l < stepsArray.length(); l++) {
                        JSONObject step = stepsArray.getJSONObject(l);
                        JSONObject args = step.optJSONObject("args");
                        String command = step.optString("command");
                        // A missing args object becomes an empty one, so every ScenarioStep
                        // receives non-null args.
                        if (args == null)
                           args = new JSONObject();
                        String note = step.optString("note");
                        steps.add(new ScenarioStep(command, note, args));
                     }
                  jo.optString("");
                  String title = jo.optString("title");
                  String desc = jo.optString("desc");
                  String level = jo.optString("level");
                  list.add(new Scenario(title, desc, level, steps));
               }
               break;
            }
         }
         return list;
      } catch (Exception ex) {
         ex.printStackTrace();
         return list;
      }
   }

   /**
    * Categories without a "list" array are skipped. The try wraps the whole loop, so one bad item
    * drops its own category and every category after it.
    */
   public static HashMap<String, List<ContentItem>> loadCategories(Context context) {
      HashMap hashmap = new HashMap();
      try {
         HashMap hashmap1 = loadSections(context);
         String json = readAsset(context, "data/visualizations-categories.json");
         JSONObject jsonobject = new JSONObject(json);
         Iterator<String> iterator = jsonobject.keys();
         while (iterator.hasNext()) {
            String category = iterator.next();
            JSONObject jsonobject1 = jsonobject.getJSONObject(category);
            JSONArray jsonarray = jsonobject1.optJSONArray("list");
            if (jsonarray == null)
               continue;
            ArrayList<ContentItem> arraylist = new ArrayList();
            for (int i = 0; i < jsonarray.length(); i++) {
               ContentItem contentitem = parseVisualization(jsonarray.getJSONObject(i), hashmap1);
               arraylist.add(contentitem);
            }

            hashmap.put(category, arraylist);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return hashmap;
   }

   /**
    * Missing display fields are filled from the section with the same id. A section's pro flag
    * always replaces the item's own flag. Color.parseColor throws on an empty or invalid colour,
    * and that exception reaches the caller.
    */
   public static ContentItem parseVisualization(JSONObject joData, HashMap<String, JSONObject> sectionsMap) throws JSONException {
      String id = joData.getString("");
      String name = joData.optString("name");
      String icon = joData.optString("icon");
      String iconBgStart = joData.optString("iconBgStart");
      String iconBgEnd = joData.optString("iconBgEnd");
      String tag = joData.optString("tag");
      // The tag is borrowed from the section only inside this branch, that is, only when at least
      // one of the four other fields is empty.
      if ((name.isEmpty() || icon.isEmpty() || iconBgStart.isEmpty() || iconBgEnd.isEmpty()) &&
              sectionsMap != null) {
         JSONObject section = sectionsMap.get(id);
         if (section != null) {
            if (name.isEmpty())
               name = section.optString("name");
            if (icon.isEmpty())
               icon = section.optString("icon");
            if (iconBgStart.isEmpty())
               iconBgStart = section.optString("iconBgStart");
            if (iconBgEnd.isEmpty())
               iconBgEnd = section.optString("iconBgEnd");
            if (tag.isEmpty())
               tag = section.optString("tag");
         }
      }
      String desc = joData.optString("desc");
      boolean proOnly = joData.optBoolean("", false);
      // Unlike the fields above, desc and the pro flag are taken from the section whenever it
      // exists, whether or not the item's own fields are empty.
      if (sectionsMap != null) {
         JSONObject section = sectionsMap.get(id);
         if (section != null) {
            if (desc.isEmpty())
               desc = section.optString("desc");
            proOnly = section.optBoolean("", false);
         }
      }
      ContentItem item = new ContentItem(id, name, icon,
              Color.parseColor(iconBgStart), Color.parseColor(iconBgEnd), tag, desc);
      item.proOnly = proOnly;
      return item;
   }

   /**
    * Reads the whole asset in 4096-byte chunks and decodes it as UTF-8. try-with-resources closes
    * both streams, and IOException propagates to the caller.
    */
   public static String readAsset(Context context, String path) throws IOException {
      try (InputStream is = context.getAssets().open(path);
           ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
         int nRead;
         byte[] data = new byte[4096];
         while ((nRead = is.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
         }
         return buffer.toString("UTF-8");
      }
   }
}
