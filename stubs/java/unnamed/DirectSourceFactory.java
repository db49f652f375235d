package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for Media3's supplier that builds a factory class with no arguments (RTSP). */
public final class DirectSourceFactory implements SourceFactory {

    public final Class type;
    public final byte kind;

    public DirectSourceFactory(Class type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        try {
            return (MediaSource.Factory) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
