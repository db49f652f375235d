// Stand-in for AndroidX's Pair as WebViewAssetLoader.Builder keeps its path handlers.
package unnamed;

public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
