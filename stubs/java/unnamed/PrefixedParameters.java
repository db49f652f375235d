// Stand-in for Tink's LegacyProtoParameters: a key type URL and its output prefix type.
package unnamed;

public final class PrefixedParameters extends KeyParameters {
    public final String typeUrl;
    public final PrefixKind prefixType;

    public PrefixedParameters(String typeUrl, PrefixKind prefixType) {
        this.typeUrl = typeUrl;
        this.prefixType = prefixType;
    }
}
