package unnamed;

import android.view.View;

/** A host whose container is brought to the front and refreshed (ActionRunnable kind 10). */
public interface DurationHost {
    View getContainerView();

    void refresh();
}
