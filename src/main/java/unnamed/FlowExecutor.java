/*
 * Holds a single-thread executor named from the given number, along with its host and an empty
 * thread list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FlowExecutor {
    public final ThreadPoolExecutor executor;
    public final FlowHost host;
    public final ArrayList threads = new ArrayList<>();

    public FlowExecutor(FlowHost host, int number) {
        this.host = host;

        String name = StringUtils.concat(number, "Flow-");

        // One core thread over an unbounded queue runs tasks in submit order. The core timeout
        // lets that thread exit after 15 idle seconds.
        executor = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new NamedThreadFactory(name));
        executor.allowCoreThreadTimeOut(true);
    }
}
