/*
 * Write wrapper whose handleRequest copies the shared instance before storing a request on it.
 */
package unnamed;

public final class ForwardingHandler extends ForwardingBase {
    public ForwardingHandler(final GeneratedProtoMessage delegate) {
        super(delegate);
    }

    public final void handleRequest(final ProtoRequest request) {
        copyOnWrite();
        ((ProtoRequestHolder) this.instance).setRequest(request);
    }
}
