/*
 * Walks a view and each of its descendants and makes sure each one carries a PoolingListenerHolder
 * under a fixed tag id. It creates and attaches a holder wherever one is missing. When a holder
 * already has listeners, its list and last index are passed to StringUtils.listenerFailure.
 */
package unnamed;

import android.view.View;

import com.calraren.algorithms.R;

import java.util.ArrayList;

public abstract class PoolingContainer {
    public static final void initPoolingContainer(View view) {
        // Lazily iterates over the view and all of its descendants
        ViewSequenceIterator iterator = new ViewSequenceIterator();
        DescendantViewsProducer producer = new DescendantViewsProducer(view, iterator);
        // The producer and the iterator reference each other, and both links are set before the
        // first hasNext call.
        producer.scope = iterator;
        iterator.nextStep = producer;
        while (iterator.hasNext()) {
            PoolingListenerHolder poolingContainerListenerHolder;
            View child;
            poolingContainerListenerHolder = (PoolingListenerHolder) (child = (View) iterator.next())
                    .getTag(R.id.pooling_container_listener_holder_tag);
            if (poolingContainerListenerHolder == null) {
                poolingContainerListenerHolder = new PoolingListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
            }
            final ArrayList poolingContainerListeners = poolingContainerListenerHolder.listeners;
            // Last index of the list: for example, 3 listeners give 2, while an empty list gives
            // -1 and is skipped.
            int j = poolingContainerListeners.size() - 1;
            if (-1 < j)
                StringUtils.listenerFailure(j, poolingContainerListeners);
        }
    }
}
