/*
 * Passes the given message to ForwardingBase's constructor and adds no behavior of its own.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(GeneratedProtoMessage message) {
        super(message);
    }
}
