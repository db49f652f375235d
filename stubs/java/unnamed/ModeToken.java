// Stand-in for the ads SDK's trace mode token.
package unnamed;

public final class ModeToken {
    public final byte mode;

    public ModeToken(byte mode) {
        this.mode = mode;
    }
}
