package unnamed;

/** Stand-in for the builder of Tink's protobuf-lite copy (qg5). */
public class lg5 extends ForwardingBase {
    public lg5(qg5 defaultInstance) {
        super(defaultInstance);
    }
}
