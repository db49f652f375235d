/*
 * A posted task with two roles chosen by kind. Kind 3 reads target as the page bridge and value as
 * XP. Any other kind reads target as a View and value as a height cap in pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.calraren.dsalgo.MainActivity;

/**
 * Kind 3: the page's addXp (adds the XP and refreshes the home stats). Kind 5: caps a laid-out
 * view at the given height.
 */
public final class ViewPostRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final byte kind;

    public ViewPostRunnable(Object target, int value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            WebAppBridge bridge = (WebAppBridge) target;
            // A new repository is created on the bridge's activity for each award.
            new ProgressRepository(bridge.activity).addXpTransaction(value);
            // Stats refresh only when the activity is MainActivity with home stats set up;
            // otherwise the XP is stored without a redraw.
            if (bridge.activity instanceof MainActivity && ((MainActivity) bridge.activity).homeStats != null) {
                ((MainActivity) bridge.activity).homeStats.updateStats();
            }
            return;
        }
        View view = (View) target;
        // The view can only shrink: a height of 900 with value 600 becomes 600, while 400 stays
        // 400; before layout the height reads 0, so this is posted to run after layout.
        if (view.getHeight() > value) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = value;
            view.setLayoutParams(lp);
        }
    }
}
