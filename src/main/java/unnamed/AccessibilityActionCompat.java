/*
 * Wraps platform accessibility actions together with an id, an optional argument filter and an
 * optional argument class, and builds a fixed set of them once when the class loads. Single-bit
 * legacy ids go through the int constructors. Newer actions pass the platform's own action object
 * when the running API level has it, and null otherwise. For null, the full constructor builds an
 * AccessibilityAction from the resource id. Equality, hashing and getActionId all read the wrapped
 * action, while toString names the action from the stored id and falls back to the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Id given at construction and used by toString for the name lookup. getActionId reads the
     * wrapped action's id instead, so the two can differ when a supplied action object carries
     * another id.
     */
    public final int mActionId;
    /**
     * Set only through the five-argument constructor; the shorter constructors and every instance
     * built in the static initializer leave it null.
     */
    public final ActionFilter mArgumentFilter;
    /**
     * Never null after construction, because a null argument is replaced by a newly built
     * AccessibilityAction.
     */
    public final Object mAction;
    /**
     * Argument class attached to the action, e.g. ActionTarget for ids 256 and 512 and
     * SetTextAction for 2097152; null when none is given.
     */
    public final Class mViewCommandArgumentClass;

    static {
        // Legacy ids are powers of two, doubling from 1 up to 2097152, and each gets a freshly
        // built action with a null label.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, ActionTarget.class);
        new AccessibilityActionCompat(512, ActionTarget.class);
        new AccessibilityActionCompat(1024, ActionTargetSpec.class);
        new AccessibilityActionCompat(2048, ActionTargetSpec.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, (Class) ContextClickAction.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, (Class) SetTextAction.class);
        // Here mActionId is always the resource id in the second argument, but mAction's id comes
        // from the platform constant whenever one is passed.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // The page actions exist only from API 29. On API 28 the first argument is null, so the
        // wrapper holds a new action whose id is android.R.id.accessibilityActionPageUp and whose
        // label is null.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        // The same fallback applies to move-window below API 26, tooltips below 28, press-and-hold
        // and IME enter below 30, drag actions below 32, text suggestions below 33 and
        // scroll-in-direction below 34.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? ScrollAction.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        int sdkLevel = SdkLevel.CURRENT;
        // The extended-selection action needs a full SDK version of at least 36.1.
        new AccessibilityActionCompat((Build.VERSION.SDK_INT >= 36 && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : SdkLevel.CURRENT) >= 3600001 ? SdkLevel.action("ACTION_SET_EXTENDED_SELECTION") : null), 16908383, null, null, null);
    }

    /**
     * Only the id is known, so the wrapped action is built from it with no label, filter or
     * argument class.
     */
    public AccessibilityActionCompat(int i) {
        this((Object) null, i, (String) null, (ActionFilter) null, (Class) null);
    }

    public AccessibilityActionCompat(int i, Class cls) {
        this((Object) null, i, (String) null, (ActionFilter) null, cls);
    }

    /**
     * If obj is null, an AccessibilityAction is created from i and label, so mAction is set in
     * every case.
     */
    public AccessibilityActionCompat(Object obj, int i, String label, ActionFilter actionFilter, Class cls) {
        this.mActionId = i;
        this.mArgumentFilter = actionFilter;
        this.mAction = obj == null ? new AccessibilityNodeInfo.AccessibilityAction(i, label) : obj;
        this.mViewCommandArgumentClass = cls;
    }

    /**
     * Casts mAction, so a wrapped object that is not an AccessibilityNodeInfo.AccessibilityAction
     * throws ClassCastException here.
     */
    public final int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.mAction).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Only the wrapped actions are compared. Wrappers around equal actions match even if their
        // ids, filters or argument classes differ.
        Object obj2 = this.mAction;
        Object obj3 = ((AccessibilityActionCompat) obj).mAction;
        if (obj2 == null) {
            if (obj3 != null) {
                return false;
            }
        } else if (!obj2.equals(obj3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field equals compares, so equal wrappers get equal hashes.
        Object obj = this.mAction;
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // The label replaces the looked-up name only when the lookup yields ACTION_UNKNOWN and a
        // label exists. For an action labelled Share that the lookup does not know, the result is
        // AccessibilityActionCompat: Share.
        String name = AccessibilityNode.actionName(this.mActionId);
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.mAction;
            CharSequence label = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel();
            if (label != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }
}
