/*
 * Routes setup taps by kind, with offsets that turn the kind into a 1-based value: kind 2 gives
 * level 1, kind 5 gives type 1 and kind 9 gives type 5.
 */
package unnamed;

import android.view.View;

/** Interview setup taps: 1 back, 2-4 level, 5-9 type, 10 attach a resume. */
public final class InterviewSetupClick implements View.OnClickListener {
    public final InterviewSetupScreen screen;
    public final byte kind;

    public InterviewSetupClick(InterviewSetupScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            // Back is ignored when no onBack is set.
            if (screen.onBack != null) screen.onBack.run();
        } else if (kind <= 4) {
            screen.selectLevel(kind - 1);
        } else if (kind <= 9) {
            screen.selectType(kind - 4);
        } else {
            screen.pickResume();
        }
    }
}
