// Stand-in for a Media3 container item that reports its four-character type code.
package unnamed;

public interface TypedItem {
    int getType();
}
