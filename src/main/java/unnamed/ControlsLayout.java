package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The playback bar's rows and the controls that move between them in the expanded layout.
 */
public final class ControlsLayout {
    public final ViewGroup container;
    public final View primaryRow;
    public final View secondaryRow;
    public final View speedView;
    public final View movedControl;
    public final View extraControl;

    public ControlsLayout(ViewGroup container, View primaryRow, View secondaryRow, View speedView, View movedControl, View extraControl) {
        this.container = container;
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.speedView = speedView;
        this.movedControl = movedControl;
        this.extraControl = extraControl;
    }
}
