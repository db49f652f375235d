// Stand-in for the ads SDK's listener events: REFRESH calls refreshItems, the others run the listener.
package unnamed;

public final class EventKeys implements BundleHolder.ListenerAction {
    public static final EventKeys REFRESH = new EventKeys((byte) 0);
    public static final EventKeys EXTRAS_ADDED = new EventKeys((byte) 1);
    public static final EventKeys DEFAULT_ITEM = new EventKeys((byte) 2);

    public final byte kind;

    public EventKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
        if (kind == 0) {
            ((ItemRefresher) listener).refreshItems();
        } else {
            ((Runnable) listener).run();
        }
    }
}
