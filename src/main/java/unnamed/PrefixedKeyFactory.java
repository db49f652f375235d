package unnamed;

public final class PrefixedKeyFactory extends CryptoKey {
    public final AppScreenController key;

    public PrefixedKeyFactory(AppScreenController key) {
        this.key = key;
    }

    @Override
    public final KeyParameters createParameters() {
        AppScreenController controller = this.key;
        return new PrefixedParameters((String) controller.source, (PrefixKind) controller.target);
    }

    @Override
    public final Integer getIdRequirement() {
        return (Integer) this.key.extra;
    }

    /**
     * Builds the output prefix for this key. RAW is empty; TINK, LEGACY and CRUNCHY
     * derive from the id requirement, LEGACY and CRUNCHY sharing one form. Any other type
     * goes to failSecurity.
     */
    public final ByteSequence toKeyData() {
        AppScreenController controller = this.key;
        PrefixKind prefixType = (PrefixKind) controller.target;
        Integer id = (Integer) controller.extra;
        if (prefixType == PrefixKind.RAW) {
            return ByteSequence.copyOf(new byte[0]);
        }
        if (prefixType == PrefixKind.TINK) {
            return PrefixBytes.primaryPrefix(id);
        }
        if (prefixType == PrefixKind.LEGACY || prefixType == PrefixKind.CRUNCHY) {
            return PrefixBytes.secondaryPrefix(id);
        }
        AppUpdateManager.throwSecurityException("Unknown output prefix type");
        return null;
    }
}
