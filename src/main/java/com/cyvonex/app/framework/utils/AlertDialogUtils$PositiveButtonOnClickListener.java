/*
 * Declares one callback with no arguments and no return value.
 */
package com.cyvonex.app.framework.utils;

/**
 * 确定按钮监听
 */
public interface AlertDialogUtils$PositiveButtonOnClickListener{
    void positiveButtonOnClick();
}
