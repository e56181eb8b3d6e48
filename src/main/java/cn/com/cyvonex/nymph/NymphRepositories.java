/*
 * Holds two process-wide Nymph instances, one for APM and one for business logs, each built once
 * from a LogStore.Builder wired to its reporter; getters throw until the matching init has run.
 */
package cn.com.cyvonex.nymph;

import cn.com.cyvonex.log.LogStore;

/**
 * Nymph 统筹管理类
 */
public class NymphRepositories {
    private static Nymph apmInstance;
    private static Nymph businessInstance;

    /**
     * A second call is ignored entirely; the encrypt flag is copied before the Nymph is built so
     * batching matches the store.
     */
    public static synchronized void initApmInstance(LogStore.Builder builder, ApmReport listener) {
        if (apmInstance != null) return;
        listener.setUseEncrypt(builder.isUseEncrypt());
        builder.listener(listener);
        apmInstance = new Nymph(builder);
    }

    public static synchronized void initBusinessInstance(LogStore.Builder builder, BusinessReport listener) {
        if (businessInstance != null) return;
        builder.listener(listener);
        businessInstance = new Nymph(builder);
    }

    public static Nymph getApmInstance() {
        if (apmInstance == null)
            throw new NullPointerException("must invoke initApmInstance before get");
        return apmInstance;
    }

    public static Nymph getBusinessInstance() {
        if (businessInstance == null)
            throw new NullPointerException("must invoke initBusinessInstance before get");
        return businessInstance;
    }
}
