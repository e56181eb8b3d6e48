/*
 * Holds the parsed config: the app's name and id fields at the top level, and a vendor section
 * with log settings and an APM product id. There are only getters, so every field is filled by the
 * parser; a key missing from the JSON leaves its field null, 0 or false. The log server URL is the
 * only value that is not returned exactly as stored.
 */
package com.cyvonex.appengine.vkconfig;

/**
 * The app's config (ConfigHelper.initConfigInfo parses it with Gson): the app's name and ids,
 * and the vendor sections for the log client and APM.
 */
public class ConfigBean {
    private String app;
    private String appId;
    /**
     * Names with underscores have to match the JSON keys exactly, because Gson matches field names
     * as written by default.
     */
    private String app_name;
    private String app_name_en;
    private Vendor vendor;

    public String getApp() {
        return app;
    }

    public String getAppId() {
        return appId;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_name_en() {
        return app_name_en;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public static class Vendor {
        private Log log;
        private Apm apm;

        public Log getLog() {
            return log;
        }

        public Apm getApm() {
            return apm;
        }

        /** Levels run 1 (all) to 5. */
        public static class Log {
            private String serverUrl;
            private String filePath;
            /**
             * These levels stay 0 when the key is absent, since the fields have no initializer.
             */
            private int defaultFileLevel;
            private int defaultApmLevel;
            private boolean debugMode;
            private String saPrefix;

            /** The Sensors server; the setting stub.server points it at this machine. */
            public String getServerUrl() {
                // When the system property is set, it replaces the configured URL entirely, and
                // the path is appended with no separator. A property value "X/" gives
                // "X/sa?project=default", so the value must end in a slash.
                String server = System.getProperty("stub.server");
                return server != null ? server + "sa?project=default" : serverUrl;
            }

            public String getFilePath() {
                return filePath;
            }

            public int getDefaultFileLevel() {
                return defaultFileLevel;
            }

            public int getDefaultApmLevel() {
                return defaultApmLevel;
            }

            public boolean getDebugMode() {
                return debugMode;
            }

            public String getSaPrefix() {
                return saPrefix;
            }
        }

        public static class Apm {
            private String productId;

            public String getProductId() {
                return productId;
            }
        }
    }
}
