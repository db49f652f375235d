package unnamed;

import android.app.Dialog;
import android.view.View;

import java.io.File;

/**
 * Kind 3: a recording's menu button. Kind 5: the resume reset dialog's Reset. Kind 6: a search
 * result row.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public ClickActionHandler(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3:
                ((RecordingListener) owner).showMenu(v, (File) value);
                return;
            case 5:
                ((Dialog) value).dismiss();
                ((ResumePanelController) owner).reset();
                return;
            default:
                ((HistoryCallback) ((MediaAdapter) owner).lockHandler).open((ContentItem) value);
        }
    }
}
