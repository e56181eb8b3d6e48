/*
 * Adds the app-wide parameters and headers held in AppContextProvider to outgoing POST and GET
 * requests before passing them down the OkHttp chain. For POST, a form body is rebuilt with the
 * common parameters appended, and any other body is parsed as a JSON object that receives them as
 * extra keys. For GET, the parameters are appended to the URL query instead. Both branches then
 * set every common header, while requests with other methods proceed unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class CommonParamsInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {

        ParamChecks.checkParameterNotNull(chain, "chain");

        Request request = chain.request();
        ParamChecks.checkValueNotNull(request ,"chain.request()");

        String method = request.method();

        // Both common maps are read from AppContextProvider on each call, so changes made to them
        // apply from the next request on.
        if ("POST".equals(method)) {
            ConcurrentHashMap commonParams = AppContextProvider.commonParams;
            RequestBody requestBody = request.body();

            if (requestBody instanceof FormBody) {
                // Form bodies can't be edited in place, so a new builder gets the original fields
                // in their order and the common parameters after them; a name already in the form
                // is added a second time rather than replaced.
                FormBody.Builder bodyBuilder = new FormBody.Builder();

                FormBody formBody = (FormBody) requestBody;
                for (int i = 0; i < formBody.size(); i = i + 1) {
                    bodyBuilder.add(
                            formBody.name(i), formBody.value(i));
                }

                ParamChecks.checkValueNotNull(commonParams ,"params");
                if (commonParams.isEmpty()) {
                    requestBody = bodyBuilder.build();
                } else {
                    Iterator it = commonParams.keySet().iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = (String) commonParams.get(key);
                        if (value != null) {
                            bodyBuilder.add(key, value);
                        }
                    }
                    requestBody = bodyBuilder.build();
                }
            } else {
                try {
                    JSONObject json;
                    // A body reporting zero length starts from an empty object; an unknown length
                    // (-1) or a positive one is read fully into a buffer and parsed as a JSON
                    // object.
                    if (requestBody != null && requestBody.contentLength() == 0) {
                        json = new JSONObject();
                    } else {
                        okio.Buffer buffer = new okio.Buffer();
                        if (requestBody != null) {
                            requestBody.writeTo(buffer);
                        }
                        json = new JSONObject(buffer.readUtf8());
                    }

                    ParamChecks.checkValueNotNull(commonParams ,"NetworkConfig.getCommonParams()");
                    if(!commonParams.isEmpty()) {
                        Iterator keys = commonParams.keySet().iterator();
                        while (keys.hasNext()) {
                            String s = (String) keys.next();
                            // JSONObject.put replaces a key the body already has, so common
                            // parameters win over the caller's own values.
                            json.put(s, AppContextProvider.commonParams.get(s));
                        }
                    }

                    // The new body keeps the original content type; if any step above throws, the
                    // stack trace is printed and requestBody still holds the original body.
                    requestBody = RequestBody.create(requestBody != null?requestBody.contentType():null,json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Request.Builder builder2 = request.newBuilder();
            ConcurrentHashMap requestHeader = AppContextProvider.commonHeaders;

            ParamChecks.checkValueNotNull(requestHeader, "headers");
            // header() replaces any value already set under the same name, so common headers
            // override the request's own.
            for (Map.Entry entry : (Set<Map.Entry>) requestHeader.entrySet()) {
                builder2.header((String) entry.getKey(), (String) entry.getValue());
            }
            // Needed because the copied builder still carries the old body; this attaches the
            // rebuilt one.
            builder2.method(method, requestBody);
            request = builder2.build();
        } else if ("GET".equals(method)) {
            String url = request.url().toString();
            ParamChecks.checkValueNotNull(url,"request.url().toString()");
            int index = url.indexOf("?");
            StringBuilder urlBuilder = new StringBuilder(url);
            ConcurrentHashMap commonParams2 = AppContextProvider.commonParams;
            ParamChecks.checkValueNotNull(commonParams2,"params");
            if(!commonParams2.isEmpty()) {
                // A URL without a query gets a '?' first so the pairs below land in a query
                // string.
                if (index == -1) {
                    urlBuilder.append("?");
                }
                // Example: /p?x=1 with {a: "b c"} becomes /p?x=1&a=b+c; keys are appended as they
                // are, while values are form-encoded as UTF-8.
                Iterator iterator = commonParams2.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();

                    urlBuilder.append("&").append(key).append("=");
                    urlBuilder.append(URLEncoder.encode(String.valueOf(commonParams2.get(key)), "UTF-8"));
                }
            }

            Request.Builder requestBuilder = request.newBuilder();
            ConcurrentHashMap requestHeader2 = AppContextProvider.commonHeaders;

            ParamChecks.checkValueNotNull(requestHeader2, "headers");
            for (Map.Entry entry : (Set<Map.Entry>) requestHeader2.entrySet()) {
                requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
            }

            requestBuilder.url(urlBuilder.toString());
            request = requestBuilder.build();
        }

        // Only the rewritten request reaches the rest of the chain.
        Response response = chain.proceed(request);
        ParamChecks.checkValueNotNull(response,"chain.proceed(request)");

        return response;
    }


}
