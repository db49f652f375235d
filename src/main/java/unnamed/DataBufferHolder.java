package unnamed;

import java.io.IOException;

/** Keeps a recorded video's decrypted bytes once they are ready, for every data source of the player. */
public final class DataBufferHolder {
    private byte[] data;

    public synchronized byte[] get(EventBuilder decryptor) throws IOException {
        if (data == null) {
            data = decryptor.decrypted();
        }
        return data;
    }
}
