/*
 * Builder over a ToggleMessage whose setters call copyOnWrite before touching instance, then apply
 * the change through ToggleMessage's static helpers; the casts assume the wrapped message is a
 * ToggleMessage.
 */
package unnamed;

public final class BooleanFieldBuilder extends ForwardingBase {

    public final void setEnabled(boolean value) {
        copyOnWrite();
        ToggleMessage message = (ToggleMessage) instance;
        ToggleMessage.applyEnabled(message, value);
    }

    public final void reset() {
        copyOnWrite();
        ToggleMessage.applyReset((ToggleMessage) instance);
    }

    public BooleanFieldBuilder(GeneratedProtoMessage parent) {
        super(parent);
    }
}
