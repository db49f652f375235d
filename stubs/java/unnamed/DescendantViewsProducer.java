// Stands for the sequence block of AndroidX core's View.allViews: the root view it yields from.
package unnamed;

import android.view.View;

public final class DescendantViewsProducer {
    public final View view;
    public ViewSequenceIterator scope;

    public DescendantViewsProducer(View view, ViewSequenceIterator scope) {
        this.view = view;
        this.scope = scope;
    }
}
