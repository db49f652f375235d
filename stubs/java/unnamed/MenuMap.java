package unnamed;

import androidx.collection.SimpleArrayMap;

// Stands for AndroidX's SimpleArrayMap under its inlined name.
public class MenuMap extends SimpleArrayMap<Object, Object> {
    public MenuMap(int capacity) {
        super(capacity);
    }

    public int indexOf(Object key) {
        return indexOfKey(key);
    }
}
