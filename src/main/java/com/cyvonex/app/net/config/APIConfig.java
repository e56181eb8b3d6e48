package com.cyvonex.app.net.config;

/**
 * The app's hosts. The env overrides rewrite them at start: ConfigApplicationProxy from the env
 * table, NetApplicationProxy with the config tool's mock server; clients read them when built.
 */
public class APIConfig {
    public static String sHost = "https://mobile.app.example";
    public static String sHostSuffix = ".app.example";
    public static String sHostSuffixDebug = ".app-qa.example";
    public static String sParentAppHost = "http://parent-app.example/";
    public static String sParentAppBackHost = "http://parent-app-fast.example/";
}
