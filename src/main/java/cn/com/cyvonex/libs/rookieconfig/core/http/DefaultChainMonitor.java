/*
 * Logs strategy changes, failovers and measured average times at error level through RLog, one
 * line per event; per-request network tracking is accepted but records nothing.
 */
package cn.com.cyvonex.libs.rookieconfig.core.http;

import cn.com.cyvonex.libs.rookieconfig.RLog;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class DefaultChainMonitor implements ChainMonitor {

    @Override
    public void onAdjustStrategy(int emasWeight, int httpWeight, String freezeLane, String disableLane) {
        RLog.e("onAdjustStrategy: " + "emasWeight:" + emasWeight + "; http:" + httpWeight + " ; freezedlane :" + freezeLane + "; disablelane" + disableLane);
    }

    @Override
    public void onFailOver(String live, String from, String to, String result) {
        RLog.e("onFailOver: " + live + "; from " + from + "; to " + to + " ; result " + result);
    }

    @Override
    public void onGetTime(long httpTime, long longChainTime) {
        RLog.e("onGetTime: " + "http:longChain =" + httpTime + ":" + longChainTime);
    }

    /**
     * Left empty, so the per-request costs and exceptions that the interceptor reports are
     * discarded here.
     */
    @Override
    public void onTrackNet(Request request, Response response, String type, long costTime, IOException e) {

    }
}
