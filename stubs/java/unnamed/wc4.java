// Stand-in for Tink's ProtoParametersSerialization (a key template): value (j, the key format as a
// ByteString), type URL (k) and output prefix type (l).
package unnamed;

public final class wc4 {
    public final Object j, k, l;

    public wc4(Object value, Object typeUrl, Object prefix) {
        j = value;
        k = typeUrl;
        l = prefix;
    }
}
