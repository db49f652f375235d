/*
 * One click listener class serves every button of the AI resume review screen. The kind byte fixed
 * at construction picks which CareerTabScreen action a click runs.
 */
package unnamed;

import android.view.View;

/** AI resume review clicks: 0 back, 1 upload a file, 2 paste instead, 3 submit pasted text, 4 check another. */
public final class AiReviewClickListener implements View.OnClickListener {
    public final byte kind;
    public final CareerTabScreen screen;

    public AiReviewClickListener(CareerTabScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Back does nothing when the screen has no onBack runnable set.
                if (screen.onBack != null) screen.onBack.run();
                break;
            case 1:
                screen.pickFile();
                break;
            case 2:
                screen.showPaste();
                break;
            case 3:
                screen.submitPaste();
                break;
            // Kind 4, and any value outside 0 to 3, falls through to reset().
            default:
                screen.reset();
        }
    }
}
