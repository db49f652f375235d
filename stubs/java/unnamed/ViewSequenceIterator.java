// Stands for Kotlin's sequence iterator as View.allViews drives it: the view, then its descendants depth first.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class ViewSequenceIterator implements Iterator {
    public DescendantViewsProducer nextStep;
    public final ArrayDeque<View> pending = new ArrayDeque<>();

    @Override
    public boolean hasNext() {
        if (nextStep != null) {
            pending.push(nextStep.view);
            nextStep = null;
        }
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        hasNext();
        View view = pending.pop();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                pending.push(group.getChildAt(i));
            }
        }
        return view;
    }
}
