package unnamed;

import android.view.MenuItem;

// Stands for AppCompat's MenuBuilder.Callback.
public interface it0 {
    boolean a(kt0 menu, MenuItem item);

    void j(kt0 menu);
}
