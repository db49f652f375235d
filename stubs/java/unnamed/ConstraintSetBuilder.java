package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

// Stands for ConstraintLayout's ConstraintSet: the constraints read from XML, by view id.
public final class ConstraintSetBuilder {
    public final HashMap constraints = new HashMap();

    /** A constraint for the element's android:id, with its own attributes loaded into layout. */
    public static ConstraintHolder create(Context context, AttributeSet attrs, boolean override) {
        ConstraintHolder holder = new ConstraintHolder();
        holder.id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        holder.layout.load(context, attrs);
        return holder;
    }
}
