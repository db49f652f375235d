// Stand-in for protobuf's InvalidProtocolBufferException (Tink's copy).
package unnamed;

import java.io.IOException;

public final class bh5 extends IOException {
    public bh5(String message) {
        super(message);
    }
}
