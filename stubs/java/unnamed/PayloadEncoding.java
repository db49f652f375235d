// Stand-in for data transport's Encoding: the name of a payload's format.
package unnamed;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
