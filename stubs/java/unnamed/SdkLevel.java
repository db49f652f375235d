// Stands for AndroidX core's BuildCompat: the full SDK version and platform actions newer than the
// compile SDK, read by reflection.
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SdkLevel {
    public static final int CURRENT = (int) field(Build.VERSION.class, "SDK_INT_FULL", Build.VERSION.SDK_INT * 100000);

    public static Object action(String name) {
        return field(AccessibilityNodeInfo.AccessibilityAction.class, name, null);
    }

    static Object field(Class cls, String name, Object fallback) {
        try {
            return cls.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }
}
