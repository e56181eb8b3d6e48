package com.cyvonex.app.net.config.env;

/**
 * Names shared with the config tool: the rows of its env table.
 */
public class ToolConstants {
    public static class Env {
        public static final String ENV_NAME = "envName";
        public static final String HOST = "host";
        public static final String HOST_SUFFIX = "hostSuffix";
        public static final String PARENT_APP_HOST = "parentAppHost";
        public static final String PARENT_APP_BACK_HOST = "parentAppBackHost";
    }
}
