// Stand-in for one of the ads SDK's generated factories (2 inputs).
package unnamed;

public final class PairFactory extends FactoryNode {
    public PairFactory(Object input1, Object input2, byte kind) {
        super(kind, input1, input2);
    }
}
