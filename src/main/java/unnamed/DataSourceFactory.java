package unnamed;

import android.net.Uri;

import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Data sources for a recorded video: the encrypted video is played from its decrypted bytes in
 * memory, any other file (the .vtt subtitles beside it) is read as it is.
 */
public final class DataSourceFactory implements DataSource.Factory {
    public final EventBuilder decryptor;
    public final DataBufferHolder buffer;

    public DataSourceFactory(EventBuilder decryptor, DataBufferHolder buffer) {
        this.decryptor = decryptor;
        this.buffer = buffer;
    }

    @Override
    public DataSource createDataSource() {
        return new ByteArrayDataSource(this::resolve);
    }

    public byte[] resolve(Uri uri) throws IOException {
        File video = (File) decryptor.value;
        File file = new File(uri.getPath());
        if (file.getAbsolutePath().equals(video.getAbsolutePath())) {
            return buffer.get(decryptor);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        }
    }
}
