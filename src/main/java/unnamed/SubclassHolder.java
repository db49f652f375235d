/*
 * Passes a GeneratedProtoMessage unchanged to ForwardingBase's constructor.
 */
package unnamed;

public final class SubclassHolder extends ForwardingBase {
    public SubclassHolder(GeneratedProtoMessage wrappedValue) {
        super(wrappedValue);
    }
}
