package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

// Stands for ConstraintLayout's ConstraintSet.Constraint: one view's layout, motion, property and transform
// attributes plus its custom attributes.
public final class ConstraintHolder {
    public int id;
    public final Part layout = new Part();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final HashMap custom = new HashMap();

    // Stands for one attribute group of a Constraint; keeps the attributes by name.
    public static final class Part {
        public final HashMap values = new HashMap();
        public boolean guideline;
        public int barrierDirection = -1;

        public void load(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }
}
