package unnamed;

import cn.com.cyvonex.log.LogStore;

/**
 * The APM log store's first listener; NymphRepositories.initApmInstance replaces it with the
 * report, so a full file reaches here only when no report was given.
 */
public final class LogUploadListener implements LogStore.LogStoreListener {
    @Override
    public final void onFull(String logFile, boolean b) {
    }

    @Override
    public final void onError() {
    }
}
