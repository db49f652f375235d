/*
 * Lite protobuf message whose single default instance is registered when the class loads.
 * dynamicMethod maps the method code through StringUtils.toIndex: 2 yields a RawMessageInfo built
 * on the default instance, 3 a new empty message, 4 a builder, and any other index null.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedProtoMessage {
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   private int bitField0;
   private int code;
   private String value = "";

   static {
      GeneratedProtoMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedProtoMessage other) {
      int index = StringUtils.toIndex(method);
      if(index != 2) {
         if(index != 3) {
            if(index != 4) {
               return null;
            }
            return new ProtoBuilder(DEFAULT_INSTANCE);
         }
         return new ProtoMessageLite();
      }
      Object[] objects = new Object[]{"", "", EnumVerifiers.TYPE, ""};
      ProtoMessageLite defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
   }
}
