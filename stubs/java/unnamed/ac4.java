// Stands for the ads SDK's session loader; b is the session id.
package unnamed;

public final class ac4 {
    public String b;
}
