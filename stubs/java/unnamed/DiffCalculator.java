// Stand-in for the inlined RecyclerView DiffUtil entry point: a thin layer over androidx DiffUtil.
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffResult calculate(DiffUtil.Callback callback) {
        return new DiffResult(DiffUtil.calculateDiff(callback));
    }
}
