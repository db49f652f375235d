package unnamed;

public final class BooleanFieldBuilder extends LiteMessageBuilder {

    public final void setEnabled(boolean value) {
        ensureMutable();
        ToggleMessage message = (ToggleMessage) instance;
        ToggleMessage.applyEnabled(message, value);
    }

    public final void reset() {
        ensureMutable();
        ToggleMessage.applyReset((ToggleMessage) instance);
    }

    public BooleanFieldBuilder(LiteMessage parent) {
        super(parent);
    }
}
