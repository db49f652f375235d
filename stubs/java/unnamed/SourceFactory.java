package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** Stand-in for Media3's supplier of a MediaSource.Factory for one content type. */
public interface SourceFactory {

    MediaSource.Factory get();
}
