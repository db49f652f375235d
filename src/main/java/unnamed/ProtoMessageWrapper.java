/*
 * ForwardingBase subclass adding nothing beyond passing a GeneratedProtoMessage to the superclass.
 */
package unnamed;

public final class ProtoMessageWrapper extends ForwardingBase {

  public ProtoMessageWrapper(GeneratedProtoMessage generatedProtoMessage) {
    super(generatedProtoMessage);
  }
}
