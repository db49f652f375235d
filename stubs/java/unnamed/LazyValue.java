// Stand-in for the lazily made codec instance HexCodec caches.
package unnamed;

public final class LazyValue {
}
