/*
 * Pairs a view with a map of named values and a target list; equality and hashing use view
 * identity and the values map, ignoring targets.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewValues {
  public final HashMap<String, Object> values;
  public final ArrayList targets;
  public final View view;

  public ViewValues(View view) {
    super();
    values = new HashMap<>();
    targets = new ArrayList<>();
    this.view = view;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ViewValues) {
      ViewValues other = (ViewValues) obj;
      if (view == other.view) {
        if (values.equals(other.values)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals because it uses the same two parts; a null view throws here.
    int result = 31 * view.hashCode() + values.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The header shows this object's hash in hex; entries follow the values: label, each ending in
    // a newline.
    StringBuilder result = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n");
    result.append("    view = ").append(view).append("\n");
    result.append("    values:");
    HashMap<String, Object> values = this.values;

    for (String key : values.keySet()) {
      result.append("    ").append(key).append(": ").append(values.get(key)).append("\n");
    }

    return result.toString();
  }
}
