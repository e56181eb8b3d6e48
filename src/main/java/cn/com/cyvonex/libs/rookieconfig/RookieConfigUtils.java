package cn.com.cyvonex.libs.rookieconfig;

import java.net.SocketTimeoutException;

public class RookieConfigUtils {
    public static final int ERROR_CONNECT_TIMEOUT = -1001;
    public static final int ERROR_READ_TIMEOUT = -1002;

    /** Tells a connect timeout from a timeout while reading or writing, by OkHttp's message. */
    public static int getErrorCodeFromSocketTimeOutException(SocketTimeoutException e) {
        String message = e.getMessage();
        return message != null && message.startsWith("connect") ? ERROR_CONNECT_TIMEOUT : ERROR_READ_TIMEOUT;
    }
}
