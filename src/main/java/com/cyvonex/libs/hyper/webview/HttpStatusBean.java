/*
 * A plain record of one resource request's outcome; every field, including the numbers and the
 * success flag, is held as a String.
 */
package com.cyvonex.libs.hyper.webview;

/**
 * One natively fetched page resource, as the APM resource log writes it.
 */
public class HttpStatusBean {
    private String url;
    /**
     * Response time and code are text as well, so their format is whatever the writer puts in.
     */
    private String responseTime;
    private String responseCode;
    /**
     * The flag is text, not a boolean, and its getter is getIsSuccess, so bean tools name the
     * property isSuccess.
     */
    private String isSuccess;
    private String netType;
    private String method;
    private String errorDesc;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getResponseTime() { return responseTime; }
    public void setResponseTime(String responseTime) { this.responseTime = responseTime; }
    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }
    public String getIsSuccess() { return isSuccess; }
    public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
    public String getNetType() { return netType; }
    public void setNetType(String netType) { this.netType = netType; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getErrorDesc() { return errorDesc; }
    public void setErrorDesc(String errorDesc) { this.errorDesc = errorDesc; }
}
