package unnamed;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final byte action;
    public final TextRecognitionDelegate owner;

    public ControlClickListener(TextRecognitionDelegate owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 clicks the info button and 1 the code button; any other value clicks the
        // settings button.
        switch (this.action) {
            case 0:
                ((PanelViews) this.owner.source).infoButton.performClick();
                return;
            case 1:
                ((PanelViews) this.owner.source).codeButton.performClick();
                return;
            default:
                ((PanelViews) this.owner.source).settingsButton.performClick();
        }
    }
}
