package unnamed;

import android.view.View;

// Consumes long presses on an editor WebView so the system selection does not open over Ace's own.
public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;

    public LongClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
