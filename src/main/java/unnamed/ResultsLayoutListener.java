package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

// Keeps the test results scroll area at most half as tall as the code editor panel.
public final class ResultsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SolverPanel panel;
    public final byte kind;

    public ResultsLayoutListener(SolverPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        int max = panel.editorPanel.getHeight() / 2;
        ViewGroup.LayoutParams params = panel.descriptionScroll.getLayoutParams();
        if (max > 0 && params != null && panel.descriptionScroll.getHeight() > max && params.height != max) {
            params.height = max;
            panel.descriptionScroll.setLayoutParams(params);
        }
    }
}
