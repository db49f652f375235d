// Stand-in for a dagger factory of the ads SDK: builds its value on request.
package unnamed;

public interface ValueFactory {
    Object get();
}
