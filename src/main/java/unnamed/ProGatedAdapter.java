package unnamed;

/** An adapter whose rows depend on the Pro state (flag): refresh redraws them after it changes. */
public abstract class ProGatedAdapter extends Adapter2 {
    public boolean flag;

    public void refresh() {
        notifyDataSetChanged();
    }
}
