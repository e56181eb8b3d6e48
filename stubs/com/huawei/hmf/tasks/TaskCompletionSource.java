package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS's task source (com.huawei.hmf:tasks, not served): the task that it
 * completes with a result.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<TResult>() {
        @Override
        public boolean isSuccessful() {
            return done;
        }

        @Override
        public TResult getResult() {
            return result;
        }
    };
    private boolean done;
    private TResult result;

    public void setResult(TResult result) {
        this.result = result;
        this.done = true;
    }

    public Task<TResult> getTask() {
        return task;
    }
}
