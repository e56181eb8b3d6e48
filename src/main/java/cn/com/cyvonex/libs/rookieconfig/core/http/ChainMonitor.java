package cn.com.cyvonex.libs.rookieconfig.core.http;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives lane-choice events from LongChainInterceptor and SmartSelector. Calls are made inline
 * on request threads and on the SmartSelector handler thread.
 */
public interface ChainMonitor {

    /**
     * Lane names used for from, to, type and the freeze or disable values. TYPE_NONE means no lane
     * is frozen or disabled.
     */
    String TYPE_HTTP = "HTTP";
    String TYPE_EMAS = "EMAS";
    String TYPE_NONE = "NONE";

    /**
     * Result of onFailOver: success means the fallback lane returned a response.
     */
    String RESULT_SUCCESS = "success";
    String RESULT_FAIL = "fail";

    /**
     * 调整HTTP和长链接的比例
     * @param emasWeight  长链接比例
     * @param httpWeight  HTTP比例
     * @param freezeLane  冻结通道
     * @param disableLane 停用通道
     */
    void onAdjustStrategy(int emasWeight, int httpWeight, String freezeLane, String disableLane);

    /**
     * 自动切换接口
     * @param live 接口
     * @param from 切换自
     * @param to   切换到
     */
    void onFailOver(String live, @CHAIN_TYPE String from, @CHAIN_TYPE String to, @RESULT_TYPE String result);

    /**
     * One group's averages in milliseconds, each sample capped at the engine timeout.
     */
    void onGetTime(long httpTime, long longChainTime);

    /**
     * 长链接打点监控
     * @param type     rsp是被哪个链路消费的
     * @param costTime response获取消耗的时间
     * @param e        网络消耗遇到的异常
     */
    void onTrackNet(Request request, Response response, String type, long costTime, IOException e);

    @interface CHAIN_TYPE {
    }

    @interface RESULT_TYPE {
    }
}
