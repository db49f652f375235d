/*
 * Builder with no setters of its own that only hands the message to ForwardingBase.
 */
package unnamed;

public final class ProtoBuilderImpl extends ForwardingBase {

    public ProtoBuilderImpl(GeneratedProtoMessage message) {
        super(message);
    }
}
