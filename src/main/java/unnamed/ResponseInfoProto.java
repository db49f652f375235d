/*
 * Generated message type whose default instance is registered when the class loads. dynamicMethod
 * answers framework requests by the kind that StringUtils.methodKind derives from the method code,
 * returning schema info, a new instance, or a ForwardingBase around the default.
 */
package unnamed;

public final class ResponseInfoProto extends
        GeneratedProtoMessage {

    private LegacyProtoMessage second;

    private int auto;

    private int auto2;


    public static final int TYPE_ONE
            = 1;
    public static final int TYPE_TWO
            = 2;

    private static final ResponseInfoProto DEFAULT_INSTANCE;

    static {
        // The default instance must exist before registration, since registerDefaultInstance
        // receives it in the same block.
        DEFAULT_INSTANCE = new ResponseInfoProto();
        GeneratedProtoMessage.registerDefaultInstance(
                ResponseInfoProto.class, DEFAULT_INSTANCE);
    }

    @Override

    public final Object dynamicMethod(
            int method,
            GeneratedProtoMessage arg) {
        int kind = StringUtils.methodKind(method);
        // Kind 2 gives a RawMessageInfo over DEFAULT_INSTANCE, 3 a fresh empty message, and 4 a
        // ForwardingBase on the default; any other kind returns null.
        switch (kind) {
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        EnumVerifiers.TYPE,
                        ""
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ResponseInfoProto
                        ();
            }
            case 4: {
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

}
