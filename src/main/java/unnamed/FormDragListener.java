package unnamed;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

// Drops a dragged resume section at the section under the finger; personal details stay first.
public final class FormDragListener implements View.OnDragListener {
    public final ResumePanelController controller;

    public FormDragListener(ResumePanelController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (!(event.getLocalState() instanceof View)) return false;
        View dragged = (View) event.getLocalState();
        ViewGroup container = (ViewGroup) view;
        if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
            container.post(new ActionRunnable(controller, dragged, (byte) 5));
            return true;
        }
        if (event.getAction() != DragEvent.ACTION_DROP) return true;
        int from = container.indexOfChild(dragged) - 1;
        int to = container.getChildCount() - 2;
        // Child 0 is the score card, so section i is child i + 1.
        for (int child = 1; child < container.getChildCount(); child++) {
            if (event.getY() < container.getChildAt(child).getBottom()) {
                to = child - 1;
                break;
            }
        }
        controller.moveSection(from, Math.max(1, to));
        return true;
    }
}
