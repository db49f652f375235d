package unnamed;

public final class ProtoBuilderImpl extends MessageBuilder {

    public ProtoBuilderImpl(GeneratedProtoMessage message) {
        super(message);
    }
}
