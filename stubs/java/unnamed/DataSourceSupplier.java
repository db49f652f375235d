package unnamed;

import androidx.media3.datasource.DataSource;

/** Stand-in for the supplier of Media3's DataSource.Factory. */
public interface DataSourceSupplier {

    DataSource.Factory get();
}
