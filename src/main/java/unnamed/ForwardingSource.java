/*
 * Final ForwardingBase subclass whose constructor only passes its delegate to super.
 */
package unnamed;

public final class ForwardingSource extends ForwardingBase {
  public ForwardingSource(GeneratedProtoMessage delegate) {
    super(delegate);
  }
}
