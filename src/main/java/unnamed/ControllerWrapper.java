/*
 * Final ForwardingBase subclass; it only hands its GeneratedProtoMessage to super.
 */
package unnamed;

public final class ControllerWrapper extends ForwardingBase {
    public ControllerWrapper(GeneratedProtoMessage wrapper) {
        super(wrapper);
    }
}
