package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

// Stands for AppCompat's SupportActionModeWrapper, a framework ActionMode over an AppCompat one.
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeRequest request;

    public ActionModeWrapper(Context context, ActionModeRequest request) {
        super(context, request);
        this.request = request;
    }
}
