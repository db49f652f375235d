package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Span sizes for the two-column path grid: kind 1 gives each cell one column, others the row. */
public final class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final byte kind;

    public FullSpanLookup(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return kind == 1 ? 1 : 2;
    }
}
