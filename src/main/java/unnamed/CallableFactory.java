package unnamed;

import java.util.concurrent.Callable;

public final class CallableFactory implements Callable {

    public final LoadSource source;

    public CallableFactory(LoadSource loadSource) {
        this.source = loadSource;
    }

    /**
     * Each call builds a new LoadResult from the same source.
     */
    @Override
    public final Object call() {
        return new LoadResult(this.source);
    }
}
