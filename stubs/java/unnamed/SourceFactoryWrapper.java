package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** Media3's DefaultMediaSourceFactory over the given data sources (progressive media with side-loaded subtitles). */
public final class SourceFactoryWrapper implements MediaSource.Factory {
    public final byte kind;
    public final DefaultMediaSourceFactory factory;

    public SourceFactoryWrapper(DataSourceFactory dataSourceFactory, byte kind) {
        // kind is only stored; every call goes to the same DefaultMediaSourceFactory whatever its
        // value.
        this.kind = kind;
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
