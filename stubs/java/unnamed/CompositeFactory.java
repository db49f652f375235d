// Stand-in for the generated factories with five inputs (ads request pipeline, media source factory).
package unnamed;

public final class CompositeFactory extends FactoryNode {
    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, byte kind) {
        super(kind, a, b, c, d, e);
    }

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e) {
        this(a, b, c, d, e, (byte) 0);
    }
}
