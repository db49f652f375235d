/*
 * Passes a GeneratedProtoMessage to ForwardingBase and adds nothing of its own.
 */
package unnamed;

public final class DelegatingWrapper extends ForwardingBase {

    public DelegatingWrapper(GeneratedProtoMessage impl) {
        super(impl);
    }
}
