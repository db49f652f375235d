package unnamed;

import android.view.ViewTreeObserver;

/**
 * Fills the progress screen's stats once, just before its first draw, then unregisters.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;
    public final ProgressViewHolder holder;

    public PreDrawCallback(ProgressViewHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        holder.root.getViewTreeObserver().removeOnPreDrawListener(this);
        holder.updateStats(new ProgressRepository(holder.root.getContext()));
        return true;
    }
}
