package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS's task (com.huawei.hmf:tasks, not served): the result of an asynchronous
 * call, done or failed.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();
}
