package cn.com.cyvonex.libs.rookieconfig.core;

import cn.com.cyvonex.libs.rookieconfig.core.http.CoreHttpRequest;
import cn.com.cyvonex.libs.rookieconfig.core.http.CoreHttpResponse;

/**
 * Turns a client's request into the long chain's request (U) and the long chain's answer back
 * into the client's response (D).
 */
public interface CoreConvert<Req, Resp> {
    CoreHttpRequest convertToU(Req request);

    Resp convertToD(Req request, CoreHttpResponse response);
}
