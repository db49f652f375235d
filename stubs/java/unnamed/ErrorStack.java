// Stand-in for an inlined growable stack of errors (items, size).
package unnamed;

public final class ErrorStack {
    public Object[] items = new Object[4];
    public int size;

    public void push(Object error) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = error;
    }
}
