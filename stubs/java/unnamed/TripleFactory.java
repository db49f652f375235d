// Stand-in for one of the ads SDK's generated factories (3 inputs).
package unnamed;

public final class TripleFactory extends FactoryNode {
    public TripleFactory(Object input1, Object input2, Object input3, byte kind) {
        super(kind, input1, input2, input3);
    }
}
