package unnamed;

import android.content.Context;

import java.util.ArrayList;

// Stands for AppCompat's SupportActionModeWrapper.CallbackWrapper: the framework callback, its context, the
// wrappers made so far and the menu wrappers cached per menu.
public final class AudioRouteManager {
    public final Object callback;
    public final Object context;
    public final ArrayList modes = new ArrayList();
    public final Object menuMap = new MenuMap(0);

    public AudioRouteManager(Context context, android.view.ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Reuses the wrapper already made for this mode, so the callback always sees the same object. */
    public ActionModeWrapper createActionMode(ActionModeRequest request) {
        for (Object item : modes) {
            ActionModeWrapper wrapper = (ActionModeWrapper) item;
            if (wrapper.request == request) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) context, request);
        modes.add(wrapper);
        return wrapper;
    }
}
