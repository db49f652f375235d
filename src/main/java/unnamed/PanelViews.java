package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The content panel's info, code and settings buttons and the row their compact copies go into. */
public final class PanelViews {
    public final View infoButton;
    public final View codeButton;
    public final View settingsButton;
    public final Object controlContainer;
    public final View anchorView;

    public PanelViews(View infoButton, View codeButton, View settingsButton, ViewGroup controlContainer, View anchorView) {
        this.infoButton = infoButton;
        this.codeButton = codeButton;
        this.settingsButton = settingsButton;
        this.controlContainer = controlContainer;
        this.anchorView = anchorView;
    }
}
