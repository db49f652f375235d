/*
 * A clickable text span that, when clicked, asks the host node's info object to perform the stored
 * action, passing the span's virtual id in a bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final int virtualId;
    public final AccessibilityNode host;
    public final int action;

    public AccessibilitySpan(int virtualId, AccessibilityNode host, int action) {
        this.virtualId = virtualId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", virtualId);
        host.info.performAction(action, arguments);
    }
}
