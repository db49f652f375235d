// Stand-in for Tink's SecretBytes as R8 left it: the secret key material (data).
package unnamed;

public final class ClientHolder {
    public final Object data;

    public ClientHolder(Object data) {
        this.data = data;
    }
}
