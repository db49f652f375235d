package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The result of a list diff, applied to an adapter after its items were replaced. */
public final class DiffResult {
    public final DiffUtil.DiffResult result;

    public DiffResult(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
