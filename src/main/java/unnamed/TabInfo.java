package unnamed;

import android.widget.LinearLayout;

/**
 * One tab of the info dialog: its content panel and the ids of its button, label and indicator.
 */
public final class TabInfo {
    public final LinearLayout content;
    public final int buttonId;
    public final int textId;
    public final int indicatorId;

    public TabInfo(LinearLayout content, int buttonId, int textId, int indicatorId) {
        this.content = content;
        this.buttonId = buttonId;
        this.textId = textId;
        this.indicatorId = indicatorId;
    }
}
