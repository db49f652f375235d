/*
 * Passes a GeneratedProtoMessage to ForwardingBase and adds no behavior of its own.
 */
package unnamed;

public final class ProxyAdapter extends ForwardingBase {

    public ProxyAdapter(GeneratedProtoMessage message) {
        super(message);
    }
}
