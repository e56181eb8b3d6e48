/*
 * Minimal EventBus HasExecutionScope implementation that just stores and returns one scope object;
 * no constructor assigns it, so it reads null until setExecutionScope is called.
 */
package unnamed;

import org.greenrobot.eventbus.util.HasExecutionScope;

public final class ExecutionScopeHolder implements HasExecutionScope {
    public Object executionScope;

    public ExecutionScopeHolder(Throwable throwable) {
    }

    @Override
    public final Object getExecutionScope() {
        return this.executionScope;
    }

    @Override
    public final void setExecutionScope(Object executionScope) {
        this.executionScope = executionScope;
    }

    public ExecutionScopeHolder(Throwable throwable, boolean flag) {
    }
}
