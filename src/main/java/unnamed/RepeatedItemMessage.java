/*
 * Protobuf-lite style message holding one repeated field of RepeatedItem. Its static default
 * instance is registered with GeneratedProtoMessage and serves as the template for the builders
 * and raw message info that dynamicMethod returns.
 */
package unnamed;

public final class RepeatedItemMessage extends GeneratedProtoMessage {
    public static final int PROTO_VERSION = 1;

    private ProtoList items = ProtoArrayList.EMPTY;

    private static final RepeatedItemMessage DEFAULT_INSTANCE;
    static {
        RepeatedItemMessage defaultInstance = new RepeatedItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedProtoMessage.registerDefaultInstance(RepeatedItemMessage.class, defaultInstance);
    }

    public static RepeatedItemBuilder newBuilder() {
        return (RepeatedItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedProtoMessage arg) {
        // StringUtils.methodKind maps the request: kind 3 builds a fresh message, 4 a builder over
        // the default instance, and 2 the raw message info listing RepeatedItem; every other kind
        // returns null.
        switch (StringUtils.methodKind(methodToInvoke)) {
            case 3:
                return new RepeatedItemMessage();
            case 4:
                return new RepeatedItemBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", RepeatedItem.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    public final void addItem(RepeatedItem item) {
        ProtoList list = this.items;
        // Copy-on-write: the current list may be the shared EMPTY one, so an immutable list is
        // first replaced by a mutable copy with doubled capacity (3 items give room for 6) before
        // the add.
        if (!((AbstractProtoList) list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size + size);
            this.items = list;
        }
        list.add(item);
    }
}
