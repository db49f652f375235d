/*
 * Routes a toolbar click to ToolbarHost by kind; any kind other than 0, 1 or 2 runs the sandbox.
 */
package unnamed;

import android.view.View;

/** Content viewer toolbar buttons: 0 sandbox console, 1 stop recording, 2 info, 3 run. */
public final class ToolbarClick implements View.OnClickListener {
    public final ToolbarHost toolbar;
    public final byte kind;

    public ToolbarClick(ToolbarHost toolbar, byte kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                View console = (View) toolbar.playground.consolePanel;
                // The console opens when missing or not VISIBLE and closes when visible, so a GONE
                // or INVISIBLE panel counts as closed.
                toolbar.setConsoleVisible(console == null || console.getVisibility() != View.VISIBLE);
                return;
            }
            case 1: toolbar.stopRecording(); return;
            case 2: toolbar.showInfo(); return;
            default: toolbar.runSandbox();
        }
    }
}
