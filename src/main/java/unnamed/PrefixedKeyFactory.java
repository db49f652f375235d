package unnamed;

public final class PrefixedKeyFactory extends KeyBase {
    public final AppScreenController key;

    public PrefixedKeyFactory(AppScreenController key) {
        this.key = key;
    }

    @Override
    public final KeyParameters createParameters() {
        AppScreenController controller = this.key;
        return new PrefixedParameters((String) controller.source, (PrefixType) controller.target);
    }

    @Override
    public final Integer getIdRequirement() {
        return (Integer) this.key.extra;
    }

    /**
     * Builds the output prefix for this key. NONE is empty; PRIMARY and both secondary types
     * derive from the id requirement, the two secondary types sharing one form. Any other type
     * goes to failSecurity.
     */
    public final ByteSequence toKeyData() {
        AppScreenController controller = this.key;
        PrefixType prefixType = (PrefixType) controller.target;
        Integer id = (Integer) controller.extra;
        if (prefixType == PrefixType.NONE) {
            return ByteSequence.copyOf(new byte[0]);
        }
        if (prefixType == PrefixType.PRIMARY) {
            return PrefixBytes.primaryPrefix(id);
        }
        if (prefixType == PrefixType.SECONDARY || prefixType == PrefixType.SECONDARY_ALT) {
            return PrefixBytes.secondaryPrefix(id);
        }
        AppUpdateManager.throwSecurityException("Unknown output prefix type");
        return null;
    }
}
