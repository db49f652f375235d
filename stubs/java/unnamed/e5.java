// Stand-in for Tink's ProtoKeySerialization: value (j, a ByteString), type URL (k), key material
// type (l), output prefix type (m) and id requirement (n).
package unnamed;

public final class e5 {
    public final Object j, k, l, m, n;

    public e5(Object value, Object typeUrl, Object keyMaterialType, Object prefix, Object idRequirement) {
        j = value;
        k = typeUrl;
        l = keyMaterialType;
        m = prefix;
        n = idRequirement;
    }
}
