package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMS's completion listener (com.huawei.hmf:tasks, not served).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
