// Stand-in for Guava's lower-case hex digit table.
package unnamed;

public final class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexTable() {
    }
}
