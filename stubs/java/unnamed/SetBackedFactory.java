// Stand-in for one of the ads SDK's generated factories (1 input).
package unnamed;

public final class SetBackedFactory extends FactoryNode {
    public SetBackedFactory(Object input1, byte kind) {
        super(kind, input1);
    }
}
