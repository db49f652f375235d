/*
 * Holds six views, fixed at construction, so the two screens can be handed one set of references.
 */
package unnamed;

import android.view.View;

/** The six views the company and learning path screens use. */
public final class ViewBundle {
    public final View companyView;
    public final View pathView;
    public final View companiesView;
    public final View pathsView;
    public final View homeView;
    public final View progressView;

    /**
     * All parameters share the type View, so swapping two arguments still compiles; keep the order
     * matching the fields.
     */
    public ViewBundle(View companyView, View pathView, View companiesView, View pathsView, View homeView, View progressView) {
        this.companyView = companyView;
        this.pathView = pathView;
        this.companiesView = companiesView;
        this.pathsView = pathsView;
        this.homeView = homeView;
        this.progressView = progressView;
    }
}
