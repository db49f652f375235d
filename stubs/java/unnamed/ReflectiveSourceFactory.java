package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Stand-in for Media3's media source factory suppliers: kinds 0 to 2 build the found class with
 * the data source factory, kind 3 a progressive source with the loader's extractors.
 */
public final class ReflectiveSourceFactory implements SourceFactory {

    public final Object owner;
    public final DataSourceSupplier dataSource;
    public final byte kind;

    public ReflectiveSourceFactory(Object owner, DataSourceSupplier dataSource, byte kind) {
        this.owner = owner;
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        if (kind == 3) {
            return new ProgressiveMediaSource.Factory(dataSource.get(), (ExtractorsFactory) ((AppScreenController) owner).extra);
        }
        try {
            return (MediaSource.Factory) ((Class) owner).getConstructor(DataSource.Factory.class).newInstance(dataSource.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
