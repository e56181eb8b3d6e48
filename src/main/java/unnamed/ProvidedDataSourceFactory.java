/*
 * DataSource.Factory that ignores its owner argument and returns the same given DataSource from
 * every createDataSource call.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ProvidedDataSourceFactory implements DataSource.Factory {

    public final DataSource dataSource;

    public ProvidedDataSourceFactory(Object factoryOwner, DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DataSource createDataSource() {
        return dataSource;
    }

}
