package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The career portals screen: a grid of companies whose portal link opens in the browser. */
public final class CareerPortalsHolder {
    public final Object host;
    public final Object root;
    public final Object items;
    public boolean bound;
    public Runnable onBack;

    public CareerPortalsHolder(AppContext host, View root, List companies) {
        this.host = host;
        this.root = root;
        ArrayList withPortal = new ArrayList();
        // Only companies with a portal link are listed.
        for (Object c : companies) {
            String url = ((CompanyEntry) c).url;
            if (url != null && !url.isEmpty()) withPortal.add(c);
        }
        this.items = withPortal;
    }
}
