/*
 * Holds a generated proto message by passing it unchanged to the ForwardingBase constructor.
 */
package unnamed;

public final class ConfigForwarder extends ForwardingBase {
    public ConfigForwarder(GeneratedProtoMessage message) {
        super(message);
    }
}
