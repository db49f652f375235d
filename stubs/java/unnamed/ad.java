package unnamed;

/**
 * Stand-in for a merged two-slot holder of the inlined libraries; as a Custom Tabs session, k is
 * the callback binder and l the browser's ComponentName.
 */
public class ad {

    public final Object k;
    public final Object l;

    public ad(Object k, Object l) {
        this.k = k;
        this.l = l;
    }
}
