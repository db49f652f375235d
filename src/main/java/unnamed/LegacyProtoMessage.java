/*
 * Generated-style protobuf message with three int fields; a shared default instance is registered
 * when the class loads, and dynamicMethod serves per-action results.
 */
package unnamed;

public final class LegacyProtoMessage extends GeneratedProtoMessage {
  private static final LegacyProtoMessage DEFAULT_INSTANCE = new LegacyProtoMessage();
  public static final int TAG_FIRST = 1;
  public static final int TAG_SECOND = 2;

  private int bitField;
  private int flags;
  private int count;

  public LegacyProtoMessage() {
    super();
  }

  static {
    GeneratedProtoMessage.registerDefaultInstance(LegacyProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int actionId, GeneratedProtoMessage config) {
    int ver = StringUtils.z(actionId);
    // After mapping through StringUtils.z, 2 yields message info over the default instance, 3 a
    // fresh instance, 4 a ForwardingBase around the default instance; other values return null.
    switch (ver) {
        case 2:
            Object[] fieldInfo = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
        case 3:
            return new LegacyProtoMessage();
        case 4:
            return new ForwardingBase(DEFAULT_INSTANCE);
        default:
            return null;
    }
  }
}
