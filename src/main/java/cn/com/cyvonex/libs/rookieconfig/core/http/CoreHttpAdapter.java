package cn.com.cyvonex.libs.rookieconfig.core.http;

import cn.com.cyvonex.libs.rookieconfig.core.CoreConvert;

import java.net.SocketTimeoutException;

/**
 * Sends a client's request over the long chain (the EMAS long connection) and converts the
 * answer back. That channel belongs to an outside SDK that this build does not have, so no long
 * chain is connected: every send ends as a timeout, which LongChainInterceptor answers by taking
 * the HTTP lane.
 */
public class CoreHttpAdapter<Req, Resp> {
    private final CoreConvert<Req, Resp> convert;

    public CoreHttpAdapter(CoreConvert<Req, Resp> convert) {
        this.convert = convert;
    }

    public Resp adapter(Req request) throws SocketTimeoutException {
        CoreHttpRequest longChainRequest = convert.convertToU(request);
        throw new SocketTimeoutException("no long chain connected for " + longChainRequest.url);
    }
}
