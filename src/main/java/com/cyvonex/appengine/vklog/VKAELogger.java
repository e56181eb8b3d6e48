package com.cyvonex.appengine.vklog;

import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.bean.VKAEBean;

/**
 * The log call of the business code: hands an event to each destination of the log client,
 * which writes it when the destination flags and its level let it through.
 */
public class VKAELogger {
    public static void log(VKAEBean bean, int level, VKAELogDest dest) {
        for (ILog log : VKAELoggerClient.getInstance().getLogers().values()) {
            log.logLevel(bean, level, dest);
        }
    }
}
