// Stands for AndroidX core's API 34 accessibility action helper.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ScrollAction {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
