/*
 * Generated message holding a repeated list of RecordingEntry items and an int flags field, with a
 * shared default instance registered at class load.
 */
package unnamed;

public final class RecordingList extends GeneratedProtoMessage {
    private static final RecordingList defaultInstance = new RecordingList();

    static {
        GeneratedProtoMessage.registerDefaultInstance(RecordingList.class, defaultInstance);
    }

    private ProtoList items = ProtoArrayList.EMPTY;
    private int flags;

    public static RecordingListBuilder newBuilder() {
        return (RecordingListBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage argument) {
        int methodIndex = StringUtils.toMethodIndex(method);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                } else {
                    return new RecordingListBuilder(defaultInstance);
                }
            } else {
                return new RecordingList();
            }
        } else {
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", RecordingEntry.class});
        }
    }

    public final void addItem(RecordingEntry entry) {
        ProtoList list = items;
        // Copy-on-write: the shared empty list is not mutable, so the first add swaps in a mutable
        // copy with twice the current size as capacity.
        if (!((AbstractProtoList) list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size + size);
            items = list;
        }
        list.add(entry);
    }

    public final void setFlags(int value) {
        flags = value;
    }
}
