package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The system back button, handled by the main screen's back bridge. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final ActionModeBridge bridge;

    public BackPressHandler(ActionModeBridge bridge) {
        super(true);
        this.bridge = bridge;
    }

    @Override
    public void handleOnBackPressed() {
        bridge.handleBack();
    }
}
