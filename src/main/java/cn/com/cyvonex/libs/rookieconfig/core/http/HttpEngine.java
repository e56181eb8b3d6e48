package cn.com.cyvonex.libs.rookieconfig.core.http;

/**
 * The lane switches and settings that LongChainInterceptor and SmartSelector read: whether the
 * long chain may be used, whether it is the only lane, the timeout, and the monitor.
 */
public class HttpEngine {
    private static final HttpEngine instance = new HttpEngine();

    private volatile boolean enableLongChain;
    private volatile boolean onlyEnableLongChain;
    private long timeOutMillis = 10000;
    private ChainMonitor chainMonitor = new DefaultChainMonitor();

    public static HttpEngine getInstance() {
        return instance;
    }

    /** Sets the timeout in seconds and hands the strategy to SmartSelector. */
    public void initEngine(int timeOutSeconds, ChainStrategy strategy) {
        timeOutMillis = timeOutSeconds * 1000L;
        SmartSelector.getInstance().setChainStrategy(strategy);
    }

    public boolean enableLongChain() {
        return enableLongChain;
    }

    public void setEnableLongChain(boolean enable) {
        enableLongChain = enable;
    }

    public boolean onlyEnableLongChain() {
        return enableLongChain && onlyEnableLongChain;
    }

    public void setOnlyEnableLongChain(boolean only) {
        onlyEnableLongChain = only;
    }

    /** HTTP is the only lane while the long chain is off. */
    public boolean onlyEnableHttp() {
        return !enableLongChain;
    }

    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    public ChainMonitor getChainMonitor() {
        return chainMonitor;
    }

    public void setChainMonitor(ChainMonitor monitor) {
        chainMonitor = monitor;
    }
}
