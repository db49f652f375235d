package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// Stands for AppCompat's MenuBuilder, as a thin layer over the real one.
public class kt0 extends MenuBuilder {
    public kt0(Context context) {
        super(context);
    }

    /** MenuBuilder.performItemAction as the menu popups call it (presenter: the popup). */
    public boolean q(MenuItem item, yt0 presenter, int flags) {
        return performItemAction(item, flags);
    }
}
