package com.cyvonex.app.net.config;

/**
 * Hosts of the user-center API, one per environment (ConfigHolder2.sessionId).
 */
public class ApiOtherConfig {
    public static final String APIHOST_STAGE = "http://stage-uc.app-qa.example/";
    public static final String APIHOST_PRE = "https://pre-uc.app.example/";
    public static final String APIHOST_ONLINE = "https://uc.app.example/";
}
