package unnamed;

import android.view.View;

/** Asks its provider for the view on the first getView call and keeps it. */
public final class LazyView {
    public final ViewProvider provider;
    public View view;

    public LazyView(ViewProvider provider) {
        this.provider = provider;
    }

    public View getView() {
        if (view == null) {
            view = provider.create();
        }
        return view;
    }
}
