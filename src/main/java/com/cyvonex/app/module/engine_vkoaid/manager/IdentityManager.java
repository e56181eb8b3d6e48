/*
 * Declares a two-state mode whose public string field gives each constant a one-character flag in
 * place of its enum name.
 */
package com.cyvonex.app.module.engine_vkoaid.manager;

public class IdentityManager {

    /**
     * 调试模式
     * 1：调试模式
     * 0：正式上传
     */
    public enum Mode {
        /**
         * 调试模式
         */
        DEBUG("1"),
        /**
         * 正式上传
         */
        RELEASE("0");

        public String value;

        Mode(String value) {
            this.value = value;
        }
    }
}
