package unnamed;

/** Stand-in for the ads SDK's slot holding the current binding or pending module of a loader. */
public final class AdSlot {

    public Object binding;

    public synchronized Object current() {
        return binding;
    }
}
