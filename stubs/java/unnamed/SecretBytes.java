// Stand-in for Tink's secret key material.
package unnamed;

public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(byte[] key) {
        this.bytes = new Bytes(key);
    }
}
