// Stand-in for one of the ads SDK's generated factories (1 input).
package unnamed;

public final class DelegatingFactory extends FactoryNode {
    public DelegatingFactory(Object input1, byte kind) {
        super(kind, input1);
    }
}
