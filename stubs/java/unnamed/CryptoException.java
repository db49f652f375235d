// Stand-in for the ads SDK's checked crypto failure (AES encrypt/decrypt of signals).
package unnamed;

public final class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
