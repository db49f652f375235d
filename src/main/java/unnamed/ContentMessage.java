/*
 * Holds one xf5 content value, starting as xf5.j, in a qg5 subclass built around a single static
 * default instance. Parsing, builder creation and the ordinal dispatch in u all start from that
 * default, which the static block creates and registers with qg5.s before any of them can run.
 */
package unnamed;

import java.util.Objects;

public final class ContentMessage extends qg5
{
    private static final ContentMessage DEFAULT_INSTANCE;
    public static final int UNSET_VALUE = 0;
    private xf5 content = xf5.j;
    private int bitField;

    /**
     * Delegates to qg5.l, with the default instance as the template for the parsed message.
     */
    public static ContentMessage parseFrom(xf5 data, hg5 extensions)
    {
        return (ContentMessage) qg5.l(DEFAULT_INSTANCE, data, extensions);
    }

    public static ContentMessageBuilder newBuilder()
    {
        return (ContentMessageBuilder) DEFAULT_INSTANCE.o();
    }

    /**
     * Rejects null, so content stays non-null after any set.
     */
    public final void setContent(xf5 value)
    {
        Objects.requireNonNull(value);
        content = value;
    }

    @Override
    public final Object u(int methodToInvoke, qg5 instance)
    {
        // Ordinal 2 gives message info, 3 a new empty message, 4 a builder bound to the default,
        // and any other ordinal null.
        switch (StringUtils.ordinalOf(methodToInvoke))
        {
            case 2:
                Object[] objects = new Object[] {
                "", "",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ContentMessage();
            case 4:
                return new ContentMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getBitField()
    {
        return bitField;
    }

    public final xf5 getContent()
    {
        return content;
    }

    static
    {
        ContentMessage defaultInstance = new ContentMessage();

        DEFAULT_INSTANCE = defaultInstance;
        qg5.s(ContentMessage.class, defaultInstance);
    }
}
