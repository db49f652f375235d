/*
 * A generated protobuf-style message holding a repeated list of ElementKey values plus a key, a
 * type and an encoding. Each setter records presence with its own bit in bitField0, and the list
 * is turned into a mutable copy only when an element is first added.
 */
package unnamed;

import java.util.Objects;

public final class ElementList
extends GeneratedProtoMessage {
    private static final ElementList DEFAULT_INSTANCE = new ElementList();
    private int bitField0;
    private ProtoList elements = ProtoArrayList.EMPTY;
    private ElementKey key = ElementKey.DEFAULT;
    private int type = 1;
    private int encoding = 1;

    static {
        // Registering the default instance lets the message runtime find it by class.
        GeneratedProtoMessage.registerDefaultInstance(ElementList.class, DEFAULT_INSTANCE);
    }

    public static ElementListBuilder newBuilder() {
        return (ElementListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKey(ElementKey key) {
        Objects.requireNonNull(key);
        this.bitField0 |= 1;
        this.key = key;
    }

    public final void setType(int type) {
        // The value is stored one lower than passed, so setType(3) keeps 2, and bit 2 marks it as
        // set.
        this.type = type - 1;
        this.bitField0 |= 2;
    }

    public final void setEncoding(int encoding) {
        // This uses the same offset as type, so setEncoding(1) keeps 0, and presence bit 4 is set.
        this.encoding = encoding - 1;
        this.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedProtoMessage message) {
        switch (StringUtils.methodKind(method)) {
            case 2: {
                Object[] objects = {"", "", "", "", EnumVerifiers.TYPE, "", EnumVerifiers.TYPE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ElementList();
            }
            case 4: {
                return new ElementListBuilder(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public final void addElement(ElementKey element) {
        Objects.requireNonNull(element);
        ProtoList elements = this.elements;
        // A list that is not mutable, such as the initial EMPTY one, is replaced by a mutable copy
        // with double capacity before the add. For example, 3 elements give room for 6.
        if (!((AbstractProtoList) elements).isMutable) {
            int size = elements.size();
            elements = elements.mutableCopyWithCapacity(size + size);
            this.elements = elements;
        }
        elements.add(element);
    }
}
