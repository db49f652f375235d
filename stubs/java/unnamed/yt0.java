// Stands for AppCompat's MenuPresenter as its menu popups implement it.
package unnamed;

import android.content.Context;

public interface yt0 {
    int getId();

    boolean g(MenuEntry item);

    boolean j(MenuEntry item);

    void l(Context context, kt0 menu);
}
