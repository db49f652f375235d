package unnamed;

/**
 * Stand-in for Tink's copy of protobuf-lite's GeneratedMessageLite over the same runtime:
 * u dispatches the method codes, o makes a builder, s registers and q gives a default instance,
 * l parses a message from a ByteString.
 */
public abstract class qg5 extends GeneratedProtoMessage {
    public abstract Object u(int method, qg5 arg);

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage arg) {
        return u(method, (qg5) arg);
    }

    public final lg5 o() {
        return (lg5) createBuilder();
    }

    public static void s(Class<?> type, qg5 message) {
        registerDefaultInstance(type, message);
    }

    public static qg5 q(Class<?> type) {
        return (qg5) getDefaultInstance(type);
    }

    public static qg5 l(qg5 defaultInstance, xf5 data, hg5 extensions) {
        return (qg5) parseFrom(defaultInstance, data.b());
    }
}
