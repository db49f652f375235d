package unnamed;

import android.view.View;

/** Back button of the visualization (0) and editor (1) settings pages. */
public final class SettingsBackClick implements View.OnClickListener {
    public final Runnable action;
    public final byte kind;

    public SettingsBackClick(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
