package unnamed;

import android.content.ClipData;
import android.view.View;

// Long press on a section's handle starts dragging the section; FormDragListener drops it.
public final class ReorderLongClickListener implements View.OnLongClickListener {
    public final View sectionView;
    public final int index;

    public ReorderLongClickListener(View sectionView, int index) {
        this.sectionView = sectionView;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        Object tag = sectionView.getTag();
        int from = tag instanceof Integer ? (Integer) tag : index;
        // The section hides while its shadow is dragged; FormDragListener shows it again.
        boolean started = sectionView.startDragAndDrop(ClipData.newPlainText("section", String.valueOf(from)), new View.DragShadowBuilder(sectionView), sectionView, 0);
        if (started) sectionView.setVisibility(View.INVISIBLE);
        return started;
    }
}
