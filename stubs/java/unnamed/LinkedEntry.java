// Stands for AndroidX arch core's SafeIterableMap.Entry: a key, its value and its neighbours.
package unnamed;

public final class LinkedEntry {
    public final Object key;
    public Object value;
    public LinkedEntry previous;
    public LinkedEntry next;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
