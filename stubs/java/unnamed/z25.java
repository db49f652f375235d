// Stand-in for Tink's XChaCha20Poly1305Parameters: the variant only (the key is 32 bytes).
package unnamed;

public final class z25 extends KeyParameters {
    public final OutputPrefixType variant;

    public z25(OutputPrefixType variant) {
        this.variant = variant;
    }
}
