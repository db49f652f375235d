package unnamed;

import android.view.View;

/** Consumes long presses (kind 3: the flow diagram's WebView, so no text selection starts). */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final byte kind;

    public ViewLongClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
