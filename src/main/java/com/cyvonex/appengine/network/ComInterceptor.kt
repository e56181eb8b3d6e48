package com.cyvonex.appengine.network

import com.cyvonex.appengine.network.config.NetConfig
import okhttp3.Interceptor
import okio.Buffer
import org.json.JSONObject
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

/**
 * 公共参数设置
 * 在OkHttp拦截器中统一设置公共参数
 */
class ComInterceptor() : Interceptor {

    /**
     * Reads the whole body into memory as UTF-8. A null body gives an empty string.
     */
    private fun getParamContent(body: RequestBody?): String {
        val buffer = Buffer()
        body?.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun rebuildGetRequest(request: Request): Request {
        // build新的url（拼接上公共参数）
        var url = request.url().toString()
        val index = url.indexOf("?", 6)

        val urlBuilder = StringBuilder(url)
        if (!NetConfig.getCommonParams().isEmpty() && NetConfig.getCommonParams().size > 0) {
            // When no "?" is found, a query string is opened before the common parameters are
            // appended.
            if (index == -1) {
                urlBuilder.append("?")
            }
            for (s in NetConfig.getCommonParams().keys) {
                urlBuilder.append("&")
                urlBuilder.append(s)
                urlBuilder.append("=")
                // Values are URL-encoded. A null value shows up as the text "null".
                urlBuilder.append(URLEncoder.encode(NetConfig.getCommonParams()[s].toString(), "UTF-8"))
            }
        }

        // build新的request（增加header）
        val requestBuilder = request.newBuilder().apply {
            url(urlBuilder.toString())
            // The User-Agent is "Android/" plus the "app" common parameter, for example
            // "Android/null" when that key is absent.
            val userAgent = "Android" + "/" +
                    NetConfig.getCommonParams()["app"]
            // The GET branch adds these headers, while the POST branch assigns them by name.
            addHeader("User-Agent", userAgent)
            addHeader("Content-Type", "application/json;charset=UTF-8")
            addHeader("Accept-Language", "zh-Hans-CN;q=1")
        }
        return requestBuilder.build()

    }

    private fun rebuildPostRequest(request: Request): Request {
        var body = request.body()

        /*
         * now ,we re-build new body
         */

        // POST type supports FormBody.Builder type and application/json type
        if (body is FormBody) {
            // FormBody.Builder type: look for the original key-value pairs, and append some user-attribute parameter
            val bodyBuilder = FormBody.Builder().apply {
                // The already encoded names and values are copied into the new form as they are.
                val formRequestBody = body as FormBody?

                for (i in 0 until formRequestBody!!.size()) {
                    //add original key-value pairs
                    addEncoded(formRequestBody.encodedName(i), formRequestBody.encodedValue(i))
                }

                // Common parameters come after the original pairs. Null values are skipped here,
                // but the JSON branch still puts them.
                if (!NetConfig.getCommonParams().isEmpty()) {
                    //append some user-attribute parameter
                    for (s in NetConfig.getCommonParams().keys) {
                        val value = NetConfig.getCommonParams()[s]
                        if (value != null) {
                            add(s, value)
                        }
                    }
                }

                // The original form body is replaced by the one this builder makes.
                body = build()
            }
        } else {
            //application/json type: need transfrom to jsonobject, add param , look all to string utf-8, and use RequestBody to wrap the modify content
            try {
                val jsonOldPayloadObject: JSONObject = when {
                    // An empty non-null body starts from an empty JSON object. A null body reads
                    // as "", which org.json rejects, so control goes to the catch block.
                    body != null && body!!.contentLength() == 0L -> JSONObject()
                    else -> JSONObject(getParamContent(body))
                }
                //need append parameter
                if (!NetConfig.getCommonParams().isEmpty()) {
                    for (k in NetConfig.getCommonParams().keys) {
                        // A common parameter overwrites a body key of the same name.
                        jsonOldPayloadObject.put(k, NetConfig.getCommonParams()[k])
                    }
                }

                // Keeps the original content type, which is null if the body was null.
                body = RequestBody.create(body?.contentType(), jsonOldPayloadObject.toString())
            } catch (e: Exception) {
                // On any parse or build failure the original body is kept and the request is still
                // sent.
                e.printStackTrace()
            }

        }

        val requestBuilder = request.newBuilder().apply {
            val userAgent = "Android" + "/" +
                    NetConfig.getCommonParams()["app"]
            header("User-Agent", userAgent) //replace  header
            header("Content-Type", "application/json;charset=UTF-8") //replace  header
            header("Accept-Language", "zh-Hans-CN;q=1") //replace  header
            // The body and method are set together, so the request keeps its original method.
            method(request.method(), body)

        }

        return requestBuilder.build()
    }

    /**
     * re-build request
     *
     * before rebuild param:  arguments, and attribute.
     * The former is a specific request operation parameter,
     * the latter is a common attribute to all requests
     */
    private fun rebuildRequest(request: Request): Request {
        var request = request
        val method = request.method()
        // Only POST and GET are rewritten. Every other method passes through unchanged.
        if ("POST" == method) {
            request = rebuildPostRequest(request)
        } else if ("GET" == method) {
            request = rebuildGetRequest(request)
        }
        return request
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        request = rebuildRequest(request)

        return chain.proceed(request)
    }


}
