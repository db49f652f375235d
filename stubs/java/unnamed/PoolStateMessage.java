// Stand-in for the ads SDK's protobuf message on a preload pool's state.
package unnamed;

public final class PoolStateMessage extends GeneratedProtoMessage {
    private static final PoolStateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PoolStateMessage();
        GeneratedProtoMessage.registerDefaultInstance(PoolStateMessage.class, DEFAULT_INSTANCE);
    }

    private boolean poolCreated;
    private boolean poolRemoved;
    private int poolLevel;

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public void setPoolCreated(boolean value) {
        poolCreated = value;
    }

    public void setPoolRemoved(boolean value) {
        poolRemoved = value;
    }

    public void setPoolLevel(int value) {
        poolLevel = value;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedProtoMessage arg) {
        switch (StringUtils.methodKind(op)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0004", new Object[]{"poolCreated", "poolRemoved", "poolLevel"});
            case 3:
                return new PoolStateMessage();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
