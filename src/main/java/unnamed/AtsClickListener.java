/*
 * Routes each ATS checker button click to the CareerTabScreen action picked by the kind byte given
 * at construction. The same screen methods back the AI review buttons, but under a different kind
 * numbering.
 */
package unnamed;

import android.view.View;

/** ATS checker clicks: 0 upload a file, 1 paste instead, 2 submit pasted text, 3 check another, 4 back. */
public final class AtsClickListener implements View.OnClickListener {
    public final byte kind;
    public final CareerTabScreen screen;

    public AtsClickListener(CareerTabScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                screen.pickFile();
                break;
            case 1:
                screen.showPaste();
                break;
            case 2:
                screen.submitPaste();
                break;
            case 3:
                screen.reset();
                break;
            // Kind 4, and any value outside 0 to 3, goes back, but only when onBack is set.
            default:
                if (screen.onBack != null) screen.onBack.run();
        }
    }
}
