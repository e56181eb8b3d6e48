/*
 * A mutable settings holder for the log client, with a getter and a setter for each field. The
 * three level thresholds start at 1. The Sensors URL and prefix start as empty strings, so they
 * are non-null even when never configured. logPath and productId start null.
 */
package com.cyvonex.appengine.vklog;

/**
 * The log client's settings: the Sensors server and event prefix, the log file folder, each
 * destination's lowest level (as a bit flag, 1 letting all through), debug mode and the APM
 * product id.
 */
public class CommonConfig {
    private String saUrl = "";
    private String saPrefix = "";
    /**
     * The file destination writes to the client's default path instead when this is null or empty.
     */
    private String logPath;
    /**
     * VKAEFileLog skips a record whose level is below this value. At 1, levels 1 and above pass;
     * at 3, levels 1 and 2 are dropped.
     */
    private int fileLogLevel = 1;
    private int apmLogLevel = 1;
    private int sensorLogLevel = 1;
    private boolean debugMode;
    private String productId;

    public String getSaUrl() {
        return saUrl;
    }

    public void setSaUrl(String saUrl) {
        this.saUrl = saUrl;
    }

    public String getSaPrefix() {
        return saPrefix;
    }

    public void setSaPrefix(String saPrefix) {
        this.saPrefix = saPrefix;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public int getFileLogLevel() {
        return fileLogLevel;
    }

    public void setFileLogLevel(int fileLogLevel) {
        this.fileLogLevel = fileLogLevel;
    }

    public int getApmLogLevel() {
        return apmLogLevel;
    }

    public void setApmLogLevel(int apmLogLevel) {
        this.apmLogLevel = apmLogLevel;
    }

    public int getSensorLogLevel() {
        return sensorLogLevel;
    }

    public void setSensorLogLevel(int sensorLogLevel) {
        this.sensorLogLevel = sensorLogLevel;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
