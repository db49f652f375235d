// Stand-in for the ads SDK's factory binding a context provider to a request stage set.
package unnamed;

public final class BoundFactory extends FactoryNode {
    public BoundFactory(Object contextProvider, Object stages) {
        super((byte) 0, contextProvider, stages);
    }
}
