// Stands for AndroidX core's AccessibilityNodeInfoCompat: the wrapped node, and action names from the real library.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityNode {
    public final AccessibilityNodeInfo info;

    public AccessibilityNode(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static String actionName(int id) {
        return new AccessibilityNodeInfoCompat.AccessibilityActionCompat(id, null).toString()
                .substring("AccessibilityActionCompat: ".length());
    }
}
