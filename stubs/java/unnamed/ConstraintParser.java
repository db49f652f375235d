package unnamed;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

// Stands for ConstraintLayout's ConstraintAttribute.parse: a CustomAttribute or CustomMethod element, stored by its name.
public final class ConstraintParser {
    public static void parse(Context context, XmlPullParser parser, HashMap custom) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            if (attr.endsWith("attributeName") || attr.endsWith("methodName")) {
                name = parser.getAttributeValue(i);
            } else if (attr.startsWith("custom")) {
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            // Stores the raw attribute string, where the library stores a typed
            // ConstraintAttribute under the name.
            custom.put(name, value);
        }
    }
}
