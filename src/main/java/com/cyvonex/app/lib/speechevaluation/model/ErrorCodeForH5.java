/*
 * Error payload for the H5 page: one code from the fixed 10001–10006 set plus a message. getError
 * translates an evaluation engine EvError into this form and narrows the engine's codes to this
 * set. The fields stay mutable through setters after construction.
 */
package com.cyvonex.app.lib.speechevaluation.model;

import androidx.annotation.Keep;

import com.cyvonex.libraryeva.model.EvError;

@Keep
public class ErrorCodeForH5 {
    public static final int ERROR_NET_BROKEN = 10001;    /** 1. 网络异常*/
    public static final int ERROR_NO_RECORD_PERMISSION = 10002;    /** 2. 没有录音权限*/
    public static final int ERROR_CONTENT_INVALID = 10003;    /** 3. 录音有误，请重新录制*/
    public static final int ERROR_CHECK_FAILED = 10004;    /** 4. 语音检测不通过*/
    public static final int ERROR_SDK_ERROR = 10005;    /** 5. SDK错误*/
    public static final int ERROR_TIME_OUT = 10006;    /** 6. 超时*/

    private int errorcode;
    private String errormsg;

    public ErrorCodeForH5(int errorcode, String errormsg) {
        this.errorcode = errorcode;
        this.errormsg = errormsg;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Returns null for a null error. The engine message passes through unchanged and only the code
     * is remapped. Four engine codes map to specific constants and every other code falls into
     * ERROR_SDK_ERROR. For example, an engine code of -1006 becomes 10002, and an unlisted code
     * such as -1 becomes 10005.
     */
    public static ErrorCodeForH5 getError(EvError error) {
        if (error == null) {
            return null;
        }
        String msg = error.getMessage();
        int errorcode;

        switch (error.getCode()) {
            case -1004:
                errorcode = ERROR_TIME_OUT;
                break;
            case -1006:
                errorcode = ERROR_NO_RECORD_PERMISSION;
                break;
            case -1003:{
                errorcode = ERROR_NET_BROKEN;
                break;
            }
            case -1008:{
                errorcode = ERROR_CONTENT_INVALID;
                break;
            }
            default:
                errorcode = ERROR_SDK_ERROR;
                break;
        }
        return new ErrorCodeForH5(errorcode, msg);
    }
}
