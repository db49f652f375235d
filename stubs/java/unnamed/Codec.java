// Stand-in for the byte codec interface HexCodec implements.
package unnamed;

public interface Codec {
}
