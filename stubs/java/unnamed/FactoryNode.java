// Stand-in for the ads SDK's generated dependency factories: get() resolves the inputs it was built from.
package unnamed;

public class FactoryNode implements ValueProvider {
    public final Object[] inputs;
    public final byte kind;

    public FactoryNode(byte kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) values[i] = resolve(inputs[i]);
        return values;
    }

    public static Object resolve(Object input) {
        return input instanceof ValueProvider ? ((ValueProvider) input).get() : input;
    }
}
