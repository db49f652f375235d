// Stand-in for the ads SDK's protobuf message that a ParcelableValue may carry instead of raw bytes.
package unnamed;

public interface EncodedValue {
    byte[] toBytes();
}
