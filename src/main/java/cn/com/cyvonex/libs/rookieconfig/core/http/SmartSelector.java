/*
 * Decides per request whether to use HTTP or the long chain, and adapts that split from measured
 * times. Requests are handed out in groups of GROUP_MAX. Each group follows a Dispatcher with slot
 * counts per path, and a Recorder collects timings for that group's keys, which are posted to a
 * private handler thread. When a Recorder has GROUP_MAX timings, it either freezes one path for
 * THAW_TIME or prepares a next Dispatcher weighted by the averages. setChainStrategy must run
 * first.
 */
package cn.com.cyvonex.libs.rookieconfig.core.http;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 长链接选择器
 */
public final class SmartSelector {

    private static final String TAG = "SmartSelector";
    private static final SmartSelector INSTANCE = new SmartSelector();
    private Dispatcher mCurrentDispatcher;
    private Handler mHandler;
    /**
     * Counts requests handed out in the current group. It is reset to 0 when the group rolls over
     * or a freeze starts.
     */
    private volatile int mSendRequestIndex;
    private CopyOnWriteArrayList<Recorder> mRecorders = new CopyOnWriteArrayList<>();

    /**
     * True while the long chain is frozen, which makes shouldUseHttp answer HTTP until mThawTime.
     */
    private volatile boolean mFreezeIsLongChain;
    private volatile long mThawTime;
    private static long THAW_TIME = 5 * 60 * 1000;

    private static int GROUP_MAX = 10;

    private ChainStrategy mStrategy;

    private SmartSelector() {
        HandlerThread handlerThread = new HandlerThread("SmartSelector");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    public static SmartSelector getInstance() {
        return INSTANCE;
    }

    public class Dispatcher {

        private int mUsedLongChain;
        private int mUsedHttp;

        public int http;
        int longChain;
        private Random mRandom = new Random();

        Dispatcher next;

        /**
         * The parameters are relative weights, not counts. HTTP slots are the larger of the
         * strategy minimum and the HTTP share of GROUP_MAX, each clamped to 1..GROUP_MAX-1, so
         * with GROUP_MAX at least 2 both paths keep a slot. Example: GROUP_MAX 10, minimum scale
         * 0.2, weights 300 and 100 give a minimum of 2 and a share of round(7.5) = 8, so HTTP gets
         * 8 and the long chain gets 2.
         */
        public Dispatcher(int http, int longChain) {
            this.http = Math.round(GROUP_MAX * mStrategy.getChainMinScale());
            if (this.http >= GROUP_MAX) {
                this.http = GROUP_MAX - 1;
            } else if (this.http == 0) {
                this.http = 1;
            }
            int tHttp = Math.round((http / (float) (http + longChain)) * GROUP_MAX);
            if (tHttp >= GROUP_MAX) {
                tHttp = GROUP_MAX - 1;
            } else if (tHttp == 0) {
                tHttp = 1;
            }
            this.http = Math.max(this.http, tHttp);
            this.longChain = GROUP_MAX - this.http;
            //上报策略
            monitor(this.http, this.longChain);
        }

        /**
         * While HTTP slots remain, each call takes one with chance http/GROUP_MAX. Otherwise a
         * long-chain slot is used, and once those run out every call goes to HTTP. Example: with
         * http 3, each call has a 30% chance of HTTP until 3 have gone that way.
         */
        public boolean shouldUseHttp() {
            if (mUsedHttp < http) {
                int target = mRandom.nextInt(GROUP_MAX);
                if (target < http) {
                    mUsedHttp++;
                    return true;
                }
            }
            if (mUsedLongChain >= longChain) {
                mUsedHttp++;
                return true;
            }
            mUsedLongChain++;
            return false;
        }

        @Override
        public String toString() {
            return String.format(Locale.CHINA, "selector>>> http count : long_chain count = %d:%d , thread id : %d", http, longChain, Thread.currentThread().getId());
        }
    }

    private void monitor(int http, int longChain) {
        // A frozen long chain means all requests go HTTP. For the disabled lane, HTTP-only
        // overrides long-chain-only.
        String freezeLane = System.currentTimeMillis() < mThawTime ? (mFreezeIsLongChain ? ChainMonitor.TYPE_EMAS : ChainMonitor.TYPE_HTTP) : ChainMonitor.TYPE_NONE;
        String disableLane = HttpEngine.getInstance().onlyEnableLongChain() ? ChainMonitor.TYPE_HTTP : ChainMonitor.TYPE_NONE;
        disableLane = HttpEngine.getInstance().onlyEnableHttp() ? ChainMonitor.TYPE_EMAS : disableLane;
        HttpEngine.getInstance().getChainMonitor().onAdjustStrategy(longChain, http, freezeLane, disableLane);
    }

    /**
     * Runs at a group boundary. It adopts a Dispatcher prepared by a Recorder, or if none is ready
     * it repeats the current split with a new Recorder for the new group.
     */
    private synchronized void refreshDispatcher() {
        Dispatcher next = mCurrentDispatcher.next;
        if (next != null) {
            mCurrentDispatcher = next;
        } else {
            mRecorders.add(new Recorder(mCallback));
            mCurrentDispatcher = new Dispatcher(mCurrentDispatcher.http, mCurrentDispatcher.longChain);
        }
    }

    /**
     * The long-chain time is passed as the HTTP weight and the HTTP time as the long-chain weight,
     * so the slower path gets fewer slots. Example: 300 ms for the long chain and 100 ms for HTTP
     * give HTTP 8 of 10 slots.
     */
    private synchronized void updateCurrentDispatcher(long longChainTime, long httpTime) {
        mRecorders.add(new Recorder(mCallback));
        mCurrentDispatcher.next = new Dispatcher((int) longChainTime, (int) httpTime);
    }

    private UpdateCallback mCallback = new UpdateCallback() {
        @Override
        public synchronized void onFreeze(Recorder recorder, boolean freezeLongChain) {
            // Also locks the selector, because it replaces the dispatcher and recorders that
            // shouldUseHttp reads. Pre-freeze Recorders are cleared so their keys are no longer
            // timed.
            synchronized (SmartSelector.this) {
            //刷新统计
            mRecorders.clear();
            mFreezeIsLongChain = freezeLongChain;
            //表示大于可接受限制
            mThawTime = System.currentTimeMillis() + THAW_TIME;
            // mThawTime is set before the Dispatcher is built so that its monitor call reports the
            // frozen lane. Example: GROUP_MAX 10 and scale 0.2 give a split of 8 HTTP to 2 long
            // chain when the long chain froze, or an HTTP weight of 2 against 8 when HTTP froze.
            int unFreezeCount = Math.round(GROUP_MAX * mStrategy.getUnThawScale());
            if (unFreezeCount < 0) {
                unFreezeCount = 1;
            }
            if (!freezeLongChain) {
                unFreezeCount = GROUP_MAX - unFreezeCount;
            }
            updateCurrentDispatcher(GROUP_MAX - unFreezeCount, unFreezeCount);
            //表示进行解冻刷新
            mCurrentDispatcher = mCurrentDispatcher.next;
            mSendRequestIndex = 0;
            }
        }

        @Override
        public synchronized void onNeedUpdate(Recorder recorder, long httpTime, long longChainTime) {
            // The new split takes effect at the next group boundary, through refreshDispatcher.
            mRecorders.remove(recorder);
            updateCurrentDispatcher(longChainTime, httpTime);
        }

        @Override
        public void printTime(long httpTime, long longChainTime) {
            HttpEngine.getInstance().getChainMonitor().onGetTime(httpTime, longChainTime);
        }
    };

    public class Recorder {

        private long mHttpAverageTime;
        private long mLongChainAverageTime;
        private int mReceiveCount;
        private SparseIntArray intArray = new SparseIntArray(GROUP_MAX);
        private UpdateCallback mCallback;

        public Recorder(UpdateCallback updateCallback) {
            mCallback = updateCallback;
        }

        /**
         * The first value per path is taken as is, and later ones are averaged with the previous
         * average, so recent requests weigh most. Example: HTTP times of 100, 300 and 100 ms give
         * averages of 100, 200 and 150.
         */
        public void adjustTime(boolean httpType, long time) {
            mReceiveCount++;
            //首次记录直接取值，否则取与上次的平均
            if (httpType) {
                long sum = mHttpAverageTime + time;
                mHttpAverageTime = sum != time ? Math.round(sum / 2f) : sum;
            } else {
                long sum = mLongChainAverageTime + time;
                mLongChainAverageTime = sum != time ? Math.round(sum / 2f) : sum;
            }
            // Runs once, on the GROUP_MAX-th timing of either kind. The limit is the timeout times
            // the error scale, for example 10000 ms × 0.5 = 5000 ms, and the long chain is checked
            // first.
            if (mReceiveCount == GROUP_MAX) {
                int limitTime = (int) (HttpEngine.getInstance().getTimeOutMillis() * mStrategy.getErrorLimitScale());
                //对比平均数更新
                mCallback.printTime(mHttpAverageTime, mLongChainAverageTime);
                if (mLongChainAverageTime > limitTime) {
                    mCallback.onFreeze(this, true);
                } else if (mHttpAverageTime > limitTime) {
                    mCallback.onFreeze(this, false);
                } else {
                    mCallback.onNeedUpdate(this, mHttpAverageTime, mLongChainAverageTime);
                }
            }
        }

        public boolean containsKey(int key) {
            return intArray.indexOfKey(key) >= 0;
        }

        public void putKey(int key) {
            intArray.put(key, key);
        }
    }

    /**
     * Timings are dropped during a freeze or when no Recorder holds the key, and they are capped
     * at the engine timeout.
     */
    public void calculateTime(final int key, final boolean httpType, final long time) {
        final long ftime = time;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                long time = ftime;
                if (System.currentTimeMillis() < mThawTime) {
                    return;
                }
                if (time > HttpEngine.getInstance().getTimeOutMillis()) {
                    time = HttpEngine.getInstance().getTimeOutMillis();
                }
                for (Recorder recorder : mRecorders) {
                    if (recorder.containsKey(key)) {
                        recorder.adjustTime(httpType, time);
                        break;
                    }
                }
            }
        });
    }

    public interface UpdateCallback {
        void onFreeze(Recorder recorder, boolean freezeLongChain);

        void onNeedUpdate(Recorder recorder, long httpTime, long longChainTime);

        void printTime(long httpTime, long longChainTime);
    }

    public void setChainStrategy(ChainStrategy strategy) {
        mStrategy = strategy;
        GROUP_MAX = strategy.getGroupCount();
        THAW_TIME = strategy.getThawTimeMinute() * 60 * 1000;
        // Example: GROUP_MAX 10 and a long-chain scale of 0.3 give weights of 7 HTTP to 3 long
        // chain.
        int count = Math.round(GROUP_MAX * mStrategy.getLongChainScale());
        if (count < 0) {
            count = 1;
        }
        mCurrentDispatcher = new Dispatcher(GROUP_MAX - count, count);
        mRecorders.add(new Recorder(mCallback));
    }

    /**
     * During a freeze the answer is fixed and the key is not recorded. Otherwise the group rolls
     * over after GROUP_MAX calls, and the key is then stored in the newest Recorder.
     */
    public synchronized boolean shouldUseHttp(int key) {
        if (System.currentTimeMillis() < mThawTime) {
            return mFreezeIsLongChain;
        }
        if (mSendRequestIndex == GROUP_MAX) {
            refreshDispatcher();
            mSendRequestIndex = 0;
        }
        mSendRequestIndex++;
        boolean ret = mCurrentDispatcher.shouldUseHttp();
        mRecorders.get(mRecorders.size() - 1).putKey(key);
        return ret;
    }
}
